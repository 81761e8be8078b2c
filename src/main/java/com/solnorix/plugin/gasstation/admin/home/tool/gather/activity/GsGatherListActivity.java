/*
 * Shows a two-page screen of gathered stations, with one page of visit-gathered stations and one
 * of group-gathered stations, which the user switches by swiping or by tapping one of two buttons.
 * setupView looks up the pager and both buttons, builds the fragment list, attaches the inner
 * adapter and styles the buttons for page 0. registerListeners uses those same fields, so it
 * depends on setupView having assigned them first. The adapter reads the activity's fragments list
 * directly, so that list must be filled before the adapter is attached. updateTabStyle is the only
 * code that restyles the buttons.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.fragment.GroupGatherStationListFragment;
import com.solnorix.plugin.gasstation.admin.station.fragment.VisitGatherStationListFragment;
import com.solnorix.plugin.gasstation.base.list.BaseSearchListFragment;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 油价采集列表页面，包含拜访采集和集团采集两个页签
 */
public class GsGatherListActivity extends BaseActivity {

    /**
     * Page order comes from this list: index 0 is the visit fragment and index 1 the group
     * fragment, matching the adapter's position constants.
     */
    private List<BaseSearchListFragment> fragments;
    private ViewPager viewPager;
    private Button visitButton;
    private Button groupButton;

    /***
     * 初始化 Fragment
     */
    private void initFragments() {
        // The order of the adds sets each fragment's pager position, so it must stay in step with
        // STATION_FRAGMENT_VISIT_POSITION and STATION_FRAGMENT_GROUP_POSITION.
        fragments = new ArrayList<>();
        fragments.add(new VisitGatherStationListFragment());
        fragments.add(new GroupGatherStationListFragment());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gs_price_gather;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_station_price_gather;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // onPageSelected runs when the page actually changes, whether by swipe or by
        // setCurrentItem from a button, so button styling is handled in this one place.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        visitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons only move the pager; their look changes through the page-change
                // listener above.
                viewPager.setCurrentItem(GasStationFragmentAdapter.STATION_FRAGMENT_VISIT_POSITION);
            }
        });
        groupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(GasStationFragmentAdapter.STATION_FRAGMENT_GROUP_POSITION);
            }
        });

    }

    @Override
    protected void setupView() {
        super.setupView();
        viewPager = (ViewPager) findViewById(R.id.vp_station);
        groupButton = (Button) findViewById(R.id.btn_group);
        visitButton = (Button) findViewById(R.id.btn_visit);

        // Must run before the adapter is attached, because getCount and getItem read this list.
        initFragments();

        GasStationFragmentAdapter fragmentAdapter = new GasStationFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        // Styles the buttons for the pager's starting page directly rather than waiting for a
        // page-change callback.
        updateTabStyle(GasStationFragmentAdapter.STATION_FRAGMENT_VISIT_POSITION);
    }

    /**
     * For position 0 the visit button gets ac1 with tab_button_normal and the group button gets
     * ac7 with tab_button_focused; position 1 swaps the two, and any other position leaves both
     * buttons as they are.
     */
    private void updateTabStyle(int position) {
        if (position == GasStationFragmentAdapter.STATION_FRAGMENT_VISIT_POSITION) {
            visitButton.setTextColor(getResources().getColor(R.color.ac1));
            visitButton.setBackgroundResource(R.drawable.tab_button_normal);
            groupButton.setTextColor(getResources().getColor(R.color.ac7));
            groupButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (position == GasStationFragmentAdapter.STATION_FRAGMENT_GROUP_POSITION) {
            visitButton.setTextColor(getResources().getColor(R.color.ac7));
            visitButton.setBackgroundResource(R.drawable.tab_button_focused);
            groupButton.setTextColor(getResources().getColor(R.color.ac1));
            groupButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    /**
     * 加油站采集列表页签切换适配器
     */
    private class GasStationFragmentAdapter extends FragmentPagerAdapter {
        /**
         * These values are list indexes into fragments, so they must match the order used in
         * initFragments.
         */
        private static final int STATION_FRAGMENT_VISIT_POSITION = 0;
        private static final int STATION_FRAGMENT_GROUP_POSITION = 1;
        /**
         * Used only to resolve the page title strings.
         */
        private final Context mContext;

        public GasStationFragmentAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            mContext = context;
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
        public CharSequence getPageTitle(int position) {
            // A position other than the two constants yields an empty title.
            String title = "";
            switch (position) {
                case STATION_FRAGMENT_VISIT_POSITION:
                    title = mContext.getString(R.string.gs_visit_gather);
                    break;
                case STATION_FRAGMENT_GROUP_POSITION:
                    title = mContext.getString(R.string.gs_group_gather);
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
