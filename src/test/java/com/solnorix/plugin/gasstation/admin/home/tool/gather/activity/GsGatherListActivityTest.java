/*
 * Walks the price-gathering screens under Robolectric through the HostLog rule, checking both the
 * logged request text and what the screens show. The main test goes from the visit list through
 * search and the resubmission of a refused gathering to the group tab. It then hands off to
 * regatherCompetitorAndSubmit, which opens a group station's entries, fills in a competitor's form
 * and submits everything. openForm starts AddGatherInfoActivity and populates its oil rows so that
 * later lookups by child index work. The other tests check that a blank real price blocks the
 * update request, and that a group form missing its gathering or its main station finishes without
 * asking the host.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.station.activity.SubmitGatherInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The visit tab lists the gathered prices and searches them by name, a row opens its gathering,
 * whose refused prices are edited and sent again (a missing real price is refused first); the group
 * tab lists the cooperating stations, whose competitor is gathered again (two oils picked, both prices typed in the form as
 * laid out on screen, no cooperating app picked) and all submitted.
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
        assertTrue(texts, texts.contains("东门加油站") && texts.contains("审核不通过"));

        // The search must send likeGasStationName on the same logged line as the list path, as the
        // [^\n]* in the pattern below requires.
        host.search(screen, "东门");
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/visit/gather-price/list [^\n]*\"likeGasStationName\":\"东门\".*"));

        // tapRow returns the intent the screen started instead of launching it, so its extras can
        // be checked before openForm starts the form with it.
        Intent opened = HostLog.tapRow(screen, 1);
        assertEquals(AddGatherInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("ext.apply_id"));
        assertEquals("UNCHECKED", opened.getStringExtra("ext.gas_status"));
        AddGatherInfoActivity form = openForm(opened);
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/visit/gather-price/detail [^\n]*\"applyId\":\"31\".*"));
        String shown = HostLog.texts(form);
        assertTrue(shown, shown.contains("东门加油站") && shown.contains("油机照片不清晰")
                && shown.contains("92#汽油") && shown.contains("7.35") && shown.contains("6.98"));
        ((EditText) form.findViewById(R.id.tv_machine_price)).setText("7.40");
        // The machine price was changed to 7.40, and the update is expected to carry 740 and the
        // unchanged final price 6.98 as 698, that is, yuan times 100. The optional backslash in
        // the pattern matches each key whether or not its quote is escaped inside an embedded JSON
        // string.
        host.tap(form.findViewById(R.id.btn_submit));
        assertTrue(host.requests(), host.requests().matches("(?s).*/mobile/visit/gather-price/update [^\n]*\"applyId\":\"31\""
                + "[^\n]*specCode[^\n]*92[^\n]*oilMachinePrice\\\\?\":740,[^\n]*finalPrice\\\\?\":698.*"));
        // A successful update is expected to close the form.
        assertTrue(form.isFinishing());

        // Switching to the group tab must request the station page filtered to cooperating
        // stations; \b after the 1 stops a value such as 10 from matching.
        screen.findViewById(R.id.btn_group).performClick();
        host.answer();
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/page [^\n]*\"isCooperationGs\":1\\b.*"));
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("示例加油站"));
        regatherCompetitorAndSubmit(screen);
    }

    /** A group row opens the station's gathered entries; its competitor is gathered again, then all are sent. */
    private void regatherCompetitorAndSubmit(GsGatherListActivity screen) {
        // The group list is looked up inside the pager's second page rather than across the whole
        // activity, where findViewById returns the first view it meets with that id.
        ListView groups = ((ViewGroup) screen.findViewById(R.id.vp_station)).getChildAt(1).findViewById(R.id.list_view);
        Shadows.shadowOf(groups).populateItems();
        // Row 1 is clicked with position and id 1; the save and submit checks below show that this
        // row is the group with main station E12.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        SubmitGatherInfoActivity entries = host.start(SubmitGatherInfoActivity.class, Shadows.shadowOf(screen).getNextStartedActivity());
        RecyclerView rows = entries.findViewById(R.id.recycler_view);
        // A RecyclerView only creates holders for rows it has laid out, so it is scrolled to row
        // 1, then measured and laid out at a fixed 320 by 400 size, before
        // findViewHolderForAdapterPosition(1) can return a holder.
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 320, 400);
        // the competitor's served 708 fen read in yuan
        assertTrue(HostLog.texts(entries), HostLog.texts(entries).contains("7.08"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = Shadows.shadowOf(entries).getNextStartedActivity();
        AddGatherInfoActivity form = openForm(opened);
        assertTrue(HostLog.texts(form), HostLog.texts(form).contains("东门加油站") && !form.isFinishing());
        // The oil picker is not driven; instead every oil it was offered is fed back as the
        // result, which gives the form two oil rows.
        host.tap(form.findViewById(R.id.ll_gas_category));
        Intent picker = Shadows.shadowOf(form).getNextStartedActivity();
        List<?> oils = (List<?>) picker.getSerializableExtra("items");
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selected_list", new ArrayList<>(oils)));
        // Advances the main looper by a second so the picked oils are applied and any posted work
        // has run before the rows are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ListView oilRows = form.findViewById(R.id.lv_station_oil);
        ((EditText) oilRows.getChildAt(0).findViewById(R.id.tv_machine_price)).setText("7.10");
        ((EditText) oilRows.getChildAt(1).findViewById(R.id.tv_machine_price)).setText("7.20");
        // The competitor picker is answered with only its first offered app, which the save check
        // below expects to be WU_HE_ZUO.
        host.tap(form.findViewById(R.id.ll_competitor));
        picker = Shadows.shadowOf(form).getNextStartedActivity();
        List<?> apps = (List<?>) picker.getSerializableExtra("items");
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selected_list", new ArrayList<>(apps.subList(0, 1))));
        host.tap(form.findViewById(R.id.btn_submit));
        // The saved gathering must list 0# diesel at 710 before -10# diesel at 720, matching the
        // 7.10 and 7.20 typed into rows 0 and 1, with E14 as the station, E12 as its main station
        // and the type COMPETITION.
        String saved = host.requests("/gs-info-gather/save").get(0);
        assertTrue(saved, saved.matches(".*\"0#柴油[^}]*retailPrice\\\\?\":710\\b"
                + ".*-10#柴油[^}]*retailPrice\\\\?\":720\\b.*") && saved.contains("\"gsId\":\"E14\"")
                && saved.contains("\"mainGsId\":\"E12\"") && saved.contains("\"gsType\":\"COMPETITION\"") && saved.contains("WU_HE_ZUO"));
        assertTrue(form.isFinishing());

        // The form's finish is fed back to the entries screen by hand as RESULT_OK with no data,
        // and host.answer() runs before the final submit so any request the result triggers is
        // answered first.
        Shadows.shadowOf(entries).receiveResult(opened, Activity.RESULT_OK, null);
        host.answer();
        host.tap(entries.findViewById(R.id.btn_submit));
        assertTrue(host.requests(), host.requests("/gs-group-info/price/submit").get(0).contains("\"gsId\":\"E12\""));
        assertTrue(entries.isFinishing());
    }

    @Test
    public void visitGatheringWithoutRealPriceIsNotResubmitted() {
        Intent opened = new Intent().putExtra("ext.apply_id", "31").putExtra("ext.gas_status", "UNCHECKED");
        AddGatherInfoActivity form = openForm(opened);
        ((EditText) form.findViewById(R.id.tv_real_price)).setText("");
        host.tap(form.findViewById(R.id.btn_submit));
        // The toast is the oil name, the real-price label and the not-null message joined with no
        // separators, so it names the oil whose real price was left blank.
        assertEquals("92#汽油" + form.getString(R.string.gs_real_price) + form.getString(R.string.gas_form_not_null),
                ShadowToast.getTextOfLatestToast());
        // No update request may be logged, and the form must stay open so the price can be filled
        // in.
        assertTrue(host.requests("/gather-price/update").isEmpty());
        assertFalse(form.isFinishing());
    }

    /** Opened for a group station without its gathering, or without its main station, the form closes unloaded. */
    @Test
    public void groupGatheringWithoutInfoOrMainStationCloses() {
        // Both intents set from_visit to false; the first gives a main station id without
        // gathering info, the second gathering info without a main station id.
        Intent noInfo = new Intent().putExtra("ext.from_visit", false).putExtra("ext.main_gs_id", "E12");
        assertTrue(host.start(AddGatherInfoActivity.class, noInfo).isFinishing());
        Intent noMain = new Intent().putExtra("ext.from_visit", false).putExtra("ext.gs_gather_info", new GsGatherInfo());
        assertTrue(host.start(AddGatherInfoActivity.class, noMain).isFinishing());
        // No logged line of the form "host: /" may appear, so neither form sent anything to the
        // host before closing.
        assertFalse(host.requests(), host.requests().contains("host: /"));
    }

    /** Opens the gathering form and lays out its price rows. */
    private AddGatherInfoActivity openForm(Intent extras) {
        return openedOilRows(host.start(AddGatherInfoActivity.class, extras));
    }

    /**
     * Every later getChildAt on lv_station_oil relies on this populateItems call, because the
     * list's rows do not exist as children until it runs.
     */
    private static AddGatherInfoActivity openedOilRows(AddGatherInfoActivity form) {
        Shadows.shadowOf((ListView) form.findViewById(R.id.lv_station_oil)).populateItems();
        return form;
    }
}
