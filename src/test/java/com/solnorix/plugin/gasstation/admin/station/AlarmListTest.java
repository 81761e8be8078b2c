/*
 * Robolectric tests of the advance-charge alarm screens, driven through the HostLog rule. Each
 * test builds a screen and lets its requests be answered. It then checks the request bodies the
 * rule recorded and the texts the screen shows. The second test reaches the detail by tapping a
 * row of the list, so the detail's two requests must carry the orgId 88 that it sends for that
 * row.
 */
package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.activity.AdvChargeAlarmDetailActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.AdvChargeAlarmListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmListTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void advanceChargeAlarmsAreListed() throws Exception {
        AdvChargeAlarmListActivity screen = Robolectric.buildActivity(AdvChargeAlarmListActivity.class).setup().get();
        // answer() follows setup() so the list request, sent while the screen starts, is answered
        // before the shown texts are read.
        host.answer();

        assertEquals(1, host.requests("/mobile/alarm/list").size());
        assertTrue(HostLog.texts(screen).contains("示例企业"));
    }

    @Test
    public void anAlarmOpensWithItsDetailAndRemittances() throws Exception {
        AdvChargeAlarmListActivity list = host.start(AdvChargeAlarmListActivity.class, null);
        // The detail is built from what tapping row 1 of the list yields, so it runs with the
        // extras the list passes for that row.
        AdvChargeAlarmDetailActivity screen = host.start(AdvChargeAlarmDetailActivity.class, HostLog.tapRow(list, 1));

        assertEquals(1, host.requests("/mobile/alarm/detail").size());
        assertTrue(host.requests("/mobile/alarm/detail").get(0).contains("\"orgId\":88"));
        assertTrue(host.requests("/mobile/alarm/transfer-record/list").get(0).contains("\"orgId\":88"));
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("QY0088") && texts.contains("示例企业") && texts.contains("TR0001"));
    }
}
