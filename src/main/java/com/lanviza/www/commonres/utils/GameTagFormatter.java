/*
 * Holds two unrelated formatters behind one shared instance, chosen by overload: a List joins tags
 * and a String masks a phone number. Neither keeps state between calls, so the single instance
 * serves every caller.
 */
package com.lanviza.www.commonres.utils;

import java.util.List;

/**
 * Display text for a game's tags, and for a phone number shown on the verify screens.
 */
public final class GameTagFormatter {

    private static final GameTagFormatter INSTANCE = new GameTagFormatter();

    /**
     * Put between two tags.
     */
    private static final String SEPARATOR = " | ";

    private GameTagFormatter() {
    }

    public static GameTagFormatter getInstance() {
        return INSTANCE;
    }

    /**
     * The tags joined by " | ", e.g. [角色, 仙侠] gives "角色 | 仙侠"; empty tags are skipped, and
     * null or no tags give "".
     */
    public String format(List<String> tags) {
        StringBuilder builder = new StringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // Blank tags such as "  " are skipped too, and kept tags are trimmed, so " 仙侠 "
                // prints as "仙侠".
                if (tag == null || tag.trim().isEmpty()) {
                    continue;
                }
                // A separator goes only between two kept tags, never first or last.
                if (builder.length() > 0) {
                    builder.append(SEPARATOR);
                }
                builder.append(tag.trim());
            }
        }
        return builder.toString();
    }

    /**
     * A phone number with its middle hidden: the first 3 and the last 4 digits stay, the rest
     * become '*' (13812345678 gives 138****5678). Numbers of 7 digits or fewer, and null, are
     * returned as they are ("" for null).
     */
    public String format(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() <= 7) {
            return phone;
        }
        StringBuilder builder = new StringBuilder(phone.substring(0, 3));
        // Stars fill indices 3 to length−5; the 8-character "12345678" gives "123*5678". Nothing
        // checks that the characters are digits.
        for (int i = 3; i < phone.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(phone.substring(phone.length() - 4)).toString();
    }
}
