package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solnorix.plugin.gasstation.HostLog;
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
        host.answer();

        assertEquals(1, host.requests("/mobile/alarm/list").size());
        assertTrue(HostLog.texts(screen).contains("示例企业"));
    }
}
