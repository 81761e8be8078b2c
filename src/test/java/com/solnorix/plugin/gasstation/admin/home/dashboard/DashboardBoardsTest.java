/*
 * Tests the dashboard boards, each opened for one salesman signed in before every test. The main
 * helper starts a screen through HostLog and checks that each given text ends a line in its
 * window. Other tests check charts, popups, logged request bodies and the reporter log. Some tests
 * point gas.data.dir at a temporary folder holding changed or minimal data, so the host serves
 * that data instead. The station screens are opened by chaining the intents one screen starts into
 * the next host.start, and a result is handed back with receiveResult.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.dashboard.activity.DiscountModifyNotifyActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.gather.GatherDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.markettool.MarketToolAnalysisActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.price.PriceDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.tar.TargetActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.visit.VisitActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateCompetingGoodsActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.OperateTypeChoiceActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station.OperateHotGasStationListActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.ChartDashBoardListActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.ChartDashboardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.activity.RealTimeBoardActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.KpiDistributionCheckActivity;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.KpiProgressListActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.ManagementNewActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Each board shows, for a salesman, the figures the host serves. */
@RunWith(RobolectricTestRunner.class)
public class DashboardBoardsTest {

    /**
     * HostLog starts the screens, answers their requests and records them.
     */
    @Rule
    public final HostLog host = new HostLog();
    /**
     * The temporary folder is where tests write changed served data.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        CrmUserInfo user = new CrmUserInfo();
        user.id = 201;
        user.realname = "张三";
        user.roleType = CrmUserInfo.ROLE_TYPE_BD;
        user.zoneInfos = new ArrayList<>();
        CrmUserManager.getInstance().setUserInfo(user);
    }

    /** Starts the screen and checks that it shows every text given. */
    private <T extends Activity> T shows(Class<T> screen, Intent extras, String... texts) {
        T activity = host.start(screen, extras);
        String shown = HostLog.texts(activity.getWindow().getDecorView());
        for (String text : texts) {
            assertTrue(text + " not in:\n" + shown, shown.contains(text + "\n"));
        }
        return activity;
    }

    @Test
    public void realTimeBoardShowsServedFigures() {
        shows(RealTimeBoardActivity.class, null, "12345.60", "11000.00", "321", "300");
        assertTrue(host.requests().contains("/mobile/stat/real-time-data"));
    }

    @Test
    public void businessAnalysisShowsKpiProgress() {
        shows(ManagementNewActivity.class, null, "¥ 12345.60", "12345.6", "12.35%", "64.000%");
    }

    @Test
    public void kpiProgressListShowsServedRows() {
        Intent extras = new Intent();
        // The month extra chooses which month's KPI rows are asked for.
        extras.putExtra("month", "2026-12");
        shows(KpiProgressListActivity.class, extras, "上海区域", "8000", "13.33%", "60000");
    }

    @Test
    public void operateBoardShowsServedTotals() {
        shows(OperateActivity.class, null, "订单数：1234", "利润：3456.0元", "交易额：123456.78元");
    }

    @Test
    public void gatherBoardShowsServedTotalsAndChart() {
        GatherDashboardActivity activity = host.start(GatherDashboardActivity.class, null);
        assertEquals(activity.getString(R.string.gs_dashboard_gather_total_count, "12"),
                ((TextView) activity.findViewById(R.id.tv_gather_count)).getText().toString());
        CustomLineChart chart = activity.findViewById(R.id.chart);
        // The chart has two lines. The first line has three points, and its highest value is 5.
        assertEquals(2, chart.getLineData().getDataSets().size());
        assertEquals(3, chart.getLineData().getDataSets().get(0).getEntryCount());
        assertEquals(5f, chart.getLineData().getDataSets().get(0).getYMax(), 0f);
    }

    /** A day whose date does not parse is left off the chart; a tap on a later day shows that day. */
    @Test
    public void gatherChartTapShowsTheTappedDayAfterAnUnparsableOne() throws Exception {
        // The whole served tree is copied first, so every other request of the board still finds
        // its data.
        File data = folder.newFolder();
        Path served = Paths.get("stubs/data");
        try (Stream<Path> files = Files.walk(served)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.toPath().resolve(served.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        Path gather = data.toPath().resolve("mobile/stat/gather-stat-data.json");
        String json = new String(Files.readAllBytes(gather), StandardCharsets.UTF_8);
        // An entry with the date "12/01" is placed in front of the 2026-12-02 entry, so the served
        // list holds one more day than the chart can show.
        Files.write(gather, json.replace("{\"dateId\": \"2026-12-02\"",
                "{\"dateId\": \"12/01\", \"gatherGsCount\": 9, \"signGsCount\": 9},\n  {\"dateId\": \"2026-12-02\"")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("gas.data.dir", data.getPath());

        GatherDashboardActivity activity = host.start(GatherDashboardActivity.class, null);
        CustomLineChart chart = activity.findViewById(R.id.chart);
        // The x value comes from the same parser the board uses, and the 0 picks the first line.
        chart.highlightValue(DashboardDateUtil.parseChartX("2026-12-03"), 0);

        // Because the unparsable day comes earlier in the served list, the tapped day's position
        // in the served data differs from its place on the chart. The label must still read
        // 2026-12-03.
        assertEquals("2026-12-03", ((TextView) activity.findViewById(R.id.tv_day_stat_date)).getText().toString());
    }

    @Test
    public void visitBoardShowsVisitAndAccompanyCounts() {
        shows(VisitActivity.class, null, "总拜访：20", "有效拜访：15", "总陪访：6", "有效陪访天数：2");
    }

    @Test
    public void priceBoardShowsUpdateRate() {
        shows(PriceDashboardActivity.class, null, "我的油站数：40", "价格未更新数：15", "更新率：62.50%");
    }

    /** The chart-type popup under 全部 is as wide as tv_choose; each choice lies on one line, check mark beside it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void priceBoardChoicesReadWhole() {
        PriceDashboardActivity board = host.start(PriceDashboardActivity.class, null);
        host.tap(board.findViewById(R.id.tv_choose));
        // The popup's rows are read from the latest popup window the application opened.
        ListView rows = Shadows.shadowOf(board.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_menu);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(title.getText() + " wraps", 1, title.getLayout().getLineCount());
        }
    }

    @Test
    public void marketToolBoardListsServedStations() {
        shows(MarketToolAnalysisActivity.class, null, "示例加油站", "第二加油站");
        // The request carries the signed-in salesman's id.
        assertTrue(host.requests().contains("\"bdId\":201"));
    }

    @Test
    public void targetBoardShowsEachZone() {
        shows(TargetActivity.class, null, "上海区域", "30", "杭州区域", "25");
        assertTrue(host.requests().contains("\"trackUserId\":201"));
    }

    @Test
    public void discountNotifyListsServedChanges() {
        shows(DiscountModifyNotifyActivity.class, null, "示例加油站", "0#柴油", "直降0.40元", "92#汽油", "直降0.20元");
    }

    /** A station whose change came with no price rules is listed by its name. */
    @Test
    public void discountNotifyListsAStationWithoutPriceRules() throws Exception {
        File data = folder.newFolder();
        // Only this one file is written, so the board reads just this list, whose single station
        // has no price rules.
        Path list = data.toPath().resolve("mobile/price-rule/modify-notify/list.json");
        Files.createDirectories(list.getParent());
        Files.write(list, "{\"pn\": 1, \"ps\": 20, \"tc\": 1, \"datas\": [{\"gasStationId\": 13, \"gasStationName\": \"无油品加油站\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("gas.data.dir", data.getPath());
        shows(DiscountModifyNotifyActivity.class, null, "无油品加油站");
    }

    @Test
    public void realTimeKpiOpensItsChartAndEntityList() {
        RealTimeBoardActivity board = host.start(RealTimeBoardActivity.class, null);
        KPIBean kpi = new KPIBean();
        kpi.metricName = "流水";
        kpi.current = "12345.60";
        kpi.ringRatio = 12.23f;
        kpi.kpiType = 1;
        // The -1 values leave the three ids unset. The list's intent is taken from what start
        // launched.
        ChartDashboardActivity.start(board, BoardDataType.DRIVER_AND_COMPANY.getType(), -1, -1, -1,
                "2026-12-18 10:00:00", "2026-12-17 10:00:00", kpi);

        ChartDashBoardListActivity list = shows(ChartDashBoardListActivity.class,
                Shadows.shadowOf(board).getNextStartedActivity(), "12345.60", "↑12.23%", "8000.00", "4345.60");
        assertEquals(2, ((CustomLineChart) list.findViewById(R.id.chart_dashboard)).getLineData().getDataSets().size());
        assertEquals(1, host.requests("/mobile/stat/real/kpi/entity/analyze").size());
    }

    @Test
    public void chartReportKeepsTheSpaceOfAMetricName() {
        RealTimeBoardActivity board = host.start(RealTimeBoardActivity.class, null);
        KPIBean kpi = new KPIBean();
        // The space in the metric name must survive into the reporter's log entry.
        kpi.metricName = "GMV 流水";
        kpi.kpiType = 1;
        ChartDashboardActivity.start(board, BoardDataType.DRIVER_AND_COMPANY.getType(), -1, -1, -1,
                "2026-12-18 10:00:00", "2026-12-17 10:00:00", kpi);
        host.start(ChartDashBoardListActivity.class, Shadows.shadowOf(board).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("PluginReporter").stream().anyMatch(
                l -> l.msg.equals("gas_station_ad=Format prefix indication zongtiGMV liushui")));
    }

    @Test
    public void stationMenuComparesWithPickedCompetitor() {
        Intent extras = new Intent();
        extras.putExtra("gasStationId", 7L);
        // The two times bound the period the compared figures cover.
        extras.putExtra("startTime", 1797868800000L);
        extras.putExtra("endTime", 1798387200000L);
        OperateTypeChoiceActivity menu = shows(OperateTypeChoiceActivity.class, extras, "自定义数据", "竞品数据");
        // tap advances the clock first, so the click is not dropped by the listener's guard.
        Intent opened = tap(menu, R.id.tv_operate_other_hot_item);

        OperateCompetingGoodsActivity goods = host.start(OperateCompetingGoodsActivity.class, opened);
        Intent picker = tap(goods, R.id.gas_name_item_choice);
        OperateHotGasStationListActivity stations = host.start(OperateHotGasStationListActivity.class, picker);
        // Tapping the second row sets the station list's result, and receiveResult hands that
        // result to the goods screen as if the picker had returned.
        HostLog.tapRow(stations, 1);
        Shadows.shadowOf(goods).receiveResult(picker, Activity.RESULT_OK, Shadows.shadowOf(stations).getResultIntent());
        host.answer();

        // The picked competitor's name is shown, and the compare request carries its id.
        assertTrue(HostLog.texts(goods).contains("竞品加油站甲\n"));
        assertTrue(host.requests(), host.requests("/gas-station/indicator-compare").get(0).contains("\"competitiveGsId\":"));
        CustomLineChart prices = goods.findViewById(R.id.chart_normal_price);
        assertEquals(2, prices.getLineData().getDataSets().size());
        // Two price lines are drawn, and the first one peaks at 7.6.
        assertEquals(7.6f, prices.getLineData().getDataSets().get(0).getYMax(), 0.001f);
    }

    /** Opened without a station, each of the station's screens closes instead of crashing. */
    @Test
    public void stationScreensOpenedWithoutAStationClose() {
        // None of these screens gets the station extras it reads, so each one ends by finishing.
        assertTrue(host.start(OperateTypeChoiceActivity.class, null).isFinishing());
        assertTrue(host.start(OperateCompetingGoodsActivity.class, null).isFinishing());
        assertTrue(host.start(OperateHotGasStationListActivity.class, null).isFinishing());
    }

    /** Taps a view whose listener drops taps within half a second of the last one. */
    private static Intent tap(Activity screen, int viewId) {
        // Moving the clock one second past the last tap keeps the listener from taking this click
        // for a repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.findViewById(viewId).performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void kpiCheckShowsIndicatorsThenTheArea() {
        KpiRecordItemData record = new KpiRecordItemData();
        record.roleType = 2;
        record.zoneName = "上海区域";
        record.appraiseTime = "2026-12";
        // The record's role, zone and month are passed as one extra, and the indicator rows show
        // first.
        KpiDistributionCheckActivity check = shows(KpiDistributionCheckActivity.class,
                new Intent().putExtra("recordItemData", record), "销售额（万）", "备注");

        // Tapping the area tab shows the record's zone and month together.
        check.findViewById(R.id.tv_kpi_are).performClick();
        host.answer();
        assertTrue(HostLog.texts(check).contains("上海区域 2026-12\n"));
    }

    @Test
    public void kpiCheckWithoutARecordClosesQuietly() {
        // An intent with no record makes the check screen finish itself.
        KpiDistributionCheckActivity check = host.start(KpiDistributionCheckActivity.class, new Intent());
        assertTrue(check.isFinishing());
    }

    @Test
    public void chartListWithoutAUserClosesQuietly() {
        // The user cleared here stays null for this test only, since signIn sets a user again
        // before the next test.
        CrmUserManager.getInstance().setUserInfo(null);
        KPIBean kpi = new KPIBean();
        kpi.metricName = "流水";
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), ChartDashBoardListActivity.class)
                .putExtra("dataType", BoardDataType.DRIVER_AND_COMPANY.getType()).putExtra("kpiData", kpi);
        ActivityController<ChartDashBoardListActivity> list = Robolectric.buildActivity(ChartDashBoardListActivity.class, extras).setup();
        assertTrue(list.get().isFinishing());
        // Destroying the controller closes the activity that was built outside HostLog.
        list.destroy();
    }

    /** Opens the KPI entity list from the real-time board with the given data type, KPI type and salesman. */
    private ChartDashBoardListActivity entityList(BoardDataType dataType, int kpiType, long bdId) {
        RealTimeBoardActivity board = host.start(RealTimeBoardActivity.class, null);
        KPIBean kpi = new KPIBean();
        kpi.metricName = "流水";
        kpi.kpiType = kpiType;
        ChartDashboardActivity.start(board, dataType.getType(), -1, -1, bdId,
                "2026-12-18 10:00:00", "2026-12-17 10:00:00", kpi);
        return host.start(ChartDashBoardListActivity.class, Shadows.shadowOf(board).getNextStartedActivity());
    }

    /** A BD opening the overall KPI 13 starts at the BD level, where the difference column shows. */
    @Test
    public void entityListOfABdShowsTheDifferenceColumnForKpi13() {
        // roleId is set on the user that signIn created before the list opens.
        CrmUserManager.getInstance().getUserInfo().roleId = 1;
        ChartDashBoardListActivity list = entityList(BoardDataType.DRIVER_AND_COMPANY, 13, -1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_kpi_diff_value).getVisibility());
    }

    /** The station tab of a list opened for a picked salesman lists that salesman's stations. */
    @Test
    public void entityListStationTabKeepsThePickedSalesman() {
        ChartDashBoardListActivity list = entityList(BoardDataType.DRIVER_AND_COMPANY, 1, 301);
        host.tap(list.findViewById(R.id.tv_four));
        // Earlier requests come from opening the list, so only the last request, the one sent by
        // the tap, is checked. It must keep salesman 301 as its parent and ask for entity type 40.
        List<String> sent = host.requests("/mobile/stat/real/kpi/entity/analyze");
        String last = sent.get(sent.size() - 1);
        assertTrue(last, last.contains("\"parentEntityId\":301") && last.contains("\"entityType\":40"));
    }
}
