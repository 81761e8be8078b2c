/*
 * Screen that asks the server for a price point given a city, a fuel price and a fuel spec code.
 * Listeners keep regionName, price and specCode in fields as the user picks a region, types a
 * price or checks a radio button. The query button validates them before requestQuantile converts
 * the price and sends all three. The result view is cleared on every query and filled only from a
 * successful reply. setupView must set the views and the selector before any click, since the
 * listeners read those fields only when they fire.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.quantile;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.CitySelectorLauncher;
import com.solnorix.plugin.gasstation.widget.cityselector.RegionSelectListener;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.Toaster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 加油金额计算
 */
public class QuantileCalculatorActivity extends BaseActivity {

    private TextView quantileView;
    private TextView regionView;
    private CitySelectorLauncher regionSelector;
    /**
     * Set only by the region selector callback and checked for emptiness before each query.
     */
    private String regionName;

    /**
     * 油品编码 26:LNG,27:CNG,默认1
     */
    private int specCode = 1;
    /**
     * Raw text of the price field, copied on every edit and set to an empty string when the field
     * is cleared. It is parsed only when a query is sent.
     */
    private String price;

    /**
     * Hides the soft keyboard for the view that has focus. With no focused view there is no window
     * token to pass, so it does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_quantile_calculator;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_quantile_calculator;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.ll_region).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(QuantileCalculatorActivity.this);
                // The keyboard is hidden before the selector opens. A pick updates both the shown
                // region text and regionName.
                regionSelector.show(v, new RegionSelectListener() {
                    @Override
                    public void onRegionSelected(Region region) {
                        regionView.setText(region.name);
                        regionName = region.name;
                    }
                });
            }
        });

        ((EditText) findViewById(R.id.et_price)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copying the text on every change lets the query read price without touching the
                // EditText.
                if (!StringUtil.isEmpty(s)) {
                    price = s.toString();
                } else {
                    price = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        findViewById(R.id.tv_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old result is cleared before validation, so a rejected or failed query never
                // leaves the previous figure showing. Region is checked before price, so with both
                // missing only the region toast appears.
                quantileView.setText("");
                if (StringUtil.isEmpty(regionName)) {
                    Toaster.getInstance().show(R.string.gs_empty_region);
                    return;
                }
                if (StringUtil.isEmpty(price)) {
                    Toaster.getInstance().show(R.string.gs_empty_price);
                    return;
                }
                requestQuantile();
            }
        });

        ((RadioButton) findViewById(R.id.rb_05)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each radio button sets specCode only when it becomes checked, so the last
                // checked one decides the code: 1, 16, 26 or 27. If none is touched, the default
                // of 1 stays.
                if (isChecked) {
                    specCode = 1;
                }
            }
        });

        ((RadioButton) findViewById(R.id.rb_06)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    specCode = 16;
                }
            }
        });

        ((RadioButton) findViewById(R.id.rb_lng)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    specCode = 26;
                }
            }
        });

        ((RadioButton) findViewById(R.id.rb_cng)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    specCode = 27;
                }
            }
        });
    }

    /**
     * Puts city, the converted price and specCode into the request parameters. It runs only after
     * the query click has passed both emptiness checks.
     */
    private void requestQuantile() {
        Map<String, Object> params = new HashMap<>();
        params.put("city", regionName);
        // Price goes as an int in hundredths, truncated: "7.255" becomes 725. Text that is not a
        // number is rejected with the empty-price toast.
        int priceCents;
        try {
            priceCents = new BigDecimal(price).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            Toaster.getInstance().show(R.string.gs_empty_price);
            return;
        }
        params.put("price", priceCents);
        params.put("specCode", specCode);
        QuantileRequest request = new QuantileRequest(params) {
            @Override
            public void onResult(QuantileResp quantileResp) {
                super.onResult(quantileResp);
                // Only a successful reply writes this view. On failure it stays blank from the
                // clearing done in the query click.
                quantileView.setText(quantileResp.pricePoint);
            }
        };
        request.execute();
    }

    @Override
    protected void setupView() {
        super.setupView();
        quantileView = (TextView) findViewById(R.id.tv_quantile);
        regionView = (TextView) findViewById(R.id.tv_region);
        // Created here and used only inside the region click handler, so it already exists when a
        // click reaches it.
        regionSelector = new CitySelectorLauncher(this);
    }
}
