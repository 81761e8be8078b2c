/*
 * Callbacks a presenter uses to drive a paged list screen: replace or append pages, clear, toggle
 * the empty view, end a refresh, and stop paging.
 */
package com.solnorix.plugin.gasstation.base.list;

import java.util.List;

/**
 * ListView contract
 */
public interface ListContract {

    interface ListView2<DataType> {
        void updateListData(List<DataType> data);

        void appendListData(List<DataType> data);

        void clearListData();

        void showEmptyView(boolean show);

        void cancelRefresh();

        void onNoMoreData();
    }

    /**
     * The list view under its other name.
     */
    interface View<DataType> extends ListView2<DataType> {
    }
}
