/*
 * Runs the business screens under Robolectric against the served data that HostLog answers. The
 * tests cover three things: the station data screen, the opportunity list, and the opportunity
 * editor's update request. Each test starts a screen, lets HostLog answer what the screen asked
 * for, and then checks either the logged request text or the texts the screen shows.
 */
package com.solnorix.plugin.gasstation.admin.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.business.activity.BusinessOpportunityEditActivity;
import com.solnorix.plugin.gasstation.admin.business.activity.BusinessOpportunityListActivity;
import com.solnorix.plugin.gasstation.admin.business.activity.GasStationDataActivity;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void stationDataReadsTheStationFigures() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasStationDataActivity.class)
                .putExtra("station_id", 12L).putExtra("station_name", "示例加油站");
        GasStationDataActivity screen = Robolectric.buildActivity(GasStationDataActivity.class, intent).setup().get();
        // Setup only sends the requests; the figures appear only after this answer, so checking
        // texts before it would fail.
        host.answer();

        // The station id passed in the extra must reach the request body.
        assertTrue(host.requests("/stat/data-transfer").get(0).contains("12"));
        assertTrue(HostLog.texts(screen).contains("88"));
    }

    @Test
    public void opportunitiesAreListed() throws Exception {
        BusinessOpportunityListActivity screen = Robolectric.buildActivity(BusinessOpportunityListActivity.class).setup().get();
        host.answer();

        assertEquals(1, host.requests("/mobile/opportunity/list").size());
        assertTrue(HostLog.texts(screen).contains("机会加油站"));
    }

    @Test
    public void aModifiedOpportunityIsSentWithItsIdAndCounts() throws Exception {
        BusinessOpportunityItem item = new BusinessOpportunityItem();
        item.id = 301;
        item.gasStationName = "机会加油站";
        // The test sets only the id and name on the item.
        BusinessOpportunityEditActivity screen = host.start(BusinessOpportunityEditActivity.class,
                new Intent().putExtra("INTENT_BUSINESS_OPPORTUNITY_ITEM", item));
        // The detail request must carry the id taken from the passed item.
        assertTrue(host.requests(), host.requests("/mobile/opportunity/detail").get(0).contains("\"id\":301"));

        // Modify comes first, and submit follows it. The counts 3, 2 and 1 checked below are never
        // set by this test, so they must come from the detail the screen loaded.
        host.tap(screen.findViewById(R.id.btn_modify));
        host.tap(screen.findViewById(R.id.btn_submit_add));
        String sent = host.requests("/mobile/opportunity/update").get(0);
        assertTrue(sent, sent.contains("\"id\":301") && sent.contains("\"gasStationCount\":3")
                && sent.contains("\"park1Count5km\":2") && sent.contains("\"tollgateCount5km\":1"));
    }
}
