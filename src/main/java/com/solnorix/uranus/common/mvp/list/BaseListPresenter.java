/*
 * Drives page-numbered list loading for a ListView2. refreshListData resets to the first page and
 * stores the caller's arguments, and loadMoreListData advances the page. Both go through
 * requestListData, which cancels any running task and builds a new one from createParams. The
 * success and error handlers clear the tracked task, stop the view's indicators, and use the
 * current page to decide whether to replace, append, empty or roll back.
 */
package com.solnorix.uranus.common.mvp.list;

import com.solnorix.plugin.gasstation.utils.DataList;
import com.solnorix.uranus.common.mvp.BasePresenter;
import com.solnorix.uranus.common.task.RequestTask;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseListPresenter<DataType> extends BasePresenter<ListView2<DataType>> {

    protected static final int FIRST_PAGE = 1;

    protected static final int DEFAULT_PAGE_SIZE = 15;

    /**
     * Current page being load
     */
    protected int mCurPage;
    /**
     * 每页请求量
     */
    protected final int mPageSize;

    /**
     * Null when no request is tracked.
     */
    protected RequestTask<DataList<DataType>> mExecutingTask;

    /**
     * Kept from the last refresh and reused for every load-more request.
     */
    protected Object[] mArguments;

    public BaseListPresenter(ListView2<DataType> view) {
        super(view);
        this.mPageSize = DEFAULT_PAGE_SIZE;
    }

    protected BaseListPresenter(ListView2<DataType> view, int pageSize) {
        super(view);
        this.mPageSize = pageSize;
    }

    /**
     * @param arguments Use vararg to support any number and type arguments for business usage
     * @return Params map for request
     */
    protected Map<String, Object> createParams(Object... arguments) {
        // The base version ignores arguments and only puts the current page and page size under
        // keys pn and ps; subclasses add their own keys.
        Map<String, Object> params = new HashMap<>();
        params.put("pn", mCurPage);
        params.put("ps", mPageSize);
        return params;
    }

    /**
     * @param params Params for request
     * @return New list data request task for business usage
     */
    protected abstract RequestTask<DataList<DataType>> createRequestListDataTask(Map<String, Object> params);

    public void loadMoreListData() {
        // The page advances before the request; a failed load steps mCurPage back in
        // onGetListDataError.
        mCurPage++;
        requestListData();
    }

    protected void onGetListDataError() {
        mExecutingTask = null;

        mView.cancelRefresh();

        // A failed first page empties the list. A later page steps back, for example from 3 to 2,
        // so the next loadMore asks for page 3 again.
        if (mCurPage == FIRST_PAGE) {
            mView.clearListData();
            mView.showEmptyView(true);
        } else {
            mCurPage--;
        }
    }

    public void refreshListData(Object... arguments) {
        mCurPage = FIRST_PAGE;
        mArguments = arguments;
        requestListData();
    }

    protected void onGetListDataSuccess(DataList<DataType> dataList) {
        mExecutingTask = null;
        mView.cancelRefresh();
        // A null result only stops the indicators; the list is left unchanged.
        if (dataList == null) {
            return;
        }

        if (dataList.datas != null && !dataList.datas.isEmpty()) {
            mView.showEmptyView(false);
            if (mCurPage == FIRST_PAGE) {
                mView.updateListData(dataList.datas);
            } else {
                mView.appendListData(dataList.datas);
            }
            // Example: with 15 per page, page 2 and tc 30, 30 >= 30 ends paging; with tc 31 the
            // footer stays enabled.
            if (mCurPage * mPageSize >= dataList.tc) {
                mView.onNoMoreData();
            }
        } else {
            // An empty later page only ends paging, and mCurPage is not stepped back.
            if (mCurPage == FIRST_PAGE) {
                mView.clearListData();
                mView.showEmptyView(true);
            } else {
                mView.onNoMoreData();
            }
        }
    }

    protected void requestListData() {
        if (mExecutingTask != null) {
            // Replaces any running task, such as a load-more interrupted by a pull-to-refresh.
            mExecutingTask.cancel();
        }
        mExecutingTask = createRequestListDataTask(createParams(mArguments));
        // A null task sends nothing, and mCurPage keeps its new value.
        if (mExecutingTask != null) {
            execute(mExecutingTask);
        }
    }
}
