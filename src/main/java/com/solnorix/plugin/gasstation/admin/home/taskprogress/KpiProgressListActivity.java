/*
 * Shows a list of KPI progress entries for one entity level (national, big area, area or BD), with
 * up to three KPI indicator cards above it, filtered by month, zone and salesman. Launch values
 * arrive as intent extras and are read in setupView. A ZoneFilterPresenter then fills zoneList and
 * salesmanList through showZoneDetail and showSalesmanDetail, and the list presenter reports KPI
 * totals through showKpiList. Taps on the filter bar open a month dialog or a chooser activity;
 * their results change month, zoneId or bdId and then reload the list. Tapping a row drills down
 * to another instance of this screen, a BD station screen or a visit list, depending on the entity
 * type filter returned with the KPIs.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.visit.DashBoradVisitListActivity;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.adapter.EntityProgressAdapter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.EntityProgressListPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.ZoneFilterPresenter;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.EntityListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskLocationEnum;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.KpiListView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ZoneSalesmanDetailView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiIndicatorView;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseListActivity;
import com.solnorix.plugin.gasstation.base.list.BaseListAdapter;
import com.solnorix.plugin.gasstation.base.list.BaseListPresenter;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.MonthRangeUtil;
import com.solnorix.plugin.gasstation.widget.datepicker.MonthPickerDialog;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KpiProgressListActivity extends BaseListActivity<EntityListBean> implements KpiListView, ZoneSalesmanDetailView {
    /**
     * Extra keys used by both start methods and by readIntent; a key must stay the same on both
     * sides or the value is read back as its default.
     */
    private final static String EXTRA_CATEGORY_TYPE = "categoryType";
    private final static String EXTRA_MONTH = "month";
    private final static String EXTRA_ZONE_ID = "mZoneId";
    private final static String EXTRA_ZONE_NAME = "zoneName";
    private final static String EXTRA_BD_NAME = "bdName";
    private final static String EXTRA_BD_ID = "bdId";
    private final static String EXTRA_ROLE_TYPE = "roleType";
    private final static String EXTRA_ENTITY_TYPE = "entityType";

    protected int categoryType;
    protected KpiProgressFilterTypeView filterView;

    protected String month;
    /**
     * A value of -1 means no zone filter. It is the default, the id of the all-areas chooser
     * entry, and the value resetFilters sets; setupView loads salesmen only when this is above 0.
     */
    protected long zoneId = -1;
    protected String zoneName;
    /**
     * A value of -1 means all salesmen. findSalesmanId also returns -1 for the all-salesmen
     * chooser label, unless some salesman's realname equals that label.
     */
    protected long bdId = -1;
    protected String bdName;
    protected Integer extraType;
    protected String extraName;
    private int roleType = -1;

    /**
     * Null until showZoneDetail delivers the zone tree, so showZoneChoice does nothing before
     * then.
     */
    private List<ZoneInfo> zoneList;
    /**
     * Null after a zone pick until loadSalesmen answers, and empty after resetFilters; in both
     * states showSalesmanChoice opens nothing.
     */
    private List<SalesmanInfo> salesmanList;

    /**
     * The -1 default is replaced in readIntent, which falls back to the big-area type when the
     * extra is missing.
     */
    private int entityType = -1;
    private KpiIndicatorView[] indicatorViews;
    /**
     * Level of the listed rows as reported with the KPIs; onListItemClick picks its drill-down
     * target from it and ignores taps while it is null.
     */
    private Integer entityTypeFilter;
    /**
     * Last zone picked in the chooser, used to ignore a repeat pick; resetFilters sets it back
     * to -1.
     */
    private long selectedZoneId = -1;
    /**
     * 加载筛选用的区域、业务人员列表
     */
    ZoneFilterPresenter zoneFilterPresenter;

    /**
     * Linear search by realname that returns the id of the first match, so among duplicate names
     * the earliest wins. Returns -1 for a null or empty list, a blank name, or no match.
     */
    private long findSalesmanId(String salersmanName) {
        if (CollectionsUtil.isEmpty(salesmanList) || StringUtil.isBlank(salersmanName)) {
            return -1;
        }
        for (int i = 0; i < salesmanList.size(); i++) {
            if (salersmanName.equals(salesmanList.get(i).realname)) {
                return salesmanList.get(i).id;
            }
        }
        return -1;
    }

    /**
     * Passes no zone or BD names, so readIntent leaves those fields null and the filter bar keeps
     * its own labels.
     */
    public static void startByBdId(Activity activity, int categoryType, String month, long zoneId, long bdId, int roleType, int entityType) {
        Intent intent = new Intent(activity, KpiProgressListActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TYPE, categoryType);
        intent.putExtra(EXTRA_MONTH, month);
        intent.putExtra(EXTRA_ZONE_ID, zoneId);
        intent.putExtra(EXTRA_BD_ID, bdId);
        intent.putExtra(EXTRA_ROLE_TYPE, roleType);
        intent.putExtra(EXTRA_ENTITY_TYPE, entityType);
        activity.startActivity(intent);
    }

    /**
     * onListItemClick uses this to open the next level down, passing the tapped entity as the zone
     * and -1 with "" as the BD, so the new screen starts with all BDs.
     */
    public static void startByZoneAndBd(Activity activity, int categoryType, String month, long zoneId, String zoneName, long bdId, String bdName, int roleType, int entityType) {
        Intent intent = new Intent(activity, KpiProgressListActivity.class);
        intent.putExtra(EXTRA_CATEGORY_TYPE, categoryType);
        intent.putExtra(EXTRA_MONTH, month);
        intent.putExtra(EXTRA_ZONE_ID, zoneId);
        intent.putExtra(EXTRA_ZONE_NAME, zoneName);
        intent.putExtra(EXTRA_BD_ID, bdId);
        intent.putExtra(EXTRA_BD_NAME, bdName);
        intent.putExtra(EXTRA_ROLE_TYPE, roleType);
        intent.putExtra(EXTRA_ENTITY_TYPE, entityType);
        activity.startActivity(intent);
    }

    /**
     * Names are assigned only when non-empty, so a missing or empty extra leaves them null and
     * setupView skips setting those labels. Missing ids and types fall back to -1.
     */
    private void readIntent(final Intent intent) {
        categoryType = intent.getIntExtra(EXTRA_CATEGORY_TYPE, -1);
        month = intent.getStringExtra(EXTRA_MONTH);
        zoneId = intent.getLongExtra(EXTRA_ZONE_ID, -1);
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_ZONE_NAME))) {
            zoneName = intent.getStringExtra(EXTRA_ZONE_NAME);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_BD_NAME))) {
            bdName = intent.getStringExtra(EXTRA_BD_NAME);
        }
        bdId = intent.getLongExtra(EXTRA_BD_ID, -1);
        roleType = intent.getIntExtra(EXTRA_ROLE_TYPE, -1);
        entityType = intent.getIntExtra(EXTRA_ENTITY_TYPE, KpiEntityType.TYPE_BIG_AREA.getType());
    }

    @Override
    public void showZoneDetail(TaskProgressZoneInfo zoneInfo) {
        if (zoneInfo == null) {
            return;
        }
        // 角色 7 查看全国数据时使用复制的区域树
        if (roleType == 7 && entityType == KpiEntityType.TYPE_OTHER.getType()) {
            // The copy lets the zone list used for choosing drop the children of zoneType 20
            // nodes, without changing the list received in zoneInfo.
            zoneList = copyZoneTree(zoneInfo.zoneTreeList);
        } else {
            zoneList = zoneInfo.zoneTreeList;
        }

    }

    /**
     * Recursively rebuilds the tree node by node, copying the listed fields into a new ZoneInfo.
     * Null or empty input gives an empty list rather than null, so every copied node has a
     * non-null children list. Example: big area (type 10) > area (type 20) > sub-zones copies as
     * big area > area, where the area keeps an empty children list.
     */
    private List<ZoneInfo> copyZoneTree(List<ZoneInfo> zoneInfos) {
        List<ZoneInfo> results = new ArrayList<>();
        if (CollectionsUtil.isEmpty(zoneInfos)) {
            return results;
        }
        for (ZoneInfo zone : zoneInfos) {
            ZoneInfo info = new ZoneInfo();
            info.zoneType = zone.zoneType;
            info.code = zone.code;
            info.id = zone.id;
            info.name = zone.name;
            info.parentId = zone.parentId;
            info.type = zone.type;
            info.isChildNote = zone.isChildNote;
            // zoneType 为 20 的节点不保留下级
            if (zone.zoneType == 20) {
                info.children = new ArrayList<>();
            } else {
                info.children = copyZoneTree(zone.children);
            }
            results.add(info);
        }
        return results;
    }

    @Override
    public void showSalesmanDetail(List<SalesmanInfo> salesmanInfoList) {
        this.salesmanList = salesmanInfoList;
    }

    @Override
    public void showKpiList(List<KpiListBean> kpiList, Integer entityTypeFilter) {
        // Stored before the empty check, so row taps follow the latest level even when no KPI came
        // back.
        this.entityTypeFilter = entityTypeFilter;
        if (!CollectionsUtil.isEmpty(kpiList)) {
            // Shows at most as many KPIs as there are cards. Example: 5 KPIs fill all 3 cards and
            // the rest are dropped; 2 KPIs fill cards 0 and 1, and the loop below hides card 2.
            int loopTime = kpiList.size() >= indicatorViews.length ? indicatorViews.length : kpiList.size();
            for (int i = 0; i < loopTime; i++) {
                KpiListBean bean = kpiList.get(i);
                indicatorViews[i]
                        .setCompleted(AmountFormatUtil.formatAmount(bean.completed, "#.##"))
                        .setHint(AmountFormatUtil.formatAmount(bean.target, "#.##"))
                        .setName(TextUtils.isEmpty(bean.zhUnit) ? bean.kpiItemName : getString(R.string.gs_kpi_name_unit, bean.kpiItemName, bean.zhUnit))
                        .setVisibility(View.VISIBLE);
            }
            // Hides cards left over from an earlier, longer result, so old values are not shown
            // after a month change.
            for (int i = loopTime; i < indicatorViews.length; i++) {
                indicatorViews[i].setVisibility(View.GONE);
            }
        } else {
            for (KpiIndicatorView indicatorView : indicatorViews) {
                indicatorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected BaseListPresenter<EntityListBean> createPresenter() {
        return new EntityProgressListPresenter(this, this);
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return new EntityProgressAdapter(this, new ArrayList<EntityListBean>());
    }

    @Override
    protected Object[] getListParams() {
        // Positional array: category, month, zoneId, bdId, entityType, extraType, extraName. The
        // order must match how the list presenter reads it, and -1 ids mean no filter.
        return new Object[]{categoryType, month, zoneId, bdId, entityType, extraType, extraName};
    }

    @Override
    protected String getNoMoreDataText() {
        return getString(R.string.gs_no_data);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_kpi_progress_board;
    }

    /**
     * Must run before updateTitle, the filter setup in setupView and any showKpiList call, since
     * they use filterView and indicatorViews.
     */
    protected void bindViews() {
        filterView = (KpiProgressFilterTypeView) findViewById(R.id.progress_filter);
        indicatorViews = new KpiIndicatorView[3];
        indicatorViews[0] = (KpiIndicatorView) findViewById(R.id.indicator_view_1);
        indicatorViews[1] = (KpiIndicatorView) findViewById(R.id.indicator_view_2);
        indicatorViews[2] = (KpiIndicatorView) findViewById(R.id.indicator_view_3);
    }

    /**
     * An entity type outside the four known levels gives an empty title.
     */
    private void updateTitle() {
        String title;
        if (entityType == KpiEntityType.TYPE_OTHER.getType()) {
            title = getString(R.string.gs_task_national);
        } else if (entityType == KpiEntityType.TYPE_BIG_AREA.getType()) {
            title = getString(R.string.gs_task_big_area);
        } else if (entityType == KpiEntityType.TYPE_AREA.getType()) {
            title = getString(R.string.gs_task_area);
        } else if (entityType == KpiEntityType.TYPE_BD.getType()) {
            title = getString(R.string.gs_task_BD);
        } else {
            title = "";
        }
        mTitleBarWidget.setTitleText(title);
    }

    @Override
    protected void setupView() {
        super.setupView();

        // readIntent must come first, because the title, the BD filter's visibility and the
        // initial loads all depend on the values it reads.
        readIntent(getIntent());
        bindViews();
        updateTitle();
        filterView.setMonthValue(month);
        filterView.setDataTypeVisibility(View.GONE);
        // The BD filter appears only at the area and BD levels; the data-type filter is always
        // hidden.
        filterView.setBdVisibility(entityType == KpiEntityType.TYPE_AREA.getType() || entityType == KpiEntityType.TYPE_BD.getType() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(zoneName)) {
            filterView.setZoneValue(zoneName);
        }
        if (!TextUtils.isEmpty(bdName)) {
            filterView.setBdValue(bdName);
        }
        zoneFilterPresenter = new ZoneFilterPresenter(this);

        // The zone tree is always loaded for the launch month. Salesmen are loaded only for a
        // concrete zone passed in at launch.
        zoneFilterPresenter.loadZoneInfo(month);
        if (zoneId > 0) {
            zoneFilterPresenter.loadSalesmen(month, zoneId);
        }
    }

    @Override
    protected void onListItemClick(EntityListBean bean, int position) {

        super.onListItemClick(bean, position);
        // Without a reported level there is no drill-down target, so only the base handling runs.
        if (entityTypeFilter == null) {
            return;
        }
        if (entityTypeFilter == KpiEntityType.TYPE_BD.getType()) {
            // At the BD level, the LOCATION_PASE category opens the visit list for the whole
            // selected month. Other categories open the BD's gas station KPIs with no zone (-1,
            // "").
            if (categoryType == TaskLocationEnum.LOCATION_PASE.getLocationId()) {
                // The two range bounds are parsed as yyyy-MM-dd into millis. If parsing fails, the
                // exception is printed and nothing opens.
                final String[] dates = MonthRangeUtil.monthRange(month);
                try {
                    long startTime = DateTimeUtil.convert2Millis(dates[0], "yyyy-MM-dd");
                    long endTime = DateTimeUtil.convert2Millis(dates[1], "yyyy-MM-dd");
                    DashBoradVisitListActivity.start(this, zoneId, bean.entityId, startTime, endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                BdGasStationKpiActivity.start(this, categoryType, month, -1, "", bean.entityId, bean.entityName, roleType, entityTypeFilter, false);
            }
        } else {
            // Any level other than BD opens this screen one level down: the tapped entity becomes
            // the zone, and the returned level becomes the new entityType.
            startByZoneAndBd(this, categoryType, month, bean.entityId, bean.entityName, -1, "", roleType, entityTypeFilter);

        }
    }

    /**
     * Adds an all-areas entry with id -1 in front, so choosing it clears the zone filter. The
     * result returns under request code 17.
     */
    protected void showZoneChoice() {
        if (!CollectionsUtil.isEmpty(zoneList)) {
            ZoneInfo zoneInfo = new ZoneInfo();
            zoneInfo.name = getResources().getString(R.string.label_gas_visit_all_area);
            zoneInfo.id = -1;
            ArrayList<ZoneInfo> fullList = new ArrayList<>();
            fullList.add(zoneInfo);
            fullList.addAll(zoneList);

            Intent intent = new Intent(this, ZoneChoiceListActivity.class);
            intent.putExtra("items", fullList);
            startActivityForResult(intent, 17);
        }
    }

    protected void showSalesmanChoice() {
        if (!CollectionsUtil.isEmpty(salesmanList)) {
            // Index 0 is the all-salesmen label, and index i+1 holds salesmanList[i]. The chooser
            // returns the chosen string, which onActivityResult maps back to an id by name.
            String[] items = new String[salesmanList.size() + 1];
            items[0] = getString(R.string.label_gas_visit_all_salersman);

            for (int i = 0; i < salesmanList.size(); i++) {
                items[i + 1] = salesmanList.get(i).realname;
            }

            Intent intent = new Intent(this, GasSingleChoiceListActivity.class);
            intent.putExtra("items", items);
            intent.putExtra("currentSelectedItem", -1);
            startActivityForResult(intent, 16);
        }
    }

    protected void showMonthPicker() {
        MonthPickerDialog dialog = new MonthPickerDialog(this);
        // Months after the current time cannot be chosen.
        dialog.setMaxTime(System.currentTimeMillis());
        dialog.setOnMonthSelectedListener(new MonthPickerDialog.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(Date date) {
                String newMonth = DateTimeUtil.format(date, "yyyy-MM");
                // The label is set on every pick, but filters are reset and the list reloaded only
                // when the month actually changes.
                filterView.setMonthValue(newMonth);
                if (!newMonth.equals(month)) {
                    month = newMonth;
                    resetFilters();
                    reload();
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns every filter to its "all" state for a new month. The zone tree is reloaded for that
     * month, and salesmanList is emptied so the BD chooser stays closed until a zone is picked
     * again. Clearing selectedZoneId lets a later pick of the earlier zone count as a change.
     */
    protected void resetFilters() {
        filterView.setZoneValue(getString(R.string.gs_all_area));
        filterView.setBdValue(getString(R.string.gs_all_bd));
        zoneId = -1;
        bdId = -1;
        selectedZoneId = -1;

        zoneFilterPresenter.loadZoneInfo(month);
        salesmanList = new ArrayList<>();
    }

    /**
     * Called for data-type clicks; it does nothing here, and setupView hides the data-type filter.
     */
    protected void onFilterExtra() {
    }

    protected void reload() {
        refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled choosers or results without data change nothing.
        if (Activity.RESULT_OK == resultCode && intent != null) {
            switch (requestCode) {
                case 17: {
                    ZoneInfo zoneInfo = (ZoneInfo) intent.getSerializableExtra("item");
                    // Example: picking zone 12 twice in a row returns here the second time, so
                    // there is no reload.
                    if (zoneInfo.id == selectedZoneId) {
                        return;
                    }
                    selectedZoneId = zoneInfo.id;

                    // A new zone clears the BD filter and nulls salesmanList until loadSalesmen
                    // answers. Picking all areas passes -1 to loadSalesmen.
                    zoneId = selectedZoneId;
                    filterView.setZoneValue(zoneInfo.name);
                    filterView.setBdValue(getString(R.string.gs_all_bd));
                    bdId = -1;
                    salesmanList = null;

                    zoneFilterPresenter.loadSalesmen(month, selectedZoneId);
                    break;
                }

                case 16: {
                    String sslersmanName = intent.getStringExtra("item");

                    // The all-salesmen label usually maps to -1. If the resolved id equals the
                    // current bdId, for example re-picking the BD already set, nothing reloads.
                    long salersmanId = findSalesmanId(sslersmanName);
                    if (salersmanId == bdId) {
                        return;
                    }
                    filterView.setBdValue(sslersmanName);
                    bdId = salersmanId;

                    break;
                }

                default:
                    // Other request codes go to the base class and return before the reload below.
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
            }

            // Reached only after a zone or salesman change.
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        // zoneFilterPresenter is created in setupView, which must have run before this is called.
        zoneFilterPresenter.cancelAll();
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        // The month, zone and BD taps open the three pickers above; a data-type tap goes to
        // onFilterExtra.
        filterView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
            @Override
            public void onMonthClick() {
                showMonthPicker();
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
                onFilterExtra();
            }
        });
    }
}
