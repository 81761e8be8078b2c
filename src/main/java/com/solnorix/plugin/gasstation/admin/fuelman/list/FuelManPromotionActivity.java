/*
 * Hosts three FuelManApplyListFragment pages, typed 10, 20 and 30, in a ViewPager driven by a row
 * of tab TextViews. A button opens ChooseGsForFuelManPromotionActivity to start a new application.
 * A tab click jumps the pager to that tab's position, and a page selection restyles the tabs, so
 * tab child order must match fragment order.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.ChooseGsForFuelManPromotionActivity;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FuelManPromotionActivity extends BaseActivity {
    /**
     * Fixed list; each index equals both the pager position and the tab child index.
     */
    private List<FuelManApplyListFragment> fragments;

    private LinearLayout tabLayout;
    private ViewPager viewPager;


    private void initFragments() {
        // one list per apply-status tab
        fragments = new ArrayList<>();
        // Each type reaches its fragment's presenter as the applyStatus parameter; only type 20
        // shows per-applicant status labels.
        fragments.add(new FuelManApplyListFragment().setType(10));
        fragments.add(new FuelManApplyListFragment().setType(20));
        fragments.add(new FuelManApplyListFragment().setType(30));
    }


    /**
     * Restyles every tab: the one at index gets ac1 text with tab_button_normal, and the rest get
     * ac7 text with tab_button_focused. Each tab child must be a TextView, or the cast fails.
     */
    private void selectTab(final int index) {
        final Resources resources = getResources();
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            final TextView textView = (TextView) tabLayout.getChildAt(i);
            final int bgResId;
            if (i == index) {
                textView.setTextColor(resources.getColor(R.color.ac1));
                bgResId = R.drawable.tab_button_normal;


            } else {
                textView.setTextColor(resources.getColor(R.color.ac7));
                bgResId = R.drawable.tab_button_focused;
            }
            textView.setBackgroundResource(bgResId);
        }
    }

    private void initTabViews() {
        tabLayout = findViewById(R.id.ll_tab_layout);
        viewPager = findViewById(R.id.vp);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Returns the prebuilt instances, so each page keeps the type set in initFragments.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab styles in step with swipes as well as with clicks.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bindTabClicks();

        // Styles the first tab to match the pager's starting page, 0.
        selectTab(0);
    }

    private void bindTabClicks() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            final View child = tabLayout.getChildAt(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the clicked view's index in tabLayout. false
                    // switches without a smooth scroll, and onPageSelected then restyles the tabs.
                    viewPager.setCurrentItem(tabLayout.indexOfChild(v), false);
                }
            });
        }
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_fuel_man_promotion;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_tool_fuel_man_promotion;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // Opens station selection for a new application from this activity.
        findViewById(R.id.btn_add_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseGsForFuelManPromotionActivity.start(FuelManPromotionActivity.this);
            }
        });
    }

    /**
     * initFragments must run before initTabViews, because the pager adapter reads the fragments list.
     */
    @Override
    protected void setupView() {
        super.setupView();
        initFragments();
        initTabViews();
    }


}
