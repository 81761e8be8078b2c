/*
 * Collects a gas-station visit report and submits it through AddVisitPresenter. A station comes
 * from the intent extras, or the user picks one in a chooser after a location fix. Each new
 * station resets the form and reloads that station's details and material data. The presenter
 * answers through the SubmitVisitView callbacks: showEmpty, finishView, dismissDialog and
 * refreshView set visitType to 1, 2, 3 or 4 and reveal the purpose, sign, run-problem or
 * offline-reason fields for that type, and each of those fields loads its options only when first
 * opened. Sub-screens for contact, address, base info, status, material and gather data return
 * through onActivityResult into fields of this activity. submitVisit validates in a fixed order,
 * copies that state into a VisitForm and calls presenter.submit.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSelectAddressActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.activity.AddGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialDetailActivity;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.station.activity.MaintainGsBaseInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabel;
import com.solnorix.plugin.gasstation.admin.station.model.GsLabelExtra;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DateTimeField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.InputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.admin.visit.activity.ChooseAddVisitGsActivity;
import com.solnorix.plugin.gasstation.admin.visit.contract.SubmitVisitView;
import com.solnorix.plugin.gasstation.admin.visit.model.Config;
import com.solnorix.plugin.gasstation.admin.visit.model.GasBaseStatusInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.admin.visit.model.KPDuty;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.GeoUtil;
import com.solnorix.plugin.gasstation.utils.location.LocationHelper;
import com.solnorix.plugin.gasstation.utils.location.LocationSettingsHelper;
import com.solnorix.plugin.gasstation.widget.CountEditView;
import com.solnorix.plugin.gasstation.widget.WarpLinearLayout;
import com.solnorix.plugin.gasstation.widget.form.CoLevelChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.MultiChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;
import com.solnorix.plugin.gasstation.widget.tag.TagChoiceDialog;
import com.solnorix.plugin.gasstation.widget.tag.TagItem;
import com.solnorix.plugin.gasstation.widget.tag.TagView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;
import com.beltetia.wllocation.WLLatLonPoint;
import com.beltetia.wllocation.WLLocation;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddVisitActivity extends BaseActivity implements SubmitVisitView {

    private static final String TAG = "AddVisitActivity";
    /**
     * Request codes for the sub-screens started for result; onActivityResult dispatches on the
     * code alone, so each value must stay distinct.
     */
    private static final int RC_SELECT_ADDRESS = 1000;
    private static final int RC_CHOOSE_GAS_STATION = 2000;
    private static final int RC_CHOOSE_CONTECT = 8201;
    private static final int RC_GAS_BASE_INFO = 8208;
    private static final int RC_GAS_BASE_STATUS = 8210;
    private static final int RC_MATERIEL_INFO = 8209;
    private static final int RC_GATHER_INFO = 8211;

    private ScrollView scrollView;
    private WarpLinearLayout careLabelLayout;
    private LinearLayout careLabelContainer;

    //提交表单参数
    private GasStationItem gasStation = new GasStationItem();
    private CountEditView visitContentEdit;
    /**
     * Station coordinates from showStationInfo; submitVisit fills distanceFromGs only once this is
     * set and a last device location exists.
     */
    private GasStationOutPut gasStationOutput;
    private InputField gasNameItem;
    private InputField addressItem;
    private DateTimeField startTimeItem;
    private DateTimeField endTimeItem;
    private ChoiceField kpItem;
    private ChoiceField kpDutyItem;
    private ChoiceField cooperationItem;
    private TagView visitTagView;
    private TextView visitTagText;
    private TextView contactText;
    private View baseInfoMaintainView;
    private SingleChoiceItem purposeChoice;
    /**
     * True while the sign-intent block counts; isPurposeValid and submitVisit read the sign fields
     * only when it is set.
     */
    private boolean hasSignChoice = false;
    private SingleChoiceItem signIntentChoice;
    private MultiChoiceItem signReasonChoice;
    private MultiChoiceItem unSignReasonChoice;
    /**
     * Mirrors the sign-intent answer: true selects signReasonChoice, false selects
     * unSignReasonChoice for validation and submission.
     */
    private boolean isSignAgreed = false;
    private MultiChoiceItem runProblemChoice;
    private MultiChoiceItem offlineReasonChoice;
    private CoLevelChoiceItem coLevelChoice;
    /**
     * Base-info parts handed to and returned from the maintain screen; seeded by showStationDetail
     * and cleared on station change.
     */
    private BizRoadDetail bizRoadDetail;
    private GsPlatformInfo platformInfo;
    private GasBrandInfoMode brandInfo;
    /**
     * Set by checkBaseInfo whenever the maintain view is shown, so biddingStartTime is stamped
     * with the submit time instead of visitStartTime.
     */
    private boolean isStartTimeNow;
    /**
     * Holds the biz timestamp from showStationDetail, not the form's start time; it drives
     * maintain-view visibility and the default biddingStartTime, and is reset to -1 on station
     * change.
     */
    private long visitStartTime;
    private GasBaseStatusInfo gasStatusInfo;
    private long gasStatusTime;
    private boolean isEndTimeNow;
    /**
     * Holds the platform timestamp from showStationDetail and becomes materialsEntryTime unless
     * isEndTimeNow is set.
     */
    private long visitEndTime;
    private MaterialDetails materialDetails;
    /**
     * Becomes true on any OK return from the maintain screen; checkBaseInfo requires it while the
     * maintain view is visible.
     */
    private boolean baseInfoFilled = false;
    /**
     * Last address picked in the address screen; it centers the next pick.
     */
    private WLLocation location;
    /**
     * Maximum allowed station distance, parsed from the first config of loadLocationLimit; it
     * stays 0 until that callback runs, so any chosen station with a positive distance opens the
     * far-distance dialog.
     */
    private int distanceLimit;
    // 默认 180 天
    private long visitCycleMillis = 15552000000L;
    /**
     * True when the KP question is answered with the first yes_or_no entry; together with
     * isMaterialRequired it decides whether material is shown and required.
     */
    private boolean isKpChecked;
    private boolean isMaterialRequired = false;
    private View materialInfoView;
    /**
     * Lazy loaders for the co-level purpose lists, created once and reused across callbacks.
     */
    private LoadListener signedPurposeLoader;
    private LoadListener enablePurposeLoader;
    /**
     * Root config wrapping all enabled purposes; it is built at start-up or on first open, and
     * filtered by station labels in setupCoLevelChoices.
     */
    private CoLevelConfig purposeConfig;

    private AddVisitPresenter presenter;
    /**
     * updateMaintainVisibility does nothing until both the visit cycle and the station detail have
     * arrived, in either order.
     */
    private boolean hasVisitCycle;
    private boolean hasBaseInfo;
    /**
     * Matches the option labelled 其他 (other) and is passed to every choice field that accepts a
     * filter.
     */
    private ItemPredicate otherOptionFilter;
    private List<Displayable> willingOptions;
    /**
     * Starts empty, is replaced by the gather screen's result and renewed on station change;
     * mainGs is set to 1 for visit types 3 and 4.
     */
    GsGatherInfo gatherInfo = new GsGatherInfo();
    /**
     * Stays 0 until a presenter callback sets 1 to 4; with 0, isPurposeValid passes and no purpose
     * string is built.
     */
    private int visitType;
    private VisitContectModel contact;
    /**
     * Null until the presenter delivers tags; the tag row uses null to decide between loading and
     * opening the dialog.
     */
    private List<TagItem> visitTags;

    /**
     * Binds the views and wraps the plain rows in form fields with labels and required-value
     * checks that validateForm later calls.
     */
    @Override
    protected void setupView() {
        super.setupView();
        scrollView = findViewById(R.id.scroll_view);
        careLabelLayout = findViewById(R.id.wll_care_labels);
        careLabelContainer = findViewById(R.id.ll_care_labels);
        contactText = findViewById(R.id.tv_contect_name_and_phone);
        visitContentEdit = findViewById(R.id.ce_visit_content);
        // Caps the visit note at 300 characters; validateForm separately requires at least 20
        // after trimming.
        visitContentEdit.setHint(getString(R.string.gas_f_visit_note_hint, 300))
                .setMaxCount(300)
                .build();
        visitContentEdit.setEditBackgroundColor("#00000000");
        // Initial text comes from gasStation, which loadIntentExtras fills from the intent before
        // super.onCreate runs.
        gasNameItem = (InputField) new InputField(findViewById(R.id.tv_gas_station), gasStation.gasStationName)
                .setLabel(getString(R.string.gas_name))
                .setAllowEmpty(false);
        addressItem = (InputField) new InputField(findViewById(R.id.tv_address), gasStation.address)
                .setLabel(getString(R.string.gas_address))
                .setAllowEmpty(false);
        // Defaults the start to the current time in the same pattern that checkTimeRange parses
        // back.
        startTimeItem = (DateTimeField) new DateTimeField(findViewById(R.id.ll_start_time), findViewById(R.id.tv_start_time),
                DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm:ss")
                .setLabel(getString(R.string.gas_point_start_time))
                .setAllowEmpty(false);
        endTimeItem = (DateTimeField) new DateTimeField(findViewById(R.id.ll_end_time),
                findViewById(R.id.tv_end_time), null, "yyyy-MM-dd HH:mm:ss")
                .setLabel(getString(R.string.gas_end_time))
                .setAllowEmpty(false);
        // Position 0 of yes_or_no is treated as yes here, in validateForm and in submitVisit, so
        // the array order matters.
        kpItem = (ChoiceField) new ChoiceField(findViewById(R.id.ll_is_kp), findViewById(R.id.tv_is_kp), null) {
            @Override
            public void onItemSelected(int position) {
                setKpEnabled(0 == position);
            }
        }
                .setItems(getResources().getStringArray(R.array.yes_or_no))
                .setLabel(getString(R.string.gas_is_kp))
                .setAllowEmpty(false);
        // Each tap reloads the duty list through the presenter; showKpDuties then sets the items
        // and calls showDialog itself.
        kpDutyItem = (ChoiceField) new ChoiceField(findViewById(R.id.ll_kp_duty),
                findViewById(R.id.tv_kp_duty), null) {
            @Override
            public boolean interceptClick() {
                presenter.loadDuties();
                return true;
            }
        }.setLabel(getString(R.string.gas_kp_duty))
                .setAllowEmpty(false);
        // Labels come from IntentionLevel, and submitVisit maps the chosen label back to its code.
        cooperationItem = (ChoiceField) new ChoiceField(findViewById(R.id.ll_cooperation_intention),
                findViewById(R.id.tv_cooperation_intention), null)
                .setItems(IntentionLevel.getLabels(this))
                .setLabel(getString(R.string.gs_business_cooperative))
                .setAllowEmpty(false);
        visitTagView = findViewById(R.id.tag_view);
        visitTagView.init();
        visitTagView.setAlignRight(true);
        visitTagView.setMaxTagInOneLine(4);
        visitTagText = findViewById(R.id.tv_visit_tag);
        purposeChoice = findViewById(R.id.single_choice_purpose);
        purposeChoice.setChoiceTitle(getString(R.string.gs_choice_purpose));
        signIntentChoice = findViewById(R.id.single_choice_sign_intention);
        signReasonChoice = findViewById(R.id.multi_choice_sign_reason);
        unSignReasonChoice = findViewById(R.id.multi_choice_un_sign_reason);
        runProblemChoice = findViewById(R.id.multi_choice_run_problem);
        runProblemChoice.setChoiceTitle(getString(R.string.gs_run_problem));
        offlineReasonChoice = findViewById(R.id.multi_choice_offline_reason);
        offlineReasonChoice.setChoiceTitle(getString(R.string.gs_offline_reason));
        materialInfoView = findViewById(R.id.ll_materiel_info);

        coLevelChoice = findViewById(R.id.co_level_choice_item);
        baseInfoMaintainView = findViewById(R.id.ll_gas_base_info_maintain);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_add_visit;
    }

    /**
     * Opens an empty form for result; without extras gas_id reads as -1, so the user must pick a
     * station.
     */
    public static void launch(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, AddVisitActivity.class), requestCode);
    }

    /**
     * Uses startActivity, so the RESULT_OK set by showLoading on success reaches no caller.
     */
    public static void launchWithGas(Activity context, long gasId, String gasName, String gasAddress) {
        Intent intent = new Intent(context, AddVisitActivity.class);
        intent.putExtra("gas_id", gasId);
        intent.putExtra("gas_name", gasName);
        intent.putExtra("gas_address", gasAddress);
        context.startActivity(intent);
    }

    /**
     * 启动新增拜访
     *
     * @param context       调用的Acitvity
     * @param gasStationId 带过来的加油站id
     * @param gasStationName 带过来的加油站名称
     * @param gasStationAddress 带过来的加油站地址
     * @param gasStatus      加油站状态
     * @param gasLabelExtra  加油站上的标签
     * @param requestCode    请求码
     */
    public static void launchWithGasStatus(Activity context, long gasStationId, String gasStationName,
                                           String gasStationAddress, int gasStatus, GsLabelExtra gasLabelExtra, int requestCode) {
        // Extra keys must match loadIntentExtras and the gas_label read in onCreate; gas_label is
        // only read when the id is not -1.
        Intent intent = new Intent(context, AddVisitActivity.class);
        intent.putExtra("gas_id", gasStationId);
        intent.putExtra("gas_name", gasStationName);
        intent.putExtra("gas_address", gasStationAddress);
        intent.putExtra("gas_status", gasStatus);
        intent.putExtra("gas_label", gasLabelExtra);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_add_visit;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.ll_gas_station).setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unused")
            @Override
            public void onClick(View v) {
                // The station chooser opens only after LocationHelper delivers a non-null point;
                // without a fix the tap does nothing.
                new LocationHelper(AddVisitActivity.this)
                        .requestLocation(true, false, new LocationHelper.LocationCallback() {
                            @Override
                            public void onLocated(LatLonPoint latLonPoint) {
                                if (latLonPoint == null) {
                                    return;
                                }
                                ChooseAddVisitGsActivity.start(AddVisitActivity.this, RC_CHOOSE_GAS_STATION);

                            }
                        });

            }
        });

        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unused")
            @Override
            public void onClick(View v) {
                // Passes the last picked location, or null on first use, together with the current
                // address text.
                WLLatLonPoint point = location != null ? new WLLatLonPoint(location.getLatitude(), location.getLongitude()) : null;
                GasSelectAddressActivity.startWithLocation(AddVisitActivity.this, addressItem.getText(), point, RC_SELECT_ADDRESS);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unused")
            @Override
            public void onClick(View v) {
                submitVisit();
            }
        });
        findViewById(R.id.ll_visit_tag).setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unused")
            @Override
            public void onClick(View v) {
                // The first tap only asks the presenter to load tags, which showTags caches; a
                // later tap opens the dialog through showSaving.
                if (visitTags == null) {
                    presenter.loadVisitTags();
                } else {
                    showSaving();
                }
            }
        });
        findViewById(R.id.ll_choice_contact).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Needs a positive station id; otherwise it runs the station-name check instead of
                // opening the contact list.
                final long gasStationId = gasStation == null ? 0 : gasStation.id;
                if (gasStationId <= 0) {
                    gasNameItem.validate();
                    return;
                }

                ContectPersonChoiceListActivity.start(AddVisitActivity.this, gasStationId, RC_CHOOSE_CONTECT);
            }
        });
        // Matches the purposes labelled 签约洽谈 and 续签洽谈 (sign and renewal negotiation) by exact
        // text, so server labels must match these strings.
        final ItemPredicate signFilter = new ItemPredicate() {
            @Override
            public boolean test(Displayable item) {
                return "签约洽谈".equals(item.display()) || "续签洽谈".equals(item.display());
            }
        };
        otherOptionFilter = new ItemPredicate() {
            @Override
            public boolean test(Displayable item) {
                return "其他".equals(item.display());
            }
        };

        purposeChoice.setChoiceListener(otherOptionFilter, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower field) {
                // For type 1 the sign block stays as showEmpty left it, visible whatever purpose
                // is chosen.
                if (visitType == 1) {
                    return;
                }
                // For other types, choosing a negotiation purpose shows the sign block and any
                // other purpose hides and clears it.
                if (field.matchesSelected(signFilter)) {
                    showSignChoices();
                } else {
                    hideSignChoices();
                }
            }
        });

        final ItemPredicate willingFilter = new ItemPredicate() {
            @Override
            public boolean test(Displayable item) {
                return "愿意".equals(item.display());
            }
        };
        signIntentChoice.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower field) {
                // Only an exact 愿意 (willing) match counts as agreement; any other option,
                // including 不愿意, switches to the unwilling-reason list.
                if (field.matchesSelected(willingFilter)) {
                    isSignAgreed = true;
                    signReasonChoice.setVisibility(View.VISIBLE);
                    unSignReasonChoice.setVisibility(View.GONE);
                } else {
                    isSignAgreed = false;
                    signReasonChoice.setVisibility(View.GONE);
                    unSignReasonChoice.setVisibility(View.VISIBLE);
                }
            }
        });
        signReasonChoice.setChoiceListener(otherOptionFilter, null);
        unSignReasonChoice.setChoiceListener(otherOptionFilter, null);
        runProblemChoice.setChoiceListener(otherOptionFilter, null);
        offlineReasonChoice.setChoiceListener(otherOptionFilter, null);

        // The station-dependent rows are wired separately in bindClickListeners.
        bindClickListeners();
    }

    /**
     * Each row refuses to open while gasStation.id is -1, the value loadIntentExtras uses for no
     * station.
     */
    private void bindClickListeners() {
        findViewById(R.id.ll_gather_price).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (gasStation.id == -1L) {
                    showToast(R.string.gas_err_need_choose_gs);
                    return;
                }
                // Passes the current gatherInfo so the gather screen edits what was already
                // entered.
                AddGatherInfoActivity.launchWithApply(AddVisitActivity.this, gatherInfo, null, gasStation.gasStationName, RC_GATHER_INFO);
            }
        });

        baseInfoMaintainView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (gasStation.id == -1L) {
                    showToast(R.string.gas_err_need_choose_gs);
                    return;
                }
                // Sends the current base-info parts; the returned values overwrite them in
                // onActivityResult.
                MaintainGsBaseInfoActivity.startForResult(AddVisitActivity.this, bizRoadDetail, platformInfo, brandInfo, RC_GAS_BASE_INFO);
            }
        });

        findViewById(R.id.ll_gas_state_info).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (gasStation.id == -1L) {
                    showToast(R.string.gas_err_need_choose_gs);
                    return;
                }
                // Passes the status recorded so far and the status time from showStationDetail.
                GasStatusAcvitity.startForResult(AddVisitActivity.this, gasStatusInfo, gasStatusTime, RC_GAS_BASE_STATUS);
            }
        });

        materialInfoView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (gasStation.id == -1L) {
                    showToast(R.string.gas_err_need_choose_gs);
                    return;
                }
                MaterialDetails detail;
                // On first open, builds a blank detail with no material id, tied to the current
                // station; later opens reuse the stored details.
                if (materialDetails == null) {
                    detail = new MaterialDetails();
                    detail.materialId = null;
                    detail.gasStationId = gasStation.id;
                } else {
                    detail = materialDetails;
                }
                MaterialDetailActivity.startForResult(AddVisitActivity.this, detail, gasStation.gasStationName, RC_MATERIEL_INFO);
            }
        });
    }

    /**
     * Clears the answers as well as hiding the fields, so getDataString returns nothing stale if
     * the block is shown again.
     */
    private void hideSignChoices() {
        hasSignChoice = false;
        signIntentChoice.setVisibility(View.GONE);
        signReasonChoice.setVisibility(View.GONE);
        unSignReasonChoice.setVisibility(View.GONE);
        signIntentChoice.clearAll();
        signReasonChoice.clearAll();
        unSignReasonChoice.clearAll();
    }

    /**
     * Refills the intent options; both reason lists stay hidden until an intent is chosen.
     */
    private void showSignChoices() {
        hasSignChoice = true;
        fillSignOptions();
        signIntentChoice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setupView reads gasStation's name and address for the
        // initial field text.
        loadIntentExtras();
        super.onCreate(savedInstanceState);
        // The presenter is created only after super.onCreate, because its callbacks touch the
        // bound views.
        presenter = new AddVisitPresenter(this);
        presenter.start();
        presenter.loadLocationLimit(new AddVisitPresenter.ConfigCallback() {
            @Override
            public void onConfigsLoaded(List<Config> configs) {
                // Takes the display text of the first config as an integer limit.
                distanceLimit = Integer.parseInt(configs.get(0).display());
            }
        });
        presenter.loadMaterialIntervalMonths();
        // Preset stations load their data at once; otherwise this waits for
        // handleGasStationResult.
        if (gasStation.id != -1) {
            resetForm();
            presenter.loadMaterialShow(gasStation.id);
            presenter.loadStationInfo(gasStation.id);
            // 关怀标签
            GsLabelExtra labelExtra = (GsLabelExtra) getIntent().getSerializableExtra("gas_label");
            if (labelExtra != null) {
                gasStation.labels = labelExtra.labels;
                gasStation.highRiskStatus = labelExtra.highRiskStatus;
            }
        }
        // 缓存已启用状态下的拜访目的
        presenter.loadCoLevelConfigs("VISIT_PURPOSE_ENABLE_KEY_V2", "VISIT_PURPOSE_ENABLE_CODE",
                new AddVisitPresenter.CoLevelConfigCallback() {
                    // Caching the enabled purposes lets dismissDialog build the co-level choices
                    // directly instead of waiting for a tap.
                    @Override
                    public void onCoLevelConfigsLoaded(List<CoLevelConfig> configs) {
                        buildPurposeConfig(configs);
                    }
                });
    }

    /**
     * 一些页面上的参数在Intent中加载，供初始化使用
     */
    private void loadIntentExtras() {
        // -1 marks no station and is what the row guards and onCreate test; status falls back to
        // the UNKNOWN code.
        gasStation.id = getIntent().getLongExtra("gas_id", -1);
        gasStation.gasStationName = getIntent().getStringExtra("gas_name");
        gasStation.address = getIntent().getStringExtra("gas_address");
        gasStation.status = getIntent().getIntExtra("gas_status", GasnerStatus.UNKNOWN.getCode());
    }

    @Override
    protected void onDestroy() {
        // The presenter is null if the activity is destroyed before onCreate reached its creation.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * Clears and hides every type-specific field; the next presenter callback reveals those its
     * visit type needs. fillSignOptions makes sure the intent options exist before they are hidden
     * again.
     */
    private void resetForm() {
        hasSignChoice = false;
        isSignAgreed = false;
        purposeChoice.clearAll();
        purposeChoice.setVisibility(View.GONE);
        signReasonChoice.clearAll();
        signReasonChoice.setVisibility(View.GONE);
        unSignReasonChoice.clearAll();
        unSignReasonChoice.setVisibility(View.GONE);
        runProblemChoice.clearAll();
        runProblemChoice.setVisibility(View.GONE);
        offlineReasonChoice.clearAll();
        offlineReasonChoice.setVisibility(View.GONE);
        signIntentChoice.clearAll();
        signIntentChoice.setVisibility(View.GONE);
        fillSignOptions();
        signIntentChoice.setVisibility(View.GONE);
        coLevelChoice.setVisibility(View.GONE);
        coLevelChoice.reset();
    }

    /**
     * The two-option list is built once and reused; the first label must equal the text
     * willingFilter matches.
     */
    private void fillSignOptions() {
        signIntentChoice.clearAll();
        if (CollectionsUtil.isEmpty(willingOptions)) {
            willingOptions = new ArrayList<>();
            willingOptions.add(new Displayable() {
                @Override
                public String display() {
                    return "愿意";
                }
            });
            willingOptions.add(new Displayable() {
                @Override
                public String display() {
                    return "不愿意";
                }
            });
        }
        signIntentChoice.setChoice(willingOptions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result is ignored, so earlier answers stay.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        if (requestCode == RC_CHOOSE_CONTECT) {
            Serializable serializable = data.getSerializableExtra("ChoiceData");
            if (serializable instanceof VisitContectModel) {
                contact = (VisitContectModel) serializable;
                contactText.setText(getString(R.string.gas_report_contect_name_and_phone,
                        contact.name, contact.mobile));
            }
        } else if (requestCode == RC_SELECT_ADDRESS) {
            handleLocationResult(data);
        } else if (requestCode == RC_CHOOSE_GAS_STATION) {
            handleGasStationResult(data);
        } else if (requestCode == RC_GAS_BASE_INFO) {
            // Any OK return marks base info as filled, whatever the returned objects contain.
            baseInfoFilled = true;
            bizRoadDetail = (BizRoadDetail) data.getSerializableExtra("data_biz_road_detail");
            platformInfo = (GsPlatformInfo) data.getSerializableExtra("data_gs_plat_form_info");
            brandInfo = (GasBrandInfoMode) data.getSerializableExtra("data_gas_brand_mode_info");
        } else if (requestCode == RC_MATERIEL_INFO) {
            materialDetails = (MaterialDetails) data.getSerializableExtra("material_data");
        } else if (requestCode == RC_GAS_BASE_STATUS) {
            gasStatusInfo = (GasBaseStatusInfo) data.getSerializableExtra("data_gas_base_statues");
        } else if (requestCode == RC_GATHER_INFO) {
            gatherInfo = (GsGatherInfo) data.getSerializableExtra("ext.gs_gather_info");
        }
    }

    /**
     * Three outcomes: a station beyond distanceLimit only shows the far-distance dialog and keeps
     * the old station, reselecting the same id keeps all filled data, and any other station
     * replaces the current one and resets the form. Example: with a limit of 500 and a station at
     * 800, nothing changes but the dialog.
     */
    private void handleGasStationResult(Intent data) {
        GasStationItem item = (GasStationItem) data.getSerializableExtra("selected_gas_station");
        if (item.distance > distanceLimit) {
            showFarDistanceDialog();
        } else if (item.id == gasStation.id) {
            return;
        } else {
            gasStation = item;
            gasNameItem.setText(item.gasStationName);
            addressItem.setText(item.address);
            // 重新选择加油站时，前一个加油站已填的数据恢复到初始状态
            presenter.start();
            resetForm();
            // Every station-bound answer, time, contact and gather record is cleared so nothing
            // from the previous station is submitted.
            isStartTimeNow = false;
            baseInfoFilled = false;
            visitStartTime = -1;
            bizRoadDetail = null;
            platformInfo = null;
            brandInfo = null;
            gasStatusInfo = null;
            isEndTimeNow = false;
            visitEndTime = -1;
            materialDetails = null;
            contact = null;
            contactText.setText("");
            gatherInfo = new GsGatherInfo();
            careLabelContainer.setVisibility(View.GONE);
            // Reloads material and station detail for the new id; the presenter callbacks then
            // restore visibility and timestamps.
            presenter.loadMaterialShow(gasStation.id);
            presenter.loadStationInfo(item.id);
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Turns the station's TagItem labels into names; no labels hides the care-label block.
     */
    private void showGasLabels(GasStationItem gasStation) {
        final List<TagItem> labels = gasStation.getLabels();
        if (CollectionsUtil.isEmpty(labels)) {
            careLabelContainer.setVisibility(View.GONE);
        } else {
            List<String> labelStrings = new ArrayList<>();
            for (TagItem label : labels) {
                labelStrings.add(label.name);
            }
            showLabels(labelStrings);
        }
    }

    private void showLabels(List<String> labelStrings) {
        if (CollectionsUtil.isEmpty(labelStrings)) {
            careLabelContainer.setVisibility(View.GONE);
            return;
        }

        careLabelContainer.setVisibility(View.VISIBLE);
        // Removes old views first, so repeated calls do not stack duplicate labels.
        careLabelLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String labelString : labelStrings) {
            TextView labelView = (TextView) inflater.inflate(R.layout.item_care_label, null);
            labelView.setText(labelString);
            careLabelLayout.addView(labelView);
        }
    }

    /**
     * A missing location is only logged, and the previous address and location stay.
     */
    private void handleLocationResult(Intent data) {
        WLLocation location = (WLLocation) data.getSerializableExtra("data");
        if (location == null) {
            LogUtil.e(TAG, "no location was selected");
            return;
        }
        addressItem.setText(location.getAddress());
        this.location = location;
    }

    /**
     * Changing the KP answer updates both the material row and the duty row.
     */
    private void setKpEnabled(boolean enabled) {
        isKpChecked = enabled;
        updateMaterialView();
        findViewById(R.id.ll_kp_duty).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Defers the config request until the field reports it has no data; the loaded choices get the
     * extra 无 (none) argument and the selection is reset.
     */
    private void setMultiNoDataListener(final MultiChoiceItem field, final String key, final String title) {
        field.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                presenter.loadConfigs(key, title, new AddVisitPresenter.ConfigCallback() {
                    @Override
                    public void onConfigsLoaded(List<Config> configs) {
                        field.setChoices(configs, "无");
                        field.resetChoice();
                    }
                });
            }
        });
    }

    /**
     * Same lazy loading for single-choice fields, using co-level configs without an extra option.
     */
    private void setSingleNoDataListener(final SingleChoiceItem field, final String key, final String title) {
        field.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                presenter.loadCoLevelConfigs(key, title, new AddVisitPresenter.CoLevelConfigCallback() {
                    @Override
                    public void onCoLevelConfigsLoaded(List<CoLevelConfig> configs) {
                        field.setChoice(configs);
                        field.resetChoice();
                    }
                });
            }
        });
    }

    /**
     * Validates the purpose fields of the current type, then the sign block if active. Example:
     * type 4 with the sign block active and isSignAgreed false needs the purpose, the offline
     * reason, the intent and the unwilling reason all valid. Types outside 1 to 4 return true at
     * once and skip the sign checks.
     */
    private boolean isPurposeValid(int visitType) {
        boolean valid = true;
        switch (visitType) {
            case 1:
                valid = purposeChoice.isValid();
                break;
            case 2:
                valid = coLevelChoice.validate();
                break;
            case 3:
                valid = coLevelChoice.validate() && runProblemChoice.isValid();
                break;
            case 4:
                valid = purposeChoice.isValid() && offlineReasonChoice.isValid();
                break;
            default:
                return true;
        }

        if (!hasSignChoice) {
            return valid;
        }

        return isSignAgreed ?
                valid && signIntentChoice.isValid() && signReasonChoice.isValid() :
                valid && signIntentChoice.isValid() && unSignReasonChoice.isValid();
    }

    /**
     * Wraps the loaded purposes in one multiple-choice root named after the visit purpose.
     */
    private void buildPurposeConfig(List<CoLevelConfig> configs) {
        purposeConfig = new CoLevelConfig();
        purposeConfig.choiceType = "multiple";
        purposeConfig.name = getString(R.string.visit_purpose);
        purposeConfig.children = configs;
    }

    /**
     * Binds the full tree, then replaces the top level with only the label-matched branches;
     * callers make sure purposeConfig is set first.
     */
    private void setupCoLevelChoices() {
        coLevelChoice.bindConfig(1, purposeConfig, otherOptionFilter);
        coLevelChoice.refreshChildren(filterCoLevels(purposeConfig.children));
    }

    /**
     * 拜访目的筛选。
     * 系统返回的是全量标签目录，现在根据加油站标签保留特定标签，其他都去掉。
     */
    private List<CoLevelConfig> filterCoLevels(List<CoLevelConfig> purposeConfigs) {
        // With no station labels or no configs, the purpose list is empty.
        if (CollectionsUtil.isEmpty(gasStation.labels) || CollectionsUtil.isEmpty(purposeConfigs)) {
            return new ArrayList<>();
        }
        // 系统返回的是树形结构的，先转成map
        LongSparseArray<CoLevelConfig> map = new LongSparseArray<>();
        // Codes are unique keys across the whole tree, so every node can be looked up by code.
        flattenCoLevels(map, purposeConfigs);
        // 找出被选中的最小集
        final int size = map.size();
        LongSparseArray<Long> keep = new LongSparseArray<>();
        // Keeps every config whose non-zero labelId equals the labelId of a station label marked
        // notNull; keying by code collapses repeats.
        for (int i = 0; i < size; i++) {
            CoLevelConfig config = map.valueAt(i);
            for (GsLabel label : gasStation.labels) {
                if (label.labelId == 0 || config.labelId == 0) {
                    continue;
                }
                if (label.notNull && config.labelId == label.labelId) {
                    keep.put(config.code, config.code);
                }
            }
        }
        // 把相关的父节点都保留下来
        LongSparseArray<CoLevelConfig> keepConfigs = new LongSparseArray<>();
        final int keepSize = keep.size();
        // Each kept code rebuilds its chain of ancestors as trimmed copies, attached to one
        // another.
        for (int i = 0; i < keepSize; i++) {
            long code = keep.valueAt(i);
            fillCoLevelParents(map, keepConfigs, code, null);
        }
        // 只取顶层节点
        int count = keepConfigs.size();
        List<CoLevelConfig> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CoLevelConfig config = keepConfigs.valueAt(i);
            // A parent's code is its own code divided by 100, so codes below 100 are roots and
            // only they are returned.
            if (config.code < 100L) {
                result.add(config);
            }
        }
        return result;
    }

    /**
     * 将树形结构转成对应code映射起来
     */
    private void flattenCoLevels(LongSparseArray<CoLevelConfig> map, List<CoLevelConfig> origin) {
        // Depth-first walk; a later node with the same code overwrites an earlier one in the map.
        for (CoLevelConfig config : origin) {
            map.put(config.code, config);
            if (!CollectionsUtil.isEmpty(config.children)) {
                flattenCoLevels(map, config.children);
            }
        }
    }

    /**
     * 递归的把父节点都填充到keepConfigs，formChild是保留下来的子节点
     */
    private void fillCoLevelParents(LongSparseArray<CoLevelConfig> allCoLevels,
                                    LongSparseArray<CoLevelConfig> filteredCoLevels,
                                    long code, CoLevelConfig formChild) {
        // Reuses an ancestor copy already built; a new copy has its children cleared so only kept
        // descendants are attached.
        CoLevelConfig parent = filteredCoLevels.get(code);
        if (parent == null) {
            parent = allCoLevels.get(code).copy();
            parent.children = null;
            filteredCoLevels.put(parent.code, parent);
        }

        if (formChild != null) {
            if (parent.children == null) {
                parent.children = new ArrayList<>();
            }
            // Stops a shared ancestor getting the same child twice. Example: kept codes 10201 and
            // 10202 both add node 102 to node 1, but 102 is listed once.
            if (!parent.children.contains(formChild)) {
                parent.children.add(formChild);
            }
        }

        // Climbs one level per call by integer division. Example: 10203 goes to 102, then to 1,
        // and stops because 1 is not above 100.
        if (code > 100L) {
            long parentCode = code / 100;
            fillCoLevelParents(allCoLevels, filteredCoLevels, parentCode, parent);
        }
    }

    /**
     * Material is shown and required only when the presenter demands it and the KP answer is yes.
     */
    private boolean isMaterialVisible() {
        return isMaterialRequired && isKpChecked;
    }

    private void updateMaterialView() {
        materialInfoView.setVisibility(isMaterialVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets RESULT_OK before finishing so a caller that started this screen for result learns the
     * visit was saved.
     */
    @Override
    public void showLoading() {
        MessageToastFactory.getInstance().show(R.string.gas_add_visit_success); // 拜访提交之后直接关闭页面
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setStage(int intervalMonth) {
        // Counts 30-day months. Example: 6 months gives 6 × 30 × 86400000 = 15,552,000,000 ms, the
        // same as the 180-day default.
        visitCycleMillis = intervalMonth * 30 * 86400000L;
        hasVisitCycle = true;
        updateMaintainVisibility();
    }

    @Override
    public void showMaterialDetails(MaterialDetails details) {
        // Details from the server pass checkMaterial unless their visitIsEdit is -1.
        this.materialDetails = details;
    }

    @Override
    public void showStationDetail(BizRoadDetail bizRoadDetail, GsPlatformInfo gsPlatformInfo, GasBrandInfoMode gasBrandInfoMode, long statusTime,
                                  long bizTimestamp, long platformTimestamp) {
        this.bizRoadDetail = bizRoadDetail;
        this.platformInfo = gsPlatformInfo;
        this.brandInfo = gasBrandInfoMode;
        // The biz and platform timestamps are stored in the visit start and end fields, which feed
        // maintain visibility and the submitted bidding and materials times.
        this.visitStartTime = bizTimestamp;
        this.visitEndTime = platformTimestamp;
        this.gasStatusTime = statusTime;
        this.hasBaseInfo = true;
        updateMaintainVisibility();
    }

    /**
     * 根据天数和维护信息是否填写来确定是否显示维护信息
     */
    private void updateMaintainVisibility() {
        // Hides the maintain row only when the biz timestamp is within the visit cycle and the
        // ceiling flag is known or no platform info exists. Example: with a 180-day cycle and a
        // biz time 10 days old, the row is hidden; at 200 days old, or with isCeiling null, it is
        // shown.
        if (!hasBaseInfo || !hasVisitCycle) {
            return;
        }

        baseInfoMaintainView.setVisibility(System.currentTimeMillis() - visitStartTime < visitCycleMillis &&
                (platformInfo == null || platformInfo.isCeiling != null)
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showStationInfo(GasStationOutPut output) {
        gasStationOutput = output;
    }

    @Override
    public void showMessage(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void showKpDuties(List<KPDuty> kpDuties) {
        // Builds labels in list order from each duty's desc; the chosen text is submitted as
        // dutyDesc.
        String[] labels = new String[kpDuties.size()];
        for (int i = 0; i < kpDuties.size(); ++i) {
            labels[i] = kpDuties.get(i).desc;
        }
        kpDutyItem.setItems(labels);
        kpDutyItem.showDialog();
    }

    @Override
    public void setKp(final boolean isForceNeedMaterReport) {
        // Recomputes material visibility because the KP answer may already be set.
        this.isMaterialRequired = isForceNeedMaterReport;
        updateMaterialView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showTags(List<TagItem> tagItems) {
        // Only caches; the dialog opens on the next tap of the tag row.
        visitTags = tagItems;
    }

    @Override
    public void showSaving() {
        // Opens the picker over the cached tags; an empty selection restores the please-choose
        // hint.
        new TagChoiceDialog(this, visitTags, new TagChoiceDialog.TagSelectListener() {
            @Override
            public void onTagsSelected(List<TagItem> tags) {
                visitTagText.setHint(CollectionsUtil.isEmpty(tags) ? getString(R.string.gas_please_choice) : "");
                visitTagView.setData(tags);
            }
        }).show();
    }

    @Override
    public void showEmpty() {
        // Type 1: single purpose with a sign block that is always visible, using sign wording and
        // lists loaded on first open.
        visitType = 1;
        purposeChoice.setVisibility(View.VISIBLE);
        hasSignChoice = true;
        signIntentChoice.setVisibility(View.VISIBLE);
        signIntentChoice.setChoiceTitle(getString(R.string.gs_sign_intent));
        signReasonChoice.setChoiceTitle(getString(R.string.gs_sign_reason));
        unSignReasonChoice.setChoiceTitle(getString(R.string.gs_un_sign_reason));
        setSingleNoDataListener(purposeChoice, "VISIT_PURPOSE_CHECK_PASS_KEY_V2",
                "VISIT_PURPOSE_CHECK_PASS_CODE");
        setMultiNoDataListener(signReasonChoice, "VISIT_GS_SIGN_KEY",
                "VISIT_GS_SIGN_CODE");
        setMultiNoDataListener(unSignReasonChoice, "VISIT_GS_UNWILL_SIGN_KEY",
                "VISIT_GS_UNWILL_SIGN_CODE");
    }

    @Override
    public void finishView() {
        // Type 2: co-level purposes from the signed list, loaded on first open; each load wraps
        // them in a new root without label filtering and opens the chooser.
        visitType = 2;
        coLevelChoice.setVisibility(View.VISIBLE);
        coLevelChoice.setLabel(getString(R.string.visit_purpose));
        if (signedPurposeLoader == null) {
            signedPurposeLoader = new LoadListener() {
                @Override
                public void load() {
                    presenter.loadCoLevelConfigs("VISIT_PURPOSE_SIGNED_KEY_V2",
                            "VISIT_PURPOSE_SIGNED_CODE",
                            new AddVisitPresenter.CoLevelConfigCallback() {
                                @Override
                                public void onCoLevelConfigsLoaded(List<CoLevelConfig> configs) {
                                    CoLevelConfig config = new CoLevelConfig();
                                    config.choiceType = "multiple";
                                    config.name = getString(R.string.visit_purpose);
                                    config.children = configs;
                                    coLevelChoice.bindConfig(1, config, otherOptionFilter);
                                    coLevelChoice.openChoice();
                                }
                            });
                }

            };
        }
        coLevelChoice.setNoDataListener(signedPurposeLoader);
    }

    @Override
    public void refreshView() {
        // Type 4: single purpose plus offline reasons, and the sign block in renewal wording; it
        // appears only when a negotiation purpose is picked.
        gatherInfo.mainGs = 1;
        visitType = 4;
        purposeChoice.setVisibility(View.VISIBLE);
        offlineReasonChoice.setVisibility(View.VISIBLE);
        signIntentChoice.setChoiceTitle(getString(R.string.gs_renewal_intent));
        signReasonChoice.setChoiceTitle(getString(R.string.gs_renewal_reason));
        unSignReasonChoice.setChoiceTitle(getString(R.string.gs_un_renewal_reason));
        setSingleNoDataListener(purposeChoice, "VISIT_PURPOSE_DISABLE_KEY_V2",
                "VISIT_PURPOSE_DISABLE_CODE");
        setMultiNoDataListener(signReasonChoice, "VISIT_GS_RENEWAL_KEY",
                "VISIT_GS_RENEWAL_CODE");
        setMultiNoDataListener(unSignReasonChoice, "VISIT_GS_UNWILL_RENEWAL_KEY",
                "VISIT_GS_UNWILL_RENEWAL_CODE");
        setMultiNoDataListener(offlineReasonChoice, "VISIT_GS_OFFLINE_REASON_KEY",
                "VISIT_GS_OFFLINE_REASON_CODE");
    }

    @Override
    public void dismissDialog() {
        // Type 3: shows the care labels, purposes filtered by station labels, and run problems.
        showGasLabels(gasStation);
        gatherInfo.mainGs = 1;
        visitType = 3;
        coLevelChoice.setVisibility(View.VISIBLE);
        coLevelChoice.setLabel(getString(R.string.visit_purpose));
        // Without the start-up cache, the enabled purposes are fetched on first open and then
        // filtered and opened.
        if (purposeConfig == null) {
            if (enablePurposeLoader == null) {
                enablePurposeLoader = new LoadListener() {
                    @Override
                    public void load() {
                        presenter.loadCoLevelConfigs("VISIT_PURPOSE_ENABLE_KEY_V2",
                                "VISIT_PURPOSE_ENABLE_CODE",
                                new AddVisitPresenter.CoLevelConfigCallback() {
                                    @Override
                                    public void onCoLevelConfigsLoaded(List<CoLevelConfig> configs) {
                                        buildPurposeConfig(configs);
                                        setupCoLevelChoices();
                                        coLevelChoice.openChoice();
                                    }
                                });
                    }
                };
            }
            coLevelChoice.setNoDataListener(enablePurposeLoader);
        } else {
            setupCoLevelChoices();
        }
        runProblemChoice.setVisibility(View.VISIBLE);
        setMultiNoDataListener(runProblemChoice, "VISIT_GS_DIFFICULT_OF_MANAGE_KEY",
                "VISIT_GS_DIFFICULT_OF_MANAGE_CODE");
    }

    /**
     * Checks in a fixed order and stops at the first failure, so only one message shows at a time:
     * note, tags, purpose, contact, then the chained field checks.
     */
    private boolean validateForm() {
        String visitContent = visitContentEdit.getText().trim();
        // Example: a note of 19 characters after trimming is rejected.
        if (StringUtil.isEmpty(visitContent) || visitContent.length() < 20) {
            MessageToastFactory.getInstance().show(R.string.gas_pls_input_visit_content);
            return false;
        }

        if (CollectionsUtil.isEmpty(visitTagView.getCheckedCodeList())) {
            showToast(R.string.gas_pls_choose_visit_tag);
            return false;
        }
        boolean isKp = Arrays.asList(getResources().getStringArray(R.array.yes_or_no))
                .indexOf(kpItem.getText()) == 0;

        if (!isPurposeValid(visitType)) {
            return false;
        }

        if (contact == null) {
            showToast(R.string.gs_choose_contact);
            return false;
        }

        // Short-circuit order matters: checkBaseInfo may set isStartTimeNow, and it runs only
        // after the time and choice fields pass.
        return gasNameItem.validate()
                && addressItem.validate()
                && checkTimeRange()
                && kpItem.validate()
                && (!isKp || kpDutyItem.validate())
                && cooperationItem.validate()
                && checkBaseInfo()
                && checkStatusInfo()
                && checkMaterial();
    }

    /**
     * With the maintain row visible, an unknown ceiling flag blocks submission first, then unsaved
     * base info blocks it.
     */
    private boolean checkBaseInfo() {
        if (baseInfoMaintainView.getVisibility() == View.GONE) {
            return true;
        } else {
            if (platformInfo != null && platformInfo.isCeiling == null) {
                showToast(R.string.gs_gas_has_ceiling_tip);
                return false;
            }
            // Set before the filled check, so the bidding time switches to now even on a failed
            // attempt.
            isStartTimeNow = true;
            if (!baseInfoFilled) {
                showToast(R.string.gs_gas_base_info_input_tip);
            }
            return baseInfoFilled;
        }
    }

    private boolean checkStatusInfo() {
        if (gasStatusInfo == null) {
            showToast(R.string.gs_status_info_input_tip);
            return false;
        } else {
            return true;
        }
    }

    /**
     * && binds tighter than ||, so this passes when material is hidden, or when details exist
     * whose visitIsEdit is not -1. On failure the details are dropped, so the next open starts
     * blank.
     */
    private boolean checkMaterial() {
        if (!isMaterialVisible() || materialDetails != null && materialDetails.visitIsEdit != -1) {
            return true;
        } else {
            materialDetails = null;
            showToast(getString(R.string.gs_materiel_info_input_tip));
            return false;
        }
    }

    /**
     * Start must lie between two days before today's start and today's end, end must be later than
     * start, and both must fall on the same calendar day.
     */
    private boolean checkTimeRange() {
        if (!startTimeItem.validate()) {
            return false;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        long startTime;
        try {
            // Parsing uses the pattern the DateTimeField was built with; a parse failure is logged
            // and fails silently.
            startTime = DateTimeUtil.convert2Millis(startTimeItem.getText(), format);
            // 开始时间最早为两天前
            if (startTime < DateTimeUtil.todayStart() - 172800000L || startTime > DateTimeUtil.todayEnd()) {
                MessageToastFactory.getInstance().show(R.string.gas_invalid_visit_start_time);
                return false;
            }
        } catch (ParseException e) {
            LogUtil.e(TAG, e);
            return false;
        }

        if (!endTimeItem.validate()) {
            return false;
        }
        try {
            long endTime = DateTimeUtil.convert2Millis(endTimeItem.getText(), format);
            // Example: a start at 09:00 and an end at 09:00 the same day is rejected as not after
            // the start.
            if (endTime <= startTime) {
                MessageToastFactory.getInstance().show(R.string.gas_visit_end_time_before_start_time);
                return false;
            }

            // Compared as formatted dates. Example: a start at 23:30 and an end at 00:10 the next
            // day is rejected.
            if (!TextUtils.equals(
                    DateTimeUtil.format(startTime, "yyyy-MM-dd"),
                    DateTimeUtil.format(endTime, "yyyy-MM-dd"))) {
                MessageToastFactory.getInstance().show(R.string.gas_invalid_visit_end_time);
                return false;
            }
        } catch (ParseException e) {
            LogUtil.e(TAG, e);
            return false;
        }

        return true;
    }

    /**
     * Cancel only closes the dialog; confirm opens the system location settings.
     */
    private void showFarDistanceDialog() {
        AbsWLQQDialog dialog = DialogFactory.createDialog(this, new DialogParams(null,
                        getString(R.string.gs_far_distance_location_tip),
                        DialogLevel.ALERT, getString(R.string.gas_cancel),
                        getString(R.string.gs_enable_location)),
                new AbstractDialogClickListener() {
                    @Override
                    public void onNegativeClick(AbsWLQQDialog dialog, View v) {
                    }

                    @Override
                    public void onPositiveClick(AbsWLQQDialog dialog, View v) {
                        LocationSettingsHelper.openLocationSettings(AddVisitActivity.this);
                    }
                });
        dialog.show();
    }

    private void submitVisit() {
        if (!validateForm()) {
            return;
        }
        AddVisitPresenter.VisitForm visitForm = new AddVisitPresenter.VisitForm();

        visitForm.content = visitContentEdit.getText().trim();

        // Null checks give id 0 and an empty name, though gasStation is only ever replaced with a
        // chooser result.
        visitForm.gasStationId = gasStation == null ? 0 : gasStation.id;
        visitForm.gasStationName = gasStation == null ? "" : gasStation.gasStationName;

        visitForm.address = addressItem.getText();
        visitForm.visitStartTime = startTimeItem.getText();
        visitForm.visitEndTime = endTimeItem.getText();
        visitForm.intervieweeName = contact.name;
        visitForm.intervieweeMobile = contact.mobile;
        visitForm.hasDuty = Arrays.asList(getResources().getStringArray(R.array.yes_or_no)).indexOf(kpItem.getText()) == 0;
        visitForm.dutyDesc = kpDutyItem.getText();
        visitForm.intention = IntentionLevel.getCodeByLabel(this, cooperationItem.getText());
        visitForm.labelIds = visitTagView.getCheckedCodeList();
        visitForm.gatherInfo = gatherInfo;

        // Device coordinates and distanceFromGs are sent only when both a last location and the
        // station coordinates exist.
        ResultLatLonModel latlon = LocationManager.getInstance().getLastLatLon();

        if (latlon != null && gasStationOutput != null) {
            visitForm.lng = latlon.lon;
            visitForm.lat = latlon.lat;

            visitForm.distanceFromGs = GeoUtil.distanceMeters(visitForm.lng, visitForm.lat, gasStationOutput.lng, gasStationOutput.lat);
        }

        visitForm.purpose = "";
        // Only the single-choice types send the purpose as code and name. Example: code 3 with
        // name A becomes "3,A".
        if (visitType == 1 || visitType == 4) {
            CoLevelConfig designatedConfig = purposeChoice.getCoLevelConfig();
            if (designatedConfig != null) {
                visitForm.purpose = designatedConfig.code + "," + designatedConfig.name;
            }
        }
        // Co-level data is sent for every type, including those that hide the co-level field.
        visitForm.purposeLevels = coLevelChoice.getData();

        // Agreement sets both the sign and renewal flags and copies the same reasons to both
        // fields.
        if (hasSignChoice) {
            if (isSignAgreed) {
                visitForm.isRenewal = 1;
                visitForm.isSign = 1;
                visitForm.signReason = signReasonChoice.getDataString();
                visitForm.renewalReason = signReasonChoice.getDataString();
            } else {
                visitForm.isRenewal = 0;
                visitForm.isSign = 0;
                visitForm.signReason = unSignReasonChoice.getDataString();
                visitForm.renewalReason = unSignReasonChoice.getDataString();
            }
        }
        visitForm.difficultOfManage = runProblemChoice.getDataString();
        visitForm.offlineReason = offlineReasonChoice.getDataString();
        visitForm.roadDetail = bizRoadDetail;
        visitForm.platformInfo = platformInfo;
        visitForm.brandInfo = brandInfo;
        // Uses the submit time once checkBaseInfo has seen the maintain row, otherwise the biz
        // timestamp from station detail.
        visitForm.biddingStartTime = DateTimeUtil.format(isStartTimeNow ? System.currentTimeMillis() : visitStartTime, "yyyy-MM-dd HH:mm:ss");
        visitForm.baseStatusInfo = gasStatusInfo;
        // Material is attached only when required, with the current station id stamped on it.
        if (isMaterialVisible()) {
            if (materialDetails != null) {
                materialDetails.gasStationId = gasStation.id;
            }
            visitForm.materialDetails = materialDetails;
        }
        visitForm.materialsEntryTime = DateTimeUtil.format(isEndTimeNow ? System.currentTimeMillis() : visitEndTime, "yyyy-MM-dd HH:mm:ss");

        presenter.submit(visitForm, visitType);
    }

}
