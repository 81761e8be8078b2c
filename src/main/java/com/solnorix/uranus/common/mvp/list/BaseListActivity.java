/*
 * Provides a generic paged list screen that pairs a SwipeMenuListView with a BaseListPresenter and
 * a BaseListAdapter. setupView finds list_view and the optional empty_view, and onCreate needs
 * that to have run inside super.onCreate, because mListView is only assigned there. onCreate then
 * creates the presenter and adapter, finishing the activity if either is null, and optionally
 * triggers the first refresh. Header pulls and footer pulls go to refresh and loadMore. The
 * presenter reports back through the ListView2 methods, which fill the adapter, toggle the empty
 * view, stop the spinners and disable the footer.
 */
package com.solnorix.uranus.common.mvp.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.uranus.common.adapter.BaseListAdapter;
import com.solnorix.uranus.common.mvp.activity.BaseActivity;
import com.solnorix.uranus.res.Resources2;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all list view acitivity
 */
public abstract class BaseListActivity<DataType> extends BaseActivity implements ListView2<DataType> {

    private static final String TAG = "BaseList";

    /**
     * Null when the layout lacks list_view; onCreate and registerListeners then return early.
     */
    private SwipeMenuListView mListView;

    /**
     * Optional; every use is null-checked.
     */
    private TextView mEmptyView;

    protected BaseListAdapter<DataType> mListAdapter;

    protected BaseListPresenter<DataType> mPresenter;

    @Override
    protected int getContentViewLayout() {
        // A replacement layout must contain list_view, and may contain empty_view.
        return Resources2.Layout.uranus_activity_list;
    }

    /**
     * @return Array of arguments for refreshing list data
     */
    protected abstract Object[] getArguments();

    /**
     * @return Text shown when no more data load
     */
    protected abstract String getNoMoreDataText();

    /**
     * Return false to skip the automatic refresh in onCreate.
     */
    protected boolean needFirstRefresh() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListView == null) {
            // setupView has already called finish in this case.
            return;
        }
        // The adapter is only created once a presenter exists, and a null result from either
        // factory finishes the activity.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mListAdapter = createAdapter();
            if (mListAdapter != null) {
                mListView.setAdapter(mListAdapter);
                if (needFirstRefresh()) {
                    refresh();
                }
            } else {
                LogUtil.e(TAG, "List adapter is NULL for " + getClazzName());
                finish();
            }
        } else {
            LogUtil.e(TAG, "Presenter is NULL for " + getClazzName());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        if (mListView == null) {
            return;
        }
        mListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                refresh();
            }
        });
        mListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                loadMore();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is fetched by the row id cast to int, while position is passed through
                // unchanged.
                onListItemClick(mListAdapter.getItem((int) id), position);
            }
        });
    }

    protected void loadMore() {
        // Asks the presenter for the next page; results come back through appendListData or
        // onNoMoreData.
        mPresenter.loadMoreListData();
    }

    /**
     * Refresh list data
     */
    protected void refresh() {
        // Re-enables the footer that onNoMoreData may have disabled, and shows the header spinner;
        // the presenter's cancelRefresh call stops it. Fresh arguments are read on every refresh.
        showEmptyView(false);
        mListView.setRefreshFooterEnable(true);
        mListView.showHeaderRefreshing();
        mPresenter.refreshListData(getArguments());
    }

    /**
     * Set drawable shown above empty text view
     */
    protected void setEmptyDrawable(Drawable drawable) {
        if (mEmptyView != null) {
            // setCompoundDrawables uses the drawable's existing bounds, so callers must set them
            // first.
            mEmptyView.setCompoundDrawables(null, drawable, null, null);
            mEmptyView.setCompoundDrawablePadding(ScreenUtil.dp2px(this,
                    Resources2.Dimen.empty_view_drawable_padding));
        }
    }

    protected void setEmptyText(String emptyText) {
        if (mEmptyView != null) {
            mEmptyView.setText(emptyText);
        }
    }

    /**
     * Invoked when item in list view clicked.
     *
     * @param data     The data at position clicked
     * @param position The list item position
     */
    protected void onListItemClick(DataType data, int position) {
    }

    @Override
    public void appendListData(List<DataType> dataList) {
        // A null page becomes empty, so the adapter never receives null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        mListAdapter.addItems(dataList);
    }

    @Override
    public void cancelRefresh() {

        // Stops both indicators, whichever one started the request.
        mListView.onHeaderRefreshComplete();
        mListView.onFooterRefreshComplete();
    }

    @Override
    public void clearListData() {
        mListAdapter.clear();
    }

    /**
     * @return New Presenter for implement business logic
     */
    protected abstract BaseListPresenter<DataType> createPresenter();

    /**
     * @return New Adapter for implement business logic
     */
    protected abstract BaseListAdapter<DataType> createAdapter();

    @Override
    public void onNoMoreData() {
        // The footer stays off until the next refresh turns it back on.
        mListView.setRefreshFooterEnable(false);
    }

    @Override
    public void showEmptyView(boolean shown) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void showErrorMsg(String message) {
        MessageToastFactory.getInstance().show(message);
    }

    @Override
    public void updateListData(List<DataType> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Replaces the whole adapter content, unlike appendListData.
        mListAdapter.setItems(dataList);
    }

    @Override
    protected void setupView() {
        super.setupView();
        mListView = (SwipeMenuListView) findViewById(Resources2.Id.list_view);
        mEmptyView = (TextView) findViewById(Resources2.Id.empty_view);
        // Without list_view this screen cannot work.
        if (mListView == null) {
            LogUtil.e(TAG, "Layout is wrong for " + getClazzName() + ", R.id.list_view is required");
            // finish does not stop this method, so it returns before the null list view is used.
            finish();
            return;
        }
        // Text the footer shows after onNoMoreData.
        mListView.setFooterNoMoreDataString(getNoMoreDataText());
    }

}
