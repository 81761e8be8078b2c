/*
 * Shared paging for the discount lists. A subclass supplies the request path, the response type
 * and its filters through putFilters. loadPage cancels any earlier request, sends the filters with
 * pn and ps, and switches the loading state on. When the result arrives it updates data, page and
 * hasMore, then notifies the view. On failure or error it switches loading off and calls the
 * onLoadError hook. The view reads data, page and hasMore after onDataChanged.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountListView;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The loaded pages of a discount list, fetched from path. Page 1 replaces the list, a later page
 * is appended; hasMore tells whether a full page came.
 */
public abstract class DiscountPageArgs<T> {
    /**
     * Fixes both ps and the hasMore test. Getting 20 items back sets hasMore, while 7 clears it.
     * If the last page holds exactly 20 items, the next request comes back empty.
     */
    private static final int PAGE_SIZE = 20;

    public final List<T> data = new ArrayList<>();
    public boolean hasMore;
    public int page;

    private final DiscountListView view;
    private final String path;
    private final Type type;
    private ProgressDialogTask<PageResponse<T>> pageTask;

    DiscountPageArgs(DiscountListView view, String path, Type type) {
        this.view = view;
        this.path = path;
        this.type = type;
    }

    /**
     * Puts the list's filters into a page's request.
     */
    abstract void putFilters(Map<String, Object> params);

    /**
     * Default error hook: it only refreshes the view, and data, page and hasMore keep their
     * previous values.
     */
    void onLoadError(String message) {
        view.onDataChanged();
    }

    public void loadPage(final int pageNo) {
        // Only one page request is kept: the previous one is cancelled before the next starts.
        if (pageTask != null) {
            pageTask.cancel();
        }
        Map<String, Object> params = new HashMap<>();
        // Filters go in first, so a filter put under "pn" or "ps" would be overwritten by the
        // paging values.
        putFilters(params);
        params.put("pn", pageNo);
        params.put("ps", PAGE_SIZE);
        view.onLoadingChanged(true);
        pageTask = new ProgressDialogTask<PageResponse<T>>(ApiConfig.SERVICE, path, params, type) {
            @Override
            public void onResult(PageResponse<T> result) {
                super.onResult(result);
                // Page 1 replaces the list and any later page appends to it. page is set only once
                // a result has arrived.
                if (pageNo == 1) {
                    data.clear();
                }
                page = pageNo;
                // A null response or a null datas is treated as an empty page, which clears
                // hasMore and, on page 1, leaves an empty list.
                List<T> datas = result == null || result.datas == null ? new ArrayList<T>() : result.datas;
                data.addAll(datas);
                hasMore = datas.size() >= PAGE_SIZE;
                // Loading is switched off before the view is told the data changed.
                view.onLoadingChanged(false);
                view.onDataChanged();
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                view.onLoadingChanged(false);
                onLoadError(message);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                view.onLoadingChanged(false);
                onLoadError(errorMessage);
            }
        };
        pageTask.execute();
    }

    /**
     * Only the page request is cancelled here; subclasses cancel their own extra requests.
     */
    public void release() {
        if (pageTask != null) {
            pageTask.cancel();
        }
    }
}
