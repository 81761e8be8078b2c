/*
 * setData clears the view, then places one orange framed TextView per tag in horizontal rows and
 * remembers each tag. getCheckedCodeList therefore returns the ids of exactly the tags last given,
 * in order.
 */
package com.solnorix.plugin.gasstation.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows tags in rows of at most maxTagInOneLine; the tags it shows are the checked ones.
 */
public class TagView extends LinearLayout {
    private final List<TagItem> tags = new ArrayList<>();
    private boolean alignRight;
    private int maxTagInOneLine = 3;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Clears the tags before a reused row shows others.
     */
    public void prepare() {
        tags.clear();
        removeAllViews();
    }

    public void setAlignRight(boolean alignRight) {
        this.alignRight = alignRight;
    }

    /**
     * Values below 1 become 1, so every row holds at least one tag. This setting and alignRight
     * take effect at the next setData.
     */
    public void setMaxTagInOneLine(int maxTagInOneLine) {
        this.maxTagInOneLine = Math.max(1, maxTagInOneLine);
    }

    public void setData(List<TagItem> items) {
        prepare();
        // prepare has already run, so null leaves both the view and the id list empty.
        if (items == null) {
            return;
        }
        LinearLayout row = null;
        for (TagItem item : items) {
            // A new row starts when the current one is full: seven tags with a maximum of 3 give
            // rows of 3, 3 and 1.
            if (row == null || row.getChildCount() == maxTagInOneLine) {
                row = new LinearLayout(getContext());
                row.setGravity(alignRight ? Gravity.END : Gravity.START);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(tagView(item.name));
            tags.add(item);
        }
    }

    public List<Long> getCheckedCodeList() {
        List<Long> ids = new ArrayList<>();
        for (TagItem tag : tags) {
            ids.add(tag.id);
        }
        return ids;
    }

    private TextView tagView(String name) {
        TextView text = new TextView(getContext());
        // 4 dp in pixels. The tag gets 8 dp padding at the sides and 4 dp above and below, a 4 dp
        // margin, and corners of the same radius.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        text.setPadding(2 * pad, pad, 2 * pad, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.parseColor("#FA871E"));
        GradientDrawable frame = new GradientDrawable();
        // The stroke width is 1 pixel, not 1 dp.
        frame.setStroke(1, Color.parseColor("#FA871E"));
        frame.setCornerRadius(pad);
        text.setBackground(frame);
        text.setText(name);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(pad, pad, pad, pad);
        text.setLayoutParams(params);
        return text;
    }
}
