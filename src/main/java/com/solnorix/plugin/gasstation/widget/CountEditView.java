/*
 * Builds an EditText with a counter TextView below it in code. A TextWatcher refreshes the counter
 * after every edit, while the setters only store values until build applies the length limit and
 * draws the first count.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line input with a count of the characters typed against its maximum ("12/300"); set it
 * up with setHint(..).setMaxCount(..).build().
 */
public class CountEditView extends LinearLayout {
    private final EditText input;
    private final TextView count;
    /**
     * Integer.MAX_VALUE means no maximum was set: the counter then shows a bare count, and the
     * filter placed by build allows any length.
     */
    private int maxCount = Integer.MAX_VALUE;

    public CountEditView(Context context) {
        this(context, null);
    }

    public CountEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setGravity(Gravity.TOP | Gravity.START);
        input.setMinLines(3);
        count = new TextView(context);
        count.setGravity(Gravity.END);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(count, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // afterTextChanged runs after each edit, including text set in code, so the count always
        // matches the content.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
    }

    public CountEditView setHint(String hint) {
        input.setHint(hint);
        return this;
    }

    public CountEditView setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public CountEditView setMaxLength(int maxLength) {
        return setMaxCount(maxLength);
    }

    public CountEditView build() {
        // setFilters replaces any filters already on the input. A maxCount changed after build has
        // no effect on typing until build is called again.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        showCount();
        return this;
    }

    public CountEditView apply() {
        return build();
    }

    public void setEditBackgroundColor(String color) {
        input.setBackgroundColor(Color.parseColor(color));
    }

    public void setInputBackgroundColor(String color) {
        setEditBackgroundColor(color);
    }

    public String getText() {
        return input.getText().toString();
    }

    /**
     * With maxCount 300 and 12 characters this shows "12/300"; with no maximum it shows "12".
     */
    private void showCount() {
        count.setText(maxCount == Integer.MAX_VALUE ? String.valueOf(input.length()) : input.length() + "/" + maxCount);
    }
}
