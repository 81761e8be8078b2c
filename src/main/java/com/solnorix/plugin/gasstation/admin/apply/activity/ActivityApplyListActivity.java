/*
 * Shows two lists of applications in a swipeable ViewPager, one made for "ACTIVITY_ONGOING" and
 * one for "ACTIVITY_END", with two buttons acting as tabs. setupView finds the views, builds the
 * fragment list, attaches the adapter and styles tab 0 as selected. registerListeners sends page
 * swipes to updateTabs and button taps to setCurrentItem, so both paths end in the same tab
 * styling. The inner adapter reads the activity's fragments list directly, so initFragments must
 * run before the adapter is created.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.list.ApplyActivityListFragment;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityApplyListActivity extends BaseActivity {
    private List<ApplyActivityListFragment> fragments;
    private ViewPager viewPager;
    private Button stopButton;
    private Button applyingButton;

    /**
     * Order matters: index 0 is the ongoing list and index 1 the ended list, matching the button
     * indices used in registerListeners and updateTabs.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(ApplyActivityListFragment.newInstance("ACTIVITY_ONGOING"));
        fragments.add(ApplyActivityListFragment.newInstance("ACTIVITY_END"));
    }

    /**
     * Index 0 gives applyingButton color ac1 with tab_button_normal and stopButton ac7 with
     * tab_button_focused; index 1 swaps both pairs. Any other index leaves the buttons unchanged.
     */
    private void updateTabs(int selectedIndex) {
        if (selectedIndex == 0) {
            applyingButton.setTextColor(getResources().getColor(R.color.ac1));
            applyingButton.setBackgroundResource(R.drawable.tab_button_normal);
            stopButton.setTextColor(getResources().getColor(R.color.ac7));
            stopButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (selectedIndex == 1) {
            applyingButton.setTextColor(getResources().getColor(R.color.ac7));
            applyingButton.setBackgroundResource(R.drawable.tab_button_focused);
            stopButton.setTextColor(getResources().getColor(R.color.ac1));
            stopButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_apply_activities_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_apply_activities_list;
    }

    /**
     * Relies on setupView having assigned viewPager and both buttons; otherwise these calls throw
     * NullPointerException.
     */
    @Override
    protected void registerListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager calls this for swipes and also when a button tap changes the page
                // through setCurrentItem, so tab styling is handled only here.
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        applyingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        viewPager = (ViewPager) findViewById(R.id.vp_apply);
        stopButton = (Button) findViewById(R.id.btn_stop);
        applyingButton = (Button) findViewById(R.id.btn_applying);
        initFragments();
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position yet.
        ApplyActivityListFragmentAdapter mApplyActivityListFragmentAdapter = new ApplyActivityListFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mApplyActivityListFragmentAdapter);
        // The page listener is not called for the starting page, so tab 0 is styled by hand.
        updateTabs(0);
    }

    private class ApplyActivityListFragmentAdapter extends FragmentPagerAdapter {

        private static final int STATION_FRAGMENT_MINE_POSITION = 0;
        private static final int STATION_FRAGMENT_ALL_POSITION = 1;
        private final Context mContext;

        public ApplyActivityListFragmentAdapter(final Context context, FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
            mContext = context;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        /**
         * Position 0 returns gas_station_mine_list and position 1 returns gas_station_all_list.
         * Any other position returns an empty string.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case STATION_FRAGMENT_MINE_POSITION:
                    title = mContext.getString(R.string.gas_station_mine_list);
                    break;
                case STATION_FRAGMENT_ALL_POSITION:
                    title = mContext.getString(R.string.gas_station_all_list);
                    break;
            }
            return title;
        }
    }
}
