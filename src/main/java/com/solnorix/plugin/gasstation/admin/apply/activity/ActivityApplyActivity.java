/*
 * Shows a form for applying a gas station to a marketing activity, or for editing or reviewing an
 * existing application record, and submits it through ActivityApplyDetailPresenter. The intent
 * always carries the activity item, and an optional apply record decides the mode: apply, update
 * or read-only auditing. In the two record modes the record's detail is loaded and then fills the
 * form through the ActivityApplyView callbacks. In the other modes the user picks a station in
 * ActivityApplyGsChooseListActivity, then one of its oils, then a subsidy rule of that oil, and
 * each earlier choice clears the later ones. Every edit of the price-cut field is range-checked
 * against the chosen rule, and for platform rules it triggers a debounced discount query whose
 * result fills the predicted subsidy rows.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.ApplyRecordRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DiscountAmount;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ActivityApplyDetailPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ActivityApplyView;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDetail;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyCommitLogsActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.ChoiceFieldPower;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextField;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.LoadListener;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityApplyActivity extends BaseActivity implements ActivityApplyView {
    private static final String EXTRA_ACTIVITY_ITEM = "extra_activity_item";
    private static final String EXTRA_APPLY_RECORD_ITEM = "extra_apply_record_item";

    /**
     * Request code for the station picker; onActivityResult matches it to read the chosen station
     * back.
     */
    private static final int REQUEST_CODE_SELECT_GS = 941;

    /**
     * Screen modes kept in mode: TYPE_APPLY for a new application, TYPE_UPDATE (20) for an
     * editable record, TYPE_AUDITING (40) for a read-only record, and TYPE_DETAIL, which
     * showApplyDetail switches to when the detail arrives without a station item.
     */
    private static final int TYPE_APPLY = 10;
    private static final int TYPE_UPDATE = TYPE_APPLY * 2;
    private static final int TYPE_DETAIL = 21;
    private static final int TYPE_AUDITING = TYPE_APPLY * 4;

    private LinearLayout gsChooseLayout;
    private TextView gsChooseText;
    private SingleChoiceItem oilTypeItem;
    private SingleChoiceItem subsidyTypeItem;
    private EditText priceCutInput;
    /**
     * The amount is read and written through priceCutForm, while the text watcher listens on the
     * raw priceCutInput it wraps.
     */
    private TextField priceCutForm;

    private TextView activityNameView;
    private TextView activityTimeView;
    /**
     * Each predicted-amount row has a layout and a divider line. Both are hidden together when the
     * row's amount is null, and showSubsidyViews shows them again.
     */
    private View newBuyerLayout;
    private TextView newBuyerAmountView;
    private View newBuyerLine;
    private View oldBuyerLayout;
    private TextView oldBuyerAmountView;
    private View oldBuyerLine;
    private TextView platformLimitView;
    private TextView activityDescView;
    private Button submitButton;

    /**
     * start always puts this in the intent, and onCreate uses its fields without a null check.
     */
    private ActivityApplyItem activityItem;
    /**
     * Set only when the screen is launched with an existing record; null means a new application.
     */
    private ActivityApplyRecordItem applyRecordItem;

    private ActivityApplyDetailPresenter presenter;

    /**
     * Selection chain: gasStation, then selectedOil from its oil list, then selectedRule from that
     * oil's rules, with discountRule holding the rule's bounds for validatePrice. Outside
     * TYPE_DETAIL all three choices must be set before buildSubmitRequest runs.
     */
    private ActivityApplyGsItem gasStation;
    private ActivityApplyGsItem.Oil selectedOil;
    private ActivityApplyGsItem.Rule selectedRule;
    private ActivityApplyGsItem.RuleItem discountRule;

    private int mode;
    /**
     * priceValid is written only by validatePrice in the watcher, and checkPriceLimit and the
     * delayed query read it. platformRule marks a platform rule, which is the only case in which
     * discount amounts are queried and applied by showDiscount.
     */
    private boolean priceValid = false;
    private boolean platformRule = false;

    /**
     * loadDiscountRule stores detail only in TYPE_DETAIL. It then takes the place of the selection
     * chain as the source of station and oil for submits and queries.
     */
    private ActivityApplyDetail detail;
    private String oilCode;

    /**
     * Lets showDiscountAmounts fill the price field without firing a query. It is reset to false
     * there, and the next valid change flips it to true and returns early.
     */
    private boolean ignoreNextChange;
    private TextWatcher priceWatcher;

    /**
     * The pending debounced discount query. Each price change replaces it, and each selection
     * change cancels it.
     */
    private CancellableRunnable delayedSubmitTask;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_activity_apply;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_add_activity_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_GS:
                    // A new station clears every earlier choice and any pending query before its
                    // oils load, so no oil or rule from the previous station can be submitted.
                    resetForm();
                    cancelPendingSubmit();

                    // The picker returns the tapped item under "extra_data"; the cast requires it
                    // to be an ActivityApplyGsItem.
                    gasStation = (ActivityApplyGsItem) data.getSerializableExtra("extra_data");
                    // The oil picker gets the new station's oils; the rule picker stays empty
                    // until an oil is chosen.
                    gsChooseText.setText(gasStation.gasStationName);
                    oilTypeItem.setChoice(gasStation.getOilList());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityItem = (ActivityApplyItem) getIntent().getSerializableExtra(EXTRA_ACTIVITY_ITEM);
        presenter = new ActivityApplyDetailPresenter(this, activityItem.id);

        if (getIntent().hasExtra(EXTRA_APPLY_RECORD_ITEM)) {
            applyRecordItem = (ActivityApplyRecordItem)
                    getIntent().getSerializableExtra(EXTRA_APPLY_RECORD_ITEM);
        }

        // The views used here are assigned in setupView, which must already have run at this
        // point.
        activityNameView.setText(activityItem.name);
        activityTimeView.setText(getString(R.string.gs_common_1s_2s,
                DateTimeUtil.format(activityItem.startTime, "yyyy-MM-dd"),
                DateTimeUtil.format(activityItem.endTime, "yyyy-MM-dd")));
        activityDescView.setText(activityItem.description);

        // No record means TYPE_APPLY with nothing to load. A record is editable only when the
        // activity is ongoing, the record is unapplied and canEdit is set; any other record opens
        // read-only. Both record modes show the log button and load the record's detail.
        if (applyRecordItem == null) {
            mode = TYPE_APPLY;
        } else if (activityItem.isOnGoing() && applyRecordItem.isUnApply() && applyRecordItem.canEdit) {
            mode = TYPE_UPDATE;
            setupTitleBar();
            // In update mode the station stays fixed to the record's, so the picker click is
            // detached.
            gsChooseLayout.setOnClickListener(null);
            presenter.loadDetail(applyRecordItem.id, activityItem.id, mode);
        } else {
            mode = TYPE_AUDITING;
            setupTitleBar();
            presenter.loadDetail(applyRecordItem.id, activityItem.id, mode);
            // 详情预览模式
            lockForReview();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.cancelAll();
        }
        // shouldKeepWatcher is false only in TYPE_AUDITING, where lockForReview has already
        // removed the watcher; the null check in removePriceWatcher makes this repeat call do
        // nothing.
        if (!shouldKeepWatcher()) {
            removePriceWatcher();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // 选择加油站
        gsChooseLayout.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityApplyGsChooseListActivity.start(ActivityApplyActivity.this,
                        activityItem.id, REQUEST_CODE_SELECT_GS);
            }
        });

        // 加油站、油品、规则 （必须选择加油站，然后可以选择加油站的在活动中的启用的油品，
        // 然后选择对应的补贴类型（规则））
        bindListeners();

        // 监听用户输入的调价数额
        bindPriceWatcher();

        // 提交
        submitButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!validateForm()) {
                    return;
                }

                ApplyRecordRequest.ApplyRecordParams params = buildSubmitRequest();

                // TYPE_APPLY creates a new record; every other mode updates the launching record
                // by its id.
                if (mode == TYPE_APPLY) {
                    presenter.createApply(params);
                } else {
                    presenter.updateApplyById(params, applyRecordItem.id);
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        gsChooseLayout = (LinearLayout) findViewById(R.id.ll_gs_choose);
        gsChooseText = (TextView) findViewById(R.id.tv_gs_choose);

        oilTypeItem = (SingleChoiceItem) findViewById(R.id.single_choice_oil_type);
        oilTypeItem.setChoiceTitle(getString(R.string.gas_choose_gas_oil_code));

        subsidyTypeItem = (SingleChoiceItem) findViewById(R.id.single_choice_subsidy_type);
        subsidyTypeItem.setChoiceTitle(getString(R.string.gas_subsidy_type));

        priceCutInput = (EditText) findViewById(R.id.et_gs_price_cut);
        priceCutForm = new TextField(priceCutInput, "", 2);
        // The field is marked as not allowing empty input, which checkPriceLimit depends on
        // through validate().
        priceCutForm.setLabel(getString(R.string.gas_gs_price_cut)).setAllowEmpty(false);

        activityNameView = (TextView) findViewById(R.id.tv_activity_name);
        activityTimeView = (TextView) findViewById(R.id.tv_activity_time);

        newBuyerLayout = findViewById(R.id.layout_predict_new_platform_subsidy_amount);
        newBuyerAmountView = (TextView) findViewById(R.id.tv_predict_new_platform_subsidy_amount);
        newBuyerLine = findViewById(R.id.line_predict_new_platform_subsidy_amount);

        oldBuyerLayout = findViewById(R.id.layout_predict_old_platform_subsidy_amount);
        oldBuyerAmountView = (TextView) findViewById(R.id.tv_predict_old_platform_subsidy_amount);
        oldBuyerLine = findViewById(R.id.line_predict_old_platform_subsidy_amount);

        platformLimitView = (TextView) findViewById(R.id.tv_predict_platform_subsidy_limit);

        activityDescView = (TextView) findViewById(R.id.tv_activity_desc);

        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    /**
     * Wraps a task so it can be disabled after it has been posted. cancel only sets a flag, so the
     * posted callback stays queued and still runs, but it returns without calling the task.
     */
    private static class CancellableRunnable implements Runnable {
        private final Runnable task;
        private boolean cancelled;

        public CancellableRunnable(Runnable task) {
            this.task = task;
        }

        public void cancel() {
            this.cancelled = true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            task.run();
        }
    }

    /**
     * In TYPE_DETAIL, station, oil and rule type come from the stored detail; otherwise they come
     * from the current selection, which validateForm has checked is complete. The amount goes
     * through yuanToFen, the same conversion validatePrice checks against the rule bounds.
     */
    private ApplyRecordRequest.ApplyRecordParams buildSubmitRequest() {
        ApplyRecordRequest.ApplyRecordParams params = new ApplyRecordRequest.ApplyRecordParams();
        params.activityId = activityItem.id;

        if (isDetailMode()) {
            params.gasStationId = detail.gasStationId;
            params.gasStationName = detail.gasStationName;
            params.oilCode  = detail.oilCode;
            params.oilName = detail.oilName;
            params.activityRuleType = detail.activityRuleType;
        } else {
            params.gasStationId = gasStation.gasStationId;
            params.gasStationName = gasStation.gasStationName;
            params.oilCode  = selectedOil.oilCode;
            params.oilName = selectedOil.oilName;
            params.activityRuleType = selectedRule.activityRuleType;
        }
        params.discountAmount = AmountFormatUtil.yuanToFen(priceCutForm.getText());

        return params;
    }

    private void onOilSelected(ActivityApplyGsItem.Oil oil) {
        // An oil is accepted when it has no application yet, or in TYPE_UPDATE when its code
        // equals the stored oilCode. Accepting it throws away the previous rule, bounds and all
        // amounts before the oil's rules are offered.
        if ((mode == TYPE_UPDATE && TextUtils.equals(oilCode, oil.oilCode)) || !oil.isApply) {
            selectedOil = oil;
            selectedRule = null;
            discountRule = null;
            platformRule = false;

            subsidyTypeItem.setValue("");
            // 清除原有的额度信息
            priceCutForm.setText("");
            platformLimitView.setText("");
            newBuyerAmountView.setText("");
            oldBuyerAmountView.setText("");

            subsidyTypeItem.setChoice(selectedOil.ruleList);
            // When the oil offers exactly one rule in apply or update mode, that rule is selected
            // at once, so the user can go straight to the amount.
            if ((mode == TYPE_APPLY || mode == TYPE_UPDATE) && selectedOil.ruleList != null && selectedOil.ruleList.size() == 1) {
                ActivityApplyGsItem.Rule rule = selectedOil.ruleList.get(0);
                subsidyTypeItem.setValue(rule.display());
                onRuleSelected(rule);
            }
            // A query posted for the old oil is cancelled so that its result cannot fill the rows
            // just cleared.
            cancelPendingSubmit();
        } else {
            showToast(R.string.gas_current_oil_is_choose);
            // A refused oil puts the picker back to the previous oil's label, or empties it when
            // none was chosen, so the display still matches selectedOil.
            oilTypeItem.setValue(selectedOil != null ? selectedOil.display() : "");
        }
    }

    /**
     * Stores the rule and its discount bounds. A platform rule blanks the three amount rows until
     * showDiscount fills them from a query. Any other rule shows the default placeholder, since no
     * query is made for it.
     */
    private void onRuleSelected(ActivityApplyGsItem.Rule rule) {
        ActivityApplyGsItem.RuleItem ruleItem = rule.getDiscountRuleItem();
        selectedRule = rule;
        discountRule = ruleItem;

        if (rule.isPlatformRuleType()) {
            platformRule = true;
            newBuyerAmountView.setText("");
            oldBuyerAmountView.setText("");
            platformLimitView.setText("");
        } else {
            platformRule = false;
            newBuyerAmountView.setText(R.string.gs_common_default_vaule);
            oldBuyerAmountView.setText(R.string.gs_common_default_vaule);
            platformLimitView.setText(R.string.gs_common_default_vaule);
        }
        // Shows again the rows that an earlier showDiscount or showDiscountAmounts may have hidden
        // for a null amount.
        showSubsidyViews();
        cancelPendingSubmit();
    }

    // 加载加油站、油品时, 请求详情, 获取到额度等
    @Override
    public void showApplyDetail(ActivityApplyGsItem gsItem, final ActivityApplyDetail detail) {
        // showDetail runs first because bindGsItem finds the oil by the name written into the oil
        // picker here. Without a station item the screen becomes TYPE_DETAIL with oil and rule
        // locked; otherwise the item's oils and rules are bound as if the user had chosen them.
        // showDiscountAmounts comes last because onOilSelected clears the price field and the
        // amount rows.
        showDetail(detail);
        if (gsItem == null) {
            mode = TYPE_DETAIL;

            subsidyTypeItem.setCanModify(false);
            oilTypeItem.setCanModify(false);

            loadDiscountRule(detail);
        } else {
            bindGsItem(gsItem, detail);
        }

        showDiscountAmounts(detail);
    }

    private void loadDiscountRule(ActivityApplyDetail detail) {
        // Does something only in TYPE_DETAIL, so in other modes the call from showDetailWithType
        // returns at once.
        if (!isDetailMode()) {
            return;
        }

        this.detail = detail;

        platformRule = ActivityApplyGsItem.Rule.isPlatformRuleType(detail.activityRuleType);
        ActivityApplyItem activityOutput = detail.activityOutput;

        // With no activity rules, discountRule stays null and validatePrice falls back to its
        // default bounds.
        if (activityOutput == null || CollectionsUtil.isEmpty(activityOutput.activityRules)) {
            return;
        }

        // Takes the bounds of the first activity rule whose type matches the record. If that rule
        // has no bounds item, discountRule is left unchanged and the search stops anyway.
        for (ActivityApplyItem.ActivityRule rule : activityOutput.activityRules) {
            if (TextUtils.equals(detail.activityRuleType, rule.type)) {
                ActivityApplyGsItem.RuleItem ruleItem = rule.getDiscountRuleItem();
                if (ruleItem != null) {
                    discountRule = ruleItem;
                }
                return;
            }
        }
    }

    private boolean isDetailMode() {
        return mode == TYPE_DETAIL;
    }

    private void bindGsItem(ActivityApplyGsItem gsItem, ActivityApplyDetail detail) {
        gasStation = gsItem;

        List<ActivityApplyGsItem.Oil> oils = gasStation.getOilList();
        oilTypeItem.setChoice(oils);

        // The oil is matched by name against the picker value set by showDetail; when none
        // matches, no oil or rule is selected.
        ActivityApplyGsItem.Oil oil = null;
        for (ActivityApplyGsItem.Oil item : oils) {
            if (item.oilName.equals(oilTypeItem.getValue())) {
                oil = item;
                break;
            }
        }

        if (oil != null) {
            onOilSelected(oil);
            // onOilSelected cleared the rule label, so the record's label is written back and then
            // matched against the oil's rules by display text. The loop has no break, so the last
            // match wins.
            subsidyTypeItem.setValue(ActivityApplyGsItem.Rule.activityRuleTypeName(detail.activityRuleType));

            ActivityApplyGsItem.Rule rule = null;
            for (ActivityApplyGsItem.Rule item : oil.ruleList) {
                if (item.display().equals(subsidyTypeItem.getValue())) {
                    rule = item;
                }
            }

            if (rule != null) {
                onRuleSelected(rule);
            }
        }
    }

    // 显示中部加油站、油品、补贴类型等详情
    private void showDetail(ActivityApplyDetail detail) {
        // Shows labels only; no selection field is set here.
        gsChooseText.setText(detail.gasStationName);
        oilTypeItem.setValue(detail.oilName);
        subsidyTypeItem.setValue(ActivityApplyGsItem.Rule.activityRuleTypeName(detail.activityRuleType));
    }

    private boolean validateForm() {
        // TYPE_DETAIL skips the selection checks because station, oil and rule come from the
        // stored detail.
        if (isDetailMode()) {
            return checkPriceLimit();
        }
        if (!checkAllChosen()) return false;
        return checkPriceLimit();
    }

    @Override
    public void showDiscount(DiscountAmount discountAmount) {
        // Results apply only while a platform rule is chosen, so a result that arrives after a
        // switch to another rule is dropped. A null amount hides its row and divider instead of
        // leaving a blank value.
        if (!platformRule) {
            return;
        }

        // 平台补贴额度上限
        platformLimitView.setText(discountAmount.discountAmountUpLimit == null ?
                getString(R.string.gs_common_default_vaule)
                : AmountFormatUtil.fenToYuan(discountAmount.discountAmountUpLimit));

        // 预计新人平台补贴额度
        if (discountAmount.newBuyerUnitDiscountAmount == null) {
            newBuyerLayout.setVisibility(View.GONE);
            newBuyerLine.setVisibility(View.GONE);
        } else {
            newBuyerAmountView.setText(AmountFormatUtil.fenToYuan(discountAmount.newBuyerUnitDiscountAmount));
        }

        // 预计老人平台补贴额度
        if (discountAmount.oldBuyerUnitDiscountAmount == null) {
            oldBuyerLayout.setVisibility(View.GONE);
            oldBuyerLine.setVisibility(View.GONE);
        } else {
            oldBuyerAmountView.setText(AmountFormatUtil.fenToYuan(discountAmount.oldBuyerUnitDiscountAmount));
        }
    }

    private void showDiscountAmounts(ActivityApplyDetail detail) {
        // Resetting the flag before setText makes the watcher absorb the change that setText
        // causes, so the detail's own amounts are shown without a fresh query.
        ignoreNextChange = false;
        // 平台补贴金额
        priceCutForm.setText(AmountFormatUtil.fenToYuan(detail.discountAmount));
        // 平台补贴额度上限
        platformLimitView.setText(detail.expectDiscountAmountUpLimit == null ?
                getString(R.string.gs_common_default_vaule)
                : AmountFormatUtil.fenToYuan(detail.expectDiscountAmountUpLimit));
        // 预计新人平台补贴额度
        if (detail.newBuyerUnitDiscountAmount == null) {
            newBuyerLayout.setVisibility(View.GONE);
            newBuyerLine.setVisibility(View.GONE);
        } else {
            newBuyerAmountView.setText(AmountFormatUtil.fenToYuan(detail.newBuyerUnitDiscountAmount));
        }
        // 预计老人平台补贴额度
        if (detail.oldBuyerUnitDiscountAmount == null) {
            oldBuyerLayout.setVisibility(View.GONE);
            oldBuyerLine.setVisibility(View.GONE);
        } else {
            oldBuyerAmountView.setText(AmountFormatUtil.fenToYuan(detail.oldBuyerUnitDiscountAmount));
        }
    }

    private boolean checkPriceLimit() {
        // priceValid is not computed again here; it keeps the outcome of the last validatePrice
        // run by the watcher.
        if (!priceCutForm.validate()) {
            return false;
        }
        if (!priceValid) {
            showToast(R.string.gas_price_type_out_limit);
            return false;
        }
        return true;
    }

    private boolean checkAllChosen() {
        // Short-circuits, so at most one toast appears, for the first missing choice in the order
        // station, oil, rule.
        return checkGsChosen() && checkOilChosen() && checkRuleChosen();
    }

    private boolean checkRuleChosen() {
        if (selectedRule == null) {
            showToast(R.string.gas_please_choose_rule);
            return false;
        }
        return true;
    }

    private boolean checkOilChosen() {
        if (selectedOil == null) {
            showToast(R.string.gas_please_choose_oil);
            return false;
        }
        return true;
    }

    private boolean checkGsChosen() {
        if (gasStation == null) {
            showToast(R.string.gas_err_need_choose_gs);
            return false;
        }
        return true;
    }

    /**
     * Called only in the record modes, where applyRecordItem is set, because the log button passes
     * its id.
     */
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
                RoadApplyCommitLogsActivity.launchWithServer(ActivityApplyActivity.this,
                        applyRecordItem.id, 5, "gs-marketing", "ACTIVITY_APPLY_RECORD");
            }
        });
    }

    private void bindListeners() {
        oilTypeItem.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower field) {
                ActivityApplyGsItem.Oil oil = (ActivityApplyGsItem.Oil) field.getSelectedOption();

                onOilSelected(oil);
            }
        });
        // Runs when the oil picker has no options, and explains why: no station yet, or a station
        // without oils.
        oilTypeItem.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                if (!checkGsChosen()) {
                    return;
                }

                if (CollectionsUtil.isEmpty(gasStation.getOilList())) {
                    showToast(R.string.gas_current_gs_no_oil);
                }
            }
        });

        subsidyTypeItem.setChoiceListener(null, new SingleChoiceItem.SingleChoiceListener() {
            @Override
            public void onChoose(ChoiceFieldPower field) {
                ActivityApplyGsItem.Rule rule = (ActivityApplyGsItem.Rule) field.getSelectedOption();

                onRuleSelected(rule);
            }
        });

        // Checks for a station first, then for an oil, and only then reports an oil that has no
        // rules.
        subsidyTypeItem.setNoDataListener(new LoadListener() {
            @Override
            public void load() {
                if (!checkGsChosen()) {
                    return;
                }

                if (!checkOilChosen()) {
                    return;
                }

                if (CollectionsUtil.isEmpty(selectedOil.ruleList)) {
                    showToast(R.string.gas_current_oil_no_rule);
                }
            }
        });
    }

    private void showSubsidyViews() {
        newBuyerLayout.setVisibility(View.VISIBLE);
        newBuyerLine.setVisibility(View.VISIBLE);
        oldBuyerLayout.setVisibility(View.VISIBLE);
        oldBuyerLine.setVisibility(View.VISIBLE);
    }

    private void bindPriceWatcher() {
        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // In TYPE_DETAIL the selection chain is empty, so only the range check and the
                // query path run.
                if (isDetailMode()) {
                    if (validatePrice()) {
                        onPriceChanged();
                    }
                    return;
                }
                // Typing before station, oil and rule are all chosen clears the field, and
                // checkAllChosen shows the toast for the missing choice. Clearing calls this
                // method again with empty text, which skips this branch.
                if (StringUtil.isNotEmpty(priceCutInput.getText().toString()) && !checkAllChosen()) {
                    priceCutInput.getEditableText().clear();
                    return;
                }
                if (validatePrice()) {
                    onPriceChanged();
                }
            }

            // Debounces queries. Each valid change cancels the pending task and posts a new one a
            // second later, so only the last value typed within a second is sent. Non-platform
            // rules and an empty field post nothing.
            private void onPriceChanged() {
                if (!ignoreNextChange) {
                    // 如果是第一次进入时不去请求直接显示请求中返回的额度
                    ignoreNextChange = true;
                    return;
                }
                if (!platformRule) {
                    return;
                }

                cancelPendingSubmit();

                if (StringUtil.isEmpty(priceCutInput.getText().toString())) {
                    return;
                }
                delayedSubmitTask = new CancellableRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // State is read again when the task runs, because the selection or the
                        // price may have changed during the delay.
                        if (isFinishing()) {
                            return;
                        }

                        if (priceValid && platformRule) {
                            long gsId = isDetailMode() ? detail.gasStationId : gasStation.gasStationId;
                            String oilCode = isDetailMode()? detail.oilCode : selectedOil.oilCode;
                            presenter.queryDiscount(priceCutForm.getText(), gsId, oilCode);
                        }
                    }
                });

                priceCutInput.postDelayed(delayedSubmitTask, 1000);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            // Compares the entered amount after yuanToFen with the rule's bounds after
            // forceCoverLong, both bounds inclusive. With bounds 0 and 1000, an input converting
            // to 1000 passes; one converting to 1001 sets priceValid false and puts the range on
            // the field's error.
            private boolean validatePrice() {
                long input = AmountFormatUtil.yuanToFen(priceCutForm.getText());

                //初始加载时, discountRule 为空 这里默认最小值0 最大值1000
                long lower = discountRule == null ? 0 : ActivityApplyGsItem.RuleItem.forceCoverLong(discountRule.lowerLimitValue);
                long higher = discountRule == null ? 1000 : ActivityApplyGsItem.RuleItem.forceCoverLong(discountRule.upLimitValue);
                if (input < lower || input > higher) {
                    priceValid = false;
                    priceCutInput.setError(getString(R.string.gas_price_cut_limit_1s_2s, AmountFormatUtil.fenToYuan(lower), AmountFormatUtil.fenToYuan(higher)));
                } else {
                    priceValid = true;
                }
                return priceValid;
            }

        };
        priceCutInput.addTextChangedListener(priceWatcher);
    }

    private void cancelPendingSubmit() {
        // The reference is dropped after cancelling, so later calls do nothing until a new task is
        // posted.
        if (delayedSubmitTask != null) {
            delayedSubmitTask.cancel();
            delayedSubmitTask = null;
        }
    }

    private void lockForReview() {
        // Makes the screen read-only. Removing the watcher means the amounts filled in later from
        // the detail are neither validated nor queried.
        submitButton.setVisibility(View.GONE);
        gsChooseLayout.setOnClickListener(null);
        subsidyTypeItem.setCanModify(false);
        oilTypeItem.setCanModify(false);
        priceCutForm.setEnabled(false);
        removePriceWatcher();
    }

    private boolean shouldKeepWatcher() {
        return mode == TYPE_APPLY || mode == TYPE_UPDATE || isDetailMode();
    }

    private void resetForm() {
        // Returns the selection chain and amounts to their empty state and shows all amount rows
        // again.
        gasStation = null;
        discountRule = null;
        selectedRule = null;
        selectedOil = null;
        platformRule = false;

        oilTypeItem.setValue("");
        oilTypeItem.setChoice(new ArrayList<>());

        subsidyTypeItem.setValue("");
        subsidyTypeItem.setChoice(new ArrayList<>());

        priceCutForm.setText("");
        // Set after the field is cleared so that it stays false even if clearing runs the watcher.
        priceValid = false;

        newBuyerAmountView.setText("");
        oldBuyerAmountView.setText("");
        platformLimitView.setText("");

        showSubsidyViews();
    }

    private void removePriceWatcher() {
        if (priceWatcher != null) {
            priceCutInput.removeTextChangedListener(priceWatcher);
            priceWatcher = null;
        }
    }

    @Override
    public void showError(String errMsg) {
        oilCode = errMsg;
    }

    @Override
    public void showDetailWithType(ActivityApplyDetail activityApplyDetail, int type) {
        // Fills the form from a loaded record; the type argument is not used here.
        showDetail(activityApplyDetail);
        loadDiscountRule(activityApplyDetail);
        showDiscountAmounts(activityApplyDetail);
    }

    @Override
    public android.app.Activity getActivity() {
        return this;
    }

    /**
     * Starts the form for a new application.
     */
    public static void start(android.app.Activity activity,
                             ActivityApplyItem activityItemData) {
        start(activity, activityItemData, null);
    }

    public static void start(android.app.Activity activity,
                             ActivityApplyItem activityItemData,
                             ActivityApplyRecordItem applyRecordItem) {
        Intent intent = new Intent(activity, ActivityApplyActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ITEM, activityItemData);
        // With a record the screen opens in update or auditing mode, as chosen in onCreate.
        if (applyRecordItem != null) {
            intent.putExtra(EXTRA_APPLY_RECORD_ITEM, applyRecordItem);
        }

        activity.startActivity(intent);
    }

}
