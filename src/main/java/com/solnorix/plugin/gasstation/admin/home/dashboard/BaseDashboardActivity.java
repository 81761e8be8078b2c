/*
 * Shared base for dashboard screens that filter a board by date range, area and salesperson, with
 * the board loading itself left to subclasses through loadBoard. Users whose role is not 2 get
 * greyed, unclickable filters and the board for their own area. Role 2 users go through a chain:
 * loadHistoryOrgs asks for the zones, showZones then loads employees for the chosen zone, and
 * showSalesmen finally loads the board. A date change restarts the chain, a zone pick restarts it
 * at the employee step, and a salesperson pick reloads only the board. An id of -1 means all areas
 * or all salespeople.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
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

public abstract class BaseDashboardActivity extends BaseProgressActivity implements View.OnClickListener, DashboardView {
    /**
     * Millisecond range of the board; the defaults come from resetDefaultDates, and only an
     * accepted date-picker selection changes them.
     */
    protected long startDate;
    protected long endDate;
    /**
     * -1 selects all areas and matches the synthetic first option in openZoneChoice; salesmanId
     * uses -1 the same way for all salespeople.
     */
    protected long zoneId = -1;
    protected long salesmanId = -1;
    /**
     * Lists last delivered by showZones and showSalesmen; the choice screens open only when the
     * matching list is non-empty.
     */
    protected List<ZoneInfo> zoneList;
    protected List<SalesmanInfo> salesmanList;
    /**
     * Set from the user's info in setupView, then replaced by the first zone's type in showZones;
     * 1 locks the filters, and loadDashboard enables them only for 2.
     */
    protected int roleType;
    protected CrmUserInfo userInfo;

    //views
    private RelativeLayout dateLayout;
    private TextView dateText;
    private RelativeLayout areaLayout;
    private TextView areaText;
    private RelativeLayout salesmanLayout;
    private TextView salesmanText;

    //popups
    private DateRangePickerDialog datePickerDialog;

    //presenter
    private DashboardPresenter presenter;

    /**
     * begin and end are strings from DashboardDateUtil.formatDate, and either id may be -1 for
     * all.
     */
    protected abstract void loadBoard(String begin, String end, long zoneId, long employeeId);

    @Override
    public void showZones(List<ZoneInfo> zones) {
        zoneList = zones;
        if (zones != null && !zones.isEmpty()){
            ZoneInfo role = zones.get(0);
            roleType = role.type;
            if (1 == roleType){

                hideProgressDialog();
                showAreaName(role.name);
                loadBoardFromIds(startDate, endDate, -1, -1);

            } else {
                enableFilters();
                if (!containsZone(zones)){ //已选区域不在新列表中时重置为全部区域
                    zoneId = -1;
                    areaText.setText(getString(R.string.label_gas_visit_all_area));
                }
                // Employees load for the zone that was kept or reset, so the salesperson list
                // follows the area filter in effect.
                presenter.loadEmployees(zoneId, startDate, endDate);
            }
        } else {
            hideProgressDialog();
        }
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> salesmen) {
        hideProgressDialog();
        this.salesmanList = salesmen;
        if (!hasSelectedSalesman()) { //已选业务员不在新列表中时重置为全部业务员
            salesmanId = -1;
            salesmanText.setText(getString(R.string.label_gas_visit_all_salersman));
        }
        loadBoardFromIds(startDate, endDate, zoneId, salesmanId);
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
        if (Activity.RESULT_OK != resultCode || data == null){
            return;
        }
        // Lets the Serializable ZoneInfo extra be read with this activity's class loader.
        data.setExtrasClassLoader(getClassLoader());


        switch (requestCode) {
            case 1001:
                ZoneInfo selectedZone = (ZoneInfo) data.getSerializableExtra("item");
                zoneId = selectedZone.id;
                areaText.setText(selectedZone.name);

                // The dialog stays up until the employee list arrives in showSalesmen or the
                // request ends in showLoadError.
                showProgressDialog(getString(R.string.msg_loading), true);
                presenter.loadEmployees(zoneId, startDate, endDate);

                break;
            // The result is a name, not an index. For options [all, A(id 5), B(id 7)], picking B
            // gives 7, while the all-salespeople label matches no realname and gives -1. An empty
            // name leaves salesmanId unchanged.
            case 1002:
                String salesman = data.getStringExtra("item");
                salesmanText.setText(salesman);

                if(!TextUtils.isEmpty(salesman)){
                    salesmanId = findSalesmanId(salesman);
                }

                loadBoardFromIds(startDate, endDate, zoneId, salesmanId);
                break;
        }
    }

    /**
     * Converts the millisecond range to strings before handing it to the subclass.
     */
    private void loadBoardFromIds(long startDate, long endDate, long zoneId, long ssId) {

        String begin = DashboardDateUtil.formatDate(startDate);
        String end = DashboardDateUtil.formatDate(endDate);
        loadBoard(begin, end, zoneId, ssId);
    }

    /**
     * Greys out and disables both filters and shows the user's own name as the salesperson;
     * enableFilters undoes the colour and clickability.
     */
    private void showAreaName(String name) {
        areaText.setTextColor(getResources().getColor(R.color.ac7));
        salesmanText.setTextColor(getResources().getColor(R.color.ac7));
        areaLayout.setClickable(false);
        salesmanLayout.setClickable(false);

        salesmanText.setText(userInfo.realname);
        areaText.setText(name);
    }

    /**
     * Returns the id of the first salesperson whose realname equals name, so a duplicate name
     * resolves to the earlier entry; returns -1 when none match.
     */
    private long findSalesmanId(String name) {
        for (int i = 0; i < salesmanList.size(); i ++){
            if (name.equals(salesmanList.get(i).realname)){
                return salesmanList.get(i).id;
            }
        }
        return -1;
    }

    /**
     * Depth-first search that checks each zone before its children. With zoneId -1 it matches only
     * if some zone has id -1, so otherwise the caller resets the label to all areas.
     */
    private boolean containsZone(List<ZoneInfo> zones) {
        for (int i = 0; i < zones.size(); i ++){
            ZoneInfo zone = zones.get(i);
            if (zoneId == zone.id){
                return true;
            }

            if (zone.children != null && !zone.children.isEmpty()){
                if (containsZone(zone.children)) {
                    return true;
                }
            }
        }

        return false;
    }


    private void enableFilters() {
        areaText.setTextColor(getResources().getColor(R.color.mc2));
        salesmanText.setTextColor(getResources().getColor(R.color.mc2));
        areaLayout.setClickable(true);
        salesmanLayout.setClickable(true);

    }

    /**
     * Hook that accepts every range here; a subclass can override it to make the picker ignore a
     * selection.
     */
    protected boolean isDateRangeValid(long startDate, long endDate) {
        return true;
    }

    /**
     * The dialog is built once and reused, but it is loaded with the current range each time it
     * opens.
     */
    private void showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = createDatePicker();
        }

        datePickerDialog.setStartDate(startDate);
        datePickerDialog.setEndDate(endDate);
        DashboardDateUtil.initDatePicker(datePickerDialog);

        datePickerDialog.show();
    }

    private DateRangePickerDialog createDatePicker() {
        DateRangePickerDialog datePickerDialog = new DateRangePickerDialog(BaseDashboardActivity.this, new DateRangePickerDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(long startDate, long endDate) {

                // A rejected range leaves the dates, label and data as they were; an accepted one
                // restarts the chain from the zone list.
                if (isDateRangeValid(startDate, endDate)) {
                    BaseDashboardActivity.this.startDate = startDate;
                    BaseDashboardActivity.this.endDate = endDate;
                    dateText.setText(DashboardDateUtil.formatDateRange(BaseDashboardActivity.this.startDate, BaseDashboardActivity.this.endDate));

                    showProgressDialog(BaseDashboardActivity.this.getString(R.string.msg_loading), true);
                    presenter.loadHistoryOrgs(BaseDashboardActivity.this.startDate, BaseDashboardActivity.this.endDate);
                }
            }
        });
        return datePickerDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_date:
                showDatePicker();
                break;
            case R.id.rl_area:
                openZoneChoice();
                break;
            case R.id.rl_salersman:
                openSalesmanChoice();
                break;
        }
    }

    /**
     * Returns false for a null or empty list, so showSalesmen then falls back to all salespeople.
     */
    private boolean hasSelectedSalesman() {
        if (salesmanList == null || salesmanList.isEmpty()){
            return false;
        }

        for (int i = 0; i < salesmanList.size(); i ++){
            if (salesmanId == salesmanList.get(i).id){
                return true;
            }
        }

        return false;
    }

    /**
     * The chooser gets a new list holding an all-areas entry with id -1 followed by zoneList; the
     * pick returns to onActivityResult under request 1001.
     */
    private void openZoneChoice() {
        if (zoneList == null || zoneList.isEmpty()){
            return;
        }

        ZoneInfo allZone = new ZoneInfo();
        allZone.name = getResources().getString(R.string.label_gas_visit_all_area);
        allZone.id = -1;
        ArrayList<ZoneInfo> options = new ArrayList<>();
        options.add(allZone);
        options.addAll(zoneList);

        Intent intent = new Intent(this, ZoneChoiceListActivity.class);
        intent.putExtra("items", options);
        startActivityForResult(intent, 1001);
    }

    /**
     * The all-salespeople label sits at index 0, so option i+1 is salesmanList.get(i), and no item
     * is preselected. Only the chosen string comes back, under request 1002.
     */
    private void openSalesmanChoice() {
        if (salesmanList == null || salesmanList.isEmpty()){
            return;
        }

        String[] options = new String[salesmanList.size() + 1];
        options[0] = getString(R.string.label_gas_visit_all_salersman);
        for (int i = 0; i < salesmanList.size(); i ++){
            options[i+1] = salesmanList.get(i).realname;
        }

        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", options);
        intent.putExtra("currentSelectedItem", -1);
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DashboardPresenter(this);

        loadDashboard();
    }


    /**
     * Role 2 starts the zone-then-salesperson chain behind a progress dialog. Any other role shows
     * the user's first zone name, or an empty one, and loads the board directly with the current
     * ids, which are -1 unless changed.
     */
    protected void loadDashboard() {
        resetDefaultDates();
        dateText.setText(DashboardDateUtil.formatDateRange(startDate, endDate));
        if (2 == roleType) {
            enableFilters();
            //先征求大区列表，再征求业务员列表
            showProgressDialog(getString(R.string.msg_loading), true);
            presenter.loadHistoryOrgs(startDate, endDate);

        } else {
            //直接征求相关看板数据
            showAreaName(userInfo.zoneInfos != null && !userInfo.zoneInfos.isEmpty() ? userInfo.zoneInfos.get(0).name : "");
            loadBoardFromIds(startDate, endDate, zoneId, salesmanId);

        }
    }

    /**
     * The default range runs from currentMonthStart to the dayEnd of the current time; subclasses
     * can override it.
     */
    protected void resetDefaultDates() {
        startDate = CalendarUtil.currentMonthStart();
        endDate = CalendarUtil.dayEnd(System.currentTimeMillis());
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Read once here; showAreaName and loadDashboard rely on it afterwards.
        userInfo = CrmUserManager.getInstance().getUserInfo();
        roleType = userInfo.roleType;

        dateLayout = (RelativeLayout) findViewById(R.id.rl_date);
        dateText = (TextView)findViewById(R.id.tv_board_date);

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
    public void onDestroy() {
        if (presenter != null){
            presenter.cancelAll();
        }
        super.onDestroy();
    }
}
