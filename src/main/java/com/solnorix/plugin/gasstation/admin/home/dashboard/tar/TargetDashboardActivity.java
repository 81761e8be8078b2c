/*
 * Shared base for the target dashboard. It holds the date range, zone and manager filters, shows
 * them in three header rows, and hands each query to the subclass through loadTargetList with
 * dates formatted by DashboardDateUtil. onCreate creates DashboardPresenter and then runs
 * initPage, which takes one of three paths. Detail mode locks the filters and loads at once. When
 * roleType is 2 the zone tree is fetched, and showZones then showSalesmen settle the filters
 * before loading. In any other case the user's own zone and id are fixed. A new date range or a
 * zone pick runs part of that chain again, and onDestroy cancels the presenter's requests.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardPresenter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站报单目标看板页
 */
public abstract class TargetDashboardActivity extends BaseProgressActivity implements View.OnClickListener, DashboardView {
    private RelativeLayout dateLayout;
    private TextView dateText;

    private RelativeLayout areaLayout;
    private TextView areaText;

    private RelativeLayout salesmanLayout;
    private TextView salesmanText;

    /**
     * Selected range in epoch millis; it is turned into date strings only when a query is made.
     */
    protected long startTime;
    protected long endTime;

    /**
     * Filled by the presenter callbacks. Both the zone and salesman pickers do nothing while their
     * list is null or empty.
     */
    protected List<ZoneInfo> zones;
    protected List<SalesmanInfo> salesmen;
    protected CrmUserInfo currentUser;
    /**
     * Taken from the user in setupView, then overwritten with the first zone's type in showZones.
     */
    protected int roleType;

    private DateRangePickerDialog datePicker;
    private DashboardPresenter presenter;

    /**
     * -1 means no filter. The "all" entries in both pickers resolve to -1 as well.
     */
    protected long zoneId = -1;//地区id
    protected long trackUserId = -1;//销售人员id
    protected boolean isDetailMode;//是否是详情页面
    protected String stationName;//详情页面上显示的地区或人员名称

    private void loadByDate(long startTime, long endTime, long zoneId, long trackUserId) {
        loadTargetList(DashboardDateUtil.formatDate(startTime), DashboardDateUtil.formatDate(endTime),zoneId, trackUserId);
    }

    protected abstract void loadTargetList(String startDate, String endDate, long zoneId, long trackUserId);

    /**
     * Default range runs from CalendarUtil's default start up to CalendarUtil.getEndTime of the
     * current time.
     */
    protected void initParams() {
        startTime = CalendarUtil.getDefaultStartTime();
        endTime = CalendarUtil.getEndTime(System.currentTimeMillis());
    }

    /**
     * 显示地区名称 只能查询一个地区
     * @param areaName
     */
    private void showAreaName(String areaName) {
        areaText.setTextColor(getResources().getColor(R.color.ac7));
        salesmanText.setTextColor(getResources().getColor(R.color.ac7));

        areaLayout.setClickable(false);
        salesmanLayout.setClickable(false);

        salesmanText.setText(currentUser.realname);
        areaText.setText(areaName);
    }

    /**
     * 地理位置点击完成后 匹配销售人员
     */
    private boolean matchSalesman() {
        if (salesmen == null || salesmen.isEmpty()) {
            return false;
        }
        for (int i = 0; i < salesmen.size(); i++) {
            if (trackUserId == salesmen.get(i).id) {
                salesmanText.setText(salesmen.get(i).realname);
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search by real name, where the first match wins, so a duplicate name resolves to the
     * earlier entry. A name that matches nobody, such as the "all" label, yields -1.
     */
    private long findSalesmanId(String name) {
        for (int i = 0; i < salesmen.size(); i++) {
            if (name.equals(salesmen.get(i).realname)) {
                return salesmen.get(i).id;
            }
        }
        return -1;
    }

    private void initPage(){
        initParams();
        dateText.setText(DashboardDateUtil.formatDateRange(startTime,endTime));
        // Detail mode loads straight away, with the ids that initParams took from the intent.
        if (isDetailMode){
            showDetailFilters();
            loadByDate(startTime,endTime,zoneId,trackUserId);
        }else{
            // Only this branch fetches the zone tree, and loading waits for showZones and
            // showSalesmen.
            if (2 == roleType){
                enableFilters();
                showProgressDialog(getString(R.string.msg_loading), true);
                presenter.loadHistoryOrgs(startTime, endTime);
            }else{
                // With no zoneInfos the area row shows empty text. zoneId stays unchanged while
                // the query is limited to the user's own id.
                String zoneName = "";
                if (currentUser.zoneInfos != null && !currentUser.zoneInfos.isEmpty()){
                    zoneName = currentUser.zoneInfos.get(0).name;
                }
                showAreaName(zoneName);
                trackUserId = currentUser.id;
                loadByDate(startTime,endTime,zoneId,trackUserId);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initPage, because the roleType 2 branch calls it.
        presenter = new DashboardPresenter(this);
        initPage();
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The user record read here is also used later by initPage, showAreaName and showZones.
        currentUser = CrmUserManager.getInstance().getUserInfo();

        roleType = currentUser.roleType;

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateText = (TextView) findViewById(R.id.tv_board_date);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        areaText = (TextView) findViewById(R.id.tv_visit_all_area);
        salesmanLayout = (RelativeLayout) findViewById(R.id.rl_salersman);
        salesmanText = (TextView) findViewById(R.id.tv_visit_all_salersman);

    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        dateLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        salesmanLayout.setOnClickListener(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }

    @Override
    public void showZones(List<ZoneInfo> zones) {
        this.zones = zones;
        // An empty tree only closes the dialog, so nothing is loaded.
        if (zones == null || zones.isEmpty()) {
            hideProgressDialog();
            return;
        }

        ZoneInfo firstLevelZone = zones.get(0);
        roleType = firstLevelZone.type;
        // Type 1 fixes both filters to the current user and loads at once. Any other type enables
        // the filters and keeps the chosen zoneId if it appears anywhere in the tree. Otherwise it
        // falls back to the first zone, then fetches that zone's salesmen.
        if (1 == firstLevelZone.type) {
            hideProgressDialog();
            //BD直接开始报单
            showAreaName(firstLevelZone.name);
            trackUserId = currentUser.id;
            loadByDate(startTime,endTime,zoneId,trackUserId);
        } else {
            enableFilters();
            // On the first load zoneId is -1, so unless the tree holds that id, the first zone is
            // chosen.
            if (!matchZone(zones)){
                zoneId =  firstLevelZone.id;
                areaText.setText(firstLevelZone.name);
            }
            presenter.loadEmployees(zoneId, startTime, endTime);
        }
    }

    /**
     * 根据zoneId查询名称
     * @param zones
     * @return
     */
    private boolean matchZone(List<ZoneInfo> zones){
        for (int i = 0; i < zones.size(); i++) {
            ZoneInfo zoneInfo = zones.get(i);
            if (zoneId == zoneInfo.id){
                areaText.setText(zoneInfo.name);
                return true;
            }
            if (zoneInfo.children != null && !zoneInfo.children.isEmpty()){
                if (matchZone(zoneInfo.children)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the chosen salesman if the new list still holds his id; otherwise it resets to -1 and
     * the "all" label, then loads. For example, after a zone switch, a salesman from the old zone
     * is not found, so the query covers the whole new zone.
     */
    @Override
    public void showSalesmen(List<SalesmanInfo> salesmen) {
        //匹配员工信息
        hideProgressDialog();
        this.salesmen = salesmen;
        if (!matchSalesman()) {
            trackUserId = -1;
            salesmanText.setText(getString(R.string.gs_label_bd));
        }
        loadByDate(startTime,endTime, zoneId, trackUserId);
    }

    @Override
    public void showLoadError() {
        hideProgressDialog();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a result without data leaves the filters as they were.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (data == null) {
            return;
        }
        // Set before reading the Serializable ZoneInfo extra, so that class is resolved through
        // this activity's class loader.
        data.setExtrasClassLoader(getClassLoader());
        switch (requestCode) {
            // Result of openZoneChoice. A new zone reloads its salesmen, and showSalesmen then
            // runs the query.
            case 1001:
                ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                zoneId = zoneInfo.id;
                areaText.setText(zoneInfo.name);
                showProgressDialog(getString(R.string.msg_loading), true);
                presenter.loadEmployees(zoneId, startTime, endTime);
                break;
            // Result of openSalesmanChoice, which returns a name rather than an index. The name is
            // mapped back to an id. An empty result keeps the previous trackUserId, and the "all"
            // label maps to -1.
            case 1002:
                String salesman = data.getStringExtra("item");
                salesmanText.setText(salesman);
                if (!TextUtils.isEmpty(salesman)) {
                    trackUserId = findSalesmanId(salesman);
                }
                loadByDate(startTime,endTime,zoneId,trackUserId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.rl_area:
                openZoneChoice();
                break;
            case R.id.rl_salersman:
                openSalesmanChoice();
                break;
            default:
                break;
        }
    }

    /**
     * Prepends an "all zones" entry with id -1, so picking it clears the zone filter.
     */
    private void openZoneChoice() {
        if (zones == null || zones.isEmpty()) {
            return;
        }

        //手动添加一个“全部战区”，标识id为-1
        ZoneInfo mItemAll = new ZoneInfo();
        mItemAll.name = getResources().getString(R.string.label_gas_visit_all_area);
        mItemAll.id = -1;
        ArrayList<ZoneInfo> zoneList = new ArrayList<>();
        zoneList.add(mItemAll);
        zoneList.addAll(zones);

        Intent intent = new Intent(this, ZoneChoiceListActivity.class);
        intent.putExtra("items", zoneList);
        startActivityForResult(intent, 1001);
    }

    private void openSalesmanChoice() {
        if (salesmen == null || salesmen.isEmpty()) {
            return;
        }

        // Slot 0 holds the "all" label and slot i+1 holds salesman i, so three salesmen give a
        // four-item array.
        String[] items = new String[salesmen.size() + 1];
        items[0] = getString(R.string.gs_label_bd);
        for (int i = 0; i < salesmen.size(); i++) {
            items[i + 1] = salesmen.get(i).realname;
        }

        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("currentSelectedItem", -1);

        startActivityForResult(intent, 1002);
    }

    private void showDatePicker() {
        // The dialog is created once and reused; each show resets it to the current range.
        if (datePicker == null) {
            datePicker = createDatePicker();
        }

        datePicker.setStartDate(startTime);
        datePicker.setEndDate(endTime);
        DashboardDateUtil.initDatePicker(datePicker);
        datePicker.show();
    }

    /**
     * The passed name goes to the salesman row when a manager id is set, otherwise to the area row
     * when a zone id is set. All three rows, including the date, are then greyed out and locked.
     */
    private void showDetailFilters() {
        if (trackUserId > 0 ){
            salesmanText.setText(stationName);
            areaText.setText("");
        }else if (zoneId > 0){
            areaText.setText(stationName);
            salesmanText.setText(getString(R.string.gs_label_bd));
        }
        areaText.setTextColor(getResources().getColor(R.color.ac7));
        salesmanText.setTextColor(getResources().getColor(R.color.ac7));
        dateText.setTextColor(getResources().getColor(R.color.ac7));
        areaLayout.setClickable(false);
        salesmanLayout.setClickable(false);
        dateLayout.setClickable(false);
    }

    /**
     * Only the area and salesman rows are unlocked; the date row is left as it is.
     */
    private void enableFilters(){
        areaText.setTextColor(getResources().getColor(R.color.mc2));
        salesmanText.setTextColor(getResources().getColor(R.color.mc2));

        areaLayout.setClickable(true);
        salesmanLayout.setClickable(true);
    }

    private DateRangePickerDialog createDatePicker() {
        return new DateRangePickerDialog(this, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startTime, long endTime) {
                // A range rejected by isDateRangeValid is ignored. An accepted range reloads the
                // zones, and showZones and showSalesmen then run the query.
                if (!isDateRangeValid(startTime,endTime)){
                    return;
                }
                TargetDashboardActivity.this.startTime = startTime;
                TargetDashboardActivity.this.endTime = endTime;
                dateText.setText(DashboardDateUtil.formatDateRange(TargetDashboardActivity.this.startTime, TargetDashboardActivity.this.endTime));
                showProgressDialog(getString(R.string.msg_loading), true);
                presenter.loadHistoryOrgs(TargetDashboardActivity.this.startTime, TargetDashboardActivity.this.endTime);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Cancels pending requests before the base teardown, so their callbacks do not reach
            // views that are being destroyed.
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    /**
     * Hook for subclasses to reject a picked range; here every range passes.
     */
    protected boolean isDateRangeValid(long startTime, long endTime) {
        return true;
    }
}
