/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary 2.3.x API), which is not served by the registry.
 * A builder for one activity's window (a fragment's means its activity's): init() lets the content
 * draw under a transparent status bar, asks for dark status-bar icons where the platform has them
 * (API 23+; below that the bar is darkened by the given alpha), pads the title bar by the
 * status-bar height (once per view, however often init runs), and with keyboardEnable the window
 * resizes for the soft keyboard.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** Title bars already padded, with their padding and height before that. */
    private static final Map<View, int[]> PADDED_TITLE_BARS = new WeakHashMap<>();

    private final Activity activity;
    private View titleBar;
    private boolean darkFont;
    private float statusAlpha;
    private boolean keyboardEnable;

    ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.statusAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int statusColor = Color.TRANSPARENT;
            // Below API 23 the stub only darkens the bar, while the library also tries MIUI's and
            // Flyme's own calls for dark status-bar icons.
            if (darkFont) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    statusColor = Color.argb((int) (statusAlpha * 255), 0, 0, 0);
                }
            }
            window.getDecorView().setSystemUiVisibility(flags);
            window.setStatusBarColor(statusColor);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (titleBar != null) {
            padTitleBar(titleBar, getStatusBarHeight(activity));
        }
    }

    /** Nothing is held beyond init: the window keeps its flags until the activity goes. */
    public void destroy() {
    }

    private static void padTitleBar(View view, int statusBarHeight) {
        int[] original = PADDED_TITLE_BARS.get(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (original == null) {
            original = new int[]{view.getPaddingTop(), params == null ? 0 : params.height};
            PADDED_TITLE_BARS.put(view, original);
        }
        if (params != null && params.height > 0) {
            params.height = original[1] + statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), original[0] + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
