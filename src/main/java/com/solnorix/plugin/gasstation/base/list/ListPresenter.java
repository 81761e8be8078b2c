/*
 * Drives a paged list screen. refresh resets to page 1 and loadNextPage moves to the next page,
 * and both go through loadData, which cancels any running task, builds the query map and starts
 * the task a subclass supplies. That task reports back through onPageResponse or onRequestFailed,
 * directly or through one of the forwarding names. These update the attached ListView2: they
 * replace data on page 1, append it on later pages and flag the end of data. pageNum, pageNo,
 * params and currentRequest are shared across these steps. After cancel, both callbacks return
 * before touching the view.
 */
package com.solnorix.plugin.gasstation.base.list;

import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能
 * 1.刷新列表
 * 2.翻页加载
 * <ul> 依赖于
 * <li> 数据（{@link #createRequest}）
 * <li> 参数（{@link #buildParams}）
 * </ul>
 * <p>
 * 对于分页，参数类型不确定，通用的是pageSize 和 pageNum ，需要什么参数可以在buildParams中构建
 *
 */
@SuppressWarnings("unused")
public abstract class ListPresenter<DataType> {
    protected ListContract.ListView2<DataType> listView;

    /**
     * 页条数
     */
    protected final int pageSize;

    /**
     * 当前页数
     */
    protected int pageNum;

    /**
     * The page number under its other name; kept equal to pageNum.
     */
    protected int pageNo;

    /**
     * 当前加载的异步任务
     */
    protected ProgressDialogTask<? extends PageResponse<DataType>> currentRequest;
    /**
     * The varargs last passed to refresh; loadData hands them to buildParams for every page, so
     * later pages reuse the refresh arguments.
     */
    protected Object[] params;

    public ListPresenter(ListContract.ListView2 listView) {
        this.listView = listView;
        // Default page size of 15 rows; the protected constructor lets a subclass choose its own.
        pageSize = 15;
    }

    protected ListPresenter(ListContract.ListView2 listView, int pageSize) {
        this.listView = listView;
        this.pageSize = pageSize;
    }

    /**
     * 创建一个拉取数据的异步任务
     */
    protected ProgressDialogTask<? extends PageResponse<DataType>> createRequest(Map<String, Object> params) {
        // Forwards through createTask and buildRequest to createListRequest, which returns null;
        // overriding any link replaces the links after it.
        return createTask(params);
    }

    // Subclasses build their task under one of these names; null means no task.
    protected ProgressDialogTask<? extends PageResponse<DataType>> createTask(Map<String, Object> params) {
        return buildRequest(params);
    }

    protected ProgressDialogTask<? extends PageResponse<DataType>> buildRequest(Map<String, Object> params) {
        return createListRequest(params);
    }

    protected ProgressDialogTask<? extends PageResponse<DataType>> createListRequest(Map<String, Object> params) {
        return null;
    }

    /**
     * 构建请求参数
     */
    protected Map<String, Object> buildParams(Object... params) {
        // The same forwarding pattern: buildParams, then buildQueryParams, then getParams, and
        // overriding one link replaces the ones after it.
        return buildQueryParams(params);
    }

    protected Map<String, Object> buildQueryParams(Object... params) {
        return getParams(params);
    }

    protected Map<String, Object> getParams(Object... params) {
        // The default map ignores the passed values and holds only "pn" (current page) and "ps"
        // (page size), e.g. {pn=2, ps=15} when loading the second page.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pn", pageNum);
        paramsMap.put("ps", pageSize);
        return paramsMap;
    }

    /**
     * 由于异步任务的回调函数，没传入 activity 参数，所以不能自己获取当前是否处于 activity，资源是否被释放，所以需要
     * 在 activity 结束时，调用{@link #cancel()}，使得接下来的回调不生效
     */
    public void destroy() {
        // Forwards through onDestroy, detach, cancelAll, release, cancelPendingTasks and clear to
        // cancel, so an override of any of these that skips super stops the chain there.
        onDestroy();
    }

    // The screens release the presenter under one of these names; each leads to cancel().
    public void onDestroy() {
        detach();
    }

    public void detach() {
        cancelAll();
    }

    public void cancelAll() {
        release();
    }

    public void release() {
        cancelPendingTasks();
    }

    public void cancelPendingTasks() {
        clear();
    }

    public void clear() {
        cancel();
    }

    public void cancel() {
        // The flag makes both result callbacks return early, which matters because listView is
        // null from here on.
        cancelled = true;
        listView = null;
    }

    /**
     * 加载数据
     */
    protected void onPageResponse(PageResponse<DataType> response) {
        // Cleared before the cancel check, so the next loadData does not cancel a task that has
        // already finished.
        currentRequest = null;
        if (isCancelled()) {
            return;
        }

        listView.cancelRefresh();

        if (response == null) {
            return;
        }

        List<DataType> listData = response.datas;

        if (listData == null || listData.isEmpty()) {
            // pageNum is the page this response was requested for, because loadNextPage raises it
            // before sending the request.
            if (pageNum == 1) {
                // 处理第一页数据为空的情况，列表应该清空
                listView.clearListData();
                listView.showEmptyView(true);
            } else {
                // 处理翻页数据为空的情况，应该显示“没有更多数据”
                listView.onNoMoreData();
            }
        } else {
            listView.showEmptyView(false);

            // 更新/追加数据
            if (pageNum == 1) {
                listView.updateListData(listData);
            } else {
                listView.appendListData(listData);
            }

            // 如果已经没有更多数据
            if (pageNum * pageSize >= response.getTc()) {
                listView.onNoMoreData();
            }
        }
    }

    /**
     * 手动调用刷新列表
     */
    public void refresh(Object... params) {
        // 重置页数
        pageNum = pageNo = 1;
        // Starting again from page 1 also makes onPageResponse replace the list instead of
        // appending to it.
        this.params = params;
        // 新页数据
        loadPage();
    }

    protected void loadPage() {
        loadData();
    }

    protected void loadData() {
        if (currentRequest != null) {
            // A request still running is cancelled so its late result cannot land on top of the
            // page requested now.
            currentRequest.cancel();
        }

        // The map is rebuilt on each call, so it always carries the current pageNum.
        currentRequest = createRequest(buildParams(params));
        if (currentRequest != null) {
            currentRequest.execute();
        }
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Raised before the request so getParams sends the new page; onRequestFailed steps it back
        // if the load fails.
        pageNo = ++pageNum;
        loadPage();
    }

    public void loadMore() {
        loadNextPage();
    }

    // The page callbacks under the names the subclasses use.
    protected void onPageLoaded(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void onDataLoaded(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void onLoadSuccess(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void onLoadSucceeded(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void addPage(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void renderPage(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void showPage(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void handleResponse(PageResponse<DataType> response) {
        onPageResponse(response);
    }

    protected void onLoadFailed() {
        // Each of these names forwards to onRequestFailed.
        onRequestFailed();
    }

    protected void loadFailed() {
        onRequestFailed();
    }

    protected void onDataFailed() {
        onRequestFailed();
    }

    protected void onLoadFailure() {
        onRequestFailed();
    }

    protected void finishLoading() {
        onRequestFailed();
    }

    protected void stopLoading() {
        onRequestFailed();
    }

    protected void showEmptyView() {
        onRequestFailed();
    }

    protected void onRequestFailed() {
        currentRequest = null;
        if (isCancelled()) {
            return;
        }

        listView.cancelRefresh();

        // 处理列表第一页请求错误的情况
        if (pageNum == 1) {
            // A failed first page empties the list and shows the empty view instead of leaving old
            // rows.
            listView.clearListData();
            listView.showEmptyView(true);
        } else {
            // On a later page the counter steps back, e.g. from 3 to 2, so the next loadNextPage
            // asks for page 3 again.
            pageNo = --pageNum;
        }
    }

    /**
     * Set only by cancel and never cleared, so a presenter stays inert once cancelled.
     */
    private boolean cancelled;

    protected boolean isCancelled() {
        return cancelled;
    }
}
