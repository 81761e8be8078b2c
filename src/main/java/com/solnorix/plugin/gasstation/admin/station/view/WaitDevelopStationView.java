package com.solnorix.plugin.gasstation.admin.station.view;

import java.util.List;

/**
 * The list of stations waiting to be developed.
 */
public interface WaitDevelopStationView<T> {

    /**
     * The first page: replaces the list.
     */
    void onHeaderDataLoaded(List<T> dataList);

    /**
     * A later page: appended to the list.
     */
    void onFooterDataLoaded(List<T> dataList);

    void stopLoadMore();

    void setFooterEnabled(boolean enable);

    /**
     * Ends the refresh animations after a failed load.
     */
    void getStatusBarColor();

    /**
     * empty is true when the first page has no station.
     */
    void setStatusBarTranslucent(boolean empty);
}
