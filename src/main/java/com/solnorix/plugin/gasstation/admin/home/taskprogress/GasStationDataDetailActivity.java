/*
 * Shows a gas station's data details as six tabbed pages: three table lists, a market policy page
 * and two traffic charts. setupView finds the pager and tabs, fills the six titles and then calls
 * initPages. initPages reads the station id and name from the intent, builds the matching
 * fragments and attaches the adapter. titles and fragments are parallel lists that the adapter
 * reads by the same position, so their order must stay in step. A missing intent or extra shows an
 * error toast and closes the screen before any page is built.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.MarketPolicyFragment;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.TableListFragment;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.TrafficChartFragment;
import com.solnorix.plugincommons.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GasStationDataDetailActivity extends BaseActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    private void initPages() {
        // The intent and both its gasId and gasName extras are required. Without any of them there
        // is no station to show.
        if (getIntent() == null) {
            showToast(R.string.gs_common_error_msg);
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("gasId") || !bundle.containsKey("gasName")) {
            showToast(R.string.gs_common_error_msg);
            finish();
            return;
        }
        long gasId = bundle.getLong("gasId", -1);
        String gasName = bundle.getString("gasName");
        setTitle(gasName);

        // Pages 0 to 2 carry table types 0, 1 and 2 and sit under the business, user behaviour and
        // merchant behaviour titles.
        fragments.add(TableListFragment.newInstance(0, gasId));
        fragments.add(TableListFragment.newInstance(1, gasId));
        fragments.add(TableListFragment.newInstance(2, gasId));
        fragments.add(MarketPolicyFragment.newInstance(gasId));
        // One chart fragment class serves both traffic tabs, told apart by the PV and STAY type
        // strings.
        fragments.add(TrafficChartFragment.newInstance("PV", gasId));
        fragments.add(TrafficChartFragment.newInstance("STAY", gasId));

        DataDetailFragmentAdapter adapter = new DataDetailFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching to nearby
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // Tab labels come from the adapter's getPageTitle, so this runs after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    public static void start(Activity activity, long id, String name) {
        Intent intent = new Intent(activity, GasStationDataDetailActivity.class);
        intent.putExtra("gasId", id);
        intent.putExtra("gasName", name);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_station_data_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_gas_station_data_detail_default_title;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        viewPager = (ViewPager) findViewById(R.id.vp_board);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Titles are filled before initPages so each page index has a label once the tabs are set
        // up.
        titles.add(getString(R.string.gs_business_info));
        titles.add(getString(R.string.gs_user_behavior_info));
        titles.add(getString(R.string.gs_merchant_behavior_info));
        titles.add(getString(R.string.gs_market_policy));
        titles.add(getString(R.string.gs_road_traffic));
        titles.add(getString(R.string.gs_stay_traffic));

        initPages();
    }

    /**
     * getItem returns the prebuilt fragment instead of creating one. FragmentPagerAdapter calls it
     * only when that page's fragment is not already in the manager.
     */
    private class DataDetailFragmentAdapter extends FragmentPagerAdapter {
        DataDetailFragmentAdapter(FragmentManager fm) {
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
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
