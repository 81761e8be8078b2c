/*
 * Drives the wait-follow gas station list. The base ListPresenter's parameters are extended in
 * buildParams and sent with a WaitFollowGsRequest from buildRequest, and each page or failure
 * comes back through the inherited onPageLoaded and onLoadFailed. Besides the list view handed to
 * the base class, it keeps an activity-side WaitFollowGsView for two side requests: a key/code
 * config submission that may show a completion guide, and an employee query whose reply becomes
 * multi-choice items. detach clears that view, and both side callbacks check it for null before
 * using it.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.list;

import com.solnorix.EmployeesByOrgQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.query.OrgEmployeesBaseQuery;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.MultiChoiceItem;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.bean.WaitFollowGsItem;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.request.WaitFollowGsRequest;
import com.solnorix.plugin.gasstation.admin.home.waitfollow.view.WaitFollowGsView;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitFollowGsListPresenter extends ListPresenter<WaitFollowGsItem> {
    /**
     * Activity-side view, separate from the list view given to the base class; it is null after
     * detach.
     */
    private WaitFollowGsView view;

    public WaitFollowGsListPresenter(ListContract.ListView2<WaitFollowGsItem> view, WaitFollowGsView activityView) {
        super(view);
        this.view = activityView;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<WaitFollowGsItem>> buildRequest(final Map<String, Object> params) {
        // Anonymous subclass so every outcome reaches this presenter after the request's own
        // handling runs: a page goes to onPageLoaded, and both a failure and an error end in
        // onLoadFailed.
        return new WaitFollowGsRequest(params) {
            @Override
            public void notifySuccess(PageResponse<WaitFollowGsItem> result) {
                super.notifySuccess(result);
                WaitFollowGsListPresenter.this.onPageLoaded(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMessage) {
                super.notifyFailure(status, errorMessage);
                WaitFollowGsListPresenter.this.onLoadFailed();
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                WaitFollowGsListPresenter.this.onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... args) {
        // Expects exactly five arguments in a fixed order: a StatItem, its children labels, an
        // Integer sort type, a station name filter and a bdIds string. Any other count returns
        // null. Wrong types at slots 2 to 4 are simply skipped, but when slot 0 is a StatItem a
        // non-String at slot 1 throws ClassCastException (null is accepted).
        if (args == null || args.length != 5) {
            return null;
        }
        Map<String, Object> param = super.buildParams(args);
        if (args[0] instanceof StatItem) {
            StatItem statItem = (StatItem) args[0];
            String childrenLabels = (String) args[1];
            // ALL_GS filters by the item's status and ignores the labels; other item types send
            // the children labels only when non-empty. Example: an ALL_GS item with status 2, sort
            // type 1, name "" and null bdIds gives the base parameters plus status 2 and sortType
            // 1, and also lng and lat if a fix is known. The empty name and null bdIds are left
            // out.
            if ("ALL_GS".equals(statItem.type)) {
                param.put("status", statItem.status);
            } else if (StringUtil.isNotEmpty(childrenLabels)) {
                param.put("childrenLabels", childrenLabels);
            }
        }
        // Coordinates are added only when a last fix exists; without one the request carries no
        // lng or lat.
        ResultLatLonModel latLon = LocationManager.getInstance().getLastLocation();
        if (latLon != null) {
            param.put("lng", latLon.lon);
            param.put("lat", latLon.lat);
        }

        if (args[2] instanceof Integer) {
            param.put("sortType", args[2]);
        }

        if (args[3] instanceof String) {
            String gsName = (String) args[3];
            if (StringUtil.isNotEmpty(gsName)) {
                param.put("gasStationName", gsName);
            }
        }

        if (args[4] instanceof String) {
            String bdIds = (String) args[4];
            if (StringUtil.isNotEmpty(bdIds)) {
                param.put("bdIds", bdIds);
            }
        }
        return param;
    }

    @Override
    public void detach() {
        super.detach();
        // Callbacks of side requests still in flight check this field before using it.
        view = null;
    }

    public void submitKeyCode(String keyInfo, String code) {
        // Does nothing unless both key and code are non-empty. view.getActivity() is read straight
        // away, so the view must still be set when this is called.
        if (StringUtil.isEmpty(keyInfo) || StringUtil.isEmpty(code)) {
            return;
        }
        Map params = new HashMap<>();
        params.put("key", keyInfo);
        params.put("code", code);
        new ConfigStringRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(String result) {
                super.notifySuccess(result);
                // The guide appears only for a non-empty result and only while the presenter is
                // still attached.
                if (WaitFollowGsListPresenter.this.view != null && !StringUtil.isEmpty(result)) {
                    WaitFollowGsListPresenter.this.view.showCompleteGuide();
                }
            }
        }.execute();
    }

    public void loadEmployees() {
        // Employees are queried from the first day of the current month, formatted as yyyy-MM-dd.
        final String startDate = DateTimeUtil.format(CalendarUtil.currentMonthStart(), "yyyy-MM-dd");
        new OrgEmployeesBaseQuery(startDate) {
            @Override
            public void onSuccess(EmployeesByOrgQuery.Data data) {
                if(WaitFollowGsListPresenter.this.view == null) return;
                // The reply is converted by the query's own toMultiChoiceItems before it is shown.
                List<MultiChoiceItem> items =  toMultiChoiceItems(data);
                WaitFollowGsListPresenter.this.view.showChoices(items);
            }
        }.execute();

    }
}
