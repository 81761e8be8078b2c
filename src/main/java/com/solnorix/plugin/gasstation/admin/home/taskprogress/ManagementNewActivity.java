/*
 * Hosts a four-page dashboard in a ViewPager, with four tab buttons above it: task progress, two
 * TableListFragment pages built with 3 and 4, and a gas station list. onCreate binds the views and
 * then builds the pages. The pages list backs the pager adapter, and each tab constant equals the
 * position of its page. A button click moves the pager and reports a business event. The pager's
 * onPageSelected then calls selectTab, so currentTab and the button styles follow both clicks and
 * swipes.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.MerchantDataGasStationListFragment;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.TaskProgressView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.ProgressDataFragment;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.TableListFragment;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagementNewActivity extends BaseActivity implements TaskProgressView {

    /**
     * Reads the outer pages list directly, so pages must be filled before the adapter is attached.
     */
    private class ManagerBoardFragmentAdapter extends FragmentPagerAdapter {
        private final Context mContext;

        public ManagerBoardFragmentAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are fixed by position 0 to 3; any other position gets an empty title.
            String title = "";
            if (position == 0) {
                title = mContext.getString(R.string.gs_dashboard_realtime_all);
            } else if (1 == position) {
                title = mContext.getString(R.string.gs_dashboard_realtime_driver);
            } else if (2 == position) {
                title = mContext.getString(R.string.gs_dashboard_realtime_enterprise);
            } else if (3 == position) {
                title = mContext.getString(R.string.gs_dashboard_realtime_gasstation);
            }
            return title;
        }
    }

    /**
     * Mirrors the selected page. It is changed only in selectTab and is read by the click listener
     * to ignore taps on the current tab.
     */
    private int currentTab = 0;
    /**
     * These values are pager positions and must match the order in which setupPages adds the
     * fragments.
     */
    private final static int TAB_PROGRESS = 0;
    private final static int TAB_MANAGER_DATA = 1;
    private final static int TAB_PASS_DATA = 2;
    private final static int TAB_GAS_STATION = 3;

    private final List<Fragment> pages = new ArrayList<>();

    private ViewPager viewPager;
    private Button progressButton;
    private Button managerDataButton;
    private Button passDataButton;
    private Button gasDataButton;

    /**
     * The order of the adds fixes each page's position. With an offscreen limit of 3 and 4 pages,
     * every other page lies within 3 of any page, so all four stay attached once created.
     */
    private void setupPages() {
        pages.add(new ProgressDataFragment());
        pages.add(TableListFragment.newInstance(3));
        pages.add(TableListFragment.newInstance(4));
        pages.add(MerchantDataGasStationListFragment.newInstance());
        ManagerBoardFragmentAdapter adapter = new ManagerBoardFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        // The first tab is styled directly instead of waiting for a page-change callback.
        selectTab(TAB_PROGRESS);
    }

    /**
     * Records the tab, highlights its button and dims the others. For tabs 0 to 2, the shared tail
     * after the switch dims the gas button. An unknown tab sets currentTab but leaves every style
     * unchanged.
     */
    private void selectTab(int tab) {
        currentTab = tab;
        switch (tab) {
            case TAB_PROGRESS:
                progressButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                progressButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);

                managerDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                managerDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                passDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                passDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                break;

            case TAB_MANAGER_DATA:
                progressButton.setTextColor(getResources().getColor(R.color.color_515B70));
                progressButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                managerDataButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                managerDataButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);

                passDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                passDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                break;

            case TAB_PASS_DATA:
                progressButton.setTextColor(getResources().getColor(R.color.color_515B70));
                progressButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                managerDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                managerDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                passDataButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                passDataButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);

                break;

            case TAB_GAS_STATION:
                progressButton.setTextColor(getResources().getColor(R.color.color_515B70));
                progressButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                managerDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                managerDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                passDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
                passDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);
                gasDataButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                gasDataButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);

                // Returns early so the shared tail does not undo the gas button highlight.
                return;

            default:
                return;
        }

        // Reached only from the first three cases.
        gasDataButton.setTextColor(getResources().getColor(R.color.color_515B70));
        gasDataButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);
    }

    /**
     * Must run before setupPages, which uses viewPager and, through selectTab, all four buttons.
     */
    private void bindViews() {
        progressButton = (Button) findViewById(R.id.btn_progress);
        managerDataButton = (Button) findViewById(R.id.btn_manager_data);
        passDataButton = (Button) findViewById(R.id.btn_pass_data);
        gasDataButton = (Button) findViewById(R.id.btn_gas_data);

        viewPager = (ViewPager) findViewById(R.id.vp_board);

        progressButton.setOnClickListener(tabClickListener);
        managerDataButton.setOnClickListener(tabClickListener);
        passDataButton.setOnClickListener(tabClickListener);
        gasDataButton.setOnClickListener(tabClickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem calls from the buttons, keeping styles
                // and currentTab in one place.
                selectTab(position);
            }
        });
    }

    /**
     * Assigned when the activity is constructed, so it is already set when bindViews attaches it
     * in onCreate.
     */
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String event = "";
            switch (v.getId()) {
                case R.id.btn_progress:
                    // Tapping the current tab neither moves the pager nor reports an event; the
                    // same rule holds for each case below.
                    if (currentTab != TAB_PROGRESS) {
                        viewPager.setCurrentItem(TAB_PROGRESS);
                        event = "progress_data";
                    } else {
                        return;
                    }
                    break;
                case R.id.btn_manager_data:
                    if (currentTab != TAB_MANAGER_DATA) {
                        viewPager.setCurrentItem(TAB_MANAGER_DATA);
                        event = "business_data";
                    } else {
                        return;
                    }
                    break;
                case R.id.btn_pass_data:
                    if (currentTab != TAB_PASS_DATA) {
                        viewPager.setCurrentItem(TAB_PASS_DATA);
                        event = "process_data";
                    } else {
                        return;
                    }
                    break;
                case R.id.btn_gas_data:
                    if (currentTab != TAB_GAS_STATION) {
                        viewPager.setCurrentItem(TAB_GAS_STATION);
                        event = "gas_data";
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Reported only when the tab actually changes, with one event name per tab.
            BusinessReporter.reportBusinessEvent(event);

        }
    };

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected String getAlias() {
        // The page alias is built by filling the format_pv pattern with the new-business-analysis
        // name.
        return getString(R.string.format_pv, getString(R.string.pv_new_business_analysis));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_management_new_main;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_analyze;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, which must have set the layout, and before
        // setupPages.
        super.onCreate(savedInstanceState);
        bindViews();
        setupPages();
    }
}
