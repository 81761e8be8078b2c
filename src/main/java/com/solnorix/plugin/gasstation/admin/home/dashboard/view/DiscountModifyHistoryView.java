package com.solnorix.plugin.gasstation.admin.home.dashboard.view;

/**
 * The discount history screen of one station's oil as its args drive it.
 */
public interface DiscountModifyHistoryView extends DiscountListView {

    /**
     * The station's price figures were loaded into the args' station.
     */
    void onPriceChanged();

    void showToast(int messageId);
}
