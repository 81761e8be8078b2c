/*
 * Shows one organisation's advance-charge alarm details on a screen opened with an org id and an
 * optional query type. setupView reads both extras, binds the views and builds an
 * AdvChargeAlarmPresenter from them, and onCreate then asks that presenter to load only when the
 * query type is 1. The presenter reports back through showAlarmDetail, showRemitRecords and
 * clearRecords. Each callback branches on queryType: type 1 shows the remit-type row and the remit
 * records, while any other value shows the balance row and ignores records.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.station.adapter.RemitRecordAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.AdvChargeAlarmPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmDetail;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeType;
import com.solnorix.plugin.gasstation.admin.station.model.RemitRecord;
import com.solnorix.plugin.gasstation.admin.station.view.AdvanceChargeAlarmView;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.region.util.RegionUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.List;

public class AdvChargeAlarmDetailActivity extends GasBaseActivity implements AdvanceChargeAlarmView {

    /**
     * Key for the org id extra; the query type travels under the literal key "queryType", which
     * setupView reads back with the same string.
     */
    private static final String INTENT_ORG_ID = "INTENT_ORG_ID";

    /**
     * Leaves the query type extra out, so the screen falls back to type 1.
     */
    public static void start(Context context, long orgId) {
        Intent intent = new Intent(context, AdvChargeAlarmDetailActivity.class);
        intent.putExtra(INTENT_ORG_ID, orgId);
        context.startActivity(intent);
    }

    public static void start(Context context, long orgId,  int queryType) {
        Intent intent = new Intent(context, AdvChargeAlarmDetailActivity.class);
        intent.putExtra(INTENT_ORG_ID, orgId);
        intent.putExtra("queryType", queryType);
        context.startActivity(intent);
    }

    /**
     * Defaults to 1 and is replaced in setupView from the intent; every display method branches on
     * it, so it has to be set before presenter callbacks arrive.
     */
    private int queryType = 1;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_advance_charge_detail;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_advance_charge_alarm_detail;
    }

    @Override
    protected void setupView() {
        super.setupView();
        queryType = getIntent().getIntExtra("queryType", 1);
        // A missing extra reads as 0, which passes the check below; only a negative id closes the
        // screen.
        long orgId = getIntent().getLongExtra(INTENT_ORG_ID, 0);
        if (orgId < 0) {
            finish();
            return;
        }
        codeText = findViewById(R.id.tv_company_number);
        nameText = findViewById(R.id.tv_company_name);
        regionText = findViewById(R.id.tv_region);
        addressText = findViewById(R.id.tv_address);
        contactsText = findViewById(R.id.tv_contacts);
        phoneText = findViewById(R.id.tv_contacts_phone);
        quotaText = findViewById(R.id.tv_advance_charge_quota);
        typeText = findViewById(R.id.tv_advance_charge_type);
        thresholdLayout = findViewById(R.id.ll_advance_charge_threshold);
        thresholdText = findViewById(R.id.tv_advance_charge_threshold);
        balanceText = findViewById(R.id.tv_balance);
        balanceLayout = findViewById(R.id.layout_balance);
        remitTypeLayout = findViewById(R.id.layout_remit_type);
        remitLine = findViewById(R.id.view_line_remit_info);
        remitTypeText = findViewById(R.id.tv_remit_type);
        remitInfoTitleText = findViewById(R.id.tv_remit_info_title);
        remitInfoTipText = findViewById(R.id.tv_remit_info_tip);
        remitRecordList = findViewById(R.id.lv_remit_record_list);
        presenter = new AdvChargeAlarmPresenter(this, orgId, queryType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter and queryType are both assigned in setupView, so this needs setupView to have
        // run already, or presenter would still be null; for any type other than 1 nothing is
        // loaded here.
        if (queryType == 1) {
            presenter.loadData();
        }
    }

    /**
     * Views looked up once in setupView and written by the presenter callbacks below.
     */
    private TextView codeText;
    private TextView nameText;
    private TextView regionText;
    private TextView addressText;
    private TextView contactsText;
    private TextView phoneText;
    private TextView quotaText;
    private TextView typeText;
    private LinearLayout thresholdLayout;
    private TextView thresholdText;
    private TextView balanceText;
    private View balanceLayout;
    private View remitTypeLayout;
    private TextView remitTypeText;
    private TextView remitInfoTitleText;
    private TextView remitInfoTipText;
    private WrapHeightListView remitRecordList;
    private View remitLine;

    private AdvChargeAlarmPresenter presenter;

    @Override
    public void showAlarmDetail(AdvanceChargeAlarmDetail detail) {
        codeText.setText(detail.code);
        nameText.setText(detail.innerName);
        // Province and city names are joined with one space, each passed through
        // RegionUtil.getFullPlaceNameWithoutProvince.
        String region = RegionUtil.getFullPlaceNameWithoutProvince(detail.province) + " " + RegionUtil.getFullPlaceNameWithoutProvince(detail.city);
        regionText.setText(region);
        addressText.setText(detail.address);
        contactsText.setText(detail.linkMan);
        phoneText.setText(detail.linkMobile);

        // advanceMoney is formatted by MoneyUtil.formatFen and put into the common yuan template;
        // the threshold and balance amounts below use the same pattern.
        String quotaStr = getString(R.string.gs_common_s_yuan, MoneyUtil.formatFen(detail.advanceMoney));
        quotaText.setText(quotaStr);

        AdvanceChargeType type = AdvanceChargeType.get(detail.type);
        // Only the ONCE type hides the threshold row; its text is still filled in below either
        // way.
        if (type.getType() == AdvanceChargeType.ONCE.getType()) {
            thresholdLayout.setVisibility(View.GONE);
        }
        typeText.setText(type.getName());

        String thresholdStr = getString(R.string.gs_common_s_yuan, MoneyUtil.formatFen(detail.alarmMoney));
        thresholdText.setText(thresholdStr);

        if (queryType == 1) {
            remitTypeLayout.setVisibility(View.VISIBLE);
            // With no contract version the remit-type row stays visible but its text is never set.
            if (detail.contractVersion == null) {
                return;
            }

            String remitTypeStr;
            // Version 1 shows the fixed-amount label; any other non-null version shows the
            // average-daily label.
            if (detail.contractVersion == 1) {
                remitTypeStr = getString(R.string.gas_advance_fixed_amount);
            } else {
                remitTypeStr = getString(R.string.gas_advance_average_daily);
            }
            remitTypeText.setText(remitTypeStr);
        } else {
            // Query types other than 1 show the balance row and never touch the remit-type row.
            balanceLayout.setVisibility(View.VISIBLE);
            String balanceStr = getString(R.string.gs_common_s_yuan, MoneyUtil.formatFen(detail.balance));
            balanceText.setText(balanceStr);
        }
    }

    @Override
    public void showRemitRecords(List<RemitRecord> records) {
        // Records are shown only for query type 1; a new adapter is built on each call and
        // replaces the one already set on the list.
        if (queryType == 1) {
            remitInfoTipText.setVisibility(View.VISIBLE);
            remitInfoTitleText.setVisibility(View.VISIBLE);
            remitInfoTitleText.setVisibility(View.VISIBLE);
            //展示信息时分割线和数据一起展示
            remitLine.setVisibility(View.VISIBLE);

            remitRecordList.setVisibility(View.VISIBLE);
            RemitRecordAdapter adapter = new RemitRecordAdapter(this, records);
            remitRecordList.setAdapter(adapter);
        }
    }

    @Override
    public void clearRecords() {
        // Only a toast is shown; views that are already filled keep their contents.
        MessageToastFactory.getInstance().showToast(R.string.gs_no_data);
    }
}
