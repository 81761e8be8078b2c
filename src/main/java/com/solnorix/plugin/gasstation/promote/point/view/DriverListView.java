/*
 * Callbacks a driver list screen implements: showDrivers replaces the list, appendDrivers adds to
 * it, and setLoadingMore and setHasMore report paging state.
 */
package com.solnorix.plugin.gasstation.promote.point.view;

import com.solnorix.plugin.gasstation.promote.point.model.GasDriver;

import java.util.List;

public interface DriverListView {

    void showLoading();

    void showError(String message);

    void showDrivers(List<GasDriver> drivers);

    void showEmptyView(boolean show);

    void appendDrivers(List<GasDriver> drivers);

    void setHasMore(boolean hasMore);
}
