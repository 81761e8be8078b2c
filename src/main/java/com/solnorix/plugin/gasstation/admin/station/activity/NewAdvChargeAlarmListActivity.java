/*
 * Lists advance-charge alarm items in a paged list, with filters for zone, salesman and risk
 * status, plus remittance date for query type 1. The filter fields feed getListParams, and each
 * filter change calls refreshList, whether it comes from a choice screen in onActivityResult or
 * from the date dialog. Zone and salesman lists come from SalesmanZonePresenter callbacks: role
 * type 2 loads zones at setup, each loaded zone list triggers a salesman load, and picking a new
 * zone reloads salesmen and clears the salesman filter. Role type 1 users get a toast instead of
 * the zone or salesman pickers.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.SalesmanZonePresenter;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.SalesmanZoneView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.station.adapter.AdvanceChargeAlarmAdapter2;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.admin.station.model.RiskStatus;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.DateResetDialog;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class NewAdvChargeAlarmListActivity extends BaseListActivity<AdvanceChargeAlarmItem>
        implements SalesmanZoneView {

    private AdvanceChargeAlarmPresenter listPresenter;

    private SalesmanZonePresenter dataLoader;
    private int roleType;

    protected CrmUserInfo userInfo;
    protected List<ZoneInfo> zoneInfos;
    protected List<SalesmanInfo> salesmen;

    private TextView areaText;
    private TextView salesmanText;
    private TextView statusText;

    private TextView remitTimeText;

    /**
     * -1 means no zone or salesman filter is set; the all-areas option in the zone picker uses -99
     * instead.
     */
    private long zoneId = -1;
    private long salesmanId = -1;
    /**
     * Starts at the all-statuses value, which initFilterLabels shows as the generic status label.
     */
    private int riskStatusType = RiskStatus.RISK_ALL.getType();
    /**
     * Taken from the launch extra; 2 selects the company title, and only 1 reveals the remittance
     * date row.
     */
    private int queryType = 1;
    /**
     * An empty string means no date filter, and the dialog's reset puts this value back.
     */
    private String remitTime = "";

    public static void start(Activity activity, int queryType) {
        Intent intent = new Intent(activity, NewAdvChargeAlarmListActivity.class);
        intent.putExtra("queryType", queryType);
        activity.startActivity(intent);
    }

    /**
     * Used for roles other than 2, where the user's own name and first zone are shown as fixed
     * selections.
     */
    private void showDefaultSelection(String name) {
        salesmanText.setText(userInfo.realname);
        areaText.setText(name);
    }

    /**
     * Linear search by real name that returns the first match's id; a name with no match gives -1,
     * the same value as having no salesman filter.
     */
    private long getSalesmanId(String name) {
        for (int i = 0; i < salesmen.size(); i++) {
            if (name.equals(salesmen.get(i).realname)) {
                return salesmen.get(i).id;
            }
        }
        return -1;
    }

    private void initFilterLabels() { //NOSONAR
        // Role 2 loads zones asynchronously, and onZonesLoaded then loads the salesmen; until
        // those lists arrive, showZoneChoice and showSalesmanChoice do nothing because their lists
        // are empty.
        if (2 == roleType) {
            dataLoader.loadZones(roleType);
        } else {
            if (!CollectionsUtil.isEmpty(userInfo.zoneInfos)) {
                showDefaultSelection(userInfo.zoneInfos.get(0).name);
            }
        }
        // 风控状态
        if (riskStatusType == RiskStatus.RISK_ALL.getType()) {
            statusText.setText(R.string.gas_advance_charge_status);
        } else {
            statusText.setText(RiskStatus.get(riskStatusType).getName());
        }
    }

    private void showZoneChoice() {
        if (!CollectionsUtil.isEmpty(zoneInfos)) {
            // 增加全部选项
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.name = getResources().getString(R.string.gs_all_area);
            // -99 marks the all-areas entry; choosing it sets zoneId to -99 in onActivityResult,
            // which differs from the initial -1.
            zoneInfo.id = -99L;
            ArrayList<ZoneInfo> dataList = new ArrayList<>();
            dataList.add(zoneInfo);
            dataList.addAll(zoneInfos);

            Intent intent = new Intent(NewAdvChargeAlarmListActivity.this, ZoneChoiceListActivity.class);
            intent.putExtra("items", dataList);
            startActivityForResult(intent, 1001);
        }
    }

    private void showSalesmanChoice() {
        if (!CollectionsUtil.isEmpty(salesmen)) {
            // 增加全部选项
            String[] salesmanData = new String[salesmen.size() + 1];
            salesmanData[0] = getString(R.string.gs_all_bd);
            for (int i = 0; i < salesmen.size(); i++) {
                // Names sit one slot later than in salesmen because index 0 holds the all option.
                salesmanData[i + 1] = salesmen.get(i).realname;
            }
            Intent intent = new Intent(NewAdvChargeAlarmListActivity.this, GasSingleChoiceListActivity.class);
            intent.putExtra("items", salesmanData);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, 1002);
        }
    }

    private void showRiskStatusChoice() {

        Intent intent = new Intent(NewAdvChargeAlarmListActivity.this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", RiskStatus.getNames());
        // 已选项
        intent.putExtra("currentSelectedItem", -1);
        startActivityForResult(intent, 1003);
    }

    // ListActivity overrides ---------------------------------------------------------------------

    @Override
    protected ListPresenter<AdvanceChargeAlarmItem> createPresenter() {
        // Returns the instance that onCreate built before calling super.onCreate.
        return listPresenter;
    }

    @Override
    protected void onListItemClick(AdvanceChargeAlarmItem data, int position) {
        AdvChargeAlarmDetailActivity.start(this, data.orgId, queryType);
    }

    @Override
    protected ListAdapter2 createAdapter() {
        return new AdvanceChargeAlarmAdapter2(this, null, queryType);
    }

    @Override
    protected Object[] getListParams() {
        // Current filter values, in the order zone, salesman, risk status, query type, remit time.
        return new Object[]{zoneId, salesmanId, riskStatusType, queryType, remitTime};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_more_gas_station);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_advance_new_charge_alarm_list;
    }

    @Override
    protected int getTitleResourceId() {
        return queryType == 2 ? R.string.gas_advance_new_charge_alarm_company :
                R.string.gas_advance_new_charge_alarm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//NOSONAR
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the filters and the list unchanged.
        if (RESULT_OK != resultCode || data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                // Choosing the zone already in effect does nothing; a new zone reloads that zone's
                // salesmen and resets the salesman filter to -1 with the generic label.
                if (zoneId != zoneInfo.id) {
                    zoneId = zoneInfo.id;
                    areaText.setText(zoneInfo.name);
                    dataLoader.loadSalesmen(zoneId);
                    salesmanId = -1;
                    salesmanText.setText(getString(R.string.gs_label_bd));
                }
                break;
            case 1002:
                String item = data.getStringExtra("item");
                salesmanText.setText(item);
                // An empty result updates the label but keeps the previous salesmanId.
                if (!TextUtils.isEmpty(item)) {
                    salesmanId = getSalesmanId(item);
                }
                break;
            case 1003:
                String status = data.getStringExtra("item");
                if (RiskStatus.RISK_ALL.getName().equals(status)) {
                    statusText.setText(R.string.gas_advance_charge_status);
                } else {
                    statusText.setText(status);
                }
                // The status name is mapped back to its type, so picking the all option puts
                // riskStatusType back to the all value, which matches the generic label set above.
                riskStatusType = RiskStatus.get(status).getType();
                break;
            default:
                // Unknown request codes return without refreshing the list.
                return;
        }
        // Reached only after one of the three known results, so each of those filter changes
        // reloads the list.
        refreshList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are set before super.onCreate because createPresenter returns listPresenter
        // and setupView reads queryType and roleType; if the base onCreate calls those methods,
        // they see values already set.
        queryType = getIntent().getIntExtra("queryType", 1);

        userInfo = CrmUserManager.getInstance().getUserInfo();
        roleType = userInfo.roleType;

        listPresenter = new AdvanceChargeAlarmPresenter(this);

        dataLoader = new SalesmanZonePresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Releases the list presenter and cancels pending zone and salesman loads before the
        // activity is destroyed.
        if (listPresenter != null) {
            listPresenter.release();
        }
        if (dataLoader != null) {
            dataLoader.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        remitTimeText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                DateResetDialog dateResetDialog = new DateResetDialog(NewAdvChargeAlarmListActivity.this,
                        R.style.MyHoloDialog);
                dateResetDialog.setDateListener(new DateResetDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        remitTime = date;
                        remitTimeText.setText(date);
                        refreshList();
                    }
                });
                dateResetDialog.setResetListener(new DateResetDialog.OnResetListener() {
                    @Override
                    public void onReset() {
                        remitTime = "";
                        remitTimeText.setText(R.string.gas_advance_remit_time);
                        refreshList();
                    }
                });
                dateResetDialog.show();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        areaText = findViewById(R.id.tv_visit_all_area);
        salesmanText = findViewById(R.id.tv_visit_all_salersman);
        statusText = findViewById(R.id.tv_risk_status);
        remitTimeText = findViewById(R.id.tv_remit_time);
        View remitTimeLayout = findViewById(R.id.rl_remit_time);
        // Only query type 1 makes the remittance date row visible; for other types the row keeps
        // the visibility set in its layout.
        if (queryType == 1) {
            remitTimeLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.rl_area).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Role 1 gets a no-authority toast instead of the picker.
                if (roleType == 1) {
                    showToast(R.string.gs_no_authority);
                } else {
                    showZoneChoice();
                }
            }
        });
        findViewById(R.id.rl_salersman).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (roleType == 1) {
                    showToast(R.string.gs_no_authority);
                } else {
                    showSalesmanChoice();
                }
            }
        });
        findViewById(R.id.rl_advance_status).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showRiskStatusChoice();
            }
        });
        // Runs after the text views are found, because it writes to them.
        initFilterLabels();
    }

    @Override
    public void onZonesLoaded(List<ZoneInfo> zoneInfos) {
        this.zoneInfos = zoneInfos;
        // Uses the current zoneId, which is still -1 on the first load.
        dataLoader.loadSalesmen(zoneId);
    }

    @Override
    public void onSalesmenLoaded(List<SalesmanInfo> salesmen) {
        this.salesmen = salesmen;
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
