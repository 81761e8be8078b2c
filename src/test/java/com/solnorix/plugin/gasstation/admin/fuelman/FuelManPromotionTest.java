/*
 * Tests the fuel man application flow. The apply list loads first. Its add button then opens a
 * station picker, and the picked station opens the editor, which loads that station's manager. The
 * editor's first row is filled in and submitted. A complete row sends one apply request and
 * switches the editor to its success view. A row without a mobile number shows a warning and sends
 * nothing. HostLog starts the screens, answers their requests and records them.
 */
package com.solnorix.plugin.gasstation.admin.fuelman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.ChooseGsForFuelManPromotionActivity;
import com.solnorix.plugin.gasstation.admin.fuelman.edit.FuelManPromoterEditActivity;
import com.solnorix.plugin.gasstation.admin.fuelman.list.FuelManPromotionActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The applications are listed; a station is chosen and its new fuel men are applied for. */
@RunWith(RobolectricTestRunner.class)
public class FuelManPromotionTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsAppliesAndAppliesForTheChosenStation() throws Exception {
        FuelManPromotionActivity applies = host.start(FuelManPromotionActivity.class, null);
        // The list is requested filtered by applyStatus 10.
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/gs-user-create-apply/list [^\n]*\"applyStatus\":10\\b.*"));
        String texts = HostLog.texts(applies);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("张三：13800000001"));

        // openEditor picks the first station, so the station-master request carries its id, 12.
        FuelManPromoterEditActivity edit = openEditor(applies);
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/gs-user-create-apply/station-master-get [^\n]*\"gasStationId\":12\\b.*"));
        // The manager name shown comes from the station-master answer.
        assertEquals("张三", ((TextView) edit.findViewById(R.id.tv_fuel_manager)).getText().toString());

        fillRow(edit, "小王", "13800000005");
        edit.findViewById(R.id.btn_submit).performClick();
        // The answer lets the apply request finish, so the success view is shown.
        host.answer();

        List<String> apply = host.requests("/gs-user-create-apply/apply");
        assertEquals(host.requests(), 1, apply.size());
        // The logged request starts with its path, so JSON parsing starts at the first brace.
        JSONObject params = new JSONObject(apply.get(0).substring(apply.get(0).indexOf('{')));
        assertEquals(12, params.getLong("gasStationId"));
        // details is sent as one JSON string holding only the filled row.
        assertEquals("[{\"userName\":\"小王\",\"mobile\":\"13800000005\"}]", params.getString("details"));
        // The manager loaded for display is not sent back.
        assertFalse(params.has("gasStationMaster"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_success).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_edit).getVisibility());
    }

    @Test
    public void aRowWithoutMobileIsRefused() {
        FuelManPromoterEditActivity edit = openEditor(host.start(FuelManPromotionActivity.class, null));

        fillRow(edit, "小王", "");
        edit.findViewById(R.id.btn_submit).performClick();
        host.answer();

        // The empty mobile stops the submit before any request is made.
        assertEquals(edit.getString(R.string.gas_warning_not_finish), ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("/gs-user-create-apply/apply").isEmpty());
    }

    /** The add button opens the station picker, whose first station opens the editor. */
    private FuelManPromoterEditActivity openEditor(FuelManPromotionActivity applies) {
        // The click only records the picker's intent; host.start is what actually runs the picker.
        applies.findViewById(R.id.btn_add_apply).performClick();
        ChooseGsForFuelManPromotionActivity stations = host.start(ChooseGsForFuelManPromotionActivity.class,
                Shadows.shadowOf(applies).getNextStartedActivity());
        // tapRow returns the intent the tapped row starts, and that intent opens the editor.
        return host.start(FuelManPromoterEditActivity.class, HostLog.tapRow(stations, 1));
    }

    private static void fillRow(FuelManPromoterEditActivity edit, String name, String mobile) {
        ListView rows = edit.findViewById(R.id.list_view);
        // Rows exist as children only after populateItems, and getChildAt(0) is the first editable
        // row.
        Shadows.shadowOf(rows).populateItems();
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_name)).setText(name);
        ((EditText) rows.getChildAt(0).findViewById(R.id.ed_phone)).setText(mobile);
    }
}
