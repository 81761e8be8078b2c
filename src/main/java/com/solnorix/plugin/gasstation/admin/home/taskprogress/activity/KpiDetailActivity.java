/*
 * Shows the detail screen for one KPI: a two-column list of figures above a line-chart footer,
 * filtered by a date range and, in one mode, also by zone and salesman. The "extra_type" launch
 * extra picks the mode. Type 2 loads chart data for one gas station with the zone and salesman
 * filters hidden; type 1 loads KPI data from roleType, zoneId, bdId and the range. The presenter
 * answers through the KpiDetailView callbacks, which fill the views and store the zone and
 * salesman lists the picker screens read. onCreate's body uses filterTypeView, so it needs
 * setupView to have run by then.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiDetailMultiDelegateAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiDetailExtraData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.KpiProgressPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.KpiDetailView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DayValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class KpiDetailActivity extends BaseActivity implements KpiDetailView {
    private RecyclerView recyclerView;
    private KpiProgressFilterTypeView filterTypeView;
    private DateRangePickerDialog dateRangeDialog;
    /**
     * Millisecond timestamps of the selected range; a range picked in the dialog is accepted only
     * when both ends fall in the same month.
     */
    private long startTime;
    private long endTime;
    private KpiProgressPresenter presenter;
    private String kpiName = "";
    private List<ZoneInfo> zoneInfos;
    private List<SalesmanInfo> salesmanList;
    /**
     * Sent as -1 on early loads, because showZoneInfo ignores the roleType in its first response.
     */
    private int roleType = -1;
    /**
     * A value of -1 stands for all areas here and all salesmen in bdId, matching the id -1 given
     * to the "all areas" picker entry and the -1 returned by findSalesmanId.
     */
    private long zoneId = -1L;
    private long bdId = -1L;
    /**
     * Stays true until the first showZoneInfo response arrives, so that response leaves roleType
     * unchanged.
     */
    private boolean firstLoad = true;
    private KpiDetailMultiDelegateAdapter adapter;
    private View footerView;
    private CustomLineChart lineChart;
    private TextView dateText;
    private TextView currentValueText;
    private TextView ringRatioText;
    private long gasStationId;
    /**
     * The launch mode read in onCreate: 1 for the filtered KPI view, 2 for the single gas station
     * chart.
     */
    private int extraType;

    /**
     * Launches in mode 2, passing the station id so that onCreate loads chart data only.
     */
    public static void startForGasStation(Activity activity,
                                          long gasStationId,
                                          KpiDetailExtraData extraData) {
        Intent intent = new Intent(activity, KpiDetailActivity.class);
        intent.putExtra("extra_gs_id", gasStationId);
        intent.putExtra("extra_data", extraData);
        intent.putExtra("extra_type", 2);
        activity.startActivity(intent);
    }

    /**
     * Launches in mode 1 with no station id, so zone and salesman filtering apply.
     */
    public static void start(Activity activity, KpiDetailExtraData extraData) {
        Intent intent = new Intent(activity, KpiDetailActivity.class);
        intent.putExtra("extra_data", extraData);
        intent.putExtra("extra_type", 1);
        activity.startActivity(intent);
    }


    /**
     * Copies the KPI name, title and range from the launch data and shows the range as two
     * yyyy.MM.dd dates joined by a tilde; kpiName must be set before the presenter is built in
     * onCreate.
     */
    private void bindExtraData(KpiDetailExtraData extraData) {
        kpiName = extraData.kpiName;
        mTitleBarWidget.setTitleText(extraData.title);
        startTime = extraData.startTime;
        endTime = extraData.endTime;
        String dateRange = String.format("%s~%s",
                DateTimeUtil.format(startTime, "yyyy.MM.dd"),
                DateTimeUtil.format(endTime, "yyyy.MM.dd"));
        filterTypeView.setMonthValue(dateRange);
    }

    /**
     * Relies on CalendarUtil.isSameMonth and shows an error toast on failure, so the caller just
     * skips the update and keeps the old range.
     */
    private boolean checkTimeRange(long start, long end) {
        boolean timeRangeOk;
        timeRangeOk = CalendarUtil.isSameMonth(start, end);
        if (!timeRangeOk) {
            MessageToastFactory.getInstance().show(R.string.gs_start_end_time_error);
        }
        return timeRangeOk;
    }

    /**
     * Linear search by realname, so with duplicate names the first match wins. A null or empty
     * list, a blank name or no match gives -1; the "all salesmen" label at index 0 of the picker
     * matches no salesman's name and so selects all.
     */
    private long findSalesmanId(String name) {
        if (!CollectionsUtil.isEmpty(salesmanList) && !StringUtil.isBlank(name)) {
            for (int i = 0; i < salesmanList.size(); i++) {
                if (name.equals(salesmanList.get(i).realname)) {
                    return salesmanList.get(i).id;
                }
            }
        }
        return -1L;
    }

    /**
     * Mode 1 also takes the zone and salesman names and ids from the launch data, on top of the
     * range.
     */
    private void bindFilterFromExtra(KpiDetailExtraData extraData) {
        bindExtraData(extraData);
        filterTypeView.setZoneValue(extraData.zoneName);
        zoneId = extraData.zoneId;
        filterTypeView.setBdValue(extraData.bdName);
        bdId = extraData.bdId;
    }

    //=================DateRange
    private void showDateDialog() {
        // The dialog is built once and reused across clicks.
        if (dateRangeDialog == null) {
            dateRangeDialog = createDateDialog();
        }
        // Resetting both ends on every show makes the dialog open on the current range, not on
        // what was last picked and rejected.
        dateRangeDialog.setStartDate(startTime);
        dateRangeDialog.setEndDate(endTime);

        DashboardDateUtil.initDatePicker(dateRangeDialog);
        dateRangeDialog.show();
    }

    private DateRangePickerDialog createDateDialog() {
        return new DateRangePickerDialog(this,
                new DateRangePickerDialog.OnRangeSelectedListener() {
                    @Override
                    public void onRangeSelected(long start, long end) {
                        // A new range resets zone and salesman to "all". zoneInfos is cleared, so
                        // showZoneChoice does nothing until showZoneInfo supplies a fresh list.
                        if (checkTimeRange(start, end)) {
                            filterTypeView.setZoneValue(getString(R.string.gs_all_area));
                            filterTypeView.setBdValue(getString(R.string.gs_all_bd));
                            zoneId = -1L;
                            bdId = -1L;
                            zoneInfos = null;
                            startTime = start;
                            endTime = end;

                            String dateRange = String.format("%s~%s",
                                    DateTimeUtil.format(startTime, "yyyy.MM.dd"),
                                    DateTimeUtil.format(endTime, "yyyy.MM.dd"));
                            filterTypeView.setMonthValue(dateRange);

                            // Mode 2 reloads only the station chart. Mode 1 first reapplies the
                            // user filter so that a restricted user's bdId is restored before the
                            // KPI reload.
                            if (extraType == 2) {
                                presenter.loadChartData(gasStationId, startTime, endTime);
                            } else {
                                applyCurrentUserFilter();
                                presenter.loadKpiData(
                                        roleType,
                                        zoneId,
                                        bdId,
                                        startTime,
                                        endTime
                                );
                            }
                        }
                    }
                });
    }

    //===============EnterZone or EnterBd
    private void applyCurrentUserFilter() {
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        if (userInfo == null || userInfo.roleType == 2) {
            presenter.loadEmployees(DateTimeUtil.format(endTime, "yyyy-MM"), zoneId);
            presenter.loadZones(DateTimeUtil.format(endTime, "yyyy-MM"));
        } else {
            filterTypeView.setZoneValue(CollectionsUtil.isEmpty(
                    userInfo.zoneInfos) ? getString(R.string.gs_all_area) : userInfo.zoneInfos.get(0).name);
            filterTypeView.setBdValue(userInfo.realname);
            bdId = userInfo.id;
        }
    }

    private void showZoneChoice() {
        // Stays closed until showZoneInfo has delivered a non-empty zone list.
        if (CollectionsUtil.isEmpty(zoneInfos)) {
            return;
        }
        // An "all areas" entry with id -1 is put first. Choosing it sets zoneId back to -1 in
        // onActivityResult under request 1005.
        ZoneInfo allInfo = new ZoneInfo();
        allInfo.name = getResources().getString(R.string.label_gas_visit_all_area);
        allInfo.id = -1L;

        ArrayList<ZoneInfo> items = new ArrayList<>();
        items.add(allInfo);
        items.addAll(zoneInfos);
        Intent intent = new Intent(this, ZoneChoiceListActivity.class);
        intent.putExtra("items", items);
        startActivityForResult(intent, 1005);
    }

    private void showSalesmanChoice() {
        if (CollectionsUtil.isEmpty(salesmanList)) {
            return;
        }
        // One extra slot holds the "all" label, so the names move up by one: with 3 salesmen the
        // array has 4 items and salesman i sits at index i + 1.
        int itemSize = salesmanList.size() + 1;
        String[] items = new String[itemSize];
        items[0] = getString(R.string.label_gas_visit_all_salersman);
        for (int i = 0; i < salesmanList.size(); i++) {
            items[i + 1] = salesmanList.get(i).realname;
        }
        Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("currentSelectedItem", -1);
        // The picker returns the chosen name rather than an id, which findSalesmanId maps back
        // under request 1006.
        startActivityForResult(intent, 1006);
    }

    //===============KpiDetailView
    @Override
    public void showEmptyView() {
        findViewById(R.id.tv_default_view).setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showZoneInfo(TaskProgressZoneInfo taskProgressZoneInfo) {
        // Each non-null response stores the zone tree and starts a KPI load with the current
        // filters.
        if (taskProgressZoneInfo == null) {
            return;
        }
        if (!firstLoad) {
            roleType = taskProgressZoneInfo.roleType;
        }
        firstLoad = false;
        zoneInfos = taskProgressZoneInfo.zoneTreeList;
        presenter.loadKpiData(roleType, zoneId, bdId, startTime, endTime);
    }

    @Override
    public void showMessage(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }

    @Override
    public void showSummary(String date, String currentValue, String ringRatio) {
        dateText.setText(date);
        currentValueText.setText(currentValue);
        ringRatioText.setText(ringRatio);
    }

    @Override
    public void showChart(ArrayList<ILineDataSet> list) {
        // The footer stays hidden until chart data arrives, and the value listener is replaced on
        // each call.
        footerView.setVisibility(View.VISIBLE);
        lineChart.setData(new LineData(list));
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {

            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A tapped chart point is passed to the presenter to produce the summary for that
                // entry.
                presenter.showKpiItem(e);
            }
        });
        // With no data sets, a null first set, or a first set with no first entry, all three
        // summary fields show the default placeholder. Otherwise the first entry of the first set
        // is summarised at once.
        if (CollectionsUtil.isEmpty(list) || list.get(0) == null || list.get(0).getEntryCount() == 0 || list.get(0).getEntryForIndex(0) == null) {
            dateText.setText(R.string.gs_common_default_vaule);
            currentValueText.setText(R.string.gs_common_default_vaule);
            ringRatioText.setText(R.string.gs_common_default_vaule);
        } else {
            Entry first = list.get(0).getEntryForIndex(0);
            presenter.showKpiItem(first);
        }
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> salesmen) {
        // Stores the list for showSalesmanChoice and findSalesmanId without changing any view.
        salesmanList = salesmen;
    }

    @Override
    public void hideEmptyView() {
        // Hides the chart footer and clears the list items, and shows the list again in place of
        // the empty view.
        footerView.setVisibility(View.GONE);
        adapter.setNewData(null);
        findViewById(R.id.tv_default_view).setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList(List<ManagerListShowData> list) {
        adapter.setNewData(list);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_kpi_detail;
    }

    @Override
    protected int getTitleResourceId() {
        // No title resource; bindExtraData sets the title text from the launch data instead.
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result leaves all filters unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1005:
                // 回调区域
                ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                // Acts only when the zone changes. It resets the salesman to "all" and drops the
                // old salesman list, so the salesman picker stays closed until employees for the
                // new zone arrive, then reloads the KPI data.
                if (zoneInfo.id != zoneId) {
                    zoneId = zoneInfo.id;
                    filterTypeView.setZoneValue(zoneInfo.name);
                    filterTypeView.setBdValue(getString(R.string.gs_all_bd));
                    bdId = -1L;
                    salesmanList = null;
                    presenter.loadEmployees(DateTimeUtil.format(endTime, "yyyy-MM"), zoneId);
                    presenter.loadKpiData(roleType, zoneId, bdId, startTime, endTime);
                }
                break;
            case 1006:
                // 回调区域经理
                String selectedSalesmanName = data.getStringExtra("item");
                long salesmanId = findSalesmanId(selectedSalesmanName);
                // Reloads only on a change; picking "all" gives -1, which equals bdId when no
                // salesman was set.
                if (salesmanId != bdId) {
                    filterTypeView.setBdValue(selectedSalesmanName);
                    bdId = salesmanId;
                    presenter.loadKpiData(roleType, zoneId, bdId, startTime, endTime);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to mode 1.
        extraType = getIntent().getIntExtra("extra_type", 1);
        KpiDetailExtraData extraData = (KpiDetailExtraData) getIntent().getSerializableExtra("extra_data");
        // Mode 2 hides the zone and salesman filters because station chart loads take neither.
        if (extraType == 2) {
            filterTypeView.setBdVisibility(View.GONE);
            filterTypeView.setZoneVisibility(View.GONE);
            gasStationId = getIntent().getLongExtra("extra_gs_id", -1L);
            bindExtraData(extraData);
            presenter = new KpiProgressPresenter(this, kpiName);
            presenter.loadChartData(gasStationId, startTime, endTime);
        } else if (extraType == 1) {
            bindFilterFromExtra(extraData);
            presenter = new KpiProgressPresenter(this, kpiName);
            applyCurrentUserFilter();
            presenter.loadKpiData(roleType, zoneId, bdId, startTime, endTime);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Cancels the presenter's pending work before the activity goes away.
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        filterTypeView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
            @Override
            public void onMonthClick() {
                showDateDialog();
            }

            @Override
            public void onZoneClick() {
                showZoneChoice();
            }

            @Override
            public void onBdClick() {
                showSalesmanChoice();
            }

            @Override
            public void onDataTypeClick() {

            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        filterTypeView = (KpiProgressFilterTypeView) findViewById(R.id.filter_view);
        filterTypeView.setRlDataTypeVisibility(View.GONE);
        // The smaller text size leaves room for the full date range.
        filterTypeView.setMonthTextSize(10);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new KpiDetailMultiDelegateAdapter(null);
        // Two columns for list items; the footer with the chart is added through the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Inflated without a parent, since the adapter hosts it as its footer at the end of
        // setupView.
        footerView = View.inflate(this, R.layout.activity_kpi_detail_footer, null);
        lineChart = (CustomLineChart) footerView.findViewById(R.id.chart_view);
        dateText = (TextView) footerView.findViewById(R.id.tv_date);
        currentValueText = (TextView) footerView.findViewById(R.id.tv_current_value);
        ringRatioText = (TextView) footerView.findViewById(R.id.tv_ring_ratio);

        lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        lineChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        // Day labels with granularity 1, together with integer values and a left-axis granularity
        // of 1, keep the axis steps at whole numbers.
        lineChart.getXAxis().setValueFormatter(new DayValueFormatter());
        lineChart.getXAxis().setGranularity(1f);
        lineChart.setValueInteger(true);
        lineChart.getAxisLeft().setGranularity(1f);

        adapter.addFooterView(footerView);
    }
}
