/*
 * Presenter that loads salesmen for the current month as soon as it is constructed. It sends a
 * date range from the 1st of the current month to today, both as yyyy-MM-dd strings. The result is
 * delivered to the view's showSalesmen. Failure and error both call showSalesmen(null), which the
 * view receives as "no data".
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.SalesmanListRequest;
import com.solnorix.plugin.gasstation.admin.apply.view.SalesmanView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesmanListPresenter extends BasePresenter2<SalesmanView> {

    public SalesmanListPresenter(SalesmanView view) {
        super(view);
        // The constructor starts the request itself, so creating this presenter already triggers a
        // network call.
        loadMonthlySalesmen();
    }

    private void loadMonthlySalesmen() {
        Calendar cal = Calendar.getInstance();
        // Only the day of month is reset to 1, keeping the year and month. On the 17th of a month
        // the range is the 1st through the 17th. The time of day is kept but dropped by the
        // date-only format.
        cal.set(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), 1);    //从当月最初值获取

        Map<String, Object> params = new HashMap<>();
        String startTime = DateTimeUtil.format(cal.getTimeInMillis(), "yyyy-MM-dd");
        String endTime = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // This request is run with execute() directly rather than through startRequest.
        new SalesmanListRequest(params) {
            @Override
            public void onResult(List<SalesmanInfo> result) {
                // A null list is ignored here rather than forwarded, unlike the failure branches,
                // which pass null on purpose.
                if (view == null || result == null) {
                    return;
                }
                view.showSalesmen(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                if (view == null) {
                    return;
                }
                view.showSalesmen(null);
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                view.showSalesmen(null);
            }
        }.execute();
    }

}
