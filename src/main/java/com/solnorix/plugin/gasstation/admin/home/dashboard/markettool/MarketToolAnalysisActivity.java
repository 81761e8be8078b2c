/*
 * Hosts two tabs, each a MarketToolAnalysisListFragment: index 0 runs in shout mode and index 1 in
 * market-tool mode. setupView fills titles and fragments in the same order, and the inner adapter
 * reads both lists by position, so the two lists must stay the same length and order. The tab
 * labels come from getPageTitle through setupWithViewPager.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.markettool;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 营销分析
 */
public class MarketToolAnalysisActivity extends BaseActivity {

    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_market_tool_analysis;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_markting_tool_title_1;
    }

    /**
     * Uses viewPager, so setupView must have assigned it first; otherwise this call throws a
     * NullPointerException.
     */
    @Override
    protected void registerListeners() {
        super.registerListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        viewPager = findViewById(R.id.vp_board);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titles.add("站长喊话");
        titles.add("营销工具");
        fragments.add(MarketToolAnalysisListFragment.newInstance(MarketToolAnalysisListFragment.TYPE_SHOUT));
        fragments.add(MarketToolAnalysisListFragment.newInstance(MarketToolAnalysisListFragment.TYPE_MARKET_TOOL));
        final MFragmentAdapter adapter = new MFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 covers both pages, so neither page's view is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter, because the tabs are built from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Serves the activity's own fragments list instead of creating fragments, so getItem returns
     * the same instances that setupView built.
     */
    private class MFragmentAdapter extends FragmentPagerAdapter {
        MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return titles.get(position);
        }
    }
}
