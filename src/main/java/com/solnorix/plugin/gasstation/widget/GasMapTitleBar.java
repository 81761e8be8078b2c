/*
 * Adds four text views in code: tabs 0 and 1, then search and filter. Clicking a tab goes through
 * selectTab, which recolours both tabs and reports only an actual change of tab. Search and filter
 * clicks go straight to the listeners the screen sets.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the station map: two tabs, area (0) and route (1), then search and filter.
 */
public class GasMapTitleBar extends LinearLayout {
    private final TextView[] tabs = new TextView[2];
    private final TextView search;
    private final TextView filter;
    private OnTabChangeListener tabChangeListener;
    /**
     * -1 means no tab yet, so the first selectTab call always counts as a change.
     */
    private int selectedTab = -1;

    public GasMapTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tabs[0] = addText("区域");
        tabs[1] = addText("路线");
        search = addText("搜索");
        filter = addText("筛选");
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        // Runs in the constructor before any listener can be set, so tab 0 is marked without being
        // reported; a listener set later hears only later changes.
        selectTab(0);
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        // 10 dp converted to pixels for the current screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        addView(view);
        return view;
    }

    public void setOnFilterClickListener(OnClickListener listener) {
        filter.setOnClickListener(listener);
    }

    public void setOnSearchClickListener(OnClickListener listener) {
        search.setOnClickListener(listener);
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    /**
     * Marks the tab and tells the listener when the tab changes.
     */
    public void selectTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            // Colours are applied on every call, even for the tab already selected; a tab value
            // outside 0 and 1 leaves both tabs grey.
            tabs[i].setTextColor(i == tab ? Color.parseColor("#FA871E") : Color.parseColor("#333333"));
        }
        if (tab != selectedTab) {
            selectedTab = tab;
            if (tabChangeListener != null) {
                tabChangeListener.onTabChange(tab);
            }
        }
    }

    public interface OnTabChangeListener {
        void onTabChange(int mode);
    }
}
