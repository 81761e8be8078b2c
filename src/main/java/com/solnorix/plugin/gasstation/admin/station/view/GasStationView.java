/*
 * Extends ViewContract with paired show and hide methods for empty state and loading.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.base.ViewContract;

public interface GasStationView extends ViewContract {
    void showEmptyState();

    void hideEmptyState();

    void showLoading();

    void hideLoading();

}
