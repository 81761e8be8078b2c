/*
 * Drives the visit list, the add-visit form, the station and contact pickers and the station
 * status screen through the HostLog rule, checking what each screen shows, which requests it logs
 * and what it sends. Pickers are run by starting them from the Intent the form started, acting on
 * them, and then handing their result code and Intent back to the form with receiveResult.
 * host.answer() follows steps that send requests so their answers arrive before the next
 * assertion. Two tests set the gas.user.id or gas.data.dir system property to change what the
 * screens are served.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ChooseAddVisitGsActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.ChooseGasStationActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitDetailActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitRecordActivity;
import com.solnorix.plugin.gasstation.admin.visit.model.GasBaseStatusInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.utils.date.DateTimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A user who may add visits sees the visits VisitListQuery served and opens the add form
 * from the list; the form refuses a visit without its content (20 characters), a visit tag or a
 * contact, and sends nothing. Tags are picked from those VisitLabelsQuery served. A listed visit
 * opens its detail. A visit to a station chosen nearby, with a contact of the station, is sent as
 * its form builds it. The station status picked by its words goes back as the codes they name. The
 * station picker started by name returns the station picked. A list left while its areas load
 * takes their late answer quietly. A visit served without an address is listed all the same.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordTest {
    @Rule
    public final HostLog host = new HostLog();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listedVisitsAndTheAddFormRefusingAnIncompleteVisit() {
        CrmUserInfo user = new CrmUserInfo();
        // Gives the user this menu code before the list starts; the test relies on it to reach the
        // add button below.
        user.menuCodes = Collections.singletonList("M_OPPORTUNITY_VISIT_ADD");
        CrmUserManager.getInstance().setUserInfo(user);

        VisitRecordActivity records = host.start(VisitRecordActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("VisitListQuery"));
        ListView list = records.findViewById(R.id.lv_gas_visit_record);
        // Turns the adapter's rows into child views so the served station name can be found in the
        // list's texts.
        Shadows.shadowOf(list).populateItems();
        assertTrue(HostLog.texts(list), HostLog.texts(list).contains("示例加油站"));

        host.tap(records.findViewById(R.id.btn_add_visit));
        // The add button only starts the form; the test then starts the form itself from that same
        // Intent.
        Intent opened = Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(AddVisitActivity.class.getName(), opened.getComponent().getClassName());

        AddVisitActivity form = host.start(AddVisitActivity.class, opened);
        EditText content = HostLog.editText(form.findViewById(R.id.ce_visit_content));
        // Two characters fall short of the content minimum. The form's checks run in order
        // (content, then tag, then contact), and each toast names the first missing item. The next
        // text has 23 characters and passes on to the tag check.
        content.setText("太短");
        host.tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gas_pls_input_visit_content), ShadowToast.getTextOfLatestToast());

        content.setText("站长对合作意向明确，约定下周再次上门沟通细节。");
        host.tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gas_pls_choose_visit_tag), ShadowToast.getTextOfLatestToast());

        pickFirstTag(form);
        host.tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gs_choose_contact), ShadowToast.getTextOfLatestToast());
        // Answers anything still pending, so a request sent late would already be logged before
        // the check that no visit was sent.
        host.answer();
        assertFalse(host.requests(), host.requests().contains("/mobile/visit/add-pay-visit"));
        assertFalse(form.isFinishing());
    }

    /** When the host gives no user id, the list stops refreshing and a toast says why. */
    @Test
    public void aFailedUserIdEndsTheRefreshWithAToast() {
        // With an empty user id the list never sends VisitListQuery; finally clears the property
        // so later tests run with the default.
        System.setProperty("gas.user.id", "");
        try {
            VisitRecordActivity records = host.start(VisitRecordActivity.class, null);
            assertFalse(host.requests(), host.requests().contains("VisitListQuery"));
            ListView list = records.findViewById(R.id.lv_gas_visit_record);
            Shadows.shadowOf(list).populateItems();
            // Child 0 is the list's header, which shows the pull-to-refresh text again once the
            // refresh has ended.
            String header = HostLog.texts(list.getChildAt(0));
            assertTrue(header, header.contains(records.getString(R.string.pull_to_refresh)));
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("gas.user.id");
        }
    }

    @Test
    public void aVisitServedWithoutAnAddressIsListed() throws Exception {
        File graphql = new File(folder.getRoot(), "graphql");
        graphql.mkdirs();
        // Copies the served list data into a temporary graphql folder with the first Address
        // object replaced by null. The pattern runs from {"__typename": "Address" to the first
        // closing brace, so it only removes an address object that holds no nested braces.
        String visits = new String(Files.readAllBytes(Paths.get("stubs/data/graphql/VisitListQuery.json")), StandardCharsets.UTF_8);
        Files.write(new File(graphql, "VisitListQuery.json").toPath(),
                visits.replaceFirst("\\{\"__typename\": \"Address\"[^}]*}", "null").getBytes(StandardCharsets.UTF_8));
        // Points data lookup at the temporary folder so that the edited copy is served; the list
        // must still show the station name.
        System.setProperty("gas.data.dir", folder.getRoot().getPath());

        VisitRecordActivity records = host.start(VisitRecordActivity.class, null);
        ListView list = records.findViewById(R.id.lv_gas_visit_record);
        Shadows.shadowOf(list).populateItems();
        assertTrue(HostLog.texts(list), HostLog.texts(list).contains("示例加油站"));
    }

    @Test
    public void aListedVisitOpensItsDetail() {
        VisitRecordActivity records = host.start(VisitRecordActivity.class, null);
        ListView list = records.findViewById(R.id.lv_gas_visit_record);
        Shadows.shadowOf(list).populateItems();
        // Position 1 is the first visit row after the header at 0, and the Intent it starts must
        // carry that visit's id, 42.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent opened = Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(42L, opened.getLongExtra("id", 0));

        VisitDetailActivity detail = host.start(VisitDetailActivity.class, opened);
        assertTrue(host.requests(), host.requests().contains("VisitDetailQuery"));
        String texts = HostLog.texts(detail);
        assertTrue(texts, texts.contains("示例拜访内容") && texts.contains("示例路1号"));
    }

    @Test
    public void aVisitToANearbyStationIsSentAsItsFormBuildsIt() {
        AddVisitActivity form = host.start(AddVisitActivity.class, null);
        pickNearbyStation(form);
        // Picking the station logs exactly one station detail request and an answer to the
        // last-visit query.
        assertEquals(1, host.requests("/mobile/gas-station/detail").size());
        assertTrue(host.requests(), host.requests().contains("answers graphql/LastVisitQuery.json"));

        pickContact(form);

        HostLog.editText(form.findViewById(R.id.ce_visit_content)).setText("站长对合作意向明确，约定下周再次上门沟通细节。");
        pickFirstTag(form);
        // The times use today's date in the yyyy-MM-dd pattern, so the end time can be matched as
        // text in the sent JSON.
        String day = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        ((TextView) form.findViewById(R.id.tv_start_time)).setText(day + " 09:00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText(day + " 10:00:00");
        ((TextView) form.findViewById(R.id.tv_is_kp)).setText(form.getResources().getStringArray(R.array.yes_or_no)[1]);
        ((TextView) form.findViewById(R.id.tv_cooperation_intention)).setText(IntentionLevel.getLabels(form)[0]);
        GsPlatformInfo platform = new GsPlatformInfo();
        // isCeiling, and the business status set below, reach the form only through the two info
        // screens' results, and both must appear in the sent request.
        platform.isCeiling = 1;
        host.tap(form.findViewById(R.id.ll_gas_base_info_maintain));
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data_gs_plat_form_info", platform));
        GasBaseStatusInfo status = new GasBaseStatusInfo();
        status.businessStatus = "营业中";
        host.tap(form.findViewById(R.id.ll_gas_state_info));
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data_gas_base_statues", status));

        host.tap(form.findViewById(R.id.btn_submit));
        List<String> sent = host.requests("/mobile/visit/add-pay-visit");
        assertEquals(host.requests(), 1, sent.size());
        // labelIdList goes out as the string "3", the id of the first served tag, and not as a
        // JSON array.
        assertTrue(sent.get(0), sent.get(0).contains("\"gasStationName\":\"示例加油站\"")
                && sent.get(0).contains("\"intervieweeName\":\"王站长\"") && sent.get(0).contains("\"labelIdList\":\"3\"")
                && sent.get(0).contains("\"visitEndTime\":\"" + day + " 10:00:00\"")
                && sent.get(0).contains("\"businessStatus\":\"营业中\"") && sent.get(0).contains("\"isCeiling\":1"));
        // After a complete send, the form closes.
        assertTrue(form.isFinishing());
    }

    @Test
    public void aContactOfTheStationPickedBeforeIsNotKeptForAnotherStation() {
        AddVisitActivity form = host.start(AddVisitActivity.class, null);
        pickNearbyStation(form);
        pickContact(form);

        GasStationItem other = new GasStationItem();
        other.id = 13L;
        other.gasStationName = "第二加油站";
        // The second station, at distance 100, is taken by the form. The contact picked for the
        // first station must then be dropped, so submit stops at the contact prompt and sends
        // nothing.
        other.distance = 100;
        host.tap(form.findViewById(R.id.ll_gas_station));
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selected_gas_station", other));
        host.answer();

        HostLog.editText(form.findViewById(R.id.ce_visit_content)).setText("站长对合作意向明确，约定下周再次上门沟通细节。");
        pickFirstTag(form);
        host.tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gs_choose_contact), ShadowToast.getTextOfLatestToast());
        assertEquals(0, host.requests("/mobile/visit/add-pay-visit").size());
    }

    @Test
    public void theStationStatusPickedByItsWordGoesBackAsItsCode() {
        AddVisitActivity form = host.start(AddVisitActivity.class, new Intent().putExtra("gas_id", 12L)
                .putExtra("gas_name", "示例加油站"));
        host.tap(form.findViewById(R.id.ll_gas_state_info));
        // The status screen is started from the Intent the form sent, so it receives the same
        // extras the form gave it.
        GasStatusAcvitity status = host.start(GasStatusAcvitity.class, Shadows.shadowOf(form).getNextStartedActivity());
        ((EditText) status.findViewById(R.id.et_sales)).setText("3000");
        // Each option is picked by its displayed words; the result has to carry the codes for
        // them, checked below as OPEN, NORMAL and SAAS_SYSTEM.
        pick(status.findViewById(R.id.ll_business_status), "正常营业");
        pick(status.findViewById(R.id.ll_business_district_status), "正常");
        pick(status.findViewById(R.id.ll_choice), "油站管理系统");
        host.tap(status.findViewById(R.id.btn_submit));

        GasBaseStatusInfo back = (GasBaseStatusInfo) Shadows.shadowOf(status).getResultIntent()
                .getSerializableExtra("data_gas_base_statues");
        assertEquals("OPEN", back.businessStatus);
        assertEquals("NORMAL", back.bizCircleStatus);
        assertEquals("SAAS_SYSTEM", back.cooperateDemand);
    }

    @Test
    public void aListLeftWhileItsAreasLoadTakesTheirAnswerQuietly() {
        // Built directly rather than through host.start, so the test drives the lifecycle itself
        // and can destroy the activity while the area request is still unanswered.
        ActivityController<VisitRecordActivity> records = Robolectric.buildActivity(VisitRecordActivity.class).setup();
        host.answer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Opening the area filter sends the employee query whose answer is held back until after
        // the destroy below.
        records.get().findViewById(R.id.rl_visit_all_area).performClick();
        records.pause().stop().destroy();
        // The answer is delivered to a destroyed activity; the test passes only if that raises
        // nothing and the answer is logged.
        host.answer();
        assertTrue(host.requests(), host.requests().contains("answers graphql/EmployeeQuery.json"));
    }

    /** Picks the second station of the nearby list for the form and lets its loads answer. */
    private void pickNearbyStation(AddVisitActivity form) {
        host.tap(form.findViewById(R.id.ll_gas_station));
        // Keeps the Intent the form started, so that the result goes back to the form as the
        // answer to that same request.
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        ChooseAddVisitGsActivity stations = host.start(ChooseAddVisitGsActivity.class, pick);
        ListView list = stations.findViewById(R.id.lv_gas_station);
        Shadows.shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Hands the picker's result code and result Intent back to the form, as if the picker had
        // finished normally.
        Shadows.shadowOf(form).receiveResult(pick,
                Shadows.shadowOf(stations).getResultCode(), Shadows.shadowOf(stations).getResultIntent());
        // Answers the station detail and last-visit requests that the pick triggers.
        host.answer();
    }

    /** Picks the second contact of the station's contact list for the form. */
    private void pickContact(AddVisitActivity form) {
        host.tap(form.findViewById(R.id.ll_choice_contact));
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        ContectPersonChoiceListActivity contacts = host.start(ContectPersonChoiceListActivity.class, pick);
        // Taps row index 1 of the contact list, which sets the picker's result that is then passed
        // to the form.
        HostLog.tapRow(contacts, 1);
        Shadows.shadowOf(form).receiveResult(pick,
                Shadows.shadowOf(contacts).getResultCode(), Shadows.shadowOf(contacts).getResultIntent());
    }

    /** Taps the row and picks the option that reads the word in the list dialog that it opens. */
    private void pick(android.view.View row, String word) {
        host.tap(row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        Shadows.shadowOf(list).populateItems();
        // at stays -1 when no option matches, and the assertion then fails showing the dialog's
        // texts; when several match, the last one wins.
        int at = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (word.equals(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString())) {
                at = i;
            }
        }
        assertTrue(HostLog.texts(list), at >= 0);
        list.performItemClick(list.getChildAt(at), at, at);
        // Some list dialogs act on the item tap alone while others also need OK, so the positive
        // button is pressed only when the dialog has one.
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        host.answer();
    }

    /** Opens the visit tags VisitLabelsQuery served, ticks the first and confirms. */
    private void pickFirstTag(AddVisitActivity form) {
        host.tap(form.findViewById(R.id.ll_visit_tag));
        AlertDialog tags = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = tags.getListView();
        Shadows.shadowOf(list).populateItems();
        // Ticks the item at position 0; the tag dialog's list has no header, so this is the first
        // tag served.
        list.performItemClick(list.getChildAt(0), 0, 0);
        tags.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theStationPickerStartedByNameReturnsThePickedStation() {
        ChooseGasStationActivity picker = host.start(ChooseGasStationActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("/mobile/gas-station/listGasStation"));
        ListView list = picker.findViewById(R.id.lv_gas_station);
        Shadows.shadowOf(list).populateItems();
        assertTrue(HostLog.texts(list), HostLog.texts(list).contains("第二加油站"));

        // The item at position 2 must come back in the result Intent as station id 13, and the
        // picker must finish.
        list.performItemClick(list.getChildAt(2), 2, 2);
        GasStationItem picked = (GasStationItem) Shadows.shadowOf(picker).getResultIntent()
                .getSerializableExtra("selected_gas_station");
        assertEquals(13L, picked.id);
        assertTrue(picker.isFinishing());
    }
}
