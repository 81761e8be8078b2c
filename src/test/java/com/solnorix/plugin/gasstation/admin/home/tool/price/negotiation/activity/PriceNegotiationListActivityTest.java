package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.activity;

import static org.junit.Assert.assertTrue;

import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: the negotiated prices are listed for the first oil spec the host offers. */
@RunWith(RobolectricTestRunner.class)
public class PriceNegotiationListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheNegotiationsOfTheFirstOilSpec() {
        PriceNegotiationListActivity activity = host.start(PriceNegotiationListActivity.class, null);

        String requests = host.requests();
        assertTrue(requests, requests.contains("/mobile/gs-oil-code-price/negotiated/oil-spec/list"));
        assertTrue(requests, requests.matches(
                "(?s).*/mobile/gs-oil-code-price/negotiated/list [^\n]*\"oilCode\":\"92\".*"));
        String texts = HostLog.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("92#汽油"));
        assertTrue(texts, texts.contains("示例加油站"));
    }
}
