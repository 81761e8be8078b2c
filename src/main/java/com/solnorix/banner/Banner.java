/*
 * A RelativeLayout holding a full-size ViewPager and, drawn over it at the bottom, a horizontal
 * row of dot ImageViews. setPages installs an adapter that builds each page from a fresh holder of
 * the creator and rebuilds one dot per data item. setPageIndicator supplies the two dot drawables.
 * The page-selected callback and both setters go through updateIndicator, which does nothing until
 * drawables are set. Once they are, it gives the current page's dot the selected drawable and
 * every other dot the plain one.
 */
package com.solnorix.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.banner.holder.BannerHolder;
import com.solnorix.banner.holder.BannerHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through one view per data item, made by the holders of a creator, with a row of indicator
 * dots that marks the page shown.
 */
public class Banner extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Null until setPageIndicator runs; it needs at least two entries, as updateIndicator reads
     * indexes 0 and 1.
     */
    private int[] indicatorRes;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Starts at the bottom centre; setPageIndicatorAlign swaps only the horizontal rule.
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public <T> Banner setPages(final BannerHolderCreator creator, final List<T> data) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Read from the caller's list each time, while the dots are built once from its
                // size, so they only match while the list keeps that size.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new holder for each page the pager instantiates, so holders are never shared
                // between pages.
                BannerHolder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                container.addView(view);
                holder.updateView(getContext(), position, data.get(position));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.clear();
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 5, 5, 5);
            indicator.addView(dot);
            dots.add(dot);
        }
        // The new dots are blank, so the current page is marked here rather than waiting for a
        // page change.
        updateIndicator(pager.getCurrentItem());
        return this;
    }

    /**
     * Two drawables: the dot of a page not shown, then the dot of the page shown.
     */
    public Banner setPageIndicator(int[] res) {
        indicatorRes = res;
        updateIndicator(pager.getCurrentItem());
        return this;
    }

    public Banner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // All three horizontal rules are removed first so only the chosen one applies; the bottom
        // rule stays.
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(params);
        return this;
    }

    private void updateIndicator(int current) {
        if (indicatorRes == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // Example: with three dots and current 1, the dots get indicatorRes[0],
            // indicatorRes[1] and indicatorRes[0].
            dots.get(i).setImageResource(indicatorRes[i == current ? 1 : 0]);
        }
    }
}
