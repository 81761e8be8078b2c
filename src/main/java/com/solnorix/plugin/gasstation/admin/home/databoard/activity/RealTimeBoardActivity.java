/*
 * Real-time dashboard screen with two pager tabs (driver and gas station) and filters for area,
 * salesman and date. setupView finds the views, builds the fragments, applies the default area,
 * sets the contrast date to yesterday and selects tab 0. SalesmanZonePresenter fills the zone and
 * salesman lists through the SalesmanZoneView callbacks. Picker activities report back through
 * onActivityResult, which updates the shared filter fields and reloads the current fragment.
 * buildQueryParams exposes those fields, where -1 means nothing has been chosen.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.DatePickActivity;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.GasStationRealTimeFragment;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.RealTimeBoardFragment;
import com.solnorix.plugin.gasstation.admin.home.databoard.fragment.Reloadable;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class RealTimeBoardActivity extends BaseProgressActivity implements View.OnClickListener, SalesmanZoneView  {
    /**
     * The three request codes tell onActivityResult which picker returned.
     */
    private static final int REQUEST_AREA_CHOICE = 1001;
    private static final int REQUEST_SALESMAN_CHOICE = 1002;
    ViewPager viewPager;
    private RelativeLayout dateLayout;
    private TextView dateText;
    private RelativeLayout areaLayout;
    private TextView areaText;
    private RelativeLayout salesmanLayout;
    private TextView salesmanText;
    private Button driverButton;
    private Button gasStationButton;
    /**
     * Fragments are indexed by pager position; instantiateItem replaces entries with the live
     * instances.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Date in yyyy-MM-dd form; it defaults to yesterday and is replaced by the date picker's
     * result.
     */
    private String contrastDate;
    private int currentPosition;
    /**
     * This fragment must implement Reloadable, because refreshFragment casts it.
     */
    private Fragment currentFragment;
    private LinearLayout filterLayout;
    private static final int REQUEST_DATE_CHOICE = 1003;
    /**
     * areaId stays -1 until a zone is picked, and the synthetic "all areas" entry sets it to -99.
     */
    private long areaId = -1;
    private int zoneType = -1;
    /**
     * Role read once at setup: 1 blocks the area and salesman pickers, and 2 loads the zone list.
     */
    protected int roleType;
    /**
     * salesmanId is -1 when no salesman is chosen, after an area change, or when the chosen name
     * matches no loaded salesman.
     */
    private long salesmanId = -1;
    private SalesmanZonePresenter presenter;
    protected List<SalesmanInfo> salesmen;
    protected List<ZoneInfo> zones;
    protected CrmUserInfo userInfo;

    @Override
    protected String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_real_time_data));
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.label_dashboard_real_time_data;
    }

    @Override
    protected String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dashboard_realtime;
    }

    @Override
    protected void setupView() {
        presenter = new SalesmanZonePresenter(this);
        userInfo = CrmUserManager.getInstance().getUserInfo();
        // The role is captured here; later clicks and applyDefaultArea rely on this value, not on
        // fresh user info.
        roleType = userInfo.roleType;
        viewPager = findViewById(R.id.vp_board);
        dateLayout = findViewById(R.id.rl_date);
        dateText = findViewById(R.id.tv_board_date);
        areaLayout = findViewById(R.id.rl_area);
        areaText = findViewById(R.id.tv_visit_all_area);
        salesmanLayout = findViewById(R.id.rl_salersman);
        salesmanText = findViewById(R.id.tv_visit_all_salersman);
        driverButton = findViewById(R.id.btn_driver);
        gasStationButton = findViewById(R.id.btn_gas_station);
        filterLayout=findViewById(R.id.ll_common_filter);
        // Fragments must exist before the adapter is created, because the adapter reads the list's
        // size and items.
        initFragments();
        // This runs after the presenter and text views exist, because it either starts a zone load
        // or writes the area and salesman labels.
        applyDefaultArea();
        // Subtracting one day gives yesterday, which is the initial contrast date sent with
        // queries and shown to the date picker.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        contrastDate = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
        RealTimeBoardFragmentAdapter adapter = new RealTimeBoardFragmentAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With two pages and a limit of 1, both fragments stay alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(1);
        // Applies tab styling, filter visibility and the analytics event for the initial page.
        switchTab(0);
    }

    /**
     * Shared by page swipes and button taps. The method records the position and fragment, shows
     * the filter bar, restyles both buttons, hides the filter on tab 1 and reports one event.
     * Positions other than 0 or 1 return before any styling or reporting.
     */
    private void switchTab(int position) {
        currentPosition = position;
        currentFragment = fragments.get(position);
        filterLayout.setVisibility(View.VISIBLE);
        String event;
        switch (position) {
            case 0:
                driverButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                driverButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);

                gasStationButton.setTextColor(getResources().getColor(R.color.color_515B70));
                gasStationButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);
                event = "real_time_data_driver";
                break;
            case 1:
                driverButton.setTextColor(getResources().getColor(R.color.color_515B70));
                driverButton.setBackgroundResource(R.drawable.tab_button_yellow_unselected);

                gasStationButton.setTextColor(getResources().getColor(R.color.color_1f2533));
                gasStationButton.setBackgroundResource(R.drawable.tab_button_yellow_normal);
                filterLayout.setVisibility(View.GONE);
                event = "real_time_data_gasstation";
                break;
            default:
                return;
        }
        // Reached only for positions 0 and 1, so each tab change reports exactly one event.
        BusinessReporter.reportAdEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void registerListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and the setCurrentItem calls in onClick reach switchTab through this
                // callback.
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        areaLayout.setOnClickListener(this);
        salesmanLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        driverButton.setOnClickListener(this);
        gasStationButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without data are ignored, and no reload happens.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_AREA_CHOICE:
                    ZoneInfo item = (ZoneInfo) data.getSerializableExtra("item");
                    // Picking the area already selected leaves every field untouched, but the
                    // reload at the end still runs.
                    if (areaId != item.id) {
                        areaId = item.id;
                        zoneType = item.zoneType;
                        areaText.setText(item.name);
                        // A new area reloads salesmen for it and resets the salesman filter to -1
                        // with the "all" label, because the old choice may not belong to the new
                        // area.
                        presenter.loadSalesmen(areaId);
                        salesmanId = -1;
                        salesmanText.setText(getString(R.string.gs_label_bd));
                    }
                    break;
                case REQUEST_SALESMAN_CHOICE:
                    // The salesman picker returns a display name rather than an id, so the id is
                    // recovered by matching names.
                    String selectedSalesmanName = data.getStringExtra("item");
                    salesmanText.setText(selectedSalesmanName);
                    // An empty name updates the label but keeps the previous salesmanId.
                    if (!TextUtils.isEmpty(selectedSalesmanName)) {
                        long newSalesmanId = findSalesmanId(selectedSalesmanName);
                        salesmanId = newSalesmanId;
                    }
                    break;
                case REQUEST_DATE_CHOICE:
                    String date = data.getStringExtra("data");
                    setDateText(date);
                    // The picked date string becomes the contrast date used by later queries and
                    // by the next picker launch.
                    contrastDate = date;
                    break;
                default:
                    // Unknown request codes go to the superclass and skip refreshFragment.
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
            }
            refreshFragment();
        }
    }

    /**
     * Linear scan that returns the first salesman whose realname equals the name exactly, or -1 if
     * none does. The leading "all" entry therefore maps to -1 unless a salesman's realname equals
     * that label.
     */
    private long findSalesmanId(String name) {
        for (int i = 0; i < salesmen.size(); i++) {
            if (name.equals(salesmen.get(i).realname)) {
                return salesmen.get(i).id;
            }
        }
        return -1;
    }

    private void setDateText(String date) {
        dateText.setText(date);
    }

    private void initFragments() {
        // The order here fixes pager positions: 0 is the driver board and 1 is the gas station
        // board, which must match switchTab and getPageTitle.
        fragments.add(RealTimeBoardFragment.newInstance(20));
        fragments.add(GasStationRealTimeFragment.newInstance());
        currentFragment = fragments.get(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                // Role 1 sees a no-authority toast and no picker, for both area and salesman.
                if (roleType == 1) {
                    showToast(R.string.gs_no_authority);
                    return;
                }
                showZonePicker();
                break;
            case R.id.rl_salersman:
                if (roleType == 1) {
                    showToast(R.string.gs_no_authority);
                    return;
                }
                showSalesmanPicker();
                break;
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.btn_driver:
                // setCurrentItem triggers onPageSelected, which runs switchTab; the check skips
                // re-selecting the page already shown.
                if (currentPosition != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.btn_gas_station:
                if (currentPosition != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
            default:
                break;

        }
    }


    /**
     * Does nothing until zones have arrived, which happens only after loadZones, and
     * applyDefaultArea calls that only for role 2.
     */
    private void showZonePicker() {
        if (zones == null || zones.isEmpty()) {
            return;
        }
        // leading "all areas" entry
        ZoneInfo zoneInfo = new ZoneInfo();
        zoneInfo.name = getResources().getString(R.string.gs_all_area);
        // The -99 id marks the synthetic "all areas" entry; once chosen, it is passed as areaId to
        // loadSalesmen and to buildQueryParams.
        zoneInfo.id = -99;
        List<ZoneInfo> list = new ArrayList<>();
        list.add(zoneInfo);
        list.addAll(zones);
        Intent intent = new Intent(this, ZoneChoiceListActivity.class);
        intent.putExtra("items", (ArrayList<ZoneInfo>) list);
        startActivityForResult(intent, REQUEST_AREA_CHOICE);
    }

    private void showSalesmanPicker() {
        if (salesmen == null || salesmen.isEmpty()) {
            return;
        }
        // Index 0 holds the "all" label and index i+1 holds salesman i, so three salesmen give an
        // array of four.
        String[] items = new String[salesmen.size() + 1];
        items[0] = getString(R.string.gs_all_bd);
        for (int i = 0; i < salesmen.size(); i++) {
            items[i + 1] = salesmen.get(i).realname;
        }
        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("currentSelectedItem", -1);
        startActivityForResult(intent, REQUEST_SALESMAN_CHOICE);
    }

    private void showDatePicker() {
        Intent intent = new Intent(this, DatePickActivity.class);
        // The current contrast date is passed so the picker can start from it.
        intent.putExtra("selectDate", contrastDate);
        startActivityForResult(intent, REQUEST_DATE_CHOICE);
    }

    private class RealTimeBoardFragmentAdapter extends FragmentPagerAdapter {
        private final Context mContext;

        public RealTimeBoardFragmentAdapter(Context context, FragmentManager fm) {
            super(fm);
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

        /**
         * After recreation the FragmentManager can return a restored fragment instead of the one
         * from getItem. Storing the returned instance keeps fragments and currentFragment pointing
         * at the live page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (position == currentPosition) {
                currentFragment = fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return mContext.getString(R.string.gs_dashboard_realtime_driver);
            } else if (1 == position) {
                return mContext.getString(R.string.gs_dashboard_realtime_gasstation);
            } else {
                return "";
            }
        }
    }

    private void applyDefaultArea() {
        // Role 2 loads zones asynchronously. Other roles just show their first assigned zone and
        // their own name, leaving areaId and salesmanId at -1.
        if (2 == roleType) {
            presenter.loadZones(roleType);
        } else {
            if (userInfo.zoneInfos == null || userInfo.zoneInfos.isEmpty()) {
                return;
            }
            ZoneInfo zone = userInfo.zoneInfos.get(0);
            showAreaAndSalesman(zone.name);
        }
    }

    private void showAreaAndSalesman(String zoneName) {
        salesmanText.setText(userInfo.realname);
        areaText.setText(zoneName);
    }

    @Override
    public void onZonesLoaded(List<ZoneInfo> zoneList) {
        // Salesmen are then loaded for the current areaId, which is still -1 when this follows the
        // initial zone load.
        zones = zoneList;
        presenter.loadSalesmen(areaId);
    }

    @Override
    public void onSalesmenLoaded(List<SalesmanInfo> list) {
        salesmen = list;
    }

    /**
     * Only the visible page is reloaded; the other page keeps its data until a later filter change
     * happens while it is current.
     */
    void refreshFragment() {
        ((Reloadable) currentFragment).reloadData();
    }

    @Override
    public void onLoadError() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns a new map of the current filters on each call, with -1 for an unchosen area, zone
     * type or salesman and -99 for "all areas".
     */
    public HashMap<String, Object> buildQueryParams() {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("area_id", areaId);
        queryParams.put("zoneType", zoneType);
        queryParams.put("salesman_id", salesmanId);
        queryParams.put("contrast_data", contrastDate);
        return queryParams;
    }
}
