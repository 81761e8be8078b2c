/*
 * Shows task-progress KPI data for one month: a progress analysis list, a grid of KPI amounts, and
 * a two-line chart that compares this month with last month, plus a detail grid for the tapped
 * point. The month, zone and salesman filters are kept in mCurrentMonth, mCurrentZoneId and
 * mCurrentBdId, where -1 means all. Each filter change resets the narrower filters and asks
 * KpiPresenter to reload. Setup calls loadZones, which either pins the view to the signed-in user
 * or fetches zones and salesmen first; the zone callback then starts the KPI load. Results come
 * back through the KpiCategoryView callbacks, which fill the adapters and redraw the chart.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.BdGasStationKpiActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.KpiProgressListActivity;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiAmountAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiProgressAnalysisAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.KpiProgressDataAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.KpiPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiEntityTypeMapper;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressKpiBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressKpiMapValue;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskLocationEnum;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressKpiCategory;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.KpiCategoryView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.report.BusinessReporter;
import com.solnorix.plugin.gasstation.utils.clickshake.OnWLItemClickListener;
import com.solnorix.plugin.gasstation.widget.RadioPopupMenu;
import com.solnorix.plugin.gasstation.widget.WrapHeightGridView;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;
import com.solnorix.plugin.gasstation.widget.chart.DayValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker.MonthPickerDialog;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务进度-进度数据
 */

public class ProgressDataFragment extends BaseLazyFragment implements KpiCategoryView {
    /**
     * Request codes that onActivityResult uses to tell a zone pick from a salesman pick.
     */
    private static final int RQ_AREA = 1005;
    private static final int RQ_SALESMAN = 1006;
    private CustomLineChart mChart;
    private KpiProgressFilterTypeView mKpiProgressFilterTypeView;
    private WrapHeightListView mWlvProgressAnalysis;
    private TextView mTvType;
    private Context mContext;
    /**
     * Index into mTypes for the chart type being shown; it starts at 0, so the first label of the
     * chart_type array is shown first.
     */
    private int mType;
    private String[] mTypes;
    private MonthPickerDialog mMonthPickerDialog;
    private String mCurrentMonth;
    private List<ZoneInfo> mZoneInfList;
    private List<SalesmanInfo> mSalesmanInfos;
    /**
     * The value -1 stands for all zones; it is also the id of the synthetic "all areas" entry
     * built in chooseArea.
     */
    private long mCurrentZoneId = -1;
    /**
     * The value -1 stands for all salesmen; getCurrentSalesmanId also returns it when a picked
     * name matches no loaded salesman.
     */
    private long mCurrentBdId = -1;
    private KpiPresenter mPresenter;
    private KpiProgressAnalysisAdapter mProgressAnalysisAdapter;
    private KpiAmountAdapter mDataAnalysisAdapter;
    private KpiProgressDataAdapter mChartAdapter;
    /**
     * Outer key is a chart type label from mTypes; the inner map feeds setChart, and its keys are
     * shown as the date of a tapped point.
     */
    private Map<String, Map<String, ProgressKpiMapValue>> mChartDataMap = new HashMap<>();
    /**
     * Stays -1 until loadZones sets it to 1 for a pinned user, or until onLoadZoneIds copies the
     * server's role type; startListActivity branches on the value 1.
     */
    private int mCurrentRoleType = -1;

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_manager_progress;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resource lookups in setupView and inside chart and menu listeners.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the presenter is already set when the base class's
        // onCreate runs.
        mPresenter = new KpiPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        mKpiProgressFilterTypeView = (KpiProgressFilterTypeView) view.findViewById(R.id.task_main_header);
        // The data-type filter is hidden, which is why onDataTypeClick below does nothing.
        mKpiProgressFilterTypeView.setRlDataTypeVisibility(View.GONE);

        mWlvProgressAnalysis = (WrapHeightListView) view.findViewById(R.id.wlv_progress_analysis);
        mProgressAnalysisAdapter = new KpiProgressAnalysisAdapter(getActivity(), new ArrayList<>());
        mWlvProgressAnalysis.setAdapter(mProgressAnalysisAdapter);
        WrapHeightGridView whdvDataAnalysis = (WrapHeightGridView) view.findViewById(R.id.wgv_analysis);
        mDataAnalysisAdapter = new KpiAmountAdapter(getActivity(), new ArrayList<KpiListBean>());
        whdvDataAnalysis.setAdapter(mDataAnalysisAdapter);

        WrapHeightGridView whdvChartData = (WrapHeightGridView) view.findViewById(R.id.wgv_chart_data);

        mChartAdapter = new KpiProgressDataAdapter(getActivity(), new ArrayList<ProgressKpiBean>());
        whdvChartData.setAdapter(mChartAdapter);
        mTypes = mContext.getResources().getStringArray(R.array.chart_type);
        mTvType = (TextView) view.findViewById(R.id.tv_type);
        // mType is still 0 here, so the label starts as the first chart type.
        mTvType.setText(mTypes[mType]);
        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioPopupMenu radioPopupMenu = new RadioPopupMenu(mContext
                        , ScreenUtil.dp2px(mContext, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
                radioPopupMenu.setItems(Arrays.asList(mTypes), mType);
                radioPopupMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // The chosen position indexes both mTypes and the key into mChartDataMap.
                        // A type with no data clears the chart.
                        mType = pos;
                        mTvType.setText(mTypes[mType]);
                        setChart(mChartDataMap.get(mTypes[mType]));
                    }
                });
                // The negative x offset shifts the popup left of the label's start edge.
                radioPopupMenu.showAsDropDown(mTvType, -ScreenUtil.dp2px(mContext, 40), 0);
            }
        });

        mChart = (CustomLineChart) view.findViewById(R.id.chart);

        mKpiProgressFilterTypeView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
            @Override
            public void onMonthClick() {
                chooseMonth();
            }

            @Override
            public void onZoneClick() {
                chooseArea();
            }

            @Override
            public void onBdClick() {
                chooseSales();
            }

            @Override
            public void onDataTypeClick() {

            }
        });
        // Month strings are always year-month in this pattern, and the same format is used in
        // chooseMonth so the two can be compared with equals.
        mCurrentMonth = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM");
        mKpiProgressFilterTypeView.setMonthValue(mCurrentMonth);
        // Loads filters and data for the current month as soon as the view exists; initDataLazy
        // stays empty, so nothing waits for the lazy hook.
        loadZones();
    }

    private void loadZones() {
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        // A known user whose roleType is not 2 is limited to their own data: the zone label shows
        // their first zone (or "all area" if they have none), the salesman is fixed to their own
        // id, and the role type becomes 1. The KPI load then starts at once with zone -1.
        if (userInfo!=null && userInfo.roleType!=2){
            mKpiProgressFilterTypeView.setZoneValue(CollectionsUtil.isEmpty(userInfo.zoneInfos) ? getString(R.string.gs_all_area) : userInfo.zoneInfos.get(0).name);
            mKpiProgressFilterTypeView.setBdValue(userInfo.realname);
            mCurrentBdId = userInfo.id;
            mCurrentRoleType = 1;
            mPresenter.loadKpiCategory(mCurrentRoleType,mCurrentZoneId,mCurrentBdId, mCurrentMonth);
        }else {
            //加载销售地区和人员
            mPresenter.loadSalesmen(mCurrentMonth, -1);
            mPresenter.loadZoneInfo(mCurrentMonth);
        }


    }

    @Override
    protected void initDataLazy() {
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mWlvProgressAnalysis.setOnItemClickListener(new OnWLItemClickListener() {
            @Override
            public void onWLItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same list, the sales one, whatever position was tapped.
                startListActivity(TaskLocationEnum.LOCATION_SALE.getLocationId());
            }
        });
    }

    private void chooseArea() {
        // Does nothing until zones have loaded, so the picker never opens empty. Element 0 is a
        // synthetic "all areas" zone with id -1, which makes picking it reset the zone filter to
        // all.
        if (!CollectionsUtil.isEmpty(mZoneInfList)) {
            ZoneInfo allInfo = new ZoneInfo();
            allInfo.name = getResources().getString(R.string.label_gas_visit_all_area);
            allInfo.id = -1;
            ArrayList<ZoneInfo> zoneChoices = new ArrayList<>();
            zoneChoices.add(allInfo);
            zoneChoices.addAll(mZoneInfList);
            Intent intent = new Intent(getContext(), ZoneChoiceListActivity.class);
            intent.putExtra("items", zoneChoices);
            startActivityForResult(intent, RQ_AREA);
        }
    }

    private void chooseSales() {
        // Does nothing until salesmen have loaded. The picker gets names only: index 0 is the "all
        // salesmen" label and index i+1 is salesman i, and the result is mapped back to an id by
        // name in getCurrentSalesmanId.
        if (!CollectionsUtil.isEmpty(mSalesmanInfos)) {
            String[] salesChoices = new String[mSalesmanInfos.size()+1];
            String allSalesman = getString(R.string.label_gas_visit_all_salersman);
            salesChoices[0] = allSalesman;
            for (int i=0;i<mSalesmanInfos.size();i++){
                salesChoices[i+1] = mSalesmanInfos.get(i).realname;
            }
            Intent intent = new Intent(getContext(), GasSingleChoiceListActivity.class);
            intent.putExtra("items", salesChoices);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, RQ_SALESMAN);
        }
    }

    private void chooseMonth() {
        // The dialog is built once and reused. Its maximum is fixed to the time of that first
        // build, so later months cannot be chosen.
        if (null == mMonthPickerDialog) {
            mMonthPickerDialog = new MonthPickerDialog(getActivity());
            mMonthPickerDialog.setMaxTime(System.currentTimeMillis());
            mMonthPickerDialog.setOnMonthSelectedListener(new MonthPickerDialog.OnMonthSelectedListener() {
                @Override
                public void onMonthSelected(Date date) {
                    String selectedMonth = DateTimeUtil.format(date, "yyyy-MM");
                    mKpiProgressFilterTypeView.setMonthValue(selectedMonth);
                    // Picking the same month only refreshes the label. A new month resets zone and
                    // salesman to all, drops the cached zone list (so chooseArea is blocked until
                    // zones reload), and reruns loadZones for that month.
                    if (!selectedMonth.equals(mCurrentMonth)) {
                        mCurrentMonth = selectedMonth;
                        mKpiProgressFilterTypeView.setZoneValue(getString(R.string.gs_all_area));
                        mKpiProgressFilterTypeView.setBdValue(getString(R.string.gs_all_bd));
                        mCurrentZoneId = -1;
                        mCurrentBdId = -1;
                        mZoneInfList = null;
                        loadZones();
                    }
                }
            });
        }
        mMonthPickerDialog.show();
    }

    private void loadProgressAnalysisData(TaskProgressKpiCategory taskProgressKpiCategory) {
        // An empty analysis list leaves the previous rows in the adapter rather than clearing
        // them.
        if (CollectionsUtil.isEmpty(taskProgressKpiCategory.progressAnalysis)) {
            return;
        }
        mProgressAnalysisAdapter.setData(taskProgressKpiCategory.progressAnalysis);
    }


    private void loadTaskDataAnalysis(List<KpiListBean> dataAnalysisBeen) {
        mDataAnalysisAdapter.setData(dataAnalysisBeen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) results that carry an Intent are handled; a cancelled picker changes
        // nothing.
        if (-1 == resultCode && null != data) {
            switch (requestCode) {
                case RQ_AREA:
                    ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");
                    // Picking the current zone again is ignored. A new zone resets the salesman
                    // filter to all and clears the salesman list, so chooseSales does nothing
                    // until the list for the new zone arrives; KPIs for the new zone are requested
                    // at the same time.
                    if (zoneInfo.id != mCurrentZoneId) {
                        mCurrentZoneId = zoneInfo.id;
                        mKpiProgressFilterTypeView.setZoneValue(zoneInfo.name);
                        mKpiProgressFilterTypeView.setBdValue(getString(R.string.gs_all_bd));
                        mCurrentBdId = -1;
                        mSalesmanInfos = null;
                        mPresenter.loadSalesmen(mCurrentMonth, mCurrentZoneId);
                        mPresenter.loadKpiCategory(mCurrentRoleType,mCurrentZoneId,mCurrentBdId, mCurrentMonth);
                    }
                    break;
                case RQ_SALESMAN:
                    String salesmanName = data.getStringExtra("item");
                    // For example, choosing the "all salesmen" label finds no salesman with that
                    // name, gives -1, and so resets the salesman filter unless it was already all.
                    long salesmanId = getCurrentSalesmanId(salesmanName);
                    if (salesmanId!=mCurrentBdId){
                        mKpiProgressFilterTypeView.setBdValue(salesmanName);
                        mCurrentBdId = salesmanId;
                        mPresenter.loadKpiCategory(mCurrentRoleType,mCurrentZoneId,mCurrentBdId, mCurrentMonth);
                    }
                    break;
            }

        }
    }

    private long getCurrentSalesmanId(String salesmanName) {
        // Returns the id of the first salesman whose realname equals the picked name. Duplicate
        // names always resolve to the earliest one, and a blank name or empty list gives -1.
        if (!CollectionsUtil.isEmpty(mSalesmanInfos) && !StringUtil.isBlank(salesmanName)){
            for (int i=0;i<mSalesmanInfos.size();i++){
                if (salesmanName.equals(mSalesmanInfos.get(i).realname)){
                    return mSalesmanInfos.get(i).id;
                }
            }
        }
        return -1;
    }

    public void showToast(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void onUpdate(TaskProgressKpiCategory taskProgressKpiCategory) {
        // Fills the three views from one response; the chart shows the payCntList map whatever
        // chart type is selected in mType.
        loadProgressAnalysisData(taskProgressKpiCategory);
        loadTaskDataAnalysis(taskProgressKpiCategory.dataAnalysis);
        setChart(taskProgressKpiCategory.payCntList);
    }

    @Override
    public void onLoadZoneIds(TaskProgressZoneInfo taskProgressZoneInfo) {
        // A null response is dropped, and then no KPI load is started by this path.
        if (taskProgressZoneInfo==null){
            return;
        }
        mZoneInfList = taskProgressZoneInfo.zoneTreeList;
        mCurrentRoleType = taskProgressZoneInfo.roleType;
        // If the list has a first zone, that zone becomes the default filter instead of all;
        // otherwise mCurrentZoneId keeps its value. The KPI load runs in either case.
        if (!CollectionsUtil.isEmpty(taskProgressZoneInfo.zoneTreeList)
                && taskProgressZoneInfo.zoneTreeList.get(0)!=null){
            mKpiProgressFilterTypeView.setZoneValue(taskProgressZoneInfo.zoneTreeList.get(0).name);
            mCurrentZoneId = taskProgressZoneInfo.zoneTreeList.get(0).id;
        }
        mPresenter.loadKpiCategory(mCurrentRoleType,mCurrentZoneId,mCurrentBdId, mCurrentMonth);
    }

    @Override
    public void onLoadSalemans(List<SalesmanInfo> salesmanInfos) {
        // The list is stored for chooseSales and getCurrentSalesmanId; no view is updated here.
        mSalesmanInfos = salesmanInfos;
    }

    public void onLoadChartData(Map<String, Map<String, ProgressKpiMapValue>> chartData) {
        mChartDataMap = chartData;
        // Draws the first type's series; mType and the type label are not changed here.
        setChart(mChartDataMap.get(mTypes[0]));
    }

    private void setChart(Map<String, ProgressKpiMapValue> mapValueMap) {
        // A null or empty map clears the chart and its tap handling, then returns early.
        if (CollectionsUtil.isEmpty(mapValueMap)) {
            mChart.setData(new LineData());
            mChart.setOnChartValueSelectedListener(null);
            mChart.invalidate();
            return;
        }
        List<ILineDataSet> sets = new ArrayList<>();
        if (!CollectionsUtil.isEmpty(mapValueMap)) {
            ArrayList<Entry> lineValues = new ArrayList<>();
            ArrayList<Entry> compareLineValues = new ArrayList<>();
            // X values start at 1 and go up by one per map entry in the map's iteration order; for
            // example, three entries are plotted at x = 1, 2 and 3. A null current or contrast
            // value is drawn as 0.
            int index = 1;
            for (Map.Entry<String, ProgressKpiMapValue> entry : mapValueMap.entrySet()) {
                // Both points at the same x carry the same map entry as data, so tapping either
                // line shows the same details.
                lineValues.add(new Entry(index, entry.getValue().current == null ? 0f : entry.getValue().current.floatValue(), entry));
                compareLineValues.add(new Entry(index, entry.getValue().contrast == null ? 0f : entry.getValue().contrast.floatValue(), entry));
                index++;
            }
            LineDataSet lineDataSet = new LineDataSet(lineValues, mContext.getString(R.string.gs_this_month));

            LineDataSet compareLineDataSet = new LineDataSet(compareLineValues, mContext.getString(R.string.gs_last_month));

            sets.add(lineDataSet);
            sets.add(compareLineDataSet);
        }

        if (CollectionsUtil.isEmpty(sets)) {
            mChart.setData(new LineData());
            mChart.setOnChartValueSelectedListener(null);
        } else {
            // Granularity 1 on both axes keeps the tick steps whole, so day positions and counts
            // are not shown as fractions.
            mChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            mChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            mChart.getXAxis().setValueFormatter(new DayValueFormatter());
            mChart.getXAxis().setGranularity(1f);
            mChart.setValueInteger(true);
            mChart.getAxisLeft().setGranularity(1f);
            mChart.setData(new LineData(sets));
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    List<ProgressKpiBean> progressKpiBeans = new ArrayList<>();
                    ProgressKpiBean data = new ProgressKpiBean();
                    // The data set in setChart is always the map entry, so this cast holds. The
                    // grid then gets four rows: the entry key as date, the current value (or the
                    // default placeholder when it is null), and the daily and monthly completion
                    // rates; the two rates are flagged with a question mark and an explanation
                    // text.
                    Map.Entry<String, ProgressKpiMapValue> value = (Map.Entry<String, ProgressKpiMapValue>) e.getData();
                    data.name = mContext.getString(R.string.gs_date);
                    data.value = value.getKey();
                    data.hasQuestion = false;
                    progressKpiBeans.add(data);
                    data = new ProgressKpiBean();
                    data.name = mContext.getString(R.string.gs_daily_completion_value);
                    data.value = value.getValue().current == null ? mContext.getString(R.string.gs_common_default_vaule) : String.valueOf(value.getValue().current);
                    data.hasQuestion = false;
                    progressKpiBeans.add(data);
                    data = new ProgressKpiBean();
                    data.name = mContext.getString(R.string.gs_daily_completion_rate);
                    // String.valueOf writes the field as it is, so a missing rate shows as the
                    // text that String.valueOf gives for it, not as the placeholder.
                    data.value = String.valueOf(value.getValue().dailyCompletionRate);
                    data.hasQuestion = true;
                    data.answer = mContext.getString(R.string.gs_dangriwanchenglv);
                    progressKpiBeans.add(data);
                    data = new ProgressKpiBean();
                    data.name = mContext.getString(R.string.gs_monthly_completion_rate);
                    data.value = String.valueOf(value.getValue().monthlyCompletionRate);
                    data.hasQuestion = true;
                    data.answer = mContext.getString(R.string.gs_dangyuedachengjilv);
                    progressKpiBeans.add(data);
                    mChartAdapter.setData(progressKpiBeans);
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
        mChart.invalidate();
    }

    private void startListActivity(int type) {
        // The tap is reported before navigating; getTrackLabel turns the type into the event
        // label.
        BusinessReporter.reportAdEvent(getTrackLabel(type));
        // Role 1 (a user pinned by loadZones) opens the station list for their own salesman id and
        // name. Other roles open the general list with zone and salesman both set to -1, even when
        // filters are selected.
        if (mCurrentRoleType==1){
            CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
            BdGasStationKpiActivity.start(getActivity(), type, mCurrentMonth, -1,null,mCurrentBdId,userInfo!=null?userInfo.realname:null, mCurrentRoleType,KpiEntityTypeMapper.mapEntityType(mCurrentRoleType),true);
        }else {
            KpiProgressListActivity.startByBdId(getActivity(), type, mCurrentMonth, -1, -1,mCurrentRoleType,KpiEntityTypeMapper.mapEntityType(mCurrentRoleType));
        }
    }

    private String getTrackLabel(int type) {
        // Falls back to the recharge label; for example, LOCATION_SALE, which registerListeners
        // always passes, gives "task_progress_sale".
        String label = "task_progress_recharge";
        if (type == TaskLocationEnum.LOCATION_PASE.getLocationId()) {
            label = "task_progress_visit";
        } else if (type == TaskLocationEnum.LOCATION_SALE.getLocationId()) {
            label = "task_progress_sale";
        }
        return label;
    }

    @Override
    public String getModuleName() {
        return getString(R.string.pv_dashboard_module);
    }

    @Override
    public String getAlias() {
        return getString(R.string.format_pv, getString(R.string.pv_indication_progress));
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's work before the base teardown, so pending loads do not come back
        // to this destroyed fragment's views.
        mPresenter.cancelAll();
        super.onDestroy();
    }
}
