/*
 * Requests one page of stations at a time from /mobile/target-gs/list, sending the page as pn and
 * the size as ps, and hands the rows to the view. Page 1 replaces the list and later pages are
 * appended. pageNum is the last page that loaded, so loadMore asks for the next one and refresh
 * starts again at 1. destroy cancels the pending tasks and, through BasePresenter, drops the view.
 * Every callback checks for a dropped view before touching it.
 */
package com.solnorix.plugin.gasstation.admin.station.presenter;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.WaitDevelopStationBean;
import com.solnorix.plugin.gasstation.admin.station.view.WaitDevelopStationView;
import com.solnorix.plugin.gasstation.base.BasePresenter;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages the stations assigned to the user for development, 10 at a time.
 */
public class WaitDevelopStationPresenter extends BasePresenter<WaitDevelopStationView<WaitDevelopStationBean>> {
    private static final int PAGE_SIZE = 10;
    /**
     * Starts at 0, so a loadMore before any refresh asks for page 1. It changes only on success,
     * so a failed loadMore is retried with the same page.
     */
    private long pageNum;

    public WaitDevelopStationPresenter(WaitDevelopStationView<WaitDevelopStationBean> view) {
        super(view);
    }

    public void refresh() {
        loadPage(1);
    }

    public void loadMore() {
        loadPage(pageNum + 1);
    }

    public void destroy() {
        cancelAll();
    }

    private void loadPage(final long page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", page);
        params.put("ps", PAGE_SIZE);
        addRequest(new GuardedHttpTask<PageResponse<WaitDevelopStationBean>>(ApiConfig.MOBILE_HOST, "/mobile/target-gs/list",
                params, new TypeToken<PageResponse<WaitDevelopStationBean>>() {}.getType()) {
            @Override
            public void onResult(PageResponse<WaitDevelopStationBean> result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                pageNum = page;
                if (page == 1) {
                    view.setStatusBarTranslucent(result.tc == 0);
                    view.onHeaderDataLoaded(result.datas);
                } else {
                    view.onFooterDataLoaded(result.datas);
                }
                // More pages remain while the rows loaded so far fall short of the total tc. With
                // tc 25, page 2 gives 20 < 25 and the footer stays on; page 3 gives 30, which
                // turns it off.
                view.setFooterEnabled(page * PAGE_SIZE < result.tc);
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                if (view != null) {
                    view.getStatusBarColor();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view != null) {
                    view.getStatusBarColor();
                }
            }
        });
    }
}
