/*
 * Loads the manager KPI table. It picks a set of KPI groups for the table type, sends one
 * ManagerDataRequest per group and waits until every request has answered. It then fills the
 * groups with the returned figures and passes them to the ManagerView as one flat list.
 * loadFilteredKpi and loadUserKpi differ only in the filter parameters they build before calling
 * loadTableData. Failed requests count as answers with empty data, so the table is still
 * delivered. Zone tree and salesman loading work as in KpiPresenter.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import android.util.SparseArray;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.HistoryOrgListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ZoneTreeRequest;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.OperateDataItemOutput;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi.KpiDataBinder;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi.ManagerKpiGroups;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ManagerDataRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ManagerView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;
import com.solnorix.widget.toast.MessageToastFactory;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableListPresenter extends BasePresenter2<ManagerView> {

    public TableListPresenter(ManagerView view) {
        super(view);
    }

    /**
     * Joins the group's KPI names with commas. For names "a" and "b" the builder holds "a,b," and
     * cutting the last character gives "a,b". An empty or null list gives "", and then
     * metricNameList is not written for that group.
     */
    private String joinKpiNames(List<ManagerListShowData> kpis) {
        if (CollectionsUtil.isEmpty(kpis)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder("");
            for (ManagerListShowData data : kpis) {
                builder.append(data.kpiName).append(',');
            }

            String s = builder.toString();
            // With at least one name the text ends with a comma and is never blank, so the last
            // character is always cut here.
            if (StringUtil.isNotBlank(s)) {
                s = builder.substring(0, builder.length() - 1);
            }

            return s;
        }
    }

    /**
     * tableType 0 to 4 picks the operate, browse, coupon-and-push, business or visit groups. Any
     * other value leaves target empty, so no request is sent and onLoadData is never called.
     */
    private void loadTableData(final int tableType, Map<String, Object> parameter) {

        final List<List<ManagerListShowData>> target = new ArrayList<>();
        List<List<ManagerListShowData>> tmp;
        if (tableType == 0) {
            tmp = ManagerKpiGroups.buildOperateKpiGroups(view.getSafeContext());
            target.addAll(tmp);
        } else if (tableType == 1) {
            tmp = ManagerKpiGroups.buildBrowseKpiGroups(view.getSafeContext());
            target.addAll(tmp);
        } else if (tableType == 2) {
            tmp = ManagerKpiGroups.buildCouponAndPushGroups(view.getSafeContext());
            target.addAll(tmp);
        } else if (tableType == 3) {
            tmp = ManagerKpiGroups.buildBusinessKpiGroups(view.getSafeContext());
            target.addAll(tmp);
        } else if (tableType == 4) {
            tmp = ManagerKpiGroups.buildVisitKpiGroups(view.getSafeContext());
            target.addAll(tmp);
        }

        final int count = target.size();

        // There is one flag and one result slot for each group index. Requests may answer in any
        // order, and the index captured for each request keeps each result with its own group.
        final boolean[] resultGetFlags = new boolean[count];
        final SparseArray<Map<String, List<OperateDataItemOutput>>> resultHolder = new SparseArray<>();

        LogUtil.d("TableListPresenter", "共计 %d 个请求,", count);

        for (int i = 0; i < count; ++i) {
            final int index = i;
            List<ManagerListShowData> kpis = target.get(index);

            String text = joinKpiNames(kpis);
            // Every group's request is given the same parameter map, and only metricNameList
            // changes from one group to the next.
            if (StringUtil.isNotEmpty(text)) {
                parameter.put("metricNameList", text);
            }

            startRequest(new ManagerDataRequest(view.getActivity(), parameter) {
                @Override
                public void onFailure(WlqqTaskResult.Status status, String errorDescription) {
                    super.onFailure(status, errorDescription);
                    // A failed request still counts as answered, with an empty map, so one failure
                    // does not hold back the whole table.
                    collectResult(index, new HashMap<String, List<OperateDataItemOutput>>());
                }

                @Override
                public void notifySuccess(ManagerData data) {
                    super.notifySuccess(data);
                    // A missing statsOutput is replaced by an empty map, so the binder always gets
                    // a non-null map. A resultMsg from the server is shown as a toast alongside
                    // the data.
                    collectResult(index, data.statsOutput == null ? new HashMap<String, List<OperateDataItemOutput>>() : data.statsOutput);
                    if (StringUtil.isNotEmpty(data.resultMsg)) {
                        view.showToast(data.resultMsg);
                    }
                }

                @Override
                public void notifyError(String error, String errMessage) {
                    super.notifyError(error, errMessage);
                    collectResult(index, new HashMap<String, List<OperateDataItemOutput>>());
                }

                // Stores one request's result; once every request has answered, merges them and hands them to the view.
                private void collectResult(int index, Map<String, List<OperateDataItemOutput>> result) {

                    resultGetFlags[index] = true;
                    resultHolder.append(index, result);

                    // Returns early while any group is still waiting. The callback that sets the
                    // last missing flag goes on to build the list.
                    for (boolean resultGetFlag : resultGetFlags) {
                        if (!resultGetFlag) {
                            return;
                        }
                    }

                    // Groups are merged in index order, not in the order the answers arrived, so
                    // rows keep the layout chosen in loadTableData. Each group's rows are filled
                    // in place from its own stored map before being appended.
                    List<ManagerListShowData> res = new ArrayList<>();
                    for (int i = 0; i < count; ++i) {
                        List<ManagerListShowData> onePageData = target.get(i);
                        KpiDataBinder.fillAllKpiData(onePageData, resultHolder.get(i));
                        res.addAll(onePageData);
                    }

                    view.onLoadData(res);
                }
            });
        }

    }

    public void loadFilteredKpi(final int tableType, int roleType, long zoneId, long trackUserId, long startTime, long endTime) {

        Map<String, Object> parameter = new HashMap<>();

        // Zone, tracked user and role are optional filters. zoneId and roleType are sent only when
        // positive, and trackUserId is left out only when it is -1.
        if (zoneId > 0) {
            parameter.put("zoneId", zoneId);
        }

        if (trackUserId != -1) {
            parameter.put("trackUserId", trackUserId);
        }

        if (roleType > 0) {
            parameter.put("roleType", roleType);
        }

        // Times are sent as "yyyy-MM-dd HH:mm:ss" strings. The contrast pair is the same range
        // moved through CalendarUtil.previousMonth, for comparison with the earlier period.
        parameter.put("startTime", DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"));
        parameter.put("endTime", DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        parameter.put("contrastStartTime", DateTimeUtil.format(CalendarUtil.previousMonth(startTime), "yyyy-MM-dd HH:mm:ss"));
        parameter.put("contrastEndTime", DateTimeUtil.format(CalendarUtil.previousMonth(endTime), "yyyy-MM-dd HH:mm:ss"));

        loadTableData(tableType, parameter);
    }


    /**
     * Filters by one gas station, with the same one-month-back contrast range as
     * loadFilteredKpi.
     */
    public void loadUserKpi(final int tableType, long gasStationId, long startTime, long endTime) {
        Map<String, Object> parameter = new HashMap<>();
        // gasStationId is always sent, with no check on its value.
        parameter.put("gasStationId", gasStationId);
        parameter.put("startTime", DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"));
        parameter.put("contrastStartTime", DateTimeUtil.format(CalendarUtil.previousMonth(startTime), "yyyy-MM-dd HH:mm:ss"));
        parameter.put("endTime", DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        parameter.put("contrastEndTime", DateTimeUtil.format(CalendarUtil.previousMonth(endTime), "yyyy-MM-dd HH:mm:ss"));

        loadTableData(tableType, parameter);
    }

    /**
     * Same flow as in KpiPresenter: the user id comes first, then the zone tree, and the first
     * role sets roleType. A failed id fetch only shows a toast.
     */
    public void loadZoneInfo(final String enterprise) {
        UserIdManager.getInstance().fetch(new UserIdManager.UserIdCallback() {
            @Override
            public void onSuccess(long userId) {
                new ZoneTreeRequest(enterprise, userId) {
                    @Override
                    public void onSuccess(HistoryOrgListQuery.Data data) {
                        if (view != null) {
                            TaskProgressZoneInfo zoneInfo = new TaskProgressZoneInfo();
                            zoneInfo.zoneTreeList = buildZoneTree(data.historyOrgs(), data.employee().roles().get(0).id().intValue());
                            zoneInfo.roleType = data.employee().roles().get(0).id().intValue();
                            view.onLoadZoneIds(zoneInfo);
                        }
                    }
                }.execute();
            }

            @Override
            public void onError(String errMsg) {
                if (view != null) {
                    MessageToastFactory.getInstance().showToast(errMsg);
                }
            }
        });
    }

    public void loadSalesmanList(String orgCode, long uid) {
        new OrgEmployeesBaseQuery(orgCode, uid) {

            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                // When the payload or its employee list is null, nothing reaches the view.
                if (view != null && data != null && data.employees() != null) {
                    view.onLoadSalemans(toSalesmanInfos(data));
                }
            }
        }.execute();
    }
}
