package com.solnorix.plugin.gasstation.admin.station.view;

import java.util.List;

/**
 * A paged list screen: the first page replaces the rows, later pages are appended. It takes the
 * calls of a {@link ResponseView} presenter.
 */
public interface ListDataView<T> extends ResponseView<T> {

    void onLoadingChanged(boolean loading);

    void setStations(List<T> list);

    void appendStations(List<T> list);

    /**
     * enabled is false once the last page has loaded.
     */
    void setFooterEnabled(boolean enabled);

    void onLoadFinished();

    @Override
    default void updateRefreshList(List<T> list) {
        setStations(list);
        onLoadFinished();
    }

    @Override
    default void updateLoadMoreList(List<T> list) {
        appendStations(list);
        onLoadFinished();
    }

    @Override
    default void showRefreshHeaderView() {
        onLoadingChanged(true);
    }

    @Override
    default void showEmptyView(boolean show) {
        onLoadingChanged(false);
    }

    @Override
    default void enableRefreshFooter(boolean hasNext) {
        setFooterEnabled(hasNext);
    }
}
