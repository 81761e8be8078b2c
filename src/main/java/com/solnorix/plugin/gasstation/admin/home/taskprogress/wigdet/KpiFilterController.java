/*
 * Holds the KPI table's filter state and turns user choices into reload requests on
 * TableListPresenter. Page types 3 and 4 filter by date range, zone and salesman, while every
 * other page filters by date only and loads the KPIs of the fixed userId. Date picks arrive
 * through a dialog callback. Zone and salesman picks come from pickers started on the fragment
 * with request codes 1005 and 1006, so the fragment must forward onActivityResult here. Zone and
 * salesman lists come in through setZoneInfo and setSalesmanList, and -1 in zoneId or bdId goes
 * with the all-area and all-salesman labels.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiDetailExtraData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.fragment.TableListFragment;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter.TableListPresenter;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.ZoneChoiceListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public final class KpiFilterController {

    /**
     * Selects the behaviour everywhere below: 3 and 4 use the full filter, and any other value
     * uses the date-only path.
     */
    private final int pageType;

    private final KpiProgressFilterTypeView filterView;

    private final Context context;

    private final TableListFragment fragment;

    private final TableListPresenter dataLoader;

    private final long userId;

    /**
     * Created lazily on the first month click and reused afterwards.
     */
    private DateRangePickerDialog dateRangeDialog;

    /**
     * Stays -1 until setZoneInfo copies the role from the loaded zone data.
     */
    private int roleType = -1;

    private long zoneId = -1;

    private long bdId = -1;

    /**
     * Epoch millisecond range of the filter. The constructor starts it at the current month's
     * start and now, and only a same-month pick from the dialog replaces it.
     */
    private long startTime;

    private long endTime;

    /**
     * Zone tree from setZoneInfo; while it is null or empty the zone picker does not open, and a
     * new date range clears it.
     */
    private List<ZoneInfo> zoneList;

    /**
     * Used both for the picker items and to map a chosen name back to an id.
     */
    private List<SalesmanInfo> salesmanList;

    public KpiFilterController(final int pageType,
                               final KpiProgressFilterTypeView panelView,
                               final TableListFragment fragment,
                               final TableListPresenter dataLoader,
                               final long userId) {
        this.pageType = pageType;
        this.filterView = panelView;
        this.context = panelView.getContext();
        this.fragment = fragment;
        this.dataLoader = dataLoader;
        this.userId = userId;

        // Page types 4 and 3 filter by zone and salesman as well as by date
        if (this.pageType == 4
                || this.pageType == 3) {
            this.filterView.setMonthTextSize(10);
            this.filterView.setRlDataTypeVisibility(View.GONE);
            this.filterView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
                @Override
                public void onMonthClick() {
                    showDateRangeDialog();
                }

                @Override
                public void onZoneClick() {
                    openZoneChoice();
                }

                @Override
                public void onBdClick() {
                    openSalesmanChoice();
                }

                @Override
                public void onDataTypeClick() {

                }
            });
        } else {
            // Date-only pages hide the zone and salesman cells, so only the month callback does
            // anything.
            this.filterView.setRlDataTypeVisibility(View.GONE);
            this.filterView.setBdVisibility(View.GONE);
            this.filterView.setZoneVisibility(View.GONE);
            this.filterView.setOnClickListener(new KpiProgressFilterTypeView.OnFilterClickListener() {
                @Override
                public void onMonthClick() {
                    showDateRangeDialog();
                }

                @Override
                public void onZoneClick() {

                }

                @Override
                public void onBdClick() {

                }

                @Override
                public void onDataTypeClick() {

                }
            });
        }

        // The initial range runs from the month start to the current moment and is shown as
        // start~end in dotted dates.
        this.endTime = System.currentTimeMillis();
        this.startTime = CalendarUtil.currentMonthStart();
        String startStr = DateTimeUtil.format(startTime, "yyyy.MM.dd");
        String endStr = DateTimeUtil.format(endTime, "yyyy.MM.dd");
        String currentMonth = String.format("%s~%s", startStr, endStr);
        this.filterView.setMonthValue(currentMonth);
        this.filterView.setVisibility(View.VISIBLE);
    }

    /**
     * For 3 and 4, the first load goes through the current user, who may need zone and salesman
     * data first. Other pages load straight away with -1 placeholders, which loadKpiData ignores
     * for them.
     */
    public void reload() {
        if (pageType == 4
                || pageType == 3) {
            loadCurrentUser();
        } else {
            loadKpiData(-1, -1, -1, startTime, endTime);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK with data, such as a backed-out picker, leaves the
        // filter as it was.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case 1005:
                    ZoneInfo zoneInfo = (ZoneInfo) data.getSerializableExtra("item");

                    // Picking the zone already in force does nothing. A new zone resets the
                    // salesman to all and drops the old list, requests salesmen for that zone in
                    // the month of endTime, and reloads the KPIs.
                    if (zoneInfo.id != zoneId) {
                        zoneId = zoneInfo.id;
                        filterView.setZoneValue(zoneInfo.name);
                        filterView.setBdValue(context.getString(R.string.gs_all_bd));
                        bdId = -1;
                        salesmanList = null;

                        String currentMonth = DateTimeUtil.format(endTime, "yyyy-MM");
                        dataLoader.loadSalesmanList(currentMonth, zoneId);
                        loadKpiData(roleType, zoneId, bdId, startTime, endTime);
                    }
                    break;
                case 1006:
                    // The picker returns the displayed name rather than an index, so the id is
                    // recovered by name. The all-salesmen label is not in the list, so unless a
                    // salesman has that exact name it maps to -1.
                    String salesman = data.getStringExtra("item");
                    long salesmanId = findSalesmanId(salesman);
                    if (salesmanId != bdId) {
                        filterView.setBdValue(salesman);
                        bdId = salesmanId;
                        loadKpiData(roleType, zoneId, bdId, startTime, endTime);
                    }
                    break;
            }
        }
    }

    /**
     * Linear search that returns the first salesman whose realname equals the name, so duplicate
     * names resolve to the earliest entry; an empty list or a blank name gives -1.
     */
    private long findSalesmanId(String salesman) {
        if (CollectionsUtil.isEmpty(salesmanList) || StringUtil.isBlank(salesman)) {
            return -1;
        }
        for (int i = 0; i < salesmanList.size(); ++i) {
            if (salesman.equals(salesmanList.get(i).realname)) {
                return salesmanList.get(i).id;
            }
        }
        return -1;
    }

    /**
     * Only the first zone of the tree is taken as the selection. The KPI load runs even when the
     * tree is empty, with zoneId left as it was.
     */
    public void setZoneInfo(final TaskProgressZoneInfo zoneInfo) {
        if (zoneInfo == null) {
            return;
        }
        this.roleType = zoneInfo.roleType;
        this.zoneList = zoneInfo.zoneTreeList;
        if (!CollectionsUtil.isEmpty(zoneInfo.zoneTreeList) && zoneInfo.zoneTreeList.get(0)!=null) {
            filterView.setZoneValue(zoneInfo.zoneTreeList.get(0).name);
            zoneId = zoneInfo.zoneTreeList.get(0).id;
        }
        loadKpiData(roleType, zoneId, bdId, startTime, endTime);
    }

    public void setSalesmanList(final List<SalesmanInfo> salesmanList) {
        this.salesmanList = salesmanList;
    }

    /**
     * Carries only the KPI name, a title built from its type description and the date range; zone
     * and salesman are not filled here.
     */
    public KpiDetailExtraData buildKpiInfoData(final ManagerListShowData td) {
        KpiDetailExtraData data = new KpiDetailExtraData();
        data.kpiName = td.kpiName;
        data.title = context.getString(R.string.gs_business_info_1s, ManagerKpiType.getByTypeName(td.kpiName).getDesc());
        data.startTime = startTime;
        data.endTime = endTime;
        return data;
    }

    /**
     * Adds the role, the ids and the labels currently shown in the filter view. bdName and
     * zoneName are therefore display text, including the all labels when nothing is chosen.
     */
    public KpiDetailExtraData buildKpiDetailData(final ManagerListShowData td) {
        KpiDetailExtraData data = new KpiDetailExtraData();
        data.kpiName = td.kpiName;
        data.title = context.getString(R.string.gs_business_analyze_1s, ManagerKpiType
                .getByTypeName(td.kpiName).getDesc());
        data.roleType = roleType;
        data.bdName = filterView.getBdValue();
        data.bdId = bdId;
        data.zoneId = zoneId;
        data.zoneName = filterView.getZoneValue();
        data.startTime = startTime;
        data.endTime = endTime;
        return data;
    }

    /**
     * Only filtered pages pass role, zone and salesman; the date-only path sends pageType, userId
     * and the stored range and ignores every argument.
     */
    private void loadKpiData(final int roleType, final long zoneId, final long salesmanId,
                             final long startTime, final long endTime) {
        if (pageType == 4 || pageType == 3) {
            dataLoader.loadFilteredKpi(pageType, roleType, zoneId, salesmanId, startTime, endTime);
        } else {
            dataLoader.loadUserKpi(pageType, userId, this.startTime, this.endTime);
        }
    }

    /**
     * With no user info or roleType 2, zone and salesman data are requested for the month of
     * endTime across all zones, and the KPI load waits for setZoneInfo. Any other user is pinned
     * to their own name, their first zone or all area, and their id, and KPIs load at once; zoneId
     * itself is not changed.
     */
    private void loadCurrentUser() {
        CrmUserInfo crmUser = CrmUserManager.getInstance().getUserInfo();
        if (crmUser == null || (crmUser.roleType == 2)) {
            dataLoader.loadSalesmanList(DateTimeUtil.format(endTime, "yyyy-MM"), -1);
            dataLoader.loadZoneInfo(DateTimeUtil.format(endTime, "yyyy-MM"));
        } else {
            String bdName = crmUser.realname;
            String zoneName = CollectionsUtil.isEmpty(crmUser.zoneInfos) ?
                    context.getString(R.string.gs_all_area)
                    : crmUser.zoneInfos.get(0).name;
            filterView.setZoneValue(zoneName);
            filterView.setBdValue(bdName);
            bdId = crmUser.id;
            loadKpiData(roleType, zoneId, bdId, startTime, endTime);
        }
    }

    /**
     * Start and end are pushed in on every show, so the dialog opens on the range in force.
     */
    private void showDateRangeDialog() {
        if (this.dateRangeDialog == null) {
            this.dateRangeDialog = createDateRangeDialog();
        }
        this.dateRangeDialog.setStartTime(startTime);
        this.dateRangeDialog.setEndTime(endTime);
        DashboardDateUtil.initDatePicker(this.dateRangeDialog);
        this.dateRangeDialog.show();
    }

    private DateRangePickerDialog createDateRangeDialog() {
        DateRangePickerDialog dateRangePickerDialog =
                new DateRangePickerDialog(context, new DateRangePickerDialog.OnRangeSelectedListener() {
                    @Override
                    public void onRangeSelected(long select1Time, long selectedTime) {

                        // A range that fails the same-month check shows a toast and changes
                        // nothing.
                        if (!isValidDateRange(select1Time, selectedTime)) {
                            return;
                        }
                        // State is reset before loadCurrentUser, so the reload and the zone and
                        // salesman requests use the new range. zoneList is cleared, so the zone
                        // picker stays closed until setZoneInfo supplies it again.
                        filterView.setZoneValue(context.getString(R.string.gs_all_area));
                        filterView.setBdValue(context.getString(R.string.gs_all_bd));
                        zoneId = -1;
                        bdId = -1;
                        zoneList = null;
                        startTime = select1Time;
                        endTime = selectedTime;
                        loadCurrentUser();

                        String startStr = DateTimeUtil.format(startTime, "yyyy.MM.dd");
                        String endStr = DateTimeUtil.format(endTime, "yyyy.MM.dd");
                        String currentMonth = String.format("%s~%s", startStr, endStr);
                        filterView.setMonthValue(currentMonth);
                    }
                });
        return dateRangePickerDialog;
    }

    /**
     * Shows the error toast as a side effect whenever CalendarUtil.isSameMonth rejects the pair.
     */
    private boolean isValidDateRange(final long select1Time, final long selectedTime) {
        boolean result = CalendarUtil.isSameMonth(select1Time, selectedTime);
        if (!result) {
            MessageToastFactory.getInstance().show(R.string.gs_start_end_time_error);
        }
        return result;
    }

    private void openZoneChoice() {
        if (CollectionsUtil.isEmpty(this.zoneList)) {
            return;
        }
        // A synthetic first entry with id -1 lets the user return to all zones through the normal
        // 1005 result path.
        ZoneInfo all = new ZoneInfo();
        all.name = context.getString(R.string.label_gas_visit_all_area);
        all.id = -1;

        ArrayList<ZoneInfo> showList = new ArrayList<>();
        showList.add(all);
        showList.addAll(this.zoneList);
        Intent intent = new Intent(context, ZoneChoiceListActivity.class);
        intent.putExtra("items", showList);
        this.fragment.startActivityForResult(intent, 1005);
    }

    private void openSalesmanChoice() {
        if (CollectionsUtil.isEmpty(this.salesmanList)) {
            return;
        }

        // One slot more than the list for the leading all entry: three salesmen give a four-item
        // array with names at indexes 1 to 3.
        String[] items = new String[this.salesmanList.size() + 1];
        items[0] = context.getString(R.string.label_gas_visit_all_salersman);
        for (int i = 0; i < this.salesmanList.size(); ++i) {
            items[i + 1] = this.salesmanList.get(i).realname;
        }
        Intent intent = new Intent(context, GasSingleChoiceListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("currentSelectedItem", -1);
        this.fragment.startActivityForResult(intent, 1006);
    }
}
