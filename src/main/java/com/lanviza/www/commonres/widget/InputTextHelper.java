/*
 * Registers one TextWatcher on every field and, after each edit in any of them, rechecks all
 * fields and sets the main view's enabled state. The constructor runs the check once, so the
 * button starts in the right state. The Builder only gathers the main view and the fields and
 * passes them to that constructor.
 */
package com.lanviza.www.commonres.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a button (the "main" view) enabled only while every watched text field holds text:
 * <pre>
 * new InputTextHelper.Builder(activity).setMain(button).addView(phone).addView(code).build();
 * </pre>
 */
public class InputTextHelper implements TextWatcher {

    private final View main;
    private final List<TextView> views;

    private InputTextHelper(View main, List<TextView> views) {
        this.main = main;
        this.views = views;
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        update();
    }

    /**
     * Enables the main view when all fields are non-empty, disables it otherwise.
     */
    private void update() {
        // Without a main view nothing is toggled; with no fields at all, allFilled stays true and
        // the view is enabled.
        if (main == null) {
            return;
        }
        boolean allFilled = true;
        for (TextView view : views) {
            // Whitespace counts as text, so a field holding only spaces passes.
            if (view.getText() == null || view.getText().toString().isEmpty()) {
                allFilled = false;
                break;
            }
        }
        main.setEnabled(allFilled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the after-change callback is needed, since the check reads the whole text of every
        // field.
        update();
    }

    public static class Builder {

        private View main;
        private final List<TextView> views = new ArrayList<>();

        public Builder(Activity activity) {
        }

        public Builder setMain(View main) {
            this.main = main;
            return this;
        }

        public Builder addView(TextView view) {
            views.add(view);
            return this;
        }

        public InputTextHelper build() {
            return new InputTextHelper(main, views);
        }
    }
}
