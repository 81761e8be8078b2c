/*
 * Checks the query rules of the quantile calculator. No request leaves without a city, or with a
 * price that is only a decimal point. A valid query sends the city name, the price in hundredths
 * and the oil kind, then shows the returned price point. The city is injected through the screen's
 * private regionSelector field after the region row is clicked, so that field name must match the
 * activity.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.quantile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.host.region.Region;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.widget.CitySelectorLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** City, price and oil kind go to the quantile service and its price point is shown. */
@RunWith(RobolectricTestRunner.class)
public class QuantileCalculatorActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void sendsCityPriceInHundredthsAndSpecThenShowsThePricePoint() throws Exception {
        QuantileCalculatorActivity screen = host.start(QuantileCalculatorActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_price)).setText("7.255");

        // without a city nothing is asked
        screen.findViewById(R.id.tv_query).performClick();
        assertEquals(screen.getString(R.string.gs_empty_region), ShadowToast.getTextOfLatestToast());
        // The log is searched for the path fragment alone, so any calc request at all, even a
        // malformed one, fails this check.
        assertFalse(host.requests().contains("amount-point"));

        // the city picker opened from the region row answers with a city
        pickBeijing(screen);
        // Choosing the LNG option is what puts specCode 26 into the body checked below.
        screen.findViewById(R.id.rb_lng).performClick();
        screen.findViewById(R.id.tv_query).performClick();
        host.answer();

        // The lookaheads let the three fields appear in any order, but only on the calc request's
        // own line, through [^\n]*. With 7.255 the price goes out as 725, so the third decimal is
        // cut rather than rounded up to 726. The \b keeps a longer number such as 7255 from
        // matching.
        assertTrue(host.requests(), host.requests().matches("(?s).*/mobile/gas-station-amount-point/calc [^\n]*"
                + "(?=[^\n]*\"city\":\"北京市\")(?=[^\n]*\"price\":725\\b)(?=[^\n]*\"specCode\":26\\b).*"));
        assertEquals("6.85", ((TextView) screen.findViewById(R.id.tv_quantile)).getText().toString());
    }

    @Test
    public void sendsATwoDecimalPriceToTheCentAndRefusesALoneDecimalPoint() throws Exception {
        QuantileCalculatorActivity screen = host.start(QuantileCalculatorActivity.class, null);
        pickBeijing(screen);

        ((EditText) screen.findViewById(R.id.et_price)).setText(".");
        screen.findViewById(R.id.tv_query).performClick();
        assertEquals(screen.getString(R.string.gs_empty_price), ShadowToast.getTextOfLatestToast());
        assertFalse(host.requests().contains("amount-point"));

        ((EditText) screen.findViewById(R.id.et_price)).setText("8.29");
        screen.findViewById(R.id.tv_query).performClick();
        host.answer();
        assertTrue(host.requests(), host.requests().matches("(?s).*/mobile/gas-station-amount-point/calc [^\n]*\"price\":829\\b.*"));
    }

    private static void pickBeijing(QuantileCalculatorActivity screen) throws Exception {
        screen.findViewById(R.id.ll_region).performClick();
        // Reflection reaches the launcher that the region click created, and onRegionSelected is
        // called directly, as if the picker had answered with the city.
        Field selector = QuantileCalculatorActivity.class.getDeclaredField("regionSelector");
        selector.setAccessible(true);
        Region city = new Region();
        city.name = "北京市";
        ((CitySelectorLauncher) selector.get(screen)).onRegionSelected(city);
    }
}
