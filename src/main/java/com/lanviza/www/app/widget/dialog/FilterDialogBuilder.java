/*
 * Builds the filter dialog in code on a BaseDialog. The setters only store values; show reads them
 * once to build a vertical stack of sideways-scrolling rows. The stack is a RadioGroup of tabs,
 * then one row per non-null group in the order sort, palyer_way, game_theme, then a cancel item.
 * Every filter item shares the one dialog and the RadioGroup, and reads the checked tab only when
 * tapped, so a tab the user checks after opening is the one reported. Each show call builds a new
 * dialog from the same stored values.
 */
package com.lanviza.www.app.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.mvp.entity.FilterEntity;
import com.lanviza.www.mvp.entity.GameFilterEntity;

import java.util.List;

/**
 * The game hall's filter dialog: a row of category tabs with the current one checked, then one
 * row per filter group (sort, way of playing, theme), then cancel. A tap on a filter closes the
 * dialog and gives the listener the checked tab, the filter's index in its group and the filter;
 * cancel closes it and tells the listener. Data not loaded yet shows no row.
 */
public class FilterDialogBuilder {
    private final Activity activity;
    private List<FilterEntity> tabs;
    private GameFilterEntity filters;
    /**
     * Index into tabs of the tab checked when the dialog opens; 0 unless set.
     */
    private int currentTab;
    private FilterSelectListener listener;
    /**
     * Defaults used when the setters are not called; show passes both to
     * BaseDialog.setWindowStyle.
     */
    private int gravity = Gravity.CENTER;
    private BaseDialog.AnimStyle animStyle = BaseDialog.AnimStyle.DEFAULT;

    public FilterDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The category tabs, and the filter groups to pick from. */
    public FilterDialogBuilder setData(List<FilterEntity> tabs, GameFilterEntity filters) {
        this.tabs = tabs;
        this.filters = filters;
        return this;
    }

    public FilterDialogBuilder setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        return this;
    }

    public FilterDialogBuilder setSelectListener(FilterSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public FilterDialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public FilterDialogBuilder setAnimStyle(BaseDialog.AnimStyle animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void show() {
        BaseDialog dialog = new BaseDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabGroup = new RadioGroup(activity);
        tabGroup.setOrientation(RadioGroup.HORIZONTAL);
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                RadioButton tab = new RadioButton(activity);
                // Each button needs its own id for RadioGroup to check it and keep only one
                // checked.
                tab.setId(View.generateViewId());
                tab.setText(tabs.get(i).filter_name);
                tabGroup.addView(tab);
                // A currentTab outside the list checks no tab; onSelect then gets -1 as tabIndex
                // unless the user checks one.
                if (i == currentTab) {
                    tabGroup.check(tab.getId());
                }
            }
        }
        // The tab row is added even when tabs is null, as an empty row.
        content.addView(inRow(tabGroup));
        if (filters != null) {
            // Each group gets its own row; a null group adds no row.
            addGroup(dialog, content, tabGroup, filters.sort);
            addGroup(dialog, content, tabGroup, filters.palyer_way);
            addGroup(dialog, content, tabGroup, filters.game_theme);
        }
        TextView cancel = item("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> {
            // Dismissed before the listener runs, so the listener sees a closed dialog.
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });
        content.addView(cancel);
        dialog.setContentView(content);
        dialog.setWindowStyle(gravity, animStyle, 0);
        dialog.show();
    }

    private void addGroup(BaseDialog dialog, LinearLayout content, RadioGroup tabGroup,
                          List<FilterEntity> group) {
        if (group == null) {
            return;
        }
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < group.size(); i++) {
            FilterEntity filter = group.get(i);
            TextView item = item(filter.filter_name);
            // The position within this group only, so the first filter of every group reports 0;
            // the filter passed along tells the groups apart.
            int index = i;
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    // With no tab checked, getCheckedRadioButtonId is -1, findViewById(-1) gives
                    // null, and indexOfChild(null) gives -1.
                    View checked = tabGroup.findViewById(tabGroup.getCheckedRadioButtonId());
                    listener.onSelect(dialog, tabGroup.indexOfChild(checked), index, filter);
                }
            });
            row.addView(item);
        }
        content.addView(inRow(row));
    }

    private TextView item(String text) {
        TextView item = new TextView(activity);
        // 12dp in pixels, truncated; for example, density 2.75 gives 33.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(text);
        return item;
    }

    /**
     * Wraps each row so a long row scrolls sideways instead of being cut off.
     */
    private HorizontalScrollView inRow(View row) {
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        return scroll;
    }
}
