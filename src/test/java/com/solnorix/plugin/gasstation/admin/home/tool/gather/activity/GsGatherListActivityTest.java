package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J37: the visit tab lists the gathered prices and searches them by name, a row opens its gathering;
 * the group tab lists the cooperating stations.
 */
@RunWith(RobolectricTestRunner.class)
public class GsGatherListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsSearchesAndOpensVisitGatheringsThenGroupStations() {
        GsGatherListActivity screen = host.start(GsGatherListActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("/mobile/visit/gather-price/list"));
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("东门加油站") && texts.contains("待审核"));

        host.search(screen, "东门");
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/visit/gather-price/list [^\n]*\"likeGasStationName\":\"东门\".*"));

        Intent opened = HostLog.tapRow(screen, 1);
        assertEquals(AddGatherInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("ext.apply_id"));
        assertEquals("UNCHECKED", opened.getStringExtra("ext.gas_status"));

        screen.findViewById(R.id.btn_group).performClick();
        host.answer();
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/page [^\n]*\"isCooperationGs\":1\\b.*"));
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("示例加油站"));
    }
}
