/*
 * Robolectric tests of the station detail's main button for each status. stationWithStatus()
 * writes a new data folder holding only a detail answer with that status and a JSON null answer
 * for updateStatus. It then points gas.data.dir at that folder and builds the detail for station
 * 12. clickMainButton() taps the button and returns the intent it started, or null if none was
 * started. Statuses 1 and 10 are judged by the started intent, 2 and 3 by the updateStatus request
 * sent afterwards.
 */
package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.solnorix.dialog.DialogResources;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.activity.GasCollectionHomeActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.SubmitOnlineInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The station detail's main button by status: edit opens the collection form (a rejected station
 * coming back from it is resubmitted as unchecked), a checked station is signed after confirming,
 * a station waiting to go online opens the go-live form.
 */
@RunWith(RobolectricTestRunner.class)
public class StationStatusTest {
    @Rule
    public final HostLog host = new HostLog();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private GasStationDetailsActivity stationWithStatus(int status) throws Exception {
        File data = folder.newFolder();
        // The status is spliced in unquoted, so status 3 gives "status": 3 in the detail answer.
        write(new File(data, "mobile/gas-station/detail.json"),
                "{\"id\": 12, \"gasStationName\": \"示例加油站\", \"status\": " + status + ", \"serviceList\": [],"
                        + " \"cooperationTrackRecordList\": [], \"imageList\": []}");
        // The tests check only what updateStatus was sent, so its reply is just the JSON literal
        // null.
        write(new File(data, "mobile/gas-station/updateStatus.json"), "null");
        System.setProperty("gas.data.dir", data.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasStationDetailsActivity.class)
                .putExtra("gas_station_id", 12L);
        GasStationDetailsActivity screen = Robolectric.buildActivity(GasStationDetailsActivity.class, intent).setup().get();
        host.answer();
        return screen;
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private Intent clickMainButton(Activity screen) {
        screen.findViewById(R.id.tv_main_button).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // activities started since the previous call.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void uncheckedStationIsEditedInTheCollectionForm() throws Exception {
        Intent started = clickMainButton(stationWithStatus(1));

        assertEquals(GasCollectionHomeActivity.class.getName(), started.getComponent().getClassName());
        // Status 1 opens the collection form directly and sends no status change.
        assertTrue(host.requests("/mobile/gas-station/updateStatus").isEmpty());
    }

    @Test
    public void rejectedStationIsResubmittedAfterEditing() throws Exception {
        GasStationDetailsActivity screen = stationWithStatus(2);
        Intent started = clickMainButton(screen);
        // The collection form returns RESULT_OK with no data, after which the rejected station
        // (status 2) must be sent back as status 1.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, null);
        host.answer();

        assertTrue(host.requests("/mobile/gas-station/updateStatus").get(0).contains("\"status\":1"));
    }

    @Test
    public void checkedStationIsSignedOnlyAfterConfirming() throws Exception {
        // Status 3 asks for confirmation first; clicking the dialog_btn inside the right button
        // sends the change to status 5.
        clickMainButton(stationWithStatus(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn).performClick();
        host.answer();

        assertTrue(host.requests("/mobile/gas-station/updateStatus").get(0).contains("\"status\":5"));
    }

    @Test
    public void stationWaitingToGoOnlineOpensTheGoLiveForm() throws Exception {
        Intent started = clickMainButton(stationWithStatus(10));

        assertEquals(SubmitOnlineInfoActivity.class.getName(), started.getComponent().getClassName());
        // The go-live form receives the station id as a long under id; the default 0 would show it
        // was missing.
        assertEquals(12L, started.getLongExtra("id", 0));
    }
}
