/*
 * Drives the screen where a gas-station operator joins a daily discount activity, either creating
 * a new application or viewing and re-editing an existing record. In create mode the user picks a
 * station through a result activity, then an oil type, which triggers a decline-config request;
 * picking a participate type lays out the discount inputs from that config. Each edit to a station
 * amount is sent, after a short delay, to the presenter, which writes back the matching platform
 * amount and tags its view when the calculation fails. On submit, the form is validated, those
 * tags are checked, and the typed amounts are merged into a Gson copy of the current config to
 * form the request. In detail mode the form starts locked, and the loaded record decides whether
 * it opens up again for self-editing.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyDailyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDailyDetail;
import com.solnorix.plugin.gasstation.admin.apply.details.SuperSubsidyDetail;
import com.solnorix.plugin.gasstation.admin.apply.helper.ApplyHelper;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ApplyPresenter;
import com.solnorix.plugin.gasstation.admin.apply.request.calculate.ApplyRecordRequest;
import com.solnorix.plugin.gasstation.admin.apply.request.submit.ApplyRequest;
import com.solnorix.plugin.gasstation.admin.apply.view.DiscountView;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyCommitLogsActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.DatePickerField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextInputField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.NoDataListener;
import com.solnorix.plugin.gasstation.base.BaseProgressActivity;
import com.solnorix.plugin.gasstation.utils.AmountUtil;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.UI_Utils;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.ToastHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class ActivityApplyDailyActivity extends BaseProgressActivity implements DiscountView {
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_ACTIVITY_ITEM = "extra_activity_item";
    private static final String EXTRA_APPLY_RECORD_ITEM = "extra_apply_record_item";

    /**
     * Mode values are only compared for equality. MODE_DETAIL is the read-only state;
     * onApplyDetailLoaded may switch it to MODE_EDIT_BY_SELF.
     */
    private static final int MODE_CREATE = 10;
    private static final int MODE_EDIT_BY_SELF = 20;
    private static final int MODE_DETAIL = 40;

    /**
     * Request code matched in onActivityResult for the station picker started from the station
     * row.
     */
    private static final int REQ_CODE_GAS_STATION = 942;

    /**
     * Activity being applied to, read from the intent extras. Its id, name, description and time
     * window are used from setupView on.
     */
    private ActivityApplyItem activityItem;
    /**
     * Non-null only when an existing record is opened; onCreate uses this to choose between create
     * and detail mode.
     */
    private ActivityApplyRecordItem applyRecordItem;

    private Button submitButton;
    private ApplyPresenter presenter;
    private int mode;
    /**
     * Record id copied from the loaded detail and sent with every decline-config request. It stays
     * 0 in create mode.
     */
    private long applyDetailId;
    /**
     * Decline-config request waiting on the UI queue; replaced or cancelled whenever the station
     * or oil changes.
     */
    private DelayedRunnable pendingTask;

    //活动信息
    private LinearLayout statusLayout;
    private TextView statusNameText;
    private TextView statusTipsText;
    private TextView unApproveTipsText;

    private LinearLayout gasStationLayout;
    private TextView gasStationText;
    private SingleChoiceItem oilTypeChoice;
    private SingleChoiceItem participateTypeChoice;
    private DatePickerField startTimeField;
    private DatePickerField endTimeField;
    private TextView activityNameText;
    private TextView activityDescText;
    private LinearLayout newUserStationGroup;
    private TextView newUserStationTips;
    private LinearLayout newUserStationWarp;
    private LinearLayout newUserStationBigWarp;
    private TextView newUserStationDefaultTips;
    private EditText newUserStationDefault;
    private TextView newUserStationBigTips;
    private EditText newUserStationBig;
    private LinearLayout newUserPlatformGroup;
    private TextView newUserPlatformTips;
    private LinearLayout newUserPlatformWarp;
    private LinearLayout newUserPlatformBigWarp;
    private TextView newUserPlatformDefaultTips;
    private TextView newUserPlatformDefault;
    private TextView newUserPlatformBigTips;
    private TextView newUserPlatformBig;
    private LinearLayout oldUserStationGroup;
    private TextView oldUserStationTips;
    private LinearLayout oldUserStationWarp;
    private LinearLayout oldUserStationBigWarp;
    private TextView oldUserStationDefaultTips;
    private EditText oldUserStationDefault;
    private TextView oldUserStationBigTips;
    private EditText oldUserStationBig;
    private LinearLayout oldUserPlatformGroup;
    private TextView oldUserPlatformTips;
    private LinearLayout oldUserPlatformWarp;
    private LinearLayout oldUserPlatformBigWarp;
    private TextView oldUserPlatformDefaultTips;
    private TextView oldUserPlatformDefault;
    private TextView oldUserPlatformBigTips;
    private TextView oldUserPlatformBig;
    // Model for data
    private ActivityApplyDailyGsItem gasStationItem;
    private ActivityApplyDailyGsItem.Oil oilItem;
    /**
     * Decline options loaded for the current station and oil. Null until onDeclineConfigLoaded
     * delivers one, and reset on every station or oil change.
     */
    private DailyDeclineConfig declineConfig;
    private DailyDeclineConfig.Decline selectedDecline;
    /**
     * Config of the selected decline type. It is the base that buildAdjustedConfig copies and that
     * hasUnfilledConfig inspects at submit.
     */
    private DailyDeclineConfig.TypeConfig typeConfig;
    /**
     * Wrappers around the station EditTexts. Index 0 of each user config maps to the Default
     * fields, and index 1 to the Big fields, which are only shown for DOUBLE_LADDER.
     */
    private TextInputField newUserStationDefaultInput;
    private TextInputField newUserStationBigInput;
    private TextInputField oldUserStationDefaultInput;
    private TextInputField oldUserStationBigInput;

    /**
     * One watcher per station input. Each carries fixed newUser and defaultLadder flags so the
     * presenter result lands in the matching platform view.
     */
    private ApplyTextWatcher newUserStationDefaultWatcher;
    private ApplyTextWatcher newUserStationBigWatcher;
    private ApplyTextWatcher oldUserStationDefaultWatcher;
    private ApplyTextWatcher oldUserStationBigWatcher;

    private LinearLayout superSubsidyLayout;
    /**
     * Super-subsidy info shown under the form; comes from the decline config in create mode or
     * from the detail record.
     */
    private SuperSubsidyDetail superSubsidyDetail = null;

    public static void start(Activity activity, ActivityApplyItem activityItem) {
        startWithRecord(activity, activityItem, null);
    }

    /**
     * A null record opens the screen in create mode; a record opens it in detail mode, where the
     * saved application is loaded by id.
     */
    public static void startWithRecord(Activity activity, ActivityApplyItem activityItem, ActivityApplyRecordItem applyRecordItem) {
        Intent intent = new Intent(activity, ActivityApplyDailyActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ITEM, activityItem);
        if (applyRecordItem != null) {
            intent.putExtra(EXTRA_APPLY_RECORD_ITEM, applyRecordItem);
        }
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_add_activity_apply;
    }

    @Override
    protected void analyseTransData(Intent intent) {
        // Both extras are cast from Serializable. The record extra is read only when present, so
        // applyRecordItem stays null for new applications.
        activityItem = (ActivityApplyItem) intent.getSerializableExtra(EXTRA_ACTIVITY_ITEM);
        if (intent.hasExtra(EXTRA_APPLY_RECORD_ITEM)) {
            applyRecordItem = (ActivityApplyRecordItem) intent.getSerializableExtra(EXTRA_APPLY_RECORD_ITEM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or results without data are ignored, so the current station and its
        // dependent choices are kept.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_GAS_STATION) {
                handleGasStationResult(data);
                refreshSubmitVisibility();
            }
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_activity_apply_daily;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ApplyPresenter(this, activityItem.id);
        activityNameText.setText(activityItem.name);
        activityDescText.setText(activityItem.description);
        if (applyRecordItem == null) {
            mode = MODE_CREATE;
        } else {
            mode = MODE_DETAIL;
            setupPage();
            presenter.loadApplyDetail(applyRecordItem.id);
        }
    }

    /**
     * Date validator for the end field; returns false to reject the picked day, as decided by
     * checkDateRange.
     */
    private boolean onEndDateSet(String endDate, int y, int m, int d) {
        return checkDateRange(toMillis(y, m, d), false, R.string.gs_daily_end_date_tips);
    }

    private boolean onStartDateSet(String startDate, int y, int m, int d) {
        return checkDateRange(toMillis(y, m, d), true, R.string.gs_daily_start_date_tips);
    }

    /**
     * Builds midnight of the given day in the default time zone. Only year to second are set, so
     * the milliseconds of the current instant remain; checkDateRange compares formatted days to
     * absorb that.
     */
    private long toMillis(int y, int m, int d) {
        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.set(y, m, d, 0, 0, 0);
        return endTimeCal.getTimeInMillis();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        removeWatchers();
        cancelPendingTask();
        super.onDestroy();
    }

    /**
     * Despite the name, this toggles the super-subsidy block, not the submit button. The block is
     * hidden while any of station, oil, participate type, start or end date is blank; otherwise
     * ApplyHelper decides from the current superSubsidyDetail.
     */
    private void refreshSubmitVisibility() {
        if (TextUtils.isEmpty(gasStationText.getText()) ||
                TextUtils.isEmpty(oilTypeChoice.getValue()) ||
                TextUtils.isEmpty(participateTypeChoice.getValue()) ||
                TextUtils.isEmpty(startTimeField.getContent()) ||
                TextUtils.isEmpty(endTimeField.getContent())) {
            superSubsidyLayout.setVisibility(View.GONE);
        } else {
            SuperSubsidyDetail superSubsidyDetail = this.superSubsidyDetail;
            ApplyHelper.showSuperSubsidyDetail(superSubsidyLayout, superSubsidyDetail);
        }
    }

    /**
     * Detail-mode setup: adds the review-log title button, locks every field and drops watchers so
     * the prefilled amounts cannot trigger platform recalculation.
     */
    private void setupPage() {
        setupTitleBar();
        initFormDefaults();
        removeWatchers();
    }

    private void setupTitleBar() {
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_wait_review_log));
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightBtnClick(View v) {
                // Only reached in detail mode, where applyRecordItem was set from the intent, so
                // its id is available.
                RoadApplyCommitLogsActivity.launchWithServer(ActivityApplyDailyActivity.this, applyRecordItem.id, 5,
                        "gs-marketing", "ACTIVITY_APPLY_RECORD");
            }
        });
    }

    /**
     * Status row is hidden only in create mode. The status tip is shown only when the record may
     * be edited by its owner.
     */
    private void updateStatusView(int mode, ActivityApplyDailyDetail detail) {
        statusLayout.setVisibility(mode == MODE_CREATE ? View.GONE : View.VISIBLE);
        if (detail != null) {
            statusTipsText.setVisibility(mode == MODE_EDIT_BY_SELF ? View.VISIBLE : View.GONE);
            statusNameText.setText(detail.statusName);
        }
    }

    /**
     * Called each time the start picker opens; bounds it by the activity window, where a missing
     * start or end time was passed as 0.
     */
    private void setStartTimeRange(long activityStart, long activityEnd, DatePicker picker) {
        startTimeField.limitDateRange(picker, activityStart, activityEnd);
    }

    private void setEndTimeRange(long activityStart, long activityEnd, DatePicker picker) {
        endTimeField.limitDateRange(picker, activityStart, activityEnd);
    }

    private void setSelectedOil(ActivityApplyDailyGsItem.Oil oil) {
        oilItem = oil;
    }

    /**
     * true shows the four "choose a type first" tips and hides the amount rows; false does the
     * reverse once a type config is applied.
     */
    private void setStationSectionVisible(boolean visible) {
        int tipsVisibility = visible ? View.VISIBLE : View.GONE;
        int warpVisibility = visible ? View.GONE : View.VISIBLE;

        newUserStationTips.setVisibility(tipsVisibility);
        newUserStationWarp.setVisibility(warpVisibility);

        newUserPlatformTips.setVisibility(tipsVisibility);
        newUserPlatformWarp.setVisibility(warpVisibility);

        oldUserStationTips.setVisibility(tipsVisibility);
        oldUserStationWarp.setVisibility(warpVisibility);

        oldUserPlatformTips.setVisibility(tipsVisibility);
        oldUserPlatformWarp.setVisibility(warpVisibility);
    }

    /**
     * Detaches each watcher from its raw EditText; a watcher that was never created is skipped.
     * Re-adding happens only in bindWatcher.
     */
    private void removeWatchers() {
        if (newUserStationDefaultWatcher != null) {
            newUserStationDefault.removeTextChangedListener(newUserStationDefaultWatcher);
        }
        if (newUserStationBigWatcher != null) {
            newUserStationBig.removeTextChangedListener(newUserStationBigWatcher);
        }
        if (oldUserStationDefaultWatcher != null) {
            oldUserStationDefault.removeTextChangedListener(oldUserStationDefaultWatcher);
        }
        if (oldUserStationBigWatcher != null) {
            oldUserStationBig.removeTextChangedListener(oldUserStationBigWatcher);
        }
    }

    /**
     * fullReset is used when the station changes and also clears station and oil. A new oil only
     * needs the decline part cleared. Ending with selectDecline(null) hides the amount rows and
     * empties the inputs.
     */
    private void resetSelections(boolean fullReset) {
        if (fullReset) {
            gasStationItem = null;
            gasStationText.setText("");
            oilItem = null;
            oilTypeChoice.setValue("");
            oilTypeChoice.setChoice(new ArrayList<ActivityApplyDailyGsItem.Oil>());
        }
        declineConfig = null;
        selectedDecline = null;
        participateTypeChoice.setValue("");
        participateTypeChoice.setChoice(new ArrayList<DailyDeclineConfig.Decline>());
        selectDecline(selectedDecline);
    }

    /**
     * Clears everything from the previous station and cancels its queued decline request before
     * storing the new station, so an old request cannot refill the form. Expects the result to
     * carry the station under EXTRA_DATA.
     */
    private void handleGasStationResult(Intent data) {
        resetSelections(true);
        cancelPendingTask();
        gasStationItem = (ActivityApplyDailyGsItem) data.getSerializableExtra(EXTRA_DATA);
        gasStationText.setText(gasStationItem.gasStationName);
        oilTypeChoice.setChoice(gasStationItem.specs);
    }

    /**
     * Stores the choice and re-renders the amount area against the currently loaded decline
     * config.
     */
    private void selectDecline(DailyDeclineConfig.Decline selectedDecline) {
        this.selectedDecline = selectedDecline;
        applyConfig(selectedDecline, declineConfig);
    }

    /**
     * Both a type and a loaded config are needed. For example, selecting a type before
     * onDeclineConfigLoaded has run falls into the else branch and shows the tips with cleared
     * amounts. typeConfig is only updated in the first branch.
     */
    private void applyConfig(DailyDeclineConfig.Decline decline, DailyDeclineConfig declineConfig) {

        boolean canApply = decline != null && declineConfig != null;
        if (canApply) {
            typeConfig = declineConfig.getCurrentConfig(decline.code);
            applyDeclineConfig(decline, typeConfig);
        } else {
            setStationSectionVisible(true);
            clearAmounts();
        }
    }

    /**
     * Renders one type config: Big rows only for DOUBLE_LADDER, new or old user groups only when
     * that list is non-empty, index 0 into the Default row, index 1 into the Big row when at least
     * two entries exist.
     */
    private void applyDeclineConfig(DailyDeclineConfig.Decline decline, DailyDeclineConfig.TypeConfig declineConfig) {
        if (declineConfig == null) {
            return;
        }
        setStationSectionVisible(false);

        String code = decline.code;
        boolean isTypeDoubleLadder = "DOUBLE_LADDER".equals(code);
        int bigWarpVisibility = isTypeDoubleLadder ? View.VISIBLE : View.GONE;

        newUserStationBigWarp.setVisibility(bigWarpVisibility);
        newUserPlatformBigWarp.setVisibility(bigWarpVisibility);
        oldUserStationBigWarp.setVisibility(bigWarpVisibility);
        oldUserPlatformBigWarp.setVisibility(bigWarpVisibility);

        int newUserGroupVisibility = CollectionsUtil.isEmpty(declineConfig.newUserConfig) ? View.GONE : View.VISIBLE;
        newUserStationGroup.setVisibility(newUserGroupVisibility);
        newUserPlatformGroup.setVisibility(newUserGroupVisibility);

        int oldUserGroupVisibility = CollectionsUtil.isEmpty(declineConfig.oldUserConfig) ? View.GONE : View.VISIBLE;
        oldUserStationGroup.setVisibility(oldUserGroupVisibility);
        oldUserPlatformGroup.setVisibility(oldUserGroupVisibility);

        // FULL only changes the label of the Default rows; the Big rows always get the
        // minimum-amount label.
        boolean fullPay = "FULL".equals(code);
        if (!CollectionsUtil.isEmpty(declineConfig.newUserConfig)) {
            applyDiscountFields(fullPay, declineConfig.newUserConfig.get(0),
                    newUserStationDefaultTips, newUserPlatformDefaultTips,
                    newUserStationDefaultInput, newUserPlatformDefault, newUserStationDefaultWatcher);
        }

        if (!CollectionsUtil.isEmpty(declineConfig.oldUserConfig)) {
            applyDiscountFields(fullPay, declineConfig.oldUserConfig.get(0),
                    oldUserStationDefaultTips, oldUserPlatformDefaultTips,
                    oldUserStationDefaultInput, oldUserPlatformDefault, oldUserStationDefaultWatcher);
        }
        if (isTypeDoubleLadder) {
            if (!CollectionsUtil.isEmpty(declineConfig.newUserConfig) && declineConfig.newUserConfig.size() >= 2) {
                applyDiscountFields(false, declineConfig.newUserConfig.get(1),
                        newUserStationBigTips, newUserPlatformBigTips,
                        newUserStationBigInput, newUserPlatformBig, newUserStationBigWatcher);
            }
            if (!CollectionsUtil.isEmpty(declineConfig.oldUserConfig) && declineConfig.oldUserConfig.size() >= 2) {
                applyDiscountFields(false, declineConfig.oldUserConfig.get(1),
                        oldUserStationBigTips, oldUserPlatformBigTips,
                        oldUserStationBigInput, oldUserPlatformBig, oldUserStationBigWatcher);
            }
        }
    }

    /**
     * Writes one ladder row: the same label on the station and platform side, then the saved
     * station and platform per-unit amounts. The watcher is bound before the station amount is
     * written.
     */
    private void applyDiscountFields(boolean fullPay, DailyDeclineConfig.UserConfig userConfig,
                                     TextView stationDefaultTipsText, TextView platformDefaultTipsText,
                                     TextInputField stationDefaultInput, TextView platformDefault,
                                     ApplyTextWatcher stationDefaultWatcher) {
        String defaultTips = fullPay ?
                getString(R.string.gs_discount) :
                getString(R.string.gs_daily_reduce_tips, AmountUtil.formatAmountWithScale(userConfig.minAmount, 0));
        stationDefaultTipsText.setText(defaultTips);
        platformDefaultTipsText.setText(defaultTips);
        bindWatcher(userConfig, stationDefaultInput, platformDefault, stationDefaultWatcher);
        stationDefaultInput.setContent(AmountUtil.formatAmount(userConfig.merchantDiscountPerUnit));
        platformDefault.setText(AmountUtil.formatAmount(userConfig.platformDiscountPerUnit));
    }

    /**
     * Removing first keeps a watcher from being attached twice when the same type is applied
     * again. In read-only modes it stays detached, so amount edits never reach the presenter.
     */
    private void bindWatcher(DailyDeclineConfig.UserConfig userConfig,
                             TextInputField stationDefaultInput,
                             TextView platformDefault,
                             ApplyTextWatcher stationDefaultWatcher) {
        if (stationDefaultWatcher == null) {
            return;
        }
        stationDefaultInput.getEditText().removeTextChangedListener(stationDefaultWatcher);
        if (isEditable()) {
            stationDefaultWatcher.bind(userConfig, stationDefaultInput, platformDefault);
            stationDefaultInput.getEditText().addTextChangedListener(stationDefaultWatcher);
        }
    }

    /**
     * Lets a date through while the other field is empty. Otherwise it rejects only an end earlier
     * than the start on a different day. For example, start on the 10th and end on the 9th is
     * refused with the given toast, while equal days pass even if their millisecond parts differ.
     */
    private boolean checkDateRange(long timeMill, boolean isStartTime, int tips) {
        DatePickerField otherTimeField = isStartTime ? endTimeField : startTimeField;
        if (StringUtil.isEmpty(otherTimeField.getContent())) {
            return true;
        }
        long startTimeMill = isStartTime ?
                timeMill : toMillis(startTimeField.getYear(), startTimeField.getMonth(), startTimeField.getDayOfMonth());
        long endTimeMill = isStartTime ?
                toMillis(endTimeField.getYear(), endTimeField.getMonth(), endTimeField.getDayOfMonth()) : timeMill;

        String startTimeDate = DateTimeUtil.format(startTimeMill, "yyyy-MM-dd");
        String endTimeDate = DateTimeUtil.format(endTimeMill, "yyyy-MM-dd");
        if (endTimeMill < startTimeMill && !startTimeDate.equals(endTimeDate)) {
            showToast(tips);
            return false;
        }
        return true;
    }

    /**
     * Read-only baseline for detail mode: no submit, no station picker, and no arrow drawable on
     * the station row. Choices, dates and amount inputs are all locked until applyDetailEditState
     * reopens some of them.
     */
    private void initFormDefaults() {
        submitButton.setVisibility(View.GONE);

        gasStationLayout.setOnClickListener(null);
        gasStationText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        oilTypeChoice.setCanModify(false);
        participateTypeChoice.setCanModify(false);
        startTimeField.setModifiable(false);
        endTimeField.setModifiable(false);
        setEditable(false);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // OnSingleClickListener is used so a fast double tap does not open the station picker twice.
        gasStationLayout.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                ActivityApplyDailyGsChooseListActivity.startForResult(ActivityApplyDailyActivity.this,
                        activityItem.id, REQ_CODE_GAS_STATION);
            }
        });

        bindChoiceListeners();
        initTextWatchers();

        // Submit path: form checks, then the failure tags set by onPlatformDiscountLoaded, then
        // the request. Create sends the activity, station and oil ids added by fillRequest.
        // Self-edit sends only dates and config, with the record id.
        submitButton.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                if (!validateForm()) {
                    return;
                }
                // 平台单位补贴金额计算失败时不允许提交
                if (hasUnfilledConfig(typeConfig)){
                    ToastHelper.getInstance().show("平台单位补贴金额计算有误，请修改油站单位补贴金额，以触发平台单位补贴金额重新计算");
                    return;
                }
                ApplyRequest request = buildSubmitRequest();
                if (mode == MODE_CREATE) {
                    ApplyRequest fillRequest = fillRequest(request);
                    presenter.submitApply(fillRequest);
                } else {
                    presenter.updateApply(request, applyRecordItem.id);
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        statusLayout = (LinearLayout) findViewById(R.id.ll_activity_status);
        statusNameText = (TextView) findViewById(R.id.tv_status_name);
        statusTipsText = (TextView) findViewById(R.id.tv_status_tips);
        unApproveTipsText = (TextView) findViewById(R.id.tv_un_approve_tips);

        gasStationLayout = (LinearLayout) findViewById(R.id.ll_gs_choose);
        gasStationText = (TextView) findViewById(R.id.tv_gs_choose);

        oilTypeChoice = (SingleChoiceItem) findViewById(R.id.single_choice_oil_type);
        oilTypeChoice.setChoiceTitle(getString(R.string.gas_choose_gas_oil_code));

        participateTypeChoice = (SingleChoiceItem) findViewById(R.id.single_choice_participate_type);
        participateTypeChoice.setChoiceTitle(getString(R.string.gs_participate_type));

        initDatePickers();

        activityNameText = (TextView) findViewById(R.id.tv_activity_name);
        activityDescText = (TextView) findViewById(R.id.tv_activity_desc);

        bindViews();

        submitButton = (Button) findViewById(R.id.btn_submit);
        superSubsidyLayout = (LinearLayout) findViewById(R.id.ll_super_subsidy_detail);
    }

    /**
     * Start defaults to the activity start, or to today when the activity has none. End defaults
     * to the activity end, or to blank. The window passed to the picker listeners keeps 0 for a
     * missing bound.
     */
    private void initDatePickers() {
        String startTime = DateTimeUtil.format(
                activityItem != null && activityItem.startTime > 0 ? activityItem.startTime : System.currentTimeMillis(),
                "yyyy-MM-dd");
        String endTime = activityItem != null && activityItem.endTime > 0 ? DateTimeUtil.format(activityItem.endTime,
                "yyyy-MM-dd") : null;

        startTimeField = (DatePickerField) new DatePickerField(findViewById(R.id.ll_start_time),
                (TextView) findViewById(R.id.tv_start_time),
                startTime)
                .setHint(getString(R.string.gas_point_start_time))
                .setAllowEmpty(false);
        endTimeField = (DatePickerField) new DatePickerField(findViewById(R.id.ll_end_time),
                (TextView) findViewById(R.id.tv_end_time),
                endTime)
                .setHint(getString(R.string.gas_end_time))
                .setAllowEmpty(false);

        long activityStart = 0;
        if (activityItem != null && activityItem.startTime > 0) {
            activityStart = activityItem.startTime;
        }
        long activityEnd = 0;
        if (activityItem != null && activityItem.endTime > 0) {
            activityEnd = activityItem.endTime;
        }
        // Copies into final locals so the picker lambdas capture fixed values.
        final long finalActivityStart = activityStart;
        final long finalActivityEnd = activityEnd;
        startTimeField.setOnPickerShowListener(picker -> setStartTimeRange(finalActivityStart, finalActivityEnd, picker));

        startTimeField.setDateValidator((startDate, y, m, d) -> onStartDateSet(startDate, y, m, d));
        endTimeField
                .setOnPickerShowListener(picker -> setEndTimeRange(finalActivityStart, finalActivityEnd, picker));
        endTimeField.setDateValidator((endDate, y, m, d) -> onEndDateSet(endDate, y, m, d));
    }

    /**
     * Each station EditText gets a TextInputField wrapper used for content, validation and
     * locking. Platform amounts are plain TextViews filled from config or presenter results.
     */
    private void bindViews() {
        newUserStationGroup = (LinearLayout) findViewById(R.id.ll_new_user_station_group);
        newUserStationTips = (TextView) findViewById(R.id.tv_new_user_station_tips);
        newUserStationWarp = (LinearLayout) findViewById(R.id.ll_new_user_station_warp);
        newUserStationBigWarp = (LinearLayout) findViewById(R.id.ll_new_user_station_big_warp);
        newUserStationDefaultTips = (TextView) findViewById(R.id.tv_new_user_station_default_tips);
        newUserStationDefault = (EditText) findViewById(R.id.et_new_user_station_default);
        newUserStationBigTips = (TextView) findViewById(R.id.tv_new_user_station_big_tips);
        newUserStationBig = (EditText) findViewById(R.id.et_new_user_station_big);

        newUserStationDefaultInput = new TextInputField(newUserStationDefault, "", 2, 4);
        newUserStationDefaultInput.setHint("").setAllowEmpty(false);

        newUserStationBigInput = new TextInputField(newUserStationBig, "", 2, 4);
        newUserStationBigInput.setHint("").setAllowEmpty(false);

        newUserPlatformGroup = (LinearLayout) findViewById(R.id.ll_new_user_platform_group);
        newUserPlatformTips = (TextView) findViewById(R.id.tv_new_user_platform_tips);
        newUserPlatformWarp = (LinearLayout) findViewById(R.id.ll_new_user_platform_warp);
        newUserPlatformBigWarp = (LinearLayout) findViewById(R.id.ll_new_user_platform_big_warp);
        newUserPlatformDefaultTips = (TextView) findViewById(R.id.tv_new_user_platform_default_tips);
        newUserPlatformDefault = (TextView) findViewById(R.id.tv_new_user_platform_default);
        newUserPlatformBigTips = (TextView) findViewById(R.id.tv_new_user_platform_big_tips);
        newUserPlatformBig = (TextView) findViewById(R.id.tv_new_user_platform_big);

        oldUserStationGroup = (LinearLayout) findViewById(R.id.ll_old_user_station_group);
        oldUserStationTips = (TextView) findViewById(R.id.tv_old_user_station_tips);
        oldUserStationWarp = (LinearLayout) findViewById(R.id.ll_old_user_station_warp);
        oldUserStationBigWarp = (LinearLayout) findViewById(R.id.ll_old_user_station_big_warp);
        oldUserStationDefaultTips = (TextView) findViewById(R.id.tv_old_user_station_default_tips);
        oldUserStationDefault = (EditText) findViewById(R.id.et_old_user_station_default);
        oldUserStationBigTips = (TextView) findViewById(R.id.tv_old_user_station_big_tips);
        oldUserStationBig = (EditText) findViewById(R.id.et_old_user_station_big);
        oldUserStationDefaultInput = new TextInputField(oldUserStationDefault, "", 2, 4);
        oldUserStationDefaultInput.setHint("").setAllowEmpty(false);

        oldUserStationBigInput = new TextInputField(oldUserStationBig, "", 2, 4);
        oldUserStationBigInput.setHint("").setAllowEmpty(false);

        oldUserPlatformGroup = (LinearLayout) findViewById(R.id.ll_old_user_platform_group);
        oldUserPlatformTips = (TextView) findViewById(R.id.tv_old_user_platform_tips);
        oldUserPlatformWarp = (LinearLayout) findViewById(R.id.ll_old_user_platform_warp);
        oldUserPlatformBigWarp = (LinearLayout) findViewById(R.id.ll_old_user_platform_big_warp);
        oldUserPlatformDefaultTips = (TextView) findViewById(R.id.tv_old_user_platform_default_tips);
        oldUserPlatformDefault = (TextView) findViewById(R.id.tv_old_user_platform_default);
        oldUserPlatformBigTips = (TextView) findViewById(R.id.tv_old_user_platform_big_tips);
        oldUserPlatformBig = (TextView) findViewById(R.id.tv_old_user_platform_big);
    }

    private void bindChoiceListeners() {
        // Tapping the oil choice with no options first asks for a station. With a station chosen,
        // it explains that the station has no oil.
        oilTypeChoice.setNoDataListener(new NoDataListener() {
            @Override
            public void onNoData() {
                if (!checkStationSelected()) {
                    return;
                }
                if (CollectionsUtil.isEmpty(gasStationItem.specs)) {
                    showToast(R.string.gas_current_gs_no_oil);
                }
            }
        });

        // A new oil keeps the station but clears the decline choice and detaches watchers. It then
        // records the oil and queues a decline-config request for this station and oil.
        oilTypeChoice.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower formChoice) {
                resetSelections(false);
                removeWatchers();
                ActivityApplyDailyGsItem.Oil oil = (ActivityApplyDailyGsItem.Oil) formChoice.getSelectedOption();
                ActivityApplyDailyActivity.this.setSelectedOil(oil);
                refreshSubmitVisibility();
                loadDeclineConfig(oil);
            }
        });

        // Checks run in order: station, then oil, then whether a loaded config offers any decline
        // types. Each check stops at the first missing item with its own toast.
        participateTypeChoice.setNoDataListener(new NoDataListener() {
            @Override
            public void onNoData() {
                if (!checkStationSelected()) {
                    return;
                }
                if (!checkOilSelected()) {
                    return;
                }
                if (declineConfig == null || CollectionsUtil.isEmpty(declineConfig.declineTypes)) {
                    showToast(R.string.gas_current_oil_no_participate_type);
                }
            }
        });

        // Picking a type renders its amount rows from the loaded config, then re-checks whether
        // the super-subsidy block can show.
        participateTypeChoice.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower formChoice) {
                DailyDeclineConfig.Decline decline = (DailyDeclineConfig.Decline) formChoice.getSelectedOption();
                selectDecline(decline);
                refreshSubmitVisibility();
            }
        });
    }

    /**
     * The two booleans tell the presenter which user group and which ladder the result is for:
     * (true,true) new-user default, (false,false) old-user big, and so on.
     */
    private void initTextWatchers() {
        newUserStationDefaultWatcher = new ApplyTextWatcher() {
            @Override
            protected void onAmountChanged(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform) {
                postDiscountUpdate(userConfig, amount, platform, true, true);
            }
        };
        newUserStationBigWatcher = new ApplyTextWatcher() {
            @Override
            protected void onAmountChanged(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform) {
                postDiscountUpdate(userConfig, amount, platform, true, false);
            }
        };
        oldUserStationDefaultWatcher = new ApplyTextWatcher() {
            @Override
            protected void onAmountChanged(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform) {
                postDiscountUpdate(userConfig, amount, platform, false, true);
            }
        };
        oldUserStationBigWatcher = new ApplyTextWatcher() {
            @Override
            protected void onAmountChanged(DailyDeclineConfig.UserConfig userConfig, TextInputField amount, TextView platform) {
                postDiscountUpdate(userConfig, amount, platform, false, false);
            }
        };
    }

    /**
     * Every change schedules its own calculation 500 ms later on the UI thread; pending runs are
     * not cancelled when another change arrives.
     */
    private void postDiscountUpdate(DailyDeclineConfig.UserConfig userConfig,
                                    TextInputField amount,
                                    TextView platform,
                                    boolean newUser,
                                    boolean defaultLadder) {
        UI_Utils.postToUiThreadDelayed((new Runnable() {
            @Override
            public void run() {
                calculateDiscount(userConfig, amount, platform, newUser, defaultLadder);
            }
        }), 500L);
    }

    /**
     * Drops work if the screen is closing or no decline config is loaded. A blank or zero input is
     * sent as 1. Any parsed value above 500 is clamped: for example 800 shows the max-amount
     * toast, rewrites the field with formatted 500 and continues with 500.
     */
    private void calculateDiscount(DailyDeclineConfig.UserConfig userConfig,
                                   TextInputField amount,
                                   TextView platform,
                                   boolean newUser,
                                   boolean defaultLadder) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (declineConfig == null) {
            return;
        }
        showProgressDialog(null, false);
        String amountInput = amount.getContent();
        long currentAmount = 1;
        long limitedAmount = 500;
        if (StringUtil.isNotEmpty(amountInput)) {
            long inputAmount = AmountUtil.parseAmount(amountInput);
            if (inputAmount != 0) {
                if (inputAmount > limitedAmount) {
                    final String limitedAmountString = AmountUtil.formatAmount(limitedAmount);
                    showToast(getString(R.string.gs_daily_max_amount_tips, limitedAmountString));
                    amount.setContent(limitedAmountString);
                    currentAmount = limitedAmount;
                } else {
                    currentAmount = inputAmount;
                }
            }
        }
        // The progress dialog is hidden as soon as this call returns.
        fetchDiscountPreview(platform, currentAmount, newUser, defaultLadder);
        hideProgressDialog();
    }

    /**
     * The request carries whatever ids are set plus the adjusted config holding every currently
     * typed station and platform amount, not only the field that changed.
     */
    private void fetchDiscountPreview(TextView platform, long amount, boolean newUser, boolean defaultLadder) {
        ApplyRecordRequest request = new ApplyRecordRequest();
        DailyDeclineConfig.TypeConfig adjusted = buildAdjustedConfig(typeConfig);
        if (activityItem != null) {
            request.activityId = activityItem.id;
        }
        if (gasStationItem != null) {
            request.gasStationId = gasStationItem.gasStationId;
        }
        if (oilItem != null) {
            request.oilCode = oilItem.code;
        }
        if (adjusted != null) {
            request.declineType = adjusted.declineType;
            request.newUserConfig = adjusted.newUserConfig;
            request.oldUserConfig = adjusted.oldUserConfig;
        }
        presenter.calculatePlatformDiscount(platform, request, newUser, defaultLadder);
    }

    /**
     * 复制配置，并填入当前输入的油站与平台单位补贴金额
     */
    private DailyDeclineConfig.TypeConfig buildAdjustedConfig(DailyDeclineConfig.TypeConfig typeConfig) {
        // Gson round-trip gives a deep copy, so edits here never touch typeConfig. Index 0 gets
        // the Default row amounts, and for DOUBLE_LADDER index 1 gets the Big row amounts. For
        // example, with two new-user entries, newUserConfig.get(1) takes the parsed
        // newUserStationBig text and newUserPlatformBig text.
        if (typeConfig == null) {
            return null;
        }
        Gson gson = new Gson();
        DailyDeclineConfig.TypeConfig adjusted = gson.fromJson(gson.toJson(typeConfig), DailyDeclineConfig.TypeConfig.class);
        if (!CollectionsUtil.isEmpty(adjusted.newUserConfig)) {
            long newUserStationValue = AmountUtil.parseAmount(newUserStationDefaultInput.getContent());
            long newUserPlatformValue = AmountUtil.parseAmount(newUserPlatformDefault.getText().toString());
            adjusted.newUserConfig.get(0).merchantDiscountPerUnit = newUserStationValue;
            adjusted.newUserConfig.get(0).platformDiscountPerUnit = newUserPlatformValue;
        }
        if (!CollectionsUtil.isEmpty(adjusted.oldUserConfig)) {
            long oldUserStationValue = AmountUtil.parseAmount(oldUserStationDefaultInput.getContent());
            long oldUserPlatformValue = AmountUtil.parseAmount(oldUserPlatformDefault.getText().toString());
            adjusted.oldUserConfig.get(0).merchantDiscountPerUnit = oldUserStationValue;
            adjusted.oldUserConfig.get(0).platformDiscountPerUnit = oldUserPlatformValue;
        }
        if ("DOUBLE_LADDER".equals(adjusted.declineType)) {
            if (!CollectionsUtil.isEmpty(adjusted.newUserConfig) && adjusted.newUserConfig.size() >= 2) {
                long newUserStationValue = AmountUtil.parseAmount(newUserStationBigInput.getContent());
                long newUserPlatformValue = AmountUtil.parseAmount(newUserPlatformBig.getText().toString());
                adjusted.newUserConfig.get(1).merchantDiscountPerUnit = newUserStationValue;
                adjusted.newUserConfig.get(1).platformDiscountPerUnit = newUserPlatformValue;
            }
            if (!CollectionsUtil.isEmpty(adjusted.oldUserConfig) && adjusted.oldUserConfig.size() >= 2) {
                long oldUserStationValue = AmountUtil.parseAmount(oldUserStationBigInput.getContent());
                long oldUserPlatformValue = AmountUtil.parseAmount(oldUserPlatformBig.getText().toString());
                adjusted.oldUserConfig.get(1).merchantDiscountPerUnit = oldUserStationValue;
                adjusted.oldUserConfig.get(1).platformDiscountPerUnit = oldUserPlatformValue;
            }
        }
        return adjusted;
    }

    /**
     * 平台单位补贴的 tag 为 "1" 表示该项计算失败
     */
    private boolean hasUnfilledConfig(DailyDeclineConfig.TypeConfig typeConfig) {
        // Checks only the platform views whose config entry exists, using the same index rules as
        // buildAdjustedConfig. Views never tagged return null from getTag and count as filled;
        // with no typeConfig nothing blocks submit.
        if (typeConfig == null) {
            return false;
        }
        Gson gson = new Gson();
        DailyDeclineConfig.TypeConfig copied = gson.fromJson(gson.toJson(typeConfig), DailyDeclineConfig.TypeConfig.class);
        if (!CollectionsUtil.isEmpty(copied.newUserConfig)) {
            TextView platform = newUserPlatformDefault;
            if (Objects.equals("1", platform.getTag(platform.getId()))) {
                return true;
            }
        }
        if (!CollectionsUtil.isEmpty(copied.oldUserConfig)) {
            TextView platform = oldUserPlatformDefault;
            if (Objects.equals("1", platform.getTag(platform.getId()))) {
                return true;
            }
        }
        if ("DOUBLE_LADDER".equals(copied.declineType)) {
            if (!CollectionsUtil.isEmpty(copied.newUserConfig) && copied.newUserConfig.size() >= 2) {
                TextView platform = newUserPlatformBig;
                if (Objects.equals("1", platform.getTag(platform.getId()))) {
                    return true;
                }
            }
            if (!CollectionsUtil.isEmpty(copied.oldUserConfig) && copied.oldUserConfig.size() >= 2) {
                TextView platform = oldUserPlatformBig;
                if (Objects.equals("1", platform.getTag(platform.getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the station inputs are toggled; platform amounts are always computed, never typed.
     */
    private void setEditable(final boolean editable) {
        newUserStationDefaultInput.setModifiable(editable);
        newUserStationBigInput.setModifiable(editable);
        oldUserStationDefaultInput.setModifiable(editable);
        oldUserStationBigInput.setModifiable(editable);
    }

    /**
     * True in create mode and in self-edit. bindWatcher uses it to decide whether amount changes
     * trigger platform recalculation.
     */
    private boolean isEditable() {
        return mode == MODE_CREATE || isEditBySelf();
    }

    private boolean isEditBySelf() {
        return mode == MODE_EDIT_BY_SELF;
    }

    /**
     * Dates go as the formatted field text. discountConfig is left unset when no type config
     * exists.
     */
    private ApplyRequest buildSubmitRequest() {
        ApplyRequest request = new ApplyRequest();
        request.startTime = startTimeField.getContent();
        request.endTime = endTimeField.getContent();
        DailyDeclineConfig.TypeConfig adjusted = buildAdjustedConfig(typeConfig);
        if (adjusted != null) {
            request.discountConfig = new Gson().toJson(adjusted);
        }
        return request;
    }

    /**
     * Create mode only. validateForm has already ensured that station and oil are selected, so
     * these dereferences are covered.
     */
    private ApplyRequest fillRequest(ApplyRequest request) {
        request.activityId = activityItem.id;
        request.gasStationId = gasStationItem.gasStationId;
        request.oilCode = oilItem.code;
        return request;
    }

    /**
     * In self-edit, station and oil come locked from the record, so only type and dates are
     * required. Other modes check all of them. Both paths finish with the amount checks.
     */
    private boolean validateForm() {
        if (isEditBySelf()) {
            if (!checkDeclineAndDates()) {
                return false;
            }
            return checkAmounts();
        } else if (!checkAllRequired()) {
            return false;
        }
        return checkAmounts();
    }

    private boolean checkAllRequired() {
        return checkStationSelected() && checkOilSelected() && checkDeclineAndDates();
    }

    private boolean checkDeclineAndDates() {
        return checkDeclineSelected() && checkDateSelected();
    }

    private boolean checkStationSelected() {
        if (gasStationItem == null) {
            showToast(R.string.gas_err_need_choose_gs);
            return false;
        }
        return true;
    }

    private boolean checkOilSelected() {
        if (oilItem == null) {
            showToast(R.string.gas_please_choose_oil);
            return false;
        }
        return true;
    }

    private boolean checkDeclineSelected() {
        if (selectedDecline == null) {
            showToast(R.string.gas_please_choose_participate_type);
            return false;
        }
        return true;
    }

    private boolean checkDateSelected() {
        if (TextUtils.isEmpty(startTimeField.getContent())) {
            showToast(R.string.gas_please_choose_start_time);
            return false;
        }
        if (TextUtils.isEmpty(endTimeField.getContent())) {
            showToast(R.string.gas_please_choose_end_time);
            return false;
        }
        return true;
    }

    /**
     * Runs validate(1) on all four inputs, including rows hidden for the current type. && stops at
     * the first failure, so only one problem is reported.
     */
    private boolean checkAmounts() {
        return newUserStationDefaultInput.validate(1)
                && newUserStationBigInput.validate(1)
                && oldUserStationDefaultInput.validate(1)
                && oldUserStationBigInput.validate(1);
    }

    /**
     * Empties the station inputs only; platform TextViews keep their last text.
     */
    private void clearAmounts() {
        newUserStationDefaultInput.setContent("");
        newUserStationBigInput.setContent("");
        oldUserStationDefaultInput.setContent("");
        oldUserStationBigInput.setContent("");
    }

    /**
     * Reopens participate type, dates and station amounts in self-edit, while station and oil stay
     * locked from initFormDefaults. An unapproved record with an audit remark also shows that
     * remark.
     */
    private void applyDetailEditState(ActivityApplyDailyDetail detail) {
        if (detail == null) {
            return;
        }
        final boolean editable = isEditBySelf();
        submitButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        participateTypeChoice.setCanModify(editable);
        startTimeField.setModifiable(editable);
        endTimeField.setModifiable(editable);
        setEditable(editable);
        if (editable && detail.isUnApproved() && StringUtil.isNotEmpty(detail.auditRemark)) {
            unApproveTipsText.setVisibility(View.VISIBLE);
            unApproveTipsText.setText(getString(R.string.gs_un_approve_tips, detail.auditRemark));
        } else {
            unApproveTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Only sets the flag, so the runnable stays queued but does nothing when it runs. Clearing the
     * field lets the next request start fresh.
     */
    private void cancelPendingTask() {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPlatformDiscountLoaded(TextView platform, DailyDeclineConfig.UserConfig userConfig) {
        if (userConfig == null) {
            platform.setText("0");
            platform.setTag(platform.getId(), "1");
        } else {
            platform.setText(AmountUtil.formatAmount(userConfig.platformDiscountPerUnit));
            platform.setTag(platform.getId(), "0");
        }
    }

    @Override
    public void onDeclineConfigLoaded(DailyDeclineConfig result) {
        this.declineConfig = result;
        if (declineConfig != null) {
            participateTypeChoice.setChoice(declineConfig.declineTypes);
        }
        superSubsidyDetail = declineConfig == null ? null : declineConfig.superSubsidyConfig;
        refreshSubmitVisibility();
    }

    @Override
    public void onApplyDetailLoaded(ActivityApplyDailyDetail detail) {
        gasStationItem = new ActivityApplyDailyGsItem();
        gasStationItem.gasStationId = detail.gasStationId;
        gasStationItem.gasStationName = detail.gasStationName;

        oilItem = new ActivityApplyDailyGsItem.Oil();
        oilItem.name = detail.oilName;
        oilItem.code = detail.oilCode;

        applyDetailId = detail.id;

        if (detail.discountConfig != null) {
            selectedDecline = new DailyDeclineConfig.Decline();
            selectedDecline.code = detail.discountConfig.declineType;
            selectedDecline.name = detail.discountConfig.getCurrentTypeName();
            this.typeConfig = detail.discountConfig;
        }

        if (detail.isEditBySelf()) {
            mode = MODE_EDIT_BY_SELF;
            // Fetches fresh decline options so the type can be changed; onDeclineConfigLoaded
            // fills the choice list but does not replace the saved typeConfig.
            loadDeclineConfig(oilItem);
        }

        gasStationText.setText(gasStationItem.gasStationName);
        oilTypeChoice.setValue(oilItem.name);
        participateTypeChoice.setValue(selectedDecline == null ? "" : selectedDecline.name);
        startTimeField.setContent(DateTimeUtil.format(detail.startTime, "yyyy-MM-dd"));
        endTimeField.setContent(DateTimeUtil.format(detail.endTime, "yyyy-MM-dd"));

        applyDeclineConfig(selectedDecline, typeConfig);
        updateStatusView(mode, detail);
        applyDetailEditState(detail);
        superSubsidyDetail = detail.superSubsidyConfig;
        refreshSubmitVisibility();
    }

    /**
     * Replaces any queued request, then posts the new one to the oil view's queue. The station id
     * is read when the request runs, not when it is queued, and nothing is sent once the activity
     * is finishing.
     */
    private void loadDeclineConfig(ActivityApplyDailyGsItem.Oil oil) {
        cancelPendingTask();
        pendingTask = new DelayedRunnable(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                long gasStationId = gasStationItem.gasStationId;
                String oilCode = oil.code;
                presenter.requestDeclineConfig(gasStationId, oilCode, applyDetailId);
            }
        });
        oilTypeChoice.post(pendingTask);
    }

    /**
     * Runnable wrapper that can be switched off after posting. cancel and run are both called on
     * the UI thread here, so the plain flag is enough.
     */
    private static class DelayedRunnable implements Runnable {
        private final Runnable action;
        private boolean cancelled;

        public DelayedRunnable(Runnable action) {
            this.action = action;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            action.run();
        }
    }
}
