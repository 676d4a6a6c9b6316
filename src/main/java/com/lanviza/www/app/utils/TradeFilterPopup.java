/*
 * Shows a full-screen drop-down built in code: a white column with two options at the top of a
 * shaded layer that covers the rest of the window. showFilterPopup colours the option that matches
 * filterType and wires every way of closing. Tapping the shade or pressing back only dismisses the
 * popup. Tapping an option dismisses it and then reports the choice. Every dismissal, including
 * one caused by a choice, reaches onDismissed through the dismiss listener.
 */
package com.lanviza.www.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down under the trade list's filter bar with the two list kinds: "最新出售" (filter type 0,
 * trades for sale) and "最近成交" (filter type 1, closed deals). The current type is highlighted;
 * picking one closes the popup and tells the listener.
 */
public class TradeFilterPopup {

    public static final int TYPE_SELL = 0;
    public static final int TYPE_DEAL = 1;

    /**
     * Text colour of the option that matches filterType; the other option uses COLOR_NORMAL.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#ff653d");
    private static final int COLOR_NORMAL = Color.parseColor("#111111");
    /**
     * Dims the list below the options.
     */
    private static final int COLOR_SHADE = 0x66000000;

    public interface FilterListener {
        void onSellSelected();

        void onDealSelected();

        void onDismissed();
    }

    /**
     * Shows the popup right below anchor; filterType (0 or 1) is the option shown as current.
     */
    public void showFilterPopup(Activity activity, int filterType, View anchor, final FilterListener listener) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(COLOR_SHADE);

        LinearLayout options = new LinearLayout(activity);
        options.setOrientation(LinearLayout.VERTICAL);
        options.setBackgroundColor(Color.WHITE);
        content.addView(options, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // MATCH_PARENT both ways lets the shade fill the space below the anchor, and focusable
        // true lets the back key close the popup.
        final PopupWindow popup = new PopupWindow(content,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // PopupWindow needs a background drawable to react to outside touches; a transparent one
        // keeps the content's shade visible.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // Runs on every dismissal, whether or not an option was picked.
        popup.setOnDismissListener(listener::onDismissed);
        // A tap on the shaded part closes the popup without a choice.
        content.setOnClickListener(v -> popup.dismiss());

        // An option's own click handler consumes its tap, so the shade's listener only sees taps
        // outside the options. Because dismiss comes first, the listener receives onDismissed
        // before onSellSelected.
        options.addView(createOption(activity, "最新出售", filterType == TYPE_SELL, v -> {
            popup.dismiss();
            listener.onSellSelected();
        }));
        options.addView(createOption(activity, "最近成交", filterType == TYPE_DEAL, v -> {
            popup.dismiss();
            listener.onDealSelected();
        }));

        // A filterType other than 0 or 1 shows both options in COLOR_NORMAL.
        popup.showAsDropDown(anchor);
    }

    private TextView createOption(Activity activity, String text, boolean selected, View.OnClickListener onClick) {
        TextView option = new TextView(activity);
        option.setText(text);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        option.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        option.setGravity(Gravity.CENTER_VERTICAL);
        // 15dp converted to pixels for this display; for example, at density 2 it is 30px on every
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                activity.getResources().getDisplayMetrics());
        option.setPadding(padding, padding, padding, padding);
        option.setOnClickListener(onClick);
        return option;
    }
}
