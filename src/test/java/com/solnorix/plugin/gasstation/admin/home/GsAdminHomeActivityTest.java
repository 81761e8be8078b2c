/*
 * Tests the admin home. The home first loads the CRM user through the EmployeeQuery request, then
 * builds four pager tabs and the workbench, whose entries depend on the user's menu codes. Tapping
 * a workbench row starts the screen for that status, and the tests read the started intent. Two
 * tests change the data the host reads, through the gas.data.dir property. One points it at a copy
 * with fewer menu codes, and the other points it at a directory with no data, which makes the user
 * load fail. A failed load shows a toast and closes the home.
 */
package com.solnorix.plugin.gasstation.admin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.monthly.MonthlyReportConfirmActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.AdvChargeAlarmListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.NewAdvChargeAlarmListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** The home loads the user through EmployeeQuery, then shows its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class GsAdminHomeActivityTest {

    @Rule
    public final HostLog run = new HostLog();

    @Test
    public void loadsTheUserThenShowsTheTabsAndSwitchesOnTap() {
        // Starting the home sends both the user query and the workbench stat request, and both are
        // logged.
        GsAdminHomeActivity home = run.start(GsAdminHomeActivity.class, null);

        assertTrue(run.requests().contains("EmployeeQuery"));
        assertTrue(run.requests().contains("/mobile/work-bench/stat"));
        // The served user's role type and menu codes end up in the shared CrmUserManager.
        assertEquals(1, CrmUserManager.getInstance().getUserInfo().roleType);
        assertTrue(CrmUserManager.getInstance().getUserInfo().menuCodes.contains("M_BOARD_VIEW"));
        ViewPager pager = home.findViewById(R.id.viewpage);
        // The pager holds all four tabs, and the workbench tab is selected first.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(home.findViewById(R.id.tv_workbench).isSelected());
        assertTrue(HostLog.texts(pager).contains("当月待处理油站"));
        // the served role holds every CRM code: each entry shows its word, the report section too
        for (int entry : new int[] {R.id.tv_my_business_opportunity, R.id.tv_my_gas_station, R.id.tv_collect_bo,
                R.id.tv_collect_gs, R.id.tv_visit, R.id.tv_accompany, R.id.tv_report, R.id.tv_kpi_split}) {
            assertFalse(((TextView) home.findViewById(entry)).getText().toString().isEmpty());
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_section_report).getVisibility());

        home.findViewById(R.id.tv_tool).performClick();
        run.answer();

        // The tool tab is the third page, at index 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.tv_tool).isSelected());
        assertFalse(home.findViewById(R.id.tv_workbench).isSelected());
        // After the switch, the window's texts begin with the 〈 mark and then the tool tab's
        // label.
        assertTrue(HostLog.texts(home.getWindow().getDecorView()).startsWith(
                "〈\n" + ((TextView) home.findViewById(R.id.tv_tool)).getText()));
    }

    @Test
    public void workbenchRowsOpenTheirScreens() {
        GsAdminHomeActivity home = run.start(GsAdminHomeActivity.class, null);

        // Each label carries its served count. A status row passes its status array, and its first
        // value is 3.
        Intent byStatus = tapWorkbenchRow(home, "待签约 1");
        assertEquals(GasStationListActivity.class.getName(), byStatus.getComponent().getClassName());
        assertEquals(3, byStatus.getIntArrayExtra("INTENT_STATION_STATUS")[0]);
        assertEquals(AdvChargeAlarmListActivity.class.getName(),
                tapWorkbenchRow(home, "预付款预警 1").getComponent().getClassName());
        Intent platform = tapWorkbenchRow(home, "油站预付款预警 1");
        assertEquals(NewAdvChargeAlarmListActivity.class.getName(), platform.getComponent().getClassName());
        // The two prepayment warning rows open the same screen and differ only by queryType, 1 or
        // 2.
        assertEquals(1, platform.getIntExtra("queryType", 0));
        assertEquals(2, tapWorkbenchRow(home, "企业预付款预警 1").getIntExtra("queryType", 0));
        assertEquals(MonthlyReportConfirmActivity.class.getName(),
                tapWorkbenchRow(home, "月报确认 2").getComponent().getClassName());
        // the event reminder opens the host's web container on its H5 page
        String route = tapWorkbenchRow(home, "活动快到期 1").getDataString();
        assertTrue(route, route.startsWith("wlqq://activity/common_web?url=") && route.contains("event-due-reminder"));
    }

    /** Taps the workbench row showing the text; returns what the tap started. */
    private Intent tapWorkbenchRow(GsAdminHomeActivity home, String text) {
        ListView list = home.findViewById(R.id.lv_status);
        Shadows.shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HostLog.texts(list.getChildAt(i)).contains("\n" + text + "\n")) {
                list.getChildAt(i).performClick();
                // Answering after the click lets any request the tap starts finish before the
                // started intent is read.
                run.answer();
                return Shadows.shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError(HostLog.texts(list));
    }

    @Test
    public void menuCodesHideTheCrmEntriesTheRoleLacks() throws Exception {
        // the served user may only view visits: no station/opportunity sections, no accompany entry
        Path data = copyData("target/home-data-visit-only");
        Path employee = data.resolve("graphql/EmployeeQuery.json");
        String json = new String(Files.readAllBytes(employee), StandardCharsets.UTF_8);
        // The lazy .*? stops at the first closing bracket after "menus", and the whole array is
        // replaced by one visit-view code.
        json = json.replaceAll("(?s)\"menus\": \\[.*?]",
                "\"menus\": [{\"__typename\": \"Menus\", \"code\": \"M_OPPORTUNITY_VISIT_VIEW\"}]");
        Files.write(employee, json.getBytes(StandardCharsets.UTF_8));

        GsAdminHomeActivity home = run.start(GsAdminHomeActivity.class, null);

        assertEquals(View.GONE, home.findViewById(R.id.ll_section_gs).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_section_collection).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_visit).getVisibility());
        // The accompany entry is made INVISIBLE rather than GONE, so it keeps its place in the
        // row.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_accompany).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_section_report).getVisibility());
        // without the station view code the workbench asks nothing and shows its hint
        assertFalse(run.requests().contains("/mobile/work-bench/stat"));
    }

    @Test
    public void failedUserLoadShowsItsToastAndCloses() {
        // With no data in this directory the user query cannot be answered, which takes the
        // failure path.
        System.setProperty("gas.data.dir", "target/no-data");

        GsAdminHomeActivity home = run.start(GsAdminHomeActivity.class, null);

        // The toast joins the connection error and the user-load error with a line break.
        assertEquals(home.getString(R.string.err_cannot_connect_server) + "\n"
                        + home.getString(R.string.gs_home_err_crm_user_info_load_failed),
                ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    /**
     * Copies the served data tree to the given path and points gas.data.dir at it. Files.walk
     * lists a directory before its contents, so each directory exists before its files are copied
     * into it. REPLACE_EXISTING lets a later run overwrite an earlier copy.
     */
    private static Path copyData(String to) throws Exception {
        Path from = Paths.get("stubs/data");
        Path target = Paths.get(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path dest = target.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else {
                    Files.copy(p, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Later starts read served data from the copy, because this property is set for the whole
        // JVM.
        System.setProperty("gas.data.dir", to);
        return target;
    }
}
