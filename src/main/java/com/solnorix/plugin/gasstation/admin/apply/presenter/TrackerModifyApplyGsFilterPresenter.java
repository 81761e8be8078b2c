/*
 * List presenter for choosing gas stations to add to an apply cart. Filter arguments from the
 * screen are turned into query parameters by buildParams. Each loaded page is appended through
 * addPage, and the page's tc value goes to the view. submitBatchApply adds selected stations, or
 * all of them, to the cart and then reloads the cart count with loadApplyCount. The view must be
 * an ApplyPageView, and submitBatchApply further casts it to Activity.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.app.Activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ShoppingCartAddRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ShoppingCartCountRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.TrackerGsListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyPageView;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class TrackerModifyApplyGsFilterPresenter extends ListPresenter<TrackerModifyApplyGsItem> {


    public TrackerModifyApplyGsFilterPresenter(ApplyPageView view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<TrackerModifyApplyGsItem>> createRequest(Map<String,
            Object> params) {
        // The request is given a null activity. Load failures and errors both report back through
        // the base class's onLoadFailed.
        return new TrackerGsListRequest(null, params) {
            @Override
            public void onResult(PageResponse<TrackerModifyApplyGsItem> result) {
                super.onResult(result);
                // The page is appended first, then its tc value is passed to showApplyIdList. Both
                // steps read result, so a null page is not handled here.
                addPage(result);
                ((ApplyPageView) listView).showApplyIdList(result.tc);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                onLoadFailed();
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... filterParams) {
        // Filters apply only when exactly three arguments arrive, in the order: station id or
        // name, city, tracker user ids. With any other count only the base parameters are
        // returned.
        Map<String, Object> params = super.buildParams(filterParams);

        if (filterParams != null && filterParams.length == 3) {
            String gsIdOrName = null;
            if (filterParams[0] instanceof String) {
                gsIdOrName = (String) filterParams[0];
            }
            // Each slot is added only when it is a non-empty String. A null, a non-String or ""
            // leaves its key out, so the server does not filter on it.
            if (StringUtil.isNotEmpty(gsIdOrName)) {
                params.put("gasStationIdOrName", gsIdOrName);
            }

            if (filterParams[1] instanceof String) {
                String cityName = (String) filterParams[1];
                if (StringUtil.isNotEmpty(cityName)) {
                    params.put("citys", cityName);
                }
            }

            if (filterParams[2] instanceof String) {
                String trackId = (String) filterParams[2];
                if (StringUtil.isNotEmpty(trackId)) {
                    params.put("trackUserIds", trackId);
                }
            }

        }
        return params;
    }

    public void submitBatchApply(final boolean isAll, String ids) {
        Map<String, Object> params = new HashMap<>();
        // Entries 0 to 2 of the inherited params array are copied into the cart request, so that
        // array must hold at least three elements here. isAll is sent as 1 or 0, and ids carries
        // the explicitly chosen stations.
        params.put("gasStationId", this.params[0]);
        params.put("citys", this.params[1]);
        params.put("trackUserIds", this.params[2]);
        params.put("isAll", isAll ? 1 : 0);
        params.put("gasStationIds", ids);
        // The constructor argument casts listView to Activity, which fails unless the view is an
        // Activity.
        new ShoppingCartAddRequest((Activity) listView, params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);
                // After a successful add the cart count is reloaded, but only while a view is
                // still attached.
                if (listView != null) {
                    loadApplyCount();
                }
            }
        }.execute();
    }

    public void loadApplyCount() {
        Map<String, Object> params = new HashMap<>();
        // The count request sends no parameters. Its integer result is shown through
        // showPageIndex.
        new ShoppingCartCountRequest(null, params) {
            @Override
            public void onResult(Integer result) {
                super.onResult(result);
                if (listView != null) {
                    ((ApplyPageView) listView).showPageIndex(result);
                }
            }
        }.execute();
    }
}
