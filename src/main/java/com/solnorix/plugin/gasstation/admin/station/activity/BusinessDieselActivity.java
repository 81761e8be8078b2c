/*
 * Edits the diesel business details that are kept as JSON in a ServiceInfo's content field.
 * setupView parses that JSON into a DieselInfo, finds the input views and fills them through
 * bindDieselInfo. The tanker type is picked in a separate single-choice list, and the answer
 * returns through onActivityResult under request code 10. Tapping save runs fillDieselInfo to copy
 * the inputs back into dieselInfo, serializes it into serviceInfo.content and finishes with
 * RESULT_OK. Tanker list positions map to stored codes: position 0 to 10 and position 1 to 20.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.station.model.DieselInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

public class BusinessDieselActivity extends GasBaseActivity {

    /**
     * Source and target of the saved JSON. When it is null, setupView shows an error toast and
     * finishes before any view is looked up.
     */
    private ServiceInfo serviceInfo;
    /**
     * Working copy edited by this screen; it is built in setupView and written back on save.
     */
    private DieselInfo dieselInfo;

    private EditText dieselEngineNumInput;
    private RelativeLayout tankerLayout;
    private TextView tankerTypeText;
    private EditText tankerNumInput;
    private EditText tankerVolumeInput;
    private EditText dailySalesInput;
    private EditText dieselPercentInput;
    private EditText satisfyTruckNum1Input;
    private EditText satisfyTruckNum2Input;

    /**
     * Labels for the tanker choice list, loaded from a string array resource. Their positions are
     * the indices stored in selectedTankerIndex.
     */
    private String[] tankerTypes;

    /**
     * Position of the chosen tanker label, or -1 when none is chosen. It is passed to the choice
     * list so the list can mark the current choice.
     */
    private int selectedTankerIndex = -1;

    @Override
    protected void registerListeners() {
        super.registerListeners();
        // Returns before touching the input views when serviceInfo is null, because setupView then
        // skips finding them.
        if (serviceInfo == null) {
            return;
        }

        // Only these three inputs get the two-decimal limit.
        addDecimalLimit(tankerVolumeInput);
        addDecimalLimit(dailySalesInput);
        addDecimalLimit(dieselPercentInput);

        tankerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 10 matches the case in onActivityResult that reads the chosen label
                // and position.
                GasSingleChoiceListActivity.start(BusinessDieselActivity.this,
                        getString(R.string.gs_business_diesel_tanker), tankerTypes,
                        selectedTankerIndex,
                        10);
            }
        });
    }

    private void bindDieselInfo() {
        if (dieselInfo.dieselEngineNum != null) {
            dieselEngineNumInput.setText(String.valueOf(dieselInfo.dieselEngineNum));
        }
        if (dieselInfo.tankerTraffic != null) {
            // Stored code 10 selects label 0 and code 20 selects label 1. Any other code clears
            // the selection and leaves the label text untouched. These lookups need tankerTypes to
            // hold at least two entries.
            switch (dieselInfo.tankerTraffic) {
                case 10:
                    selectedTankerIndex = 0;
                    tankerTypeText.setText(tankerTypes[0]);
                    break;
                case 20:
                    selectedTankerIndex = 1;
                    tankerTypeText.setText(tankerTypes[1]);
                    break;
                default:
                    selectedTankerIndex = -1;
                    break;
            }
        }
        if (dieselInfo.tankerNum != null) {
            tankerNumInput.setText(String.valueOf(dieselInfo.tankerNum));
        }
        if (dieselInfo.trankerVolume != null) {
            tankerVolumeInput.setText(String.valueOf(dieselInfo.trankerVolume));
        }
        if (dieselInfo.dailySales != null) {
            dailySalesInput.setText(String.valueOf(dieselInfo.dailySales));
        }
        if (dieselInfo.dieselOilPercent != null) {
            dieselPercentInput.setText(String.valueOf(dieselInfo.dieselOilPercent));
        }
        if (dieselInfo.satisfyTruckNum1 != null) {
            satisfyTruckNum1Input.setText(String.valueOf(dieselInfo.satisfyTruckNum1));
        }
        if (dieselInfo.satisfyTruckNum2 != null) {
            satisfyTruckNum2Input.setText(String.valueOf(dieselInfo.satisfyTruckNum2));
        }
    }

    // Rejects input with more than two digits after the decimal point
    private void addDecimalLimit(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Snapshot of the text before each edit, so that an edit breaking the limit can be
            // undone.
            String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                previousText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: "12.345" has length 6 and the point at index 2, so (6 - 1) - 2 = 3
                // digits follow it and the edit is undone. "12.34" gives 2 and is kept. Text
                // without a point is never limited.
                if (editable.toString().contains(".")) {
                    if (((editable.length() - 1) - editable.toString().indexOf(".")) > 2) {
                        editText.setText(previousText);
                        // Puts the cursor at the end of the restored text. previousText now holds
                        // the refused text, as setText called beforeTextChanged with it.
                        editText.setSelection(editText.length());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the current tanker choice untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 10:
                if (data != null) {
                    // The list returns the label as "item" and its index as "position". A missing
                    // position reads as -1.
                    tankerTypeText.setText(data.getStringExtra("item"));
                    selectedTankerIndex = data.getIntExtra("position", -1);
                    switch (selectedTankerIndex) {
                        case 0:
                            dieselInfo.tankerTraffic = 10;
                            break;
                        case 1:
                            dieselInfo.tankerTraffic = 20;
                            break;
                        // For positions other than 0 and 1, the label and index still change but
                        // the earlier tankerTraffic is kept.
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_business_diesel;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_business_diesel_detail;
    }

    @Override
    protected void setupView() {
        super.setupView();

        if (serviceInfo == null) {
            MessageToastFactory.getInstance().showToast(getString(R.string.gs_data_error));
            finish();
            return;
        }

        // When JsonUtil returns null, a blank DieselInfo is used instead, so every field starts
        // unset.
        dieselInfo = JsonUtil.fromJson(serviceInfo.content, DieselInfo.class);

        if (dieselInfo == null) {
            dieselInfo = new DieselInfo();
        }

        tankerTypes = getResources().getStringArray(R.array.gs_business_diesel_tanker);

        if (tankerTypes == null) {
            MessageToastFactory.getInstance().showToast(getString(R.string.gs_data_error));
            finish();
        }

        mTitleBarWidget.setRightBtnText(getString(R.string.save));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setOnBtnClickListener(new AbstractTitleBar.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }

            @Override
            public void onRightBtnClick(View v) {
                if (fillDieselInfo()) {
                    // The result Intent carries no extras; the saved JSON is held in
                    // serviceInfo.content.
                    serviceInfo.content = JsonUtil.toJson(dieselInfo);

                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });

        dieselEngineNumInput = (EditText) findViewById(R.id.et_business_diesel_quantity);
        tankerLayout = (RelativeLayout) findViewById(R.id.rl_business_diesel_tanker);
        tankerTypeText = (TextView) findViewById(R.id.tv_tanker);
        tankerNumInput = (EditText) findViewById(R.id.et_business_diesel_tanker_quantity);
        tankerVolumeInput = (EditText) findViewById(R.id.et_business_diesel_cube);
        dailySalesInput = (EditText) findViewById(R.id.et_business_diesel_sale);
        dieselPercentInput = (EditText) findViewById(R.id.et_business_diesel_percent);
        satisfyTruckNum1Input = (EditText) findViewById(R.id.et_business_diesel_modle1);
        satisfyTruckNum2Input = (EditText) findViewById(R.id.et_business_diesel_modle2);

        // Runs last so that the input views and tankerTypes are already in place.
        bindDieselInfo();
    }

    /**
     * Copies each input into dieselInfo. Empty text sets the field to null, and text that fails to
     * parse leaves the field's earlier value unchanged. Every field uses Integer parsing except
     * the diesel percent, which is read as a double.
     */
    private boolean fillDieselInfo() {
        if (StringUtil.isNotEmpty(dieselEngineNumInput.getText().toString())) {
            try {
                dieselInfo.dieselEngineNum = Integer.parseInt(dieselEngineNumInput.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.dieselEngineNum = null;
        }

        if (StringUtil.isNotEmpty(tankerNumInput.getText().toString())) {
            try {
                dieselInfo.tankerNum = Integer.parseInt(tankerNumInput.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.tankerNum = null;
        }

        if (StringUtil.isNotEmpty(tankerVolumeInput.getText().toString())) {
            try {
                dieselInfo.trankerVolume = Integer.parseInt(tankerVolumeInput.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.trankerVolume = null;
        }

        if (StringUtil.isNotEmpty(dailySalesInput.getText().toString())) {
            try {
                dieselInfo.dailySales = Integer.parseInt(dailySalesInput.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.dailySales = null;
        }

        if (StringUtil.isNotEmpty(dieselPercentInput.getText().toString())) {
            try {
                dieselInfo.dieselOilPercent = Double.parseDouble(dieselPercentInput.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.dieselOilPercent = null;
        }

        if (StringUtil.isNotEmpty(satisfyTruckNum1Input.getText().toString())) {
            try {
                dieselInfo.satisfyTruckNum1 = Integer.parseInt(satisfyTruckNum1Input.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.satisfyTruckNum1 = null;
        }

        if (StringUtil.isNotEmpty(satisfyTruckNum2Input.getText().toString())) {
            try {
                dieselInfo.satisfyTruckNum2 = Integer.parseInt(satisfyTruckNum2Input.getText().toString());
            } catch (Exception e) {

            }
        } else {
            dieselInfo.satisfyTruckNum2 = null;
        }

        // The result is always true, so save always goes ahead.
        return true;
    }
}
