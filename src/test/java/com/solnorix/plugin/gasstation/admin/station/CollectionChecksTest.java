/*
 * Robolectric tests of the collection form opened for station 12. Each test edits a field, presses
 * Next, and then reads which check requests the HostLog rule recorded and whether the submit
 * button exists, to see how far the check chain went. serve() copies stubs/data into a temporary
 * folder, replaces or removes one answer file and points the gas.data.dir property at the copy, so
 * one service can refuse or answer differently. serve() must run before the screen is built.
 * edit() holds the shared open, answer, edit, Next and answer sequence.
 */
package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solnorix.dialog.DialogResources;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.activity.GasCollectionHomeActivity;
import com.solnorix.plugin.gasstation.model.NearbyGasInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * Editing a gathered station: a changed name is checked by the server, a changed position is
 * checked and the stations named within 1 km must be confirmed; a refused check stops the chain.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionChecksTest {
    @Rule
    public final HostLog host = new HostLog();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** The served data, with one service path answered by the given text (null: no answer). */
    private void serve(String path, String answer) throws IOException {
        // Each call gets a new folder that the TemporaryFolder rule removes after the test; all
        // writes go to this copy, never to stubs/data.
        Path data = folder.newFolder().toPath();
        // A relative path, resolved against the working directory the tests run in.
        Path served = Paths.get("stubs/data");
        try (Stream<Path> files = Files.walk(served)) {
            // Files.walk yields the start directory first and every directory before its contents,
            // so createDirectories has made each parent before Files.copy writes a file into it.
            for (Path file : (Iterable<Path>) files::iterator) {
                // relativize then resolve maps, for example,
                // stubs/data/mobile/gas-station/detail.json to the same relative path under the
                // copy; the start directory itself maps to the copy's root, which already exists.
                Path copy = data.resolve(served.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // The path is given without its ending, so mobile/gas-station/check-name becomes
        // mobile/gas-station/check-name.json in the copy.
        File file = data.resolve(path + ".json").toFile();
        // The copied file is removed first; with a null answer it stays absent, which is how a
        // service is left with no answer.
        file.delete();
        if (answer != null) {
            Files.write(file.toPath(), answer.getBytes(StandardCharsets.UTF_8));
        }
        // Set after the copy is complete and before any screen is built, so every test that calls
        // serve() does so before edit().
        System.setProperty("gas.data.dir", data.toString());
    }

    /**
     * Opens the form with gas_id passed as the string "12" and answers its loading. It then
     * overwrites one field with text, clicks Next and answers whatever Next sent. The screen is
     * returned so the caller can check which views now exist.
     */
    private GasCollectionHomeActivity edit(int field, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasCollectionHomeActivity.class)
                .putExtra("gas_id", "12");
        GasCollectionHomeActivity screen = Robolectric.buildActivity(GasCollectionHomeActivity.class, intent).setup().get();
        host.answer();
        ((TextView) screen.findViewById(field)).setText(text);
        screen.findViewById(R.id.btn_next).performClick();
        host.answer();
        return screen;
    }

    @Test
    public void renamedStationIsCheckedByNameOnly() throws Exception {
        GasCollectionHomeActivity screen = edit(R.id.et_gas_name, "新名加油站");

        // Only the name changed, so only check-name is sent; it carries the new name and the id as
        // the number 12, although the intent passed it as the string "12".
        String check = host.requests("/mobile/gas-station/check-name").get(0);
        assertTrue(check.contains("\"gasStationName\":\"新名加油站\"") && check.contains("\"id\":12"));
        assertEquals(0, host.requests("/mobile/gas-station/check-position").size());
        // The submit button exists only once the checks have let the form go on, so a non-null
        // view shows the chain passed.
        assertNotNull(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void refusedNameStopsTheChecks() throws Exception {
        // With no check-name answer file, the name check counts as refused.
        serve("mobile/gas-station/check-name", null);
        GasCollectionHomeActivity screen = edit(R.id.et_gas_name, "重名加油站");

        assertEquals(1, host.requests("/mobile/gas-station/check-name").size());
        // The refused check is sent once and the form never reaches its submit step.
        assertNull(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void aPickedNearbyStationIsCheckedAsTheEditedStation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasCollectionHomeActivity.class)
                .putExtra("gas_id", "12");
        GasCollectionHomeActivity screen = Robolectric.buildActivity(GasCollectionHomeActivity.class, intent).setup().get();
        host.answer();
        // The address picker is started by the click, and its result is handed back by hand
        // through receiveResult with a NearbyGasInfo whose id is 99.
        screen.findViewById(R.id.btn_choose_address).performClick();
        NearbyGasInfo nearby = new NearbyGasInfo();
        nearby.id = "99";
        nearby.name = "邻近加油站";
        nearby.address = "示例路9号";
        nearby.lat = 31.3;
        nearby.lng = 121.5;
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra("poi", nearby));
        screen.findViewById(R.id.btn_next).performClick();
        host.answer();

        // The position check must name the edited station, id 12, not the picked station's 99.
        String check = host.requests("/mobile/gas-station/check-position").get(0);
        assertTrue(check, check.contains("\"id\":12"));
    }

    @Test
    public void movedStationConfirmsTheStationsWithinOneKilometre() throws Exception {
        // The answer is a JSON string naming one station, so there is a station within 1 km for
        // the user to confirm.
        serve("mobile/gas-station/less-than-one-kilometer-gs-name", "\"邻近加油站\"");
        // Only the address is edited; the chain runs the position check and then asks for the
        // stations within 1 km.
        GasCollectionHomeActivity screen = edit(R.id.et_address, "示例路9号");

        assertEquals(1, host.requests("/mobile/gas-station/check-position").size());
        assertEquals(1, host.requests("/mobile/gas-station/less-than-one-kilometer-gs-name").size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the confirm dialog is open the chain waits, so submit does not yet exist.
        assertNull(screen.findViewById(R.id.btn_submit));

        // The right button is a container; the click goes to the dialog_btn view inside it.
        dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn).performClick();
        // Confirming lets the chain finish, and after the answer the submit button must exist.
        host.answer();
        assertNotNull(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void leavingThePriceGatherWithBackKeepsTheBusinessForm() throws Exception {
        // gas_show_price is added to the intent. After Next, the ll_gather_price entry is tapped,
        // and the screen it started is answered with RESULT_CANCELED and no data, as a back press
        // there gives. The form must stay open and keep its submit button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasCollectionHomeActivity.class)
                .putExtra("gas_id", "12").putExtra("gas_show_price", true);
        GasCollectionHomeActivity screen = Robolectric.buildActivity(GasCollectionHomeActivity.class, intent).setup().get();
        host.answer();
        host.tap(screen.findViewById(R.id.btn_next));
        host.tap(screen.findViewById(R.id.ll_gather_price));
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(),
                Activity.RESULT_CANCELED, null);

        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void aSavedDiscountRateIsSubmittedWhereTheLocaleWritesDecimalCommas() throws Exception {
        // Reads the stub itself rather than a copy and inserts extra fields in front of the
        // "description" key. The inserted text ends with a comma so that key follows it, and the
        // insertion needs the stub to contain that key.
        String detail = new String(Files.readAllBytes(Paths.get("stubs/data/mobile/gas-station/detail.json")), StandardCharsets.UTF_8);
        serve("mobile/gas-station/detail", detail.replace("\"description\"", "\"manageType\": 10, \"stationWidth\": 30, "
                + "\"stationDepth\": 20, \"avgDailySalesEvaluation\": 5, \"isExclusiveCooperation\": 0, \"cooperationIntention\": {\"estimateDiscountRate\": 3.5, "
                + "\"cooperateSuggestReason\": \"示例理由\"}, \"description\""));
        // Under the German locale 3.5 is written 3,5. The previous default is restored in finally
        // so later tests run under it even if a step throws.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            GasCollectionHomeActivity screen = edit(R.id.et_gas_name, "示例加油站");
            ((TextView) screen.findViewById(R.id.et_gas_gun_num)).setText("2");
            ((TextView) screen.findViewById(R.id.tv_has_ceiling)).setText(R.string.gs_common_yes);
            // The gun count and canopy fields are filled before submit is tapped.
            host.tap(screen.findViewById(R.id.btn_submit));
        } finally {
            Locale.setDefault(locale);
        }

        // The update body holds the form as an escaped JSON string, hence the backslashes; it must
        // contain estimateDiscountRate\":3.5 with a dot, whatever the locale.
        String update = host.requests("/mobile/gas-station/update").get(0);
        assertTrue(update, update.contains("estimateDiscountRate\\\":3.5"));
    }
}
