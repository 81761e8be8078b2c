package com.solnorix.plugin.gasstation.admin.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.business.activity.BusinessOpportunityListActivity;
import com.solnorix.plugin.gasstation.admin.business.activity.GasStationDataActivity;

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
        host.answer();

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
}
