/*
 * Lets a user view or edit the service fee and settlement rule of one fuel price, then hands the
 * edited GasPrice back to the caller. start puts the price and a can-modify flag into the intent.
 * setupView builds the fee-mode spinner and the TextField wrappers and turns the inputs on or off.
 * fillForm, run at the end of onCreate, then loads the stored values into those views. The spinner
 * keeps serviceWay and gasPrice.serviceFeeType in step and switches between the rate row and the
 * fee row. Diesel prices also choose oil types through MultiChoiceListActivity. save checks the
 * active fee and the settlement value, validateOilTypes picks the oil codes, and saveAndFinish
 * rebuilds the rule list and returns the result.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.CalculatorActivity;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.MultiChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.contract.OilTypeManager;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.admin.station.model.GasPriceRule;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.TextField;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.plugin.gasstation.utils.WebLinkUtil;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑服务费。
 */
public class EditServiceFeeActivity extends GasBaseActivity {
    private static final String TAG = "EditServiceFeeActivity";

    /**
     * Intent extra keys for the input; the result intent in saveAndFinish uses the same literal
     * "price" for the edited object.
     */
    private static final String KEY_PRICE = "price";
    private static final String KEY_CAN_MODIFY = "can_modify";
    /**
     * Matches the oil-type picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_OIL = 2105;

    private GasPrice gasPrice;

    private Spinner serviceWaySpinner;
    /**
     * Fee mode: 1 shows the rate row and makes save validate rateField, while any other value
     * shows the fee row and uses feeField. It starts as gasPrice.serviceFeeType and is overwritten
     * by the spinner listener.
     */
    private int serviceWay;

    /**
     * Wrappers over the rate, per-unit fee and settlement inputs. save calls validate on them
     * before reading getText.
     */
    private TextField rateField;
    private TextField feeField;
    private TextField settlementField;

    private LinearLayout oilTypeLayout;
    private TextView oilTypeText;
    private RadioGroup settlementRadioGroup;
    private LinearLayout settlementFeeLayout;
    private TextView settlementTypeTipText;
    private TextView settlementFeeUnitText;
    private EditText settlementFeeInput;
    private Button saveButton;

    /**
     * Filled once in onCreate from OilTypeManager according to the energy name. It stays empty for
     * any other name, which makes validateOilTypes show a toast and stop.
     */
    private final List<OilType> oilTypes = new ArrayList<>();

    /**
     * Null until fillForm (diesel with existing rules) or an oil picker result sets it. Only
     * validateOilTypes reads it, and only for diesel.
     */
    private List<String> selectedOilCodes;
    private boolean canModify = true;

    /**
     * Linear search by code; returns "" when the list is empty or no type matches. code must not
     * be null because equals is called on it.
     */
    private String getOilNameByCode(String code) {
        if (CollectionsUtil.isEmpty(oilTypes)) {
            return "";
        }
        for (OilType type : oilTypes) {
            if (code.equals(type.code)) {
                return type.name;
            }
        }
        return "";
    }

    /**
     * Copies the stored fee, the settlement rule and the diesel oil selection into the views; it
     * needs the views that setupView looked up.
     */
    private void fillForm() {
        updateFeeModeViews();

        if (serviceWay == 1) {
            feeField.setText(AmountFormatUtil.fenToYuan(gasPrice.serviceRise));
        } else {
            if (gasPrice.serviceRate != null) {
                rateField.setText(gasPrice.serviceRate.multiply(new BigDecimal(100)).toString());
            }
        }

        // Only the first rule is read for the settlement value, because saveAndFinish gives every
        // rule the same decline and discount values.
        if (!CollectionsUtil.isEmpty(gasPrice.gasPriceRuleList)) {
            GasPriceRule priceRule = gasPrice.gasPriceRuleList.get(0);
            if (priceRule.discountRate != null) {
                // The check comes before setText on purpose: if the change listener is already
                // set, its showSettlementHint clears the input, so filling the field first would
                // lose the value.
                settlementRadioGroup.check(R.id.rb_settlement_type_discount);
                // A discount is stored as a fraction and shown as a percent rounded up to two
                // places, e.g. 0.12345 × 100 = 12.345 → "12.35".
                settlementField.setText(priceRule.discountRate.multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_UP).toString());
            } else if (priceRule.declinePrice != null) {
                settlementRadioGroup.check(R.id.rb_settlement_type_decrease);
                // declinePrice is in fen, so it is converted back to a yuan string for display.
                settlementField.setText(AmountFormatUtil.fenToYuan(priceRule.declinePrice));
            }
        }

        // For diesel, the names of all rule oil codes are joined with '、', and the codes are
        // collected so a save without reopening the picker keeps them.
        if ("柴油".equals(gasPrice.energyName) && !CollectionsUtil.isEmpty(gasPrice.gasPriceRuleList)) {
            selectedOilCodes = new ArrayList<>();
            StringBuilder oilNameBuilder = new StringBuilder();
            for (GasPriceRule gasPriceRule : gasPrice.gasPriceRuleList) {
                oilNameBuilder.append('、');
                oilNameBuilder.append(getOilNameByCode(gasPriceRule.oilCode));
                selectedOilCodes.add(gasPriceRule.oilCode);
            }
            // Each name is prefixed with '、', so the first character is dropped, e.g. "、A、B" →
            // "A、B". A code with no matching type adds an empty name.
            if (StringUtil.isNotEmpty(oilNameBuilder.toString())) {
                oilNameBuilder = new StringBuilder(oilNameBuilder.substring(1));
            }
            oilTypeText.setText(oilNameBuilder.toString());
        }
    }

    /**
     * Shows the settlement row and its tip with the unit, hint and tip for the chosen type. It
     * clears the input so a number typed for the other type is not carried over.
     */
    private void showSettlementHint(int unitResId, int hintResId, int tipResId) {
        settlementFeeLayout.setVisibility(View.VISIBLE);
        settlementTypeTipText.setVisibility(View.VISIBLE);
        settlementFeeUnitText.setText(unitResId);
        settlementTypeTipText.setText(tipResId);
        settlementFeeInput.setHint(hintResId);
        settlementFeeInput.setText("");
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_edit_servie_fee;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_service_fee_rate;
    }

    /**
     * The caller's fragment receives the result under requestCode. On success the result intent
     * carries the edited GasPrice under "price".
     */
    public static void start(Fragment fragment, GasPrice gasPrice, boolean canModify, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EditServiceFeeActivity.class);
        intent.putExtra(KEY_PRICE, gasPrice);
        intent.putExtra(KEY_CAN_MODIFY, canModify);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and missing data are ignored, so the current selection stays.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_OIL: {
                    List<String> selectedList = data.getStringArrayListExtra("selected_list");
                    // An empty selection also leaves the previous names and codes in place.
                    if (CollectionsUtil.isEmpty(selectedList)) {
                        return;
                    }

                    // A non-empty pick replaces the whole selection. The names are mapped back to
                    // codes, and a name not in oilTypes yields an empty code.
                    selectedOilCodes = new ArrayList<>();
                    StringBuilder oilNamesBuilder = new StringBuilder();
                    for (String oilName : selectedList) {
                        oilNamesBuilder.append('、');
                        oilNamesBuilder.append(oilName);
                        selectedOilCodes.add(getOilCodeByName(oilName));
                    }
                    if (StringUtil.isNotEmpty(oilNamesBuilder.toString())) {
                        oilNamesBuilder = new StringBuilder(oilNamesBuilder.substring(1));
                    }
                    oilTypeText.setText(oilNamesBuilder.toString());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate; without a price the screen closes right
        // after it, and the views are left unfilled.
        gasPrice = (GasPrice) getIntent().getSerializableExtra(KEY_PRICE);
        canModify = getIntent().getBooleanExtra(KEY_CAN_MODIFY, true);
        super.onCreate(savedInstanceState);

        if (gasPrice == null) {
            finish();
            return;
        }

        // Picks the oil list by energy name; names other than these three leave oilTypes empty.
        if ("CNG".equals(gasPrice.energyName)) {
            oilTypes.addAll(OilTypeManager.getInstance().getGasolineTypes());
        } else if ("LNG".equals(gasPrice.energyName)) {
            oilTypes.addAll(OilTypeManager.getInstance().getLngTypes());
        } else if ("柴油".equals(gasPrice.energyName)) {
            oilTypes.addAll(OilTypeManager.getInstance().getDieselTypes());
        }

        fillForm();
    }

    @Override
    public void onRightBtnClick(View v) {
        Intent intent = new Intent(this, CalculatorActivity.class);
        startActivity(intent);
    }

    @Override
    protected void registerListeners() {
        if (gasPrice == null) {
            return;
        }
        serviceWaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions start at 0 and serviceWay starts at 1: position 0 gives 1, unless
                // only per-litre (2) is supported. The choice is also written straight into gasPrice.
                serviceWay = gasPrice.supportServiceFeeType == 2 ? 2 : position + 1;
                gasPrice.serviceFeeType = serviceWay;
                updateFeeModeViews();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        settlementRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_settlement_type_discount: {
                        showSettlementHint(R.string.gas_unit_percent,
                                R.string.gas_config_type_discount_hint, R.string.gas_config_type_discount_tip);
                        break;
                    }
                    case R.id.rb_settlement_type_decrease: {
                        showSettlementHint(R.string.gas_label_unit_yuan,
                                R.string.gas_config_type_decrease_hint, R.string.gas_config_type_decrease_tip);
                        break;
                    }
                }
            }
        });

        // Offers the names of oilTypes; onActivityResult maps the chosen names back to codes.
        oilTypeLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                List<String> optionList = new ArrayList<>();
                for (OilType oilType : oilTypes) {
                    optionList.add(oilType.name);
                }

                MultiChoiceListActivity.start(EditServiceFeeActivity.this, getString(R.string.gas_please_choose_oil_type), new ArrayList<String>(), optionList, REQUEST_CODE_SELECT_OIL);
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (gasPrice == null) {
            return;
        }

        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_title_calculator));

        serviceWaySpinner = (Spinner) findViewById(R.id.sp_ways);
        // Spinner option order is "by amount" then "by litre", matching serviceWay values 1 and 2.
        serviceWay = gasPrice.serviceFeeType;

        String[] supportedServiceFee = null;
        int serviceFeeIndex = 0;
        int serviceFeeTypeSupport = gasPrice.supportServiceFeeType;
        if (serviceFeeTypeSupport == 1) {
            supportedServiceFee = new String[]{getString(R.string.gas_service_fee_by_amount)};
            serviceFeeIndex = 0;
        } else if (serviceFeeTypeSupport == 2) {
            supportedServiceFee = new String[]{getString(R.string.gas_service_fee_by_litre)};
            serviceFeeIndex = 0;
        } else {
            supportedServiceFee = new String[]{getString(R.string.gas_service_fee_by_amount), getString(R.string.gas_service_fee_by_litre)};
            // With both modes supported, the index comes from the stored type, e.g. serviceWay 2 →
            // index 1.
            serviceFeeIndex = serviceWay - 1;
        }
        // Clamps an index past the end, e.g. serviceWay 3 gives index 2 with two options → 0.
        if (serviceFeeIndex >= supportedServiceFee.length) {
            serviceFeeIndex = 0;
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, supportedServiceFee);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        serviceWaySpinner.setAdapter(spinnerArrayAdapter);

        TextView serviceFeeUnitText = (TextView) findViewById(R.id.tv_service_fee_unit);
        String serviceFeeUnit = getString(R.string.gas_service_fee_m, gasPrice.oilUnit);
        serviceFeeUnitText.setText(serviceFeeUnit);

        // The rate field is prefilled from getServiceFeeRateForDisplay only when a rate exists.
        rateField = (TextField) new TextField((TextView) findViewById(R.id.et_rate), gasPrice.serviceRate == null ? null : gasPrice.getServiceFeeRateForDisplay(), 2)
                .setFieldName(getString(R.string.gas_service_fee_rate_with_unit))
                .setAllowEmpty(false);

        // The fee field is prefilled (fen formatted by MoneyUtil) only when serviceRise is
        // positive.
        feeField = (TextField) new TextField((TextView) findViewById(R.id.et_fee), gasPrice.serviceRise > 0 ? MoneyUtil.formatFen(gasPrice.serviceRise) : null, 2)
                .setFieldName(serviceFeeUnit)
                .setAllowEmpty(false);

        serviceWaySpinner.setSelection(serviceFeeIndex);
        updateFeeModeViews();

        oilTypeLayout = (LinearLayout) findViewById(R.id.layout_oli_type);
        oilTypeText = (TextView) findViewById(R.id.tv_oli_type);
        View oilTypeLineView = findViewById(R.id.view_line_oli_type);

        settlementRadioGroup = (RadioGroup) findViewById(R.id.rg_settlement_type);
        settlementFeeLayout = (LinearLayout) findViewById(R.id.layout_settlement_fee);
        settlementFeeInput = (EditText) findViewById(R.id.et_settlement_fee);
        settlementTypeTipText = (TextView) findViewById(R.id.tv_settlement_type_tip);
        settlementFeeUnitText = (TextView) findViewById(R.id.tv_settlement_fee_unit);
        saveButton = (Button) findViewById(R.id.btn_save);

        // The settlement field starts empty; fillForm or a radio change sets its text.
        settlementField = (TextField) new TextField(settlementFeeInput, null, 2)
                .setFieldName(getString(R.string.gas_settlement_price_tips))
                .setAllowEmpty(false);

        // The oil-type row is only shown for diesel, matching the diesel-only branch in
        // validateOilTypes.
        if ("柴油".equals(gasPrice.energyName)) {
            oilTypeLayout.setVisibility(View.VISIBLE);
            oilTypeLineView.setVisibility(View.VISIBLE);
            oilTypeText.setVisibility(View.VISIBLE);
        }

        // Without modify rights every input is disabled and the save button is removed, leaving
        // the screen read-only.
        serviceWaySpinner.setEnabled(canModify);
        if (!canModify) {
            WebLinkUtil.disableAll(settlementRadioGroup);
        }
        oilTypeLayout.setEnabled(canModify);
        rateField.setEnabled(canModify);
        feeField.setEnabled(canModify);
        settlementFeeInput.setEnabled(canModify);
        saveButton.setVisibility(canModify ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks the rows up on each call, so it only works after the content view is set.
     */
    private void updateFeeModeViews() {
        if (serviceWay == 1) {
            findViewById(R.id.ll_rate).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_fee).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_rate).setVisibility(View.GONE);
            findViewById(R.id.ll_fee).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverse of getOilNameByCode; returns "" for an empty list or an unknown name, and name must
     * not be null.
     */
    private String getOilCodeByName(String name) {
        if (CollectionsUtil.isEmpty(oilTypes)) {
            return "";
        }
        for (OilType type : oilTypes) {
            if (name.equals(type.name)) {
                return type.code;
            }
        }
        return "";
    }

    /**
     * Diesel needs both a shown name and at least one selected code. Other energy types save a
     * single rule for the first type in oilTypes. On any failure a toast is shown and nothing is
     * returned.
     */
    private void validateOilTypes() {
        List<String> targetOilCodes = new ArrayList<>();
        if ("柴油".equals(gasPrice.energyName)) {
            String oilName = oilTypeText.getText().toString();
            if (StringUtil.isEmpty(oilName) || CollectionsUtil.isEmpty(selectedOilCodes)) {
                showToast(R.string.gas_please_choose_oil_type);
                return;
            }
            targetOilCodes = selectedOilCodes;
        } else {
            if (CollectionsUtil.isEmpty(oilTypes)) {
                showToast(R.string.gas_oils_no_type_tips);
                return;
            }

            targetOilCodes.add(oilTypes.get(0).code);
        }

        saveAndFinish(targetOilCodes);
    }

    private void saveAndFinish(List<String> targetOilCodes) {
        // A decrease is kept in fen, a discount as a fraction of 1
        Long declineFee = null;
        BigDecimal discount = null;
        // When neither radio button is checked, both values stay null, and every rule is saved
        // without a settlement value.
        if (settlementRadioGroup.getCheckedRadioButtonId() == R.id.rb_settlement_type_decrease) {
            // Yuan text to fen, e.g. "1.5" → 150.
            declineFee = (long) Math.round(Float.parseFloat(settlementField.getText()) * 100f);
        } else if (settlementRadioGroup.getCheckedRadioButtonId() == R.id.rb_settlement_type_discount) {
            // Percent to fraction with four places rounded up, e.g. "95" → 0.9500.
            discount = new BigDecimal(settlementField.getText()).divide(new BigDecimal(100), 4, BigDecimal.ROUND_UP);
        }

        // The whole rule list is replaced: one rule per target code, all sharing the same
        // settlement values.
        gasPrice.gasPriceRuleList = new ArrayList<>();
        for (String oilCode : targetOilCodes) {
            GasPriceRule gasPriceRule = new GasPriceRule();
            gasPriceRule.declinePrice = declineFee;
            gasPriceRule.discountRate = discount;
            gasPriceRule.oilCode = oilCode;
            gasPrice.gasPriceRuleList.add(gasPriceRule);
        }

        Intent intent = new Intent();
        intent.putExtra("price", gasPrice);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns true when the value is out of range, which callers treat as "stop". The lower bound
     * is exclusive and the upper bound inclusive, e.g. with (0, 10): 0 fails, 10 passes, 10.01
     * fails.
     */
    private boolean checkRange(String valueString, double lowerLimit, double upperLimit, int errorMessageId) {
        BigDecimal value = new BigDecimal(valueString);
        if (value.doubleValue() <= lowerLimit || value.doubleValue() > upperLimit) {
            showToast(errorMessageId);
            return true;
        }

        return false;
    }

    private void save() {
        LogUtil.d(TAG, "price: " + gasPrice);

        // The fee is written into gasPrice before the settlement and oil checks. If a later check
        // stops the save, that change only reaches the caller on a later successful save.
        if (serviceWay == 1) {
            if (!rateField.validate()) {
                return;
            }
            // Rate must lie in (0, 10].
            if (checkRange(rateField.getText(), 0, 10, R.string.gas_service_tariffing_limit_tip)) {
                return;
            }
            gasPrice.setServiceFeeRateWithDisplayString(rateField.getText());
        } else {
            if (!feeField.validate()) {
                return;
            }
            // Per-unit fee must lie in (0, 1] yuan.
            if (checkRange(feeField.getText(), 0, 1, R.string.gas_service_fee_limit_tip)) {
                return;
            }
            // Stored in fen, e.g. "0.35" → 35.
            gasPrice.serviceRise = Math.round(Float.parseFloat(feeField.getText()) * 100f);
        }

        // The settlement value is required in both fee modes.
        if (!settlementField.validate()) {
            return;
        }

        validateOilTypes();
    }
}
