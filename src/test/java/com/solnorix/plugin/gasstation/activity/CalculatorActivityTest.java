/*
 * Each result is read right after setText with no looper idle, so the screen has to recompute
 * synchronously as the text changes.
 */
package com.solnorix.plugin.gasstation.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculator works out the driver's payment and the station's share from the amounts
 * typed in, and refuses a third decimal place.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Test
    public void computesAndRefusesABadEntry() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        EditText sale = activity.findViewById(R.id.et_oil_sale);
        EditText discount = activity.findViewById(R.id.et_discount);
        EditText serviceRate = activity.findViewById(R.id.et_service_price_by_all);

        sale.setText("500");
        discount.setText("95");
        serviceRate.setText("1");

        // 500 at a discount of 95 gives 500 × 95 / 100 = 475.00.
        assertEquals("475.00", ((TextView) activity.findViewById(R.id.tv_driver_pay)).getText().toString());
        // 475 less a 1 percent cut of 475 (4.75) gives 470.25.
        assertEquals("470.25", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());

        sale.setText("12.345");
        // The third decimal is dropped rather than rounded, so 12.345 stays 12.34.
        assertEquals("12.34", sale.getText().toString());
    }

    @Test
    public void aFixedAmountOfAThousandOrMoreStaysReadable() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        EditText sale = activity.findViewById(R.id.et_oil_sale);
        EditText serviceRate = activity.findViewById(R.id.et_service_price_by_all);
        EditText serviceAmount = activity.findViewById(R.id.et_service_price_by_litre);

        sale.setText("200000");
        serviceRate.setText("1");
        serviceAmount.requestFocus();
        // 1 percent of 200000 fills the fixed amount field with 2000.00 once that field takes
        // focus.
        assertEquals("2000.00", serviceAmount.getText().toString());

        // With the rate gone, the fixed amount alone gives the service cut.
        serviceRate.setText("");
        // With no discount typed, 200000 less the fixed 2000.00 is 198000, shown with a grouping
        // comma.
        assertEquals("198,000.00", ((TextView) activity.findViewById(R.id.tv_right)).getText().toString());
    }
}
