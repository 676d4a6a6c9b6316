/*
 * Accepts or rejects each edit by matching the text it would produce against one pattern:
 * returning null keeps the edit and returning "" drops it.
 */
package com.lanviza.www.commonres.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets only an amount of money be typed: digits, at most one decimal point and at most two
 * digits after it, no leading zero before another digit ("05"). A point typed first becomes
 * "0.". Deleting is always allowed.
 */
public class MoneyInputFilter implements InputFilter {

    /**
     * For example "", "0." and "12.5" match, while "05" and "1.234" do not.
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.startsWith(".")) {
            // Only a point typed at position 0 is rescued, by returning "0" + input; typing "."
            // into an empty field gives "0.".
            if (dstart == 0 && input.startsWith(".") && MONEY.matcher("0" + result).matches()) {
                return "0" + input;
            }
            return "";
        }
        return MONEY.matcher(result).matches() ? null : "";
    }
}
