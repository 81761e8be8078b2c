/*
 * Callbacks the list presenter uses to replace or append items, clear them, stop refresh
 * indicators, toggle the empty view and end paging.
 */
package com.solnorix.uranus.common.mvp.list;

import com.solnorix.uranus.common.mvp.MvpView;

import java.util.List;

public interface ListView2<DataType> extends MvpView {

    void appendListData(List<DataType> data);

    void cancelRefresh();

    /**
     * Remove list all data
     */
    void clearListData();

    void onNoMoreData();

    void showEmptyView(boolean shown);

    void updateListData(List<DataType> data);
}
