/*
 * Checks the negotiated price list and its detail screen through the HostLog rule. Opening the
 * list requests the offered oil specs and then the negotiation list filtered to oil code 92, and
 * it shows 92# gasoline and a station name. Tapping row 1 gives the intent that starts the detail
 * screen. That screen's check button sends one assess commit for station 12 and oil 92, shows the
 * submit-success toast and closes the screen.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The negotiated prices are listed for the first oil spec the host offers, and a row's detail can be checked. */
@RunWith(RobolectricTestRunner.class)
public class PriceNegotiationListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheNegotiationsOfTheFirstOilSpec() {
        PriceNegotiationListActivity activity = host.start(PriceNegotiationListActivity.class, null);

        // The list request must carry oilCode 92 on its own logged line, showing that the first
        // offered spec chooses what is listed.
        String requests = host.requests();
        assertTrue(requests, requests.contains("/mobile/gs-oil-code-price/negotiated/oil-spec/list"));
        assertTrue(requests, requests.matches(
                "(?s).*/mobile/gs-oil-code-price/negotiated/list [^\n]*\"oilCode\":\"92\".*"));
        String texts = HostLog.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("92#汽油"));
        assertTrue(texts, texts.contains("示例加油站"));
    }

    @Test
    public void aRowsDetailIsCheckedAndCommitted() {
        PriceNegotiationListActivity list = host.start(PriceNegotiationListActivity.class, null);
        Intent opened = HostLog.tapRow(list, 1);
        PriceNegotiationDetailActivity detail = host.start(PriceNegotiationDetailActivity.class, opened);

        assertTrue(HostLog.texts(detail), HostLog.texts(detail).contains(detail.getString(R.string.gs_can_enter_check_tip)));
        // The button is pressed with HostLog.touch rather than performClick, and host.answer()
        // follows so the commit's reply is processed before the toast and finish checks.
        HostLog.touch(detail.findViewById(R.id.btn_enter_check));
        host.answer();

        // Exactly one commit is expected, so a second send from the same press would fail the
        // test.
        List<String> commits = host.requests("negotiated/assess/commit");
        assertEquals(1, commits.size());
        assertTrue(commits.get(0), commits.get(0).contains("\"gasStationId\":\"12\"") && commits.get(0).contains("\"oilCode\":\"92\""));
        assertEquals(detail.getString(R.string.gas_submit_success_s), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
