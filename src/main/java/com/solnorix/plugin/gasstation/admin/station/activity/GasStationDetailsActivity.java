/*
 * Shows one gas station's full record and the actions an admin can take on it, chosen by the
 * station's cooperation status. On create it reads intent extras, either one JSON item or separate
 * extras, and paints the name and status at once. It then builds a presenter keyed by the station
 * id and asks it to load the detail and the visit records. The public showDetail stores the status
 * and external id in fields and then fills every section in turn; click listeners read those
 * fields when they fire. Actions either call the presenter or start other screens with request
 * codes, and onActivityResult turns a successful result into a reload or a status change.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.banner.Banner;
import com.solnorix.dialog.AbsDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.Permission;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.WaitFollowGsItem;
import com.solnorix.plugin.gasstation.admin.station.adapter.ScheduleAdapter;
import com.solnorix.plugin.gasstation.admin.station.adapter.ServiceInfoAdapter;
import com.solnorix.plugin.gasstation.admin.station.adapter.VisitRecordAdapter;
import com.solnorix.plugin.gasstation.admin.station.contract.GasStationDetailPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.CooperateInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabelExtra;
import com.solnorix.plugin.gasstation.admin.station.model.ImageInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ReviewRecord;
import com.solnorix.plugin.gasstation.admin.station.model.Schedule;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.admin.station.model.TrunkStationType;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.LoopType;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.RoadType;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.SubmitOnlineInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.view.GasStationDetailView;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitRecordActivity;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.maproute.LocalMapNavigationWidget;
import com.solnorix.plugin.gasstation.maproute.model.MapBean;
import com.solnorix.plugin.gasstation.region.AddressFormatter;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.utils.location.LocationSettingsHelper;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class GasStationDetailsActivity extends GasBaseActivity implements GasStationDetailView {

    /**
     * Request codes for screens started for a result, matched in onActivityResult: 1000 is used by
     * clearVisitRecords (add visit), 1001 by showProgress (gas collection home) and 1002 by
     * loadDetail(long) (submit online info).
     */
    private static final int REQUEST_VISIT_RECORD_NEW = 1000;
    private static final int REQUEST_CODE_FOR_GAS_ONLINE = 1001;
    private static final int REQUEST_CODE_UPLOAD_IMAGES = 1002;
    /**
     * Null until onCreate has read the station id; detached in onDestroy.
     */
    private GasStationDetailPresenter presenter;

    private LinearLayout businessInfoSection;
    private ServiceInfoAdapter serviceInfoAdapter;
    private ScheduleAdapter followUpAdapter;
    private VisitRecordAdapter visitAdapter;
    private TextView checkAllButton;
    private LinearLayout visitRecordLayout;
    /**
     * Label info handed to the add-visit screen; comes from the serializable extra or is built
     * from the JSON item's labels, and stays null if neither supplies it.
     */
    private GsLabelExtra labelExtra;
    private ScrollView detailsScrollView;
    private TextView gasTypeText;
    private LinearLayout oilTypeLayout;
    /**
     * Current status, set only by the public showDetail; it stays null until the first full detail
     * arrives, and isContractStage and the price-row click read it at click time.
     */
    private GasnerStatus gasnerStatus;
    /**
     * Follow-up records last passed to showFollowUp; limitSchedules returns this list or a view of
     * its first three entries.
     */
    private List<Schedule> schedules;
    /**
     * Starts true; while true the follow-up list is cut to three rows and the toggle reads 'more'.
     * Each tap on the more row flips it.
     */
    private boolean followUpExpanded = true;
    private LinearLayout mienEntryLayout;
    private TextView startGradingText;
    private TextView nowGradingText;
    /**
     * Shared by every banner holder: disk caching and RGB_565 bitmaps. Built in onCreate after
     * readIntentExtras, whose partial detail has no images, so no banner page is set before it
     * exists.
     */
    private DisplayImageOptions imageOptions;
    private View startGradingLayout;
    /**
     * External id from the loaded detail, handed to the gas price screen on click; null until
     * showDetail runs.
     */
    private String externalGsId;

    private TextView gsNameText;
    private TextView gsStatusText;
    private TextView contactNameText;
    private TextView contactPhoneText;
    private TextView addressText;
    private TextView idText;
    private TextView contactLabelText;
    private TextView foldButton;
    private LinearLayout contactListLayout;
    private TextView positionText;
    private LinearLayout roadInfoLayout;
    private TextView roadTypeText;
    private TextView roadNumberText;
    private TextView roadOrientationText;
    private TextView roadFlowText;
    private LinearLayout reviewResultLayout;
    private TextView reviewResultText;
    private TextView reviewerText;
    private TextView reviewCommentText;
    private LinearLayout intentionSection;
    private TextView cooperateIntentionText;
    private TextView cooperateDiscountText;
    private TextView cooperateSuggestionText;
    private TextView cooperateReasonView;
    private LinearLayout summarySection;
    private TextView summaryText;
    private LinearLayout contractSettingLayout;
    private LinearLayout followUpSection;
    private LinearLayout moreFollowUpLayout;
    private LinearLayout bottomBar;
    private TextView mainButton;
    private TextView secondaryButton;
    private Banner bannerView;
    private TextView moreFollowUpButton;
    private TextView priceTitleText;
    /**
     * Station id from either intent form; 0 when the plain extra is missing or the JSON item
     * cannot be read.
     */
    private long gasStationId;
    private TextView contractActionText;
    private TextView continueFollowUpHint;

    /**
     * Launches with the list row's label, id, name, status text and status code, so the name and
     * the colored status can show before the detail loads.
     */
    public static void start(Activity activity, GsLabelExtra labelExtra, long gasStationId, String gsName,
                             String gsStatus, int gasnerStatus) {
        Intent intent = new Intent(activity, GasStationDetailsActivity.class);
        intent.putExtra("gas_station_label", labelExtra);
        intent.putExtra("gas_station_id", gasStationId);
        intent.putExtra("gas_station_name", gsName);
        intent.putExtra("gas_station_status_desc", gsStatus);
        intent.putExtra("gas_station_status", gasnerStatus);
        activity.startActivity(intent);
    }


    /**
     * Id-only launch: the name arrives as null and the status code falls back to 1 in
     * readIntentExtras.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, GasStationDetailsActivity.class);
        intent.putExtra("gas_station_id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the add-visit screen for a result with the loaded detail's name, address and status
     * code. It reads the detail's fields directly, so it relies on the detail having loaded.
     */
    @Override
    public void clearVisitRecords() {
        GasStationDetail data = presenter.getDetail();
        AddVisitActivity.launchWithGasStatus(
                this, gasStationId, data.gasStationName, data.address, data.status, labelExtra, REQUEST_VISIT_RECORD_NEW);
    }

    /**
     * Starts the online-info submit screen for this id; a successful return reloads the detail
     * through onActivityResult.
     */
    @Override
    public void loadDetail(long gasStationId) {
        SubmitOnlineInfoActivity.start(this, gasStationId, REQUEST_CODE_UPLOAD_IMAGES);
    }

    @Override
    public void showDetail(final GasStationDetail detail) {
        // Status and external id go into fields before any section is filled, because listeners
        // and isContractStage read the fields, not this argument.
        gasnerStatus = GasnerStatus.valueOf(detail.status);
        externalGsId = detail.externalGsId;
        showDetail(gasnerStatus, detail);
        showReviewResult(gasnerStatus, detail.statusDes, detail.auditRecord);
        showServiceInfo(detail.serviceList);
        showCooperateInfo(detail.cooperationIntention);
        showSummary(detail.description);
        showFollowUp(detail.cooperationTrackRecordList);
        showBottomBar(gasnerStatus, detail);
        // The scroll to the contract row is queued last, after the bottom bar has set that row's
        // visibility.
        scrollToContractSection(gasnerStatus);
        // The mien entry is set again on every load: shown with a new listener when enabled,
        // otherwise hidden with its listener cleared so a listener from an earlier load cannot
        // fire.
        if (detail.showMienImages) {
            mienEntryLayout.setVisibility(View.VISIBLE);
            mienEntryLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Only the image list, mien config and mien image list are copied into a new
                    // detail object, taken from the detail passed to this call.
                    GasStationDetail gdata = new GasStationDetail();
                    gdata.imageList = detail.imageList;
                    gdata.showMienConfig = detail.showMienConfig;
                    gdata.showMienImageList = detail.showMienImageList;
                    GasStationMienActivity.start(GasStationDetailsActivity.this, gdata);
                }
            });
        } else {
            mienEntryLayout.setVisibility(View.GONE);
            mienEntryLayout.setOnClickListener(null);
        }
    }

    /**
     * The review block shows only for contract-not-approved, check-reject and non-cooperation
     * statuses that come with a non-null audit record; any other case hides it. Example:
     * CHECK_REJECT with a record shows the status text, auditor and reason and hides the
     * continue-follow-up hint, while NON_COOPERATION also shows the hint.
     */
    private void showReviewResult(GasnerStatus gasnerStatus, String statusStr, ReviewRecord record) {
        if (record == null ||
                (gasnerStatus != GasnerStatus.CONTRACT_NOT_APPROVED &&
                gasnerStatus != GasnerStatus.CHECK_REJECT &&
                gasnerStatus != GasnerStatus.NON_COOPERATION)) {
            reviewResultLayout.setVisibility(View.GONE);
            return;
        }
        reviewResultLayout.setVisibility(View.VISIBLE);
        reviewResultText.setText(statusStr);
        reviewerText.setText(record.auditorName);
        reviewCommentText.setText(record.reason);
        continueFollowUpHint.setVisibility(gasnerStatus == GasnerStatus.NON_COOPERATION ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVisitRecords(List<VisitRecord> records) {
        // Makes the visit section visible on every call, even for an empty list, and binds 'check
        // all' again to the full record screen for this station.
        visitRecordLayout.setVisibility(View.VISIBLE);
        visitAdapter.setRecords(records);
        checkAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VisitRecordActivity.startWithGasId(GasStationDetailsActivity.this, gasStationId);
            }
        });
    }

    @Override
    public void showProgress() {
        // Opens the gas collection home screen for a result with the loaded detail; a successful
        // return moves a CHECK_REJECT station to UNCHECKED or reloads the detail.
        GasCollectionHomeActivity.startForResult(this, presenter.getDetail(), REQUEST_CODE_FOR_GAS_ONLINE);
    }

    @Override
    public void hideProgress() {
        // Asks the user to confirm signing. Only the positive button acts, moving the status to
        // SIGNED through the presenter; cancel just closes.
        DialogParams dialogParams = new DialogParams("",
                getString(R.string.gas_dialog_confirm_sign_content),
                DialogLevel.ALERT,
                getString(R.string.gas_cancel),
                getString(R.string.gas_ok));
        AbsDialog defaultDialog = DialogFactory.createDialog(this, dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onPositiveClick(AbsDialog w, View v) {
                presenter.updateStatus(GasnerStatus.SIGNED);
            }

            @Override
            public void onNegativeClick(AbsDialog w, View v) {
            }
        });
        defaultDialog.show();
    }

    @Override
    public void enableEdit() {
        // Location tip dialog with a null title; the positive button opens the system location
        // settings and cancel does nothing.
        DialogParams dialogParams = new DialogParams(null,
                getString(R.string.gs_far_distance_location_tip),
                DialogLevel.ALERT,
                getString(R.string.gas_cancel),
                getString(R.string.gs_enable_location));
        AbsDialog defaultDialog = DialogFactory.createDialog(this, dialogParams, new AbstractDialogClickListener() {
            @Override
            public void onPositiveClick(AbsDialog w, View v) {
                LocationSettingsHelper.openLocationSettings(GasStationDetailsActivity.this);
            }

            @Override
            public void onNegativeClick(AbsDialog w, View v) {

            }
        });
        defaultDialog.show();
    }

    @Override
    public void onLoadFailed() {
        // A failed load closes the screen instead of leaving partial data up.
        finish();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_gasstation_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled here; other results and unknown request codes go to the base
        // class.
        if (resultCode == RESULT_OK) {
            // A successful return from the collection screen while the station is rejected sets
            // the status to UNCHECKED through the presenter and returns before the reload branch
            // below.
            if (requestCode == REQUEST_CODE_FOR_GAS_ONLINE &&
                    gasnerStatus == GasnerStatus.CHECK_REJECT) {
                presenter.updateStatus(GasnerStatus.UNCHECKED);
                return;
            }
            // All three request codes reload the detail; a gas-online result reaches this point
            // only when the station was not CHECK_REJECT.
            if (requestCode == REQUEST_VISIT_RECORD_NEW ||
                    requestCode == REQUEST_CODE_UPLOAD_IMAGES ||
                    requestCode == REQUEST_CODE_FOR_GAS_ONLINE) {
                presenter.loadDetail();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CropParams cropParams = new CropParams(this);
        cropParams.aspectX = 7;
        cropParams.aspectY = 10;
        cropParams.compressQuality = 50;
        cropParams.maxBitmapSize = 1800;
        super.onCreate(savedInstanceState);
        // Reads the extras and paints the name and status at once, so it needs the views bound in
        // setupView. It also sets gasStationId, which the presenter below is built with.
        readIntentExtras();
        imageOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The presenter is built only after the id is known, then asked to load both the detail
        // and the visit records.
        presenter = new GasStationDetailPresenter(this, this, gasStationId);
        presenter.loadDetail();
        presenter.loadVisitRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        moreFollowUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, then updates the label and the list. With five records, the flag
                // turning false shows all five and 'less'; turning true cuts back to three and
                // 'more'.
                followUpExpanded = !followUpExpanded;
                updateExpandText(moreFollowUpButton, followUpExpanded);
                refreshFollowUp();
            }
        });
        contractSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isContractStage reads gasnerStatus when clicked, so before the first full detail
                // it is false.
                GasContractActivity.start(GasStationDetailsActivity.this, gasStationId, isContractStage());
            }
        });
        findViewById(R.id.ll_gas_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the external id and status as they are when clicked; both are null before
                // the full detail arrives.
                SubmitGatherInfoActivity.launch(GasStationDetailsActivity.this, externalGsId, gasnerStatus);
            }
        });
        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both a current location and a loaded detail; each missing one shows its
                // own toast.
                openMap();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        bannerView = (Banner) findViewById(R.id.banner);
        gsNameText = (TextView) findViewById(R.id.tv_gs_name);
        gsStatusText = (TextView) findViewById(R.id.tv_gs_status);

        addressText = (TextView) findViewById(R.id.tv_gs_address);
        idText = (TextView) findViewById(R.id.tv_gs_id);
        contactLabelText = (TextView) findViewById(R.id.tv_contact_label);
        contactNameText = (TextView) findViewById(R.id.tv_contact_name);
        contactPhoneText = (TextView) findViewById(R.id.tv_contact_phone);
        foldButton = (TextView) findViewById(R.id.tv_fold);
        contactListLayout = (LinearLayout) findViewById(R.id.ll_contact_list);
        positionText = (TextView) findViewById(R.id.tv_gs_position);
        roadInfoLayout = (LinearLayout) findViewById(R.id.ll_gs_road_info);
        roadTypeText = (TextView) findViewById(R.id.tv_gs_road_type);
        roadNumberText = (TextView) findViewById(R.id.tv_gs_road_number);
        roadOrientationText = (TextView) findViewById(R.id.tv_gs_road_orientation);
        roadFlowText = (TextView) findViewById(R.id.tv_gs_road_flow);
        reviewResultLayout = (LinearLayout) findViewById(R.id.ll_section_review_result);
        reviewResultText = (TextView) findViewById(R.id.tv_review_result);
        reviewerText = (TextView) findViewById(R.id.tv_reviewer);
        reviewCommentText = (TextView) findViewById(R.id.tv_review_comment);
        continueFollowUpHint = (TextView) findViewById(R.id.tv_continue_follow_up_hint);
        businessInfoSection = (LinearLayout) findViewById(R.id.ll_section_business_info);
        intentionSection = (LinearLayout) findViewById(R.id.ll_section_intention);
        cooperateIntentionText = (TextView) findViewById(R.id.tv_cooperate_intention);
        cooperateDiscountText = (TextView) findViewById(R.id.tv_cooperate_discount);
        cooperateSuggestionText = (TextView) findViewById(R.id.tv_cooperate_suggestion);
        cooperateReasonView = (TextView) findViewById(R.id.tv_cooperate_reason);
        summarySection = (LinearLayout) findViewById(R.id.ll_section_summary);
        summaryText = (TextView) findViewById(R.id.tv_summary);
        contractActionText = (TextView) findViewById(R.id.tv_contract_action);
        contractSettingLayout = (LinearLayout) findViewById(R.id.ll_contract_setting);
        followUpSection = (LinearLayout) findViewById(R.id.ll_section_follow_up);
        moreFollowUpLayout = (LinearLayout) findViewById(R.id.ll_more_follow_up);
        bottomBar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        mainButton = (TextView) findViewById(R.id.tv_main_button);
        secondaryButton = (TextView) findViewById(R.id.tv_secondary_button);
        moreFollowUpButton = (TextView) findViewById(R.id.tv_more_follow_up);
        priceTitleText = (TextView) findViewById(R.id.tv_price_title);
        detailsScrollView = (ScrollView) findViewById(R.id.sv_details);
        visitRecordLayout = (LinearLayout) findViewById(R.id.ll_visit_record);
        checkAllButton = (TextView) findViewById(R.id.tv_check_all);

        gasTypeText = (TextView) findViewById(R.id.tv_gas_type);
        oilTypeLayout = (LinearLayout) findViewById(R.id.ll_oil_type);
        mienEntryLayout = (LinearLayout) findViewById(R.id.ll_gs_mien_entry);
        // Adapters are created empty and attached once; later loads only replace their data.
        visitAdapter = new VisitRecordAdapter(this);
        WrapHeightListView visitRecordListView = (WrapHeightListView) findViewById(R.id.lv_visit_accompany_record);
        visitRecordListView.setAdapter(visitAdapter);
        serviceInfoAdapter = new ServiceInfoAdapter(this, new ArrayList<ServiceInfo>());
        WrapHeightGridView gridView = (WrapHeightGridView) findViewById(R.id.gv_business_info);
        gridView.setAdapter(serviceInfoAdapter);
        followUpAdapter = new ScheduleAdapter(this);
        WrapHeightListView followupListView = (WrapHeightListView) findViewById(R.id.lv_follow_up_record);
        followupListView.setAdapter(followUpAdapter);
        startGradingLayout = findViewById(R.id.ll_start_grading);
        startGradingText = (TextView) findViewById(R.id.tv_start_grading);
        nowGradingText = (TextView) findViewById(R.id.tv_now_grading);
        // Banner size is fixed here from the screen width, before any detail is shown.
        adjustBannerHeight();
    }

    /**
     * Returns early on null, leaving the intention section as the layout set it. cooperateSuggest
     * counts from 1: a value of 2 picks index 1 of the suggestion array, while 0 or a value past
     * the array length leaves the suggestion text unchanged.
     */
    private void showCooperateInfo(CooperateInfo intention) {
        if (intention == null) {
            return;
        }
        intentionSection.setVisibility(View.VISIBLE);
        if (intention.isWillCooperate) {
            cooperateIntentionText.setText(R.string.gs_cooperate);
            cooperateIntentionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gas_icon_yes, 0, 0, 0);
        } else {
            cooperateIntentionText.setText(R.string.gas_no_cooperate_willing);
            cooperateIntentionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gas_icon_no, 0, 0, 0);
        }

        cooperateDiscountText.setText(getString(R.string.gas_cooperate_discount_unit, intention.cheaperInterval));

        int index = intention.cooperateSuggest - 1;
        String[] suggests = getResources().getStringArray(R.array.gs_cooperate_suggest);
        if (index < suggests.length && index >= 0) {
            String suggest = suggests[index];
            cooperateSuggestionText.setText(suggest);
        }
        cooperateReasonView.setText(intention.cooperateSuggestReason);
    }

    /**
     * Runs only for signed and contract-stage statuses. The scroll is posted 500 ms later and
     * reads the contract row's top only when it runs, so the position comes from the layout after
     * this load's sections were set.
     */
    private void scrollToContractSection(GasnerStatus gasnerStatus) {
        if (gasnerStatus == GasnerStatus.SIGNED ||
                gasnerStatus == GasnerStatus.CONTRACT_NOT_APPROVED ||
                gasnerStatus == GasnerStatus.CONTRACT_TO_BE_AUDITED) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    detailsScrollView.scrollTo(0, contractSettingLayout.getTop());
                }
            }, 500);
        }
    }

    /**
     * Fills the header, contacts, road info, fees, banner, status color, price row and grading
     * from one detail. readIntentExtras calls it early with a partial object that carries only
     * name, status text and status, so every other field read here holds its default on that first
     * call.
     */
    private void showDetail(final GasnerStatus gasnerStatus, final GasStationDetail detail) {
        gsNameText.setText(detail.gasStationName);
        gsStatusText.setText(detail.statusDes);
        contactNameText.setText(detail.contactName);
        contactPhoneText.setText(detail.contactMobile);
        // The first contact is the fixed header row labeled 1, and extra contacts are inflated
        // below it numbered from 2, so contactUsers[0] gets label 2. With no extra contacts the
        // fold button and list are left untouched.
        if (!CollectionsUtil.isEmpty(detail.contactUsers)) {
            contactLabelText.setText(getString(R.string.gas_contacts_space_1d_colon, 1));
            foldButton.setVisibility(View.VISIBLE);
            // Fold toggles from the list's current visibility rather than from a stored flag.
            foldButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contactListLayout.getVisibility() == View.VISIBLE) {
                        contactListLayout.setVisibility(View.GONE);
                        foldButton.setText(R.string.gs_unfold);
                    } else {
                        contactListLayout.setVisibility(View.VISIBLE);
                        foldButton.setText(R.string.gs_fold);
                    }
                }
            });
            contactListLayout.removeAllViews();
            int size = detail.contactUsers.size();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < size; i++) {
                VisitContectModel contactUser = detail.contactUsers.get(i);
                // Captured per row so each dial button uses its own contact's number.
                final String contactPhoneNumber = contactUser.mobile;
                View itemView = inflater.inflate(R.layout.layout_gas_gasstation_detail_contact, contactListLayout, false);
                ((TextView) itemView.findViewById(R.id.tv_contact_label))
                        .setText(getString(R.string.gas_contacts_space_1d_colon, i + 2));
                ((TextView) itemView.findViewById(R.id.tv_contact_name)).setText(contactUser.name);
                ((TextView) itemView.findViewById(R.id.tv_contact_phone)).setText(contactPhoneNumber);
                itemView.findViewById(R.id.iv_contact_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("tel:" + contactPhoneNumber));
                        startActivity(intent);
                    }
                });
                // contactListLayout is cleared before the loop, so each showDetail with contacts
                // shows exactly one set of rows.
                contactListLayout.addView(itemView);
            }
        }
        addressText.setText(detail.address);
        idText.setText(String.valueOf(detail.id));
        positionText.setText(detail.gasStationTypeName);
        // Road block only for station types that need it; an empty road type shows '--' for both
        // type and direction.
        if (TrunkStationType.isNeedRoadInfo(detail.gasStationTypeId)) {
            roadInfoLayout.setVisibility(View.VISIBLE);
            String enumName = detail.roadType;
            roadTypeText.setText(TextUtils.isEmpty(enumName) ? "--" : RoadType.getByEnum(enumName).getName());
            roadNumberText.setText(TextUtils.isEmpty(detail.roadCode) ? "--" : detail.roadCode);
            String orientation;
            // Direction: '--' for an empty or unknown road type, the loop direction's name for a
            // loop line, otherwise a 'from' to 'to' pair of places.
            if (TextUtils.isEmpty(enumName) || RoadType.getByEnum(enumName) == RoadType.UNKNOW) {
                orientation = "--";
                roadOrientationText.setText(orientation);
            } else if (RoadType.getByEnum(enumName) == RoadType.LOOP_LINE) {
                orientation = LoopType.getByEnum(detail.loopDirection).getName();
                roadOrientationText.setText(orientation);
            } else {
                // Each end uses the city when its id is positive, else the province; startCity 0
                // falls back to startProvince.
                String from = AddressFormatter.format(detail.startCity > 0 ? detail.startCity : detail.startProvince);
                String to = AddressFormatter.format(detail.endCity > 0 ? detail.endCity : detail.endProvince);
                roadOrientationText.setText(getString(R.string.gas_road_orientation_format, from, to));
            }
            roadFlowText.setText(String.valueOf(detail.roadTrafficFlow));
        } else {
            roadInfoLayout.setVisibility(View.GONE);
        }
        showServiceFees(detail);
        // The header dial button is bound only when the detail has a contact mobile.
        if (!TextUtils.isEmpty(detail.contactMobile)) {
            findViewById(R.id.iv_contact_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:" + detail.contactMobile));
                    startActivity(intent);
                }
            });
        }
        // Banner pages are set only for a non-empty image list; a null or empty list leaves the
        // banner as it was.
        if (detail.imageList != null && !detail.imageList.isEmpty()) {
            bannerView.setPages(new com.solnorix.banner.holder.BannerHolderCreator() {
                @Override
                public BannerImageHolder createHolder() {
                    return new BannerImageHolder();
                }
            }, detail.imageList).setPageIndicator(new int[]{R.drawable.gs_ic_page_indicator, R.drawable.gs_ic_page_indicator_focused})
                    .setPageIndicatorAlign(Banner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        }
        // Rejected and non-cooperating share ac4, check-pass uses ac5, online and signed use ac7,
        // and every other status uses ac1.
        int color;
        switch (gasnerStatus) {
            case NON_COOPERATION:
            case CONTRACT_NOT_APPROVED:
            case CHECK_REJECT:
                color = R.color.ac4;
                break;
            case CHECK_PASS:
                color = R.color.ac5;
                break;
            case ONLINE:
            case SIGNED:
                color = R.color.ac7;
                break;
            default:
                color = R.color.ac1;
                break;
        }
        gsStatusText.setTextColor(getResources().getColor(color));
        // The price row needs all three: a status code no higher than SIGNED's, isTargetGs equal
        // to 1, and the tracking user being the logged-in user.
        if (
                gasnerStatus.getCode() <= GasnerStatus.SIGNED.getCode() &&
                        detail.isTargetGs == 1 &&
                        detail.trackUserId == CrmUserManager.getInstance().getUserInfo().id) {
            findViewById(R.id.ll_gas_price).setVisibility(View.VISIBLE);
            priceTitleText.setText(getString(R.string.gs_group_price, detail.gasStationName));
        } else {
            findViewById(R.id.ll_gas_price).setVisibility(View.GONE);
        }
        // The start grading row hides when empty, while the now grading text is set whatever its
        // value.
        if (StringUtil.isEmpty(detail.startGrading)) {
            startGradingLayout.setVisibility(View.GONE);
        } else {
            startGradingLayout.setVisibility(View.VISIBLE);
            startGradingText.setText(detail.startGrading);

        }
        nowGradingText.setText(detail.nowGrading);
    }

    /**
     * A true second argument gives 'more' with a down arrow, false gives 'less' with an up arrow;
     * callers pass followUpExpanded.
     */
    private void updateExpandText(TextView textView, boolean collapsed) {
        textView.setText(collapsed ? R.string.gas_more : R.string.gas_less);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, collapsed ? R.drawable.gas_icon_blue_arrow_down :
                R.drawable.gas_icon_blue_arrow_up, 0);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.padding_details_drawable));
    }

    /**
     * Returns a subList view of the first three records when the argument is true and there are
     * more than three, otherwise the whole list. Example: seven records with true give records 0
     * to 2.
     */
    private List<Schedule> limitSchedules(boolean detailHidden) {
        if (detailHidden && schedules.size() > 3) {
            return schedules.subList(0, 3);
        }
        return schedules;
    }

    /**
     * The summary section is shown whatever the description, null included.
     */
    private void showSummary(String desc) {
        summarySection.setVisibility(View.VISIBLE);
        summaryText.setText(desc);
    }

    /**
     * Shows the given button as 'add visit' only with VISIT_RECORD_ADD permission and a checked
     * status; the return value tells showBottomBar whether a button appeared.
     */
    private boolean setupAddVisitButton(TextView button, GasnerStatus status) {
        if (CrmUserManager.hasPermission(Permission.VISIT_RECORD_ADD) &&
                status.isCheckedStatus()) {
            button.setVisibility(View.VISIBLE);
            button.setText(R.string.gas_add_visit_record);
            button.setOnClickListener(addVisitListener);
            return true;
        } else {
            button.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * True for the three contract statuses, and passed to the contract screen; false while
     * gasnerStatus is still null.
     */
    private boolean isContractStage() {
        return gasnerStatus == GasnerStatus.CONTRACT_NOT_APPROVED ||
                gasnerStatus == GasnerStatus.CONTRACT_TO_BE_AUDITED ||
                gasnerStatus == GasnerStatus.SIGNED;
    }

    /**
     * Joins energy names with '、'. Each name is prefixed with the separator and the first
     * character is cut afterwards: names A and B build '、A、B' and show 'A、B'. A null detail or an
     * empty fee list hides the oil row.
     */
    private void showServiceFees(GasStationDetail detail) {
        if (detail == null || CollectionsUtil.isEmpty(detail.serviceFeeList)) {
            oilTypeLayout.setVisibility(View.GONE);
            return;
        }
        oilTypeLayout.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder("");
        if (!CollectionsUtil.isEmpty(detail.serviceFeeList)) {
            for (GasPrice gasPrice : detail.serviceFeeList) {
                sb.append('、');
                sb.append(gasPrice.energyName);
            }
        }
        if (StringUtil.isNotBlank(sb.toString())) {
            sb = new StringBuilder(sb.substring(1));
        }
        gasTypeText.setText(sb.toString());
    }

    private void showBottomBar(final GasnerStatus gasnerStatus, GasStationDetail detail) {
        bottomBar.setVisibility(View.VISIBLE);
        // Online, or waiting with online info confirmed: only the main button is used, as
        // add-visit; without the permission or a checked status the whole bar hides.
        if (gasnerStatus == GasnerStatus.ONLINE ||
                (gasnerStatus == GasnerStatus.WAIT_ON_LINE && detail.isOnlineInfoConfirmed())) {
            secondaryButton.setVisibility(View.GONE);
            if (!setupAddVisitButton(mainButton, gasnerStatus)) {
                bottomBar.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // All other statuses offer add-visit on the secondary button first, then set the main
        // button below.
        setupAddVisitButton(secondaryButton, gasnerStatus);
        // Non-cooperation hides the bar even when the secondary button was just set up.
        if (gasnerStatus == GasnerStatus.NON_COOPERATION) {
            bottomBar.setVisibility(View.GONE);
            return;
        }
        // Unchecked or rejected: contract row hidden, main button reads 'edit' and calls the
        // presenter's showStationMap.
        if (gasnerStatus == GasnerStatus.UNCHECKED ||
                gasnerStatus == GasnerStatus.CHECK_REJECT) {
            contractSettingLayout.setVisibility(View.GONE);
            mainButton.setText(R.string.gas_edit);
            mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.showStationMap();
                }
            });
        } else if (gasnerStatus == GasnerStatus.CHECK_PASS) {
            // Check-pass: contract row hidden, main button reads 'confirm sign' and calls
            // presenter.showAuditDialog.
            contractSettingLayout.setVisibility(View.GONE);
            mainButton.setText(R.string.gas_confirm_sign);
            mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.showAuditDialog();
                }
            });
        } else if (gasnerStatus == GasnerStatus.SIGNED ||
                gasnerStatus == GasnerStatus.CONTRACT_TO_BE_AUDITED ||
                gasnerStatus == GasnerStatus.CONTRACT_NOT_APPROVED) {
            // Contract statuses: signed reads 'submit contract for review' and the other two read
            // 'modify contract'; all three call submitForAudit.
            contractActionText.setText(getString(R.string.settings));
            mainButton.setText(gasnerStatus == GasnerStatus.SIGNED ?
                    R.string.gas_submit_contract_for_review :
                    R.string.gas_modify_contract);
            mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitForAudit();
                }
            });
        } else if (gasnerStatus == GasnerStatus.WAIT_ON_LINE) {
            // Waiting online and not yet confirmed: the label depends on whether online info is
            // empty, and the click calls presenter.showVisitRecords. A status matched by no branch
            // keeps the main button's earlier text and listener.
            mainButton.setText(detail.isOnlineInfoEmpty() ?
                    R.string.gas_submit_online_info :
                    R.string.gas_modify_online_info);
            mainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.showVisitRecords();
                }
            });
        }
    }

    /**
     * Always shows the business section and hands the list to the adapter as given.
     */
    private void showServiceInfo(List<ServiceInfo> serviceInfoList) {
        businessInfoSection.setVisibility(View.VISIBLE);
        serviceInfoAdapter.setServices(serviceInfoList);
    }

    /**
     * Needs a non-null list because of size(). The more row appears only above three records, and
     * the current flag sets the label and row count, so a reload keeps the user's expand choice.
     */
    private void showFollowUp(List<Schedule> schedules) {
        followUpSection.setVisibility(View.VISIBLE);
        moreFollowUpLayout.setVisibility(schedules.size() > 3 ? View.VISIBLE : View.GONE);
        this.schedules = schedules;
        updateExpandText(moreFollowUpButton, followUpExpanded);
        refreshFollowUp();
    }

    private void refreshFollowUp() {
        followUpAdapter.replaceSchedules(limitSchedules(followUpExpanded));
    }

    // Banner keeps a 16:9 ratio over the full screen width.
    private void adjustBannerHeight() {
        Point point = ScreenUtil.getScreenSize(this);
        int bannerWidth = point.x;
        // Integer math: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
        int bannerHeight = bannerWidth * 9 / 16;
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
    }

    /**
     * Two launch forms. A non-empty 'gasStationItemH5' JSON extra supplies the id, labels with
     * their high-risk status, name and status, with the status text taken from the status enum.
     * Otherwise the separate extras from start are read, with the status defaulting to 1. The
     * partial detail sets the title and is painted through the private showDetail before the
     * presenter exists.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        GasStationDetail data = new GasStationDetail();
        String gasStationItemH5 = getIntent().getStringExtra("gasStationItemH5");
        if (!TextUtils.isEmpty(gasStationItemH5)) {
            WaitFollowGsItem waitFollowGsItem = JsonUtil.fromJson(gasStationItemH5, WaitFollowGsItem.class);
            // An item that parses to null leaves gasStationId at 0 and the detail without name or
            // status text.
            if (waitFollowGsItem != null) {
                gasStationId = waitFollowGsItem.gasStationId;
                if (waitFollowGsItem.labels != null) {
                    labelExtra = new GsLabelExtra(waitFollowGsItem.labels, waitFollowGsItem.highRiskStatus);
                }
                // Local status only; the gasnerStatus field is set later by the public showDetail.
                GasnerStatus gasnerStatus = GasnerStatus.valueOf(waitFollowGsItem.status);
                data.gasStationName = waitFollowGsItem.gasStationName;
                data.statusDes = gasnerStatus.getStatus();
                data.status = waitFollowGsItem.status;
            }
        } else {
            gasStationId = intent.getLongExtra("gas_station_id", 0);
            labelExtra = (GsLabelExtra) intent.getSerializableExtra(
                    "gas_station_label");
            data.gasStationName = intent.getStringExtra("gas_station_name");
            data.statusDes = intent.getStringExtra("gas_station_status_desc");
            data.status = intent.getIntExtra("gas_station_status", 1);
        }
        setTitle(data.gasStationName);
        GasnerStatus gasnerStatus = GasnerStatus.valueOf(data.status);
        showDetail(gasnerStatus, data);
    }

    /**
     * Needs the current location first, with a toast if there is none, then a loaded detail, with
     * a toast saying data is loading. The map list is JSON read from a string resource, and a list
     * with no entries does nothing. The widget gets the current and station addresses and
     * coordinates and is shown over the scroll view.
     */
    private void openMap() {
        ResultLatLonModel latLonModel = LocationManager.getInstance().getLocation();
        if (latLonModel == null) {
            MessageToastFactory.create().show(R.string.gs_no_current_location);
            return;
        }
        GasStationDetail gasStationDetail = presenter.getDetail();
        if (gasStationDetail != null) {
            String json = getString(R.string.gs_local_map);
            if (!TextUtils.isEmpty(json)) {
                List<MapBean> mapBean = JsonUtil.fromJson(json, new TypeToken<List<MapBean>>() {
                }.getType());
                if (CollectionsUtil.isEmpty(mapBean)) {
                    return;
                }
                LocalMapNavigationWidget widget = new LocalMapNavigationWidget(this,
                        latLonModel.formattedAddress, latLonModel.lat, latLonModel.lon,
                        gasStationDetail.address, gasStationDetail.lat, gasStationDetail.lng,
                        mapBean);
                widget.show(detailsScrollView);
            }
        } else {
            MessageToastFactory.create().show(R.string.gs_data_loading);
        }
    }

    /**
     * Shared by both bottom-bar buttons; a tap calls the presenter's loadLocationLimit.
     */
    private final View.OnClickListener addVisitListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.loadLocationLimit();
        }
    };

    /**
     * Each holder owns one center-cropped ImageView made in createView and reused in updateView;
     * images load by url with the shared imageOptions.
     */
    private class BannerImageHolder implements com.solnorix.banner.holder.BannerHolder<ImageInfo> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void updateView(Context context, int i, ImageInfo data) {
            // The position argument is not used; only the image url decides what is shown.
            WuliuImageLoader.getInstance().displayImage(data.url,imageView,imageOptions);
        }
    }

}
