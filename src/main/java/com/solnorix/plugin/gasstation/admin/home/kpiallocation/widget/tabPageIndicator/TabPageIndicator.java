/*
 * Renders the pager's page titles as a horizontally scrolling row of text tabs. setViewPager must
 * come first: it stores the pager, listens for page changes and builds the tabs.
 * notifyDataSetChanged rebuilds every tab from the adapter, and it has to be called again when the
 * adapter's count or titles change. Taps on a tab go to the pager, and page changes come back
 * through the listener, so a swipe and a tap both end in setCurrentItem. That call bolds and
 * selects only the current tab.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.widget.tabPageIndicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.widget.ControllableViewPager;

/**
 * A scrollable row of tabs, one per page title of the pager; tapping a tab turns to its page and
 * the tab of the current page is shown selected (bold).
 */
public class TabPageIndicator extends HorizontalScrollView {

    private final LinearLayout tabLayout;
    private ViewPager viewPager;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        // A HorizontalScrollView holds a single child, so every tab goes into this one row.
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ControllableViewPager pager) {
        viewPager = pager;
        // Keeps the bold tab in step with swipes as well as taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        // Needs setViewPager to have run, because viewPager is dereferenced here. A missing
        // adapter gives no tabs.
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // 12 dp in pixels. At density 2 this is 24 px of horizontal padding and 12 px of vertical
        // padding.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // The click listener needs a final copy of the loop index.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Freshly built tabs are all plain, so the current page's tab is highlighted again.
        setCurrentItem(viewPager.getCurrentItem());
    }

    private void setCurrentItem(int position) {
        // A position with no matching tab, such as any position when there are no tabs, leaves
        // every tab plain.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView) tabLayout.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
