/*
 * Follows the pay code flow from station choice to the drawn code. The choice screen lists
 * stations and sends a search term as likeName. A tapped row passes its payCode to
 * GasPayCodeActivity, which draws it into an image view. Without a payCode extra, the code screen
 * closes at once with an error toast.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The stations with a pay code are listed and searched; the chosen one's pay code is drawn. */
@RunWith(RobolectricTestRunner.class)
public class PayCodeTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsSearchesAndShowsTheChosenStationsPayCode() {
        ChooseGsForPayCodeActivity stations = host.start(ChooseGsForPayCodeActivity.class, null);
        String texts = HostLog.texts(stations);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("第二加油站"));

        // The typed term goes to the qrcode-gs-list request as likeName on that request's own
        // logged line.
        host.search(stations, "示例");
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/qrcode-gs-list [^\n]*\"likeName\":\"示例\".*"));

        Intent opened = HostLog.tapRow(stations, 1);
        // Row 1 hands over GS12 as payCode. A non-null drawable is the only sign here that the
        // code was rendered.
        assertEquals("GS12", opened.getStringExtra("payCode"));
        GasPayCodeActivity code = host.start(GasPayCodeActivity.class, opened);
        assertNotNull(((ImageView) code.findViewById(R.id.iv_pay_code)).getDrawable());
    }

    @Test
    public void aStationWithoutPayCodeClosesTheScreen() {
        Intent extras = new Intent();
        extras.putExtra("gasStationName", "示例加油站");
        GasPayCodeActivity code = host.start(GasPayCodeActivity.class, extras);
        assertTrue(code.isFinishing());
        assertEquals(code.getString(R.string.gas_err_pay_code_wrong), ShadowToast.getTextOfLatestToast());
    }
}
