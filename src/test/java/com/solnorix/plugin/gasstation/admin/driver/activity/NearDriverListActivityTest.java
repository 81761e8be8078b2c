/*
 * Checks the nearby-driver lists. One test opens the list for a station given by extras. The other
 * tests the location tab of the station chooser, which asks by the host's location fix instead.
 * Both tests read the request log and the shown texts, which HostLog provides.
 */
package com.solnorix.plugin.gasstation.admin.driver.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The drivers near a station are asked for that station and listed. */
@RunWith(RobolectricTestRunner.class)
public class NearDriverListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheDriversNearTheStation() {
        Intent extras = new Intent();
        extras.putExtra("INTENT_DATA_STATION_ID", 42L);
        extras.putExtra("INTENT_DATA_STATION_NAME", "示例加油站");
        extras.putExtra("INTENT_DATA_ADDRESS", "示例路1号");

        // The three extras name the station whose nearby drivers are requested.
        NearDriverListActivity screen = host.start(NearDriverListActivity.class, extras);

        // (?s) lets .* cross log lines. [^\n]* keeps the id on the same line as the path, and \b
        // stops 420 from matching 42.
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/nearby-driver [^\n]*\"gasStationId\":42\\b.*"));
        ListView list = screen.findViewById(R.id.list_view);
        // Without populateItems the ListView has no child rows for texts to read.
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("王师傅") && texts.contains("赵师傅"));
        // the truck length is shown once in metres
        assertTrue(texts, texts.contains("9.6米\n") && !texts.contains("米米"));
    }

    @Test
    public void theCurrentLocationTabListsTheDriversNearTheHostsFix() {
        ChooseGsForGasNearDriverActivity screen = host.start(ChooseGsForGasNearDriverActivity.class, null);

        // The search uses the location the host serves, which is why 31.2304 appears in the
        // request.
        host.tap(screen.findViewById(R.id.btn_find_by_location));

        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/bd/nearby-driver [^\n]*\"lat\":31\\.2304\\b.*"));
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("王师傅") && texts.contains("9.6米\n") && !texts.contains("米米"));
    }
}
