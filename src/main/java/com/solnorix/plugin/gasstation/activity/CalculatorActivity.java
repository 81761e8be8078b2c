/*
 * Station discount calculator that recomputes on every keystroke in one of two modes. In mode 1
 * the driver's payment is the oil sale times the discount percent, and the station's take is that
 * payment less a service share. In mode 2 the station's take is entered, and the driver's payment
 * and its percent of the oil sale are worked back from it. The tab buttons switch the mode, which
 * swaps the visible input row and the result label.
 */
package com.solnorix.plugin.gasstation.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.app.BaseActivity;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 加油站折扣计算器
 */
public class CalculatorActivity extends BaseActivity {
    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 shows as "1,234.50".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
    private double oilSale;
    private double discountPercent;
    private Button discountTypeButton;
    private Button calculatorTypeButton;
    private TextView driverPayView;
    private EditText oilSaleInput;
    private EditText discountInput;
    private EditText gasStationPayInput;
    private EditText serviceByAllInput;
    private EditText serviceByLitreInput;
    private LinearLayout discountLayout;
    private LinearLayout gasStationPayLayout;
    private TextView modeHintView;
    private TextView resultView;

    private double totalAmount;
    private double discountedAmount;
    /**
     * Together with oilSale, these keep the values from the last calculate so the focus listeners
     * can fill one service field from the other.
     */
    private double serviceRate;
    private double servicePrice;
    /**
     * 1 selects the discount calculator; any other value, set as 2, selects the reverse
     * calculator.
     */
    private int mode = 1;

    private void refreshMode() {
        if (1 == mode) { //折扣计算器
            modeHintView.setText(R.string.gas_label_gas_station_pay);
            discountLayout.setVisibility(View.VISIBLE);
            gasStationPayLayout.setVisibility(View.GONE);
        } else { //反向计算器
            modeHintView.setText(R.string.gas_label_discount_percentage);
            discountLayout.setVisibility(View.GONE);
            gasStationPayLayout.setVisibility(View.VISIBLE);
        }
        // Recalculates so the result matches the newly chosen mode without waiting for input.
        calculate();
    }

    private void updateTabs(int tab) {
        if (tab == 0) {
            // Tab 0 and tab 1 give the two buttons opposite color and background, so one looks
            // selected; other values change nothing.
            discountTypeButton.setTextColor(getResources().getColor(R.color.ac1));
            discountTypeButton.setBackgroundResource(R.drawable.tab_button_normal);

            calculatorTypeButton.setTextColor(getResources().getColor(R.color.ac7));
            calculatorTypeButton.setBackgroundResource(R.drawable.tab_button_focused);
        } else if (tab == 1) {
            discountTypeButton.setTextColor(getResources().getColor(R.color.ac7));
            discountTypeButton.setBackgroundResource(R.drawable.tab_button_focused);

            calculatorTypeButton.setTextColor(getResources().getColor(R.color.ac1));
            calculatorTypeButton.setBackgroundResource(R.drawable.tab_button_normal);
        }
    }

    private void watchInput(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable) {
            }

            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
            }

            public void onTextChanged(CharSequence str, int paramInt1, int paramInt2, int paramInt3) {
                // Truncation runs first; if it rewrites the text, the listener fires again for the
                // shortened text, and calculate runs both times.
                limitDecimals(editText, str);
                calculate();
            }
        });
    }

    private void switchMode(String name) {
        // Compares the clicked button's text with the discount-type label; any other text selects
        // the reverse mode.
        if (getString(R.string.gas_label_discount_type).equals(name)) {
            mode = 1;
            updateTabs(0);
        } else {
            mode = 2;
            updateTabs(1);
        }
        refreshMode();
    }

    private void calculate() {
        try {
            //加油金额
            oilSale = Double.parseDouble(oilSaleInput.getText().toString());
        } catch (NumberFormatException ignored) {
            // Empty or unparsable text counts as zero here and in both service fields below.
            oilSale = 0;
        }

        // An empty or unparsable discount stays 1, i.e. 100 percent; an empty station pay stays 0.
        double discount = 1;
        double payPrice = 0;
        try {
            discount = Double.parseDouble(discountInput.getText().toString()) / 100;
        } catch (NumberFormatException ignored) {
        }
        try {
            payPrice = Double.parseDouble(gasStationPayInput.getText().toString());
        } catch (NumberFormatException ignored) {
        }

        try {
            serviceRate = Double.parseDouble(serviceByAllInput.getText().toString()) / 100;
        } catch (NumberFormatException ignored) {
            serviceRate = 0;
        }

        try {
            servicePrice = Double.parseDouble(serviceByLitreInput.getText().toString());
        } catch (NumberFormatException ignored) {
            servicePrice = 0;
        }

        // The percentage field wins; only when it yields 0 does the amount field supply the rate,
        // e.g. 4 on an oil sale of 200 gives 0.02.
        if (serviceRate == 0 && servicePrice > 0 && oilSale > 0) {
            serviceRate = servicePrice / oilSale;
        }

        // Example in mode 1: oil sale 200 with discount 95 gives 190 paid, and a rate of 0.02
        // leaves 190 × 0.98 = 186.2 for the station.
        if (1 == mode) {
            //折扣计算器
            totalAmount = oilSale * discount;

            //抽成后获得金额
            discountedAmount = totalAmount * (1 - serviceRate);
        } else {
            //反向计算器
            discountPercent = 0;
            // Inverse of mode 1: 186.2 at rate 0.02 gives 190, and 190 / 200 × 100 shows as 95.00
            // percent.
            totalAmount = payPrice / (1 - serviceRate);
            // With no oil sale the percentage stays 0 instead of dividing by zero.
            if (oilSale != 0) {
                discountPercent = totalAmount / oilSale * 100;
            }
        }
        showResult();
    }

    private void showResult() {
        driverPayView.setText(decimalFormat.format(totalAmount));
        if (1 == mode) {
            resultView.setText(decimalFormat.format(discountedAmount));
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(discountPercent)).append(getString(R.string.gas_unit_percent));
            resultView.setText(sb.toString());
        }
    }

    protected void limitDecimals(EditText editText, CharSequence str) {
        if (!str.toString().contains(".")) {
            return;
        }
        // Counts characters after the first dot, e.g. "12.345" has 3, and cuts the text to two
        // places, giving "12.34".
        int afterDot = (str.length() - 1) - str.toString().indexOf(".");
        if (afterDot > 2) {
            str = str.toString().subSequence(0, str.toString().indexOf(".") + 3);
            // setText re-enters the watcher, but the shortened text has two decimals, so the
            // second pass stops; the cursor then moves to the end.
            editText.setText(str);
            editText.setSelection(str.length());
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_calculator;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_title_calculator;
    }

    @Override
    protected void registerListeners() {
        // Relies on setupView having already assigned every view used below.
        super.registerListeners();

        discountTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(discountTypeButton.getText().toString());
            }
        });

        calculatorTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(calculatorTypeButton.getText().toString());
            }
        });

        watchInput(oilSaleInput);
        watchInput(discountInput);
        watchInput(gasStationPayInput);
        watchInput(serviceByAllInput);
        watchInput(serviceByLitreInput);

        serviceByAllInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (oilSale > 0 && servicePrice > 0) {
                        // Locale.US keeps a dot as the decimal separator so Double.parseDouble can
                        // read the value back; e.g. amount 4 on sale 200 fills "2.00", and the
                        // watcher then recalculates.
                        serviceByAllInput.setText(String.format(Locale.US, "%.2f", servicePrice / oilSale * 100));
                    } else if (oilSale == 0) {
                        // With no oil sale the other service field is cleared, leaving this one as
                        // the only service input.
                        serviceByLitreInput.setText("");
                    }
                }
            }
        });
        serviceByLitreInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (oilSale > 0 && serviceRate > 0) {
                        // The reverse conversion: rate 0.02 on sale 200 fills "4.00".
                        serviceByLitreInput.setText(String.format(Locale.US, "%.2f", serviceRate * oilSale));
                    } else if (oilSale == 0) {
                        serviceByAllInput.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        discountTypeButton = (Button) findViewById(R.id.btn_discount_type);
        calculatorTypeButton = (Button) findViewById(R.id.btn_calculator_type);

        driverPayView = (TextView) findViewById(R.id.tv_driver_pay);
        modeHintView = (TextView) findViewById(R.id.tv_right_tip);
        resultView = (TextView) findViewById(R.id.tv_right);

        oilSaleInput = (EditText) findViewById(R.id.et_oil_sale);

        discountLayout = (LinearLayout) findViewById(R.id.ll_discount);
        discountInput = (EditText) findViewById(R.id.et_discount);

        gasStationPayLayout = (LinearLayout) findViewById(R.id.ll_gas_station_pay);
        gasStationPayInput = (EditText) findViewById(R.id.et_gas_station_pay);

        serviceByAllInput = (EditText) findViewById(R.id.et_service_price_by_all);
        serviceByLitreInput = (EditText) findViewById(R.id.et_service_price_by_litre);

        // Runs after all views are found because it calculates from them; the screen opens in mode
        // 1 with the first tab styled.
        refreshMode();
        updateTabs(0);
    }
}
