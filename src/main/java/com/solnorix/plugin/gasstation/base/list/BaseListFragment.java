/*
 * Fragment counterpart of the list activity base. setupView finds the list and empty views,
 * creates the presenter and adapter, and attaches the adapter. By default it then starts the first
 * refresh and sets the footer's no-more-data text. Missing pieces only log and return, leaving the
 * fragment open. Header and footer pulls go to refresh and loadMore, the presenter answers through
 * the ListView2 callbacks, and onDestroyView destroys the presenter. Error messages are shown as
 * toasts.
 */
package com.solnorix.plugin.gasstation.base.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.fragment.BaseLazyFragment;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<DataType> extends BaseLazyFragment
        implements ListContract.ListView2<DataType> {
    private static final String TAG = "BaseList";

    private SwipeMenuListView mListView;
    /**
     * Set in setupView; the data callbacks use it without a null check.
     */
    protected ListAdapter2<DataType, ? extends ListAdapter2.ViewHolder> mListAdapter;

    protected ListPresenter<DataType> mPresenter;

    /**
     * Optional: every use is null-checked, so a layout may omit R.id.empty_view.
     */
    private TextView mEmptyView;

    protected abstract ListPresenter<DataType> createPresenter();

    protected abstract ListAdapter2 createAdapter();

    protected abstract Object[] getParams();

    protected abstract String getNoMoreDataText();

    /**
     * Exposes the list view to subclasses; it is null if the layout has no R.id.list_view.
     */
    protected SwipeMenuListView getListView() {
        return mListView;
    }

    @Override
    public void updateListData(List<DataType> data) {
        // A null page becomes an empty list before it reaches the adapter.
        mListAdapter.setData(data != null ? data : new ArrayList<DataType>());
    }

    @Override
    public void appendListData(List<DataType> data) {
        mListAdapter.appendData(data != null ? data : new ArrayList<DataType>());
    }

    @Override
    public void clearListData() {
        mListAdapter.clearData();
    }

    @Override
    public void showEmptyView(boolean show) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void cancelRefresh() {
        // Ends both the header and footer states, because one callback closes either kind of pull.
        mListView.onHeaderRefreshComplete();
        mListView.onFooterRefreshComplete();
    }

    @Override
    public void onNoMoreData() {
        mListView.setRefreshFooterEnable(false);
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        mListView = (SwipeMenuListView) view.findViewById(R.id.list_view);
        mEmptyView = (TextView) view.findViewById(R.id.empty_view);

        // Presenter and adapter are created before the list view is checked, so a layout without
        // the list view still gets a presenter that onDestroyView will destroy.
        mPresenter = createPresenter();
        if (mPresenter == null) {
            LogUtil.e(TAG, "Presenter is NULL for " + getModuleName());
            return;
        }

        mListAdapter = createAdapter();
        if (mListAdapter == null) {
            LogUtil.e(TAG, "List adapter is NULL for " + getModuleName());
            return;
        }

        if (mListView == null) {
            LogUtil.e(TAG, "Layout is wrong for " + getModuleName() +
                    ", R.id.list_view is required");
            return;
        }

        mListView.setAdapter(mListAdapter);

        if (needFirstRefresh()) {
            refresh();
        }
        // Set after the first refresh has started; a fragment that returned early above never gets
        // this text.
        mListView.setFooterNoMoreDataString(getNoMoreDataText());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected boolean needFirstRefresh() {
        return true;
    }

    protected void refresh() {
        showEmptyView(false);
        mListView.setRefreshFooterEnable(true);
        // Re-enables and resets the footer so paging works again after onNoMoreData; getParams
        // supplies the request arguments.
        mListView.resetFooterState();
        mPresenter.refresh(getParams());
    }

    protected void loadMore() {
        mPresenter.loadMore();
    }

    protected void onListItemClick(DataType data, int position) {

    }

    protected void setEmptyText(String text) {
        if (mEmptyView != null) {
            mEmptyView.setText(text);
        }
    }

    protected void setEmptyDrawable(Drawable drawable) {
        if (mEmptyView != null) {
            mEmptyView.setCompoundDrawables(null, drawable, null, null);
            // The drawable is placed above the text. setCompoundDrawables uses the drawable's own
            // bounds, so the caller must set them for it to appear.
            mEmptyView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.empty_view_drawable_padding));
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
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
                // Position 1 maps to adapter item 0, as in the activity variant.
                onListItemClick(mListAdapter.getItem(position - 1), position);
            }
        });
    }

    public void showErrorMsg(String msg) {
        MessageToastFactory.getInstance().show(msg);
    }
}
