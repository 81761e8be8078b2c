/*
 * Callbacks a paged list screen implements, so its caller can replace or append items, show the
 * refresh header, toggle the empty view and enable the footer.
 */
package com.solnorix.plugin.gasstation.view;

import java.util.List;

public interface RefreshListView<T> {

    /**
     * 下拉刷新列表的时候调用的方法，用于展示缺省页和刷新数据
     */
    void updateRefreshList(List<T> list);

    /**
     * 加载更多的时候调用的方法
     */
    void updateLoadMoreList(List<T> list);

    void showRefreshHeaderView();

    /**
     * 显式缺省页
     */
    void showEmptyView(boolean show);

    void enableRefreshFooter(boolean hasNext);
}
