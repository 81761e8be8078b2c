/*
 * Shows one visit's record for a gas station and lets the user start an accompany visit from it.
 * setupView reads the intent extras, adds an inflated header to the accompany list and asks
 * VisitDetailPresenter to load the visit. The presenter answers through the VisitDetailView
 * callbacks. showVisitDetail fills the header through showDetail and the add button, and hands the
 * accompany list to the adapter. A tap on the add button gets a location, converts it and passes
 * it to the presenter. showVisitDetailForEdit opens the add screen with request code 1000, and an
 * OK result with that code reloads the visit.
 */
package com.solnorix.plugin.gasstation.admin.visit.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AddAccompanyVisitActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialDetailActivity;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.station.activity.MaintainGsBaseInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.visit.GasStatusAcvitity;
import com.solnorix.plugin.gasstation.admin.visit.adapter.AccompanyVisitAdapter;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDetailView;
import com.solnorix.plugin.gasstation.admin.visit.model.GasBaseStatusInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitPurpose;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitStage;
import com.solnorix.plugin.gasstation.admin.visit.presenter.VisitDetailPresenter;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.plugin.gasstation.utils.location.LocationSettingsHelper;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.beltetia.wllocation.PositionUtil;
import com.beltetia.wllocation.WLLatLonPoint;

import java.util.List;

public class VisitDetailActivity extends BaseActivity implements VisitDetailView {
    /**
     * Holds every visit field shown above the accompany list; showDetail, showPurposes and
     * showMessage look their views up in it, so it must be inflated in setupView before any
     * presenter callback arrives.
     */
    private View headerView;
    private Button addAccompanyButton;
    /**
     * Comes from the "id" extra, or -1 when the extra is absent; used for every load and passed on
     * to the add-accompany screen.
     */
    private long visitId;
    /**
     * Comes from the "gasStationId" extra, or -1 when absent; only forwarded to the add-accompany
     * screen.
     */
    private long gasStationId;
    private AccompanyVisitAdapter adapter;
    private VisitDetailPresenter presenter;
    /**
     * Used as the screen title and forwarded to the material and add-accompany screens; null if
     * the extra was not given.
     */
    private String gasStationName;

    /**
     * The extra keys written here must match the ones readIntentExtras reads, or the screen falls
     * back to -1 ids and a null title.
     */
    public static void start(Activity context, long visitId, long gasStationId, String gasStationName, boolean hasAddEntry) {
        Intent intent = new Intent(context, VisitDetailActivity.class);
        intent.putExtra("id", visitId);
        intent.putExtra("gasStationName", gasStationName);
        intent.putExtra("gasStationId", gasStationId);
        intent.putExtra("hasAddEntry", hasAddEntry);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_visit_detail;
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource is supplied; setupView sets the title from the station name instead.
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so returning from a child screen without saving
        // does not trigger a reload.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // 1000 is the request code passed in showVisitDetailForEdit; reloading refreshes the
            // header and the accompany list after a new accompany visit is saved.
            case 1000:
                presenter.loadVisit(visitId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
    }

    /**
     * Makes the base-info row visible and, on each tap, converts the captured basicInfo into the
     * three models the maintain screen expects before opening it.
     */
    private void bindMaintainInfo(final VisitDetail.BasicInfo basicInfo){
        View ll_gas_base_info_maintain = headerView.findViewById(R.id.ll_gas_base_info_maintain);
        ll_gas_base_info_maintain.setVisibility(View.VISIBLE);
        ll_gas_base_info_maintain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                BizRoadDetail bizRoadDetail = BizRoadDetail.convert(basicInfo);
                GsPlatformInfo gsPlatformInfo = GsPlatformInfo.convert(basicInfo);
                GasBrandInfoMode gasBrandInfoMode = GasBrandInfoMode.convert(basicInfo);
                MaintainGsBaseInfoActivity.start(VisitDetailActivity.this, bizRoadDetail, gsPlatformInfo, gasBrandInfoMode, false);
            }
        });
    }

    /**
     * Makes the operating-status row visible; each tap converts the captured status info and opens
     * the status detail screen.
     */
    private void bindStateInfo(final VisitDetail.OperationStatusInfo operationStatusInfo){
        View ll_gas_state_info = headerView.findViewById(R.id.ll_gas_state_info);
        ll_gas_state_info.setVisibility(View.VISIBLE);
        ll_gas_state_info.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GasBaseStatusInfo gsStatusInfo = GasBaseStatusInfo.convert(operationStatusInfo);
                GasStatusAcvitity.startDetail(VisitDetailActivity.this, gsStatusInfo);
            }
        });
    }

    private void showPurposes(String purposes) {
        LinearLayout ll_purposes = (LinearLayout) headerView.findViewById(R.id.ll_purpose);
        // Old rows are cleared first so a reload after onActivityResult does not duplicate purpose
        // entries.
        ll_purposes.removeAllViews();
        List<Pair<String, String>> results = VisitPurpose.convert(purposes);
        // When conversion yields no pairs, the container stays empty rather than being hidden.
        if (CollectionsUtil.isEmpty(results)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (Pair<String, String> resultPair : results) {
            // One key/value row is inflated per pair and appended in list order.
            View view = inflater.inflate(R.layout.visit_purpose_item, null);
            TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
            tv_key.setText(resultPair.first);
            tv_value.setText(resultPair.second);
            ll_purposes.addView(view);
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Extras must be read before the title is set and before loadVisit, since both use the
        // fields it fills.
        readIntentExtras();
        setTitle(gasStationName);
        addAccompanyButton = (Button) findViewById(R.id.btn_add_accompany);
        // The adapter starts without items; showVisitDetail supplies them once the visit arrives.
        adapter = new AccompanyVisitAdapter(this, null);
        ListView lv_related_accompany_visit = (ListView) findViewById(R.id.lv_related_accompany_visit);
        headerView = LayoutInflater.from(this).inflate(R.layout.visit_detail_visit_info, null);
        // The header is added before setAdapter, because older platform versions reject a header
        // added after an adapter is set.
        lv_related_accompany_visit.addHeaderView(headerView);
        lv_related_accompany_visit.setAdapter(adapter);
        // The presenter is created after headerView and adapter exist, so its callbacks find both
        // ready.
        presenter = new VisitDetailPresenter(this);
        presenter.loadVisit(visitId);
    }


    private void readIntentExtras() {
        visitId = getIntent().getLongExtra("id", -1);
        gasStationName = getIntent().getStringExtra("gasStationName");
        gasStationId = getIntent().getLongExtra("gasStationId", -1L);
    }

    /**
     * Fills the header from a loaded visit. Common fields come first, then rows that depend on the
     * station status, then optional linked sections whose rows are shown only when their data is
     * present.
     */
    private void showDetail(final VisitDetail detail) {
        ((TextView) headerView.findViewById(R.id.tv_visit_content)).setText(detail.content);
        ((TextView) headerView.findViewById(R.id.tv_address)).setText(detail.address);
        ((TextView) headerView.findViewById(R.id.tv_visit_start_time)).setText(DateTimeUtil.format(detail.visitStartTime, "MM-dd HH:mm"));
        ((TextView) headerView.findViewById(R.id.tv_visit_end_time)).setText(DateTimeUtil.format(detail.visitEndTime, "MM-dd HH:mm"));
        ((TextView) headerView.findViewById(R.id.tv_visit_submit_time)).setText(DateTimeUtil.format(detail.createTime, "MM-dd HH:mm"));
        // The stage row is hidden when the stage code resolves to no name; otherwise the same
        // lookup is repeated to set the text.
        if (StringUtil.isEmpty(VisitStage.getVisitStageName(this, detail.stage))){
            headerView.findViewById(R.id.ll_stage).setVisibility(View.GONE);
        }else {
            ((TextView) headerView.findViewById(R.id.tv_visit_stage)).setText(VisitStage.getVisitStageName(this, detail.stage));
        }
        // Index 0 of the yes/no array is shown only for the value 1; any other value, such as 0 or
        // 2, shows index 1.
        String[] yesOrNo = getResources().getStringArray(R.array.yes_or_no);
        ((TextView) headerView.findViewById(R.id.tv_is_kp)).setText(detail.isKp == 1 ? yesOrNo[0] : yesOrNo[1]);
        ((TextView) headerView.findViewById(R.id.tv_kp_duty)).setText(detail.dutyName);
        ((TextView) headerView.findViewById(R.id.tv_cooperation_intention)).setText(IntentionLevel.getLabelByCode(this, detail.intention));
        ((TextView) headerView.findViewById(R.id.tv_is_available_visit)).setText(detail.isValid == 1 ? yesOrNo[0] : yesOrNo[1]);

        UploadPictureCommonView uc_img_view = (UploadPictureCommonView) headerView.findViewById(R.id.uc_img_view);
        // Hides the add button and resets the picture view before images are set, so a reload
        // starts from an empty picture view.
        uc_img_view.setShowAddButton(false).reset();
        if (!CollectionsUtil.isEmpty(detail.imgUrlList)) {
            uc_img_view.setImageUrls(detail.imgUrlList, false);
        } else {
            headerView.findViewById(R.id.ll_image).setVisibility(View.GONE);
        }

        // status must not be null: both this equals call and the switch below would throw on null.
        // UNKNOWN hides station type and purposes; every other status shows the purposes and the
        // status description.
        if (detail.status.equals(GsStatus.UNKNOWN)) {
            headerView.findViewById(R.id.ll_station_type).setVisibility(View.GONE);
            headerView.findViewById(R.id.ll_purpose).setVisibility(View.GONE);
        } else {
            showPurposes(detail.purposeList);
            ((TextView) headerView.findViewById(R.id.tv_station_type)).setText(detail.status.getStatusDecs());
        }
        // Each known status adds its own rows; UNKNOWN adds nothing beyond the common fields.
        switch (detail.status) {
            case UNKNOWN:
                break;
            case CHECK:
                headerView.findViewById(R.id.ll_sign).setVisibility(View.VISIBLE);
                headerView.findViewById(R.id.ll_sign_reason).setVisibility(View.VISIBLE);
                // willSign chooses both the yes/no value and which reason title labels the sign
                // reason.
                if (detail.willSign) {
                    ((TextView) headerView.findViewById(R.id.tv_will_sign)).setText(R.string.gs_common_yes);
                    ((TextView) headerView.findViewById(R.id.tv_sign_reason_title)).setText(R.string.will_sign_reason);
                } else {
                    ((TextView) headerView.findViewById(R.id.tv_will_sign)).setText(R.string.gs_common_no);
                    ((TextView) headerView.findViewById(R.id.tv_sign_reason_title)).setText(R.string.will_not_sign_reason);
                }
                ((TextView) headerView.findViewById(R.id.tv_will_sign_reason)).setText(detail.signReason);
                break;
            case WAIT_RUN:
                // The purpose container is made visible again when a purpose list exists;
                // showPurposes has already filled it, because WAIT_RUN is not UNKNOWN.
                if (detail.purposeList != null) {
                    headerView.findViewById(R.id.ll_purpose).setVisibility(View.VISIBLE);
                }
                break;
            case RUN_ONLINE:
                // The renewal rows need three things: a purpose list, the fixed purpose label in
                // the literal being present in it, and a recorded renewal answer. willRenewal
                // equal to 1 reads as yes, and any other value reads as no.
                if (detail.purposeList != null && detail.purposeList.contains("续签洽谈") && detail.willRenewal != null) {
                    headerView.findViewById(R.id.ll_renewal).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.ll_renewal_reason).setVisibility(View.VISIBLE);
                    if (detail.willRenewal == 1) {
                        ((TextView) headerView.findViewById(R.id.tv_will_renewal)).setText(R.string.gs_common_yes);
                        ((TextView) headerView.findViewById(R.id.tv_renewal_reason_title)).setText(R.string.will_renewal_reason);
                    } else {
                        ((TextView) headerView.findViewById(R.id.tv_will_renewal)).setText(R.string.gs_common_no);
                        ((TextView) headerView.findViewById(R.id.tv_renewal_reason_title)).setText(R.string.will_not_renewal_reason);
                    }
                    ((TextView) headerView.findViewById(R.id.tv_renewal_reason)).setText(detail.renewalReason);
                }
                // The station problem text is shown for every online station, whether or not the
                // renewal rows appeared.
                headerView.findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
                ((TextView) headerView.findViewById(R.id.tv_reason_title)).setText(R.string.station_problem);
                ((TextView) headerView.findViewById(R.id.tv_reason)).setText(detail.problem);
                break;
            case RUN_OFFLINE:
                // Same renewal rule as RUN_ONLINE.
                if (detail.purposeList != null && detail.purposeList.contains("续签洽谈") && detail.willRenewal != null) {
                    headerView.findViewById(R.id.ll_renewal).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.ll_renewal_reason).setVisibility(View.VISIBLE);
                    if (detail.willRenewal == 1) {
                        ((TextView) headerView.findViewById(R.id.tv_will_renewal)).setText(R.string.gs_common_yes);
                        ((TextView) headerView.findViewById(R.id.tv_renewal_reason_title)).setText(R.string.will_renewal_reason);
                    } else {
                        ((TextView) headerView.findViewById(R.id.tv_will_renewal)).setText(R.string.gs_common_no);
                        ((TextView) headerView.findViewById(R.id.tv_renewal_reason_title)).setText(R.string.will_not_renewal_reason);
                    }
                    ((TextView) headerView.findViewById(R.id.tv_renewal_reason)).setText(detail.renewalReason);
                }
                // Unlike RUN_ONLINE, the shared reason row is titled and filled with the offline
                // reason.
                headerView.findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
                ((TextView) headerView.findViewById(R.id.tv_reason_title)).setText(R.string.offline_reason);
                ((TextView) headerView.findViewById(R.id.tv_reason)).setText(detail.offlineReason);
                break;
        }
        // Each linked section below stays hidden unless the visit carries that part of the data.
        if (detail.basicInfo != null){
            bindMaintainInfo(detail.basicInfo);
        }
        if (detail.operationStatusInfo != null){
            bindStateInfo(detail.operationStatusInfo);
        }
        if (detail.materialDetails != null){
            // Copied to a final local so the click listener can capture it.
            final MaterialDetails materialDetails = detail.materialDetails;
            View ll_materiel_info = headerView.findViewById(R.id.ll_materiel_info);
            ll_materiel_info.setVisibility(View.VISIBLE);
            ll_materiel_info.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    MaterialDetailActivity.startMaintain(VisitDetailActivity.this, materialDetails, gasStationName, false);
                }
            });
        }
        if (detail.gatherInfo != null){
            // This row is looked up through the activity rather than through headerView.
            View ll_gas_price_info = findViewById(R.id.ll_gas_price_info);
            ll_gas_price_info.setVisibility(View.VISIBLE);
            ll_gas_price_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the gathered price info read-only, using the captured detail.
                    AddGatherInfoActivity.launchReadOnly(VisitDetailActivity.this, detail.gatherInfo);
                }
            });
        }
        // The abnormal-content block appears only when exception text exists; label names are
        // prepended to it.
        if (StringUtil.isNotEmpty(detail.exceptionContent)) {
            headerView.findViewById(R.id.layout_unusual_content).setVisibility(View.VISIBLE);
            TextView tv_visit_unusual_content = ((TextView) headerView.findViewById(R.id.tv_visit_unusual_content));
            StringBuilder sb = new StringBuilder();
            // Labels are joined with commas, the trailing comma is dropped, and a newline
            // separates them from the text. For example, labels "A" and "BC" build "A,BC," then
            // "A,BC", and the result is "A,BC\n" followed by the exception text.
            if(!CollectionsUtil.isEmpty(detail.labels)){
                for (GsLabel label : detail.labels){
                    sb.append(label.name).append(",");
                }
                if (sb.length() > 1){
                    sb.deleteCharAt(sb.length() - 1);
                }
                if(sb.length() > 1){
                    sb.append("\n");
                }
            }
            sb.append(detail.exceptionContent);
            tv_visit_unusual_content.setText(sb.toString());
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter the activity it needs for context-bound work.
        return this;
    }

    @Override
    public void showVisitDetail(final VisitDetail detail) {
        // true here means the visit has no accompany visits yet. That allows the add button and
        // hides the related-visits title.
        boolean showAccompany = false;
        if ((detail.accompanyVisit == null || detail.accompanyVisit.isEmpty())) {
            showAccompany = true;
        }
        // The add button appears only when the visit is valid, the user holds the
        // accompany-record-add permission, and no accompany visit exists yet; otherwise it is
        // hidden.
        if (detail.isValidVisit() && CrmUserManager.hasPermission(Permission.ACCOMPANY_RECORD_ADD) && showAccompany) {
            addAccompanyButton.setVisibility(View.VISIBLE);
            addAccompanyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap requests a fresh location; the presenter's location check runs only
                    // after a fix arrives.
                    new LocationHelper(VisitDetailActivity.this).requestLocation(true, false, new LocationHelper.LocationCallback() {

                        @Override
                        public void onLocated(LatLonPoint point) {
                            // A missing fix ends the tap silently, with no message and no
                            // presenter call.
                            if (point == null) {
                                return;
                            }

                            // The fix arrives as GCJ-02 and is converted to BD-09 before
                            // checkLocation, so the presenter always receives BD-09 coordinates.
                            WLLatLonPoint bdPoint = PositionUtil.gcj02_To_Bd09(point.getLatitude(), point.getLongitude());
                            presenter.checkLocation(detail, new LatLonPoint(bdPoint.getLatitude(), bdPoint.getLongitude()));
                        }
                    });
                }
            });
        } else {
            addAccompanyButton.setVisibility(View.GONE);
        }
        // The header is filled on every load, after the button state is decided.
        showDetail(detail);
        findViewById(R.id.tv_related_accompany_visits_title).setVisibility(showAccompany ? View.GONE : View.VISIBLE);
        // Replaces the adapter's items with the visit's accompany list, which may be null or
        // empty.
        adapter.setItems(detail.accompanyVisit);
    }



    @Override
    public void showMessage(String message) {
        // Shows the contract end time in its header row; an empty message hides that row.
        if (StringUtil.isEmpty(message)){
            headerView.findViewById(R.id.ll_contract_end_time).setVisibility(View.GONE);
        }else {
            ((TextView) headerView.findViewById(R.id.tv_contract_end_time)).setText(message);
        }
    }

    @Override
    public void showVisitDetailForEdit(VisitDetail detail) {
        // Request code 1000 makes onActivityResult reload this visit when the add screen returns
        // OK.
        AddAccompanyVisitActivity.start(this, visitId, gasStationName, gasStationId, detail.visitorName, 1000);
    }

    @Override
    public void showFarDistanceLocationError() {
        // Alert with a cancel button on the left and an enable-location button on the right. The
        // left handler does nothing itself, and the right one opens the system location settings.
        DialogFactory.createDialog(this, new DialogParams(null, getString(R.string.gs_far_distance_location_tip_accompany), DialogLevel.ALERT, getString(R.string.gas_cancel), getString(R.string.gs_enable_location)),
                new AbstractDialogClickListener() {
                    @Override
                    public void onLeftButtonClick(AbsWLQQDialog dialog, View view) {
                    }

                    @Override
                    public void onRightButtonClick(AbsWLQQDialog dialog, View view) {
                        LocationSettingsHelper.openLocationSettings(VisitDetailActivity.this);
                    }

                }).show();
    }
}
