package com.solnorix.plugin.gasstation.admin.home.dashboard.view;

/**
 * The discount-change notice screen as its args drive it: the list, the loading state, errors and
 * the zone and salesman pickers.
 */
public interface DiscountModifyNotifyView extends DiscountListView {

    void onLoadError(String error);

    void openZoneChoice();

    void openBdChoice();

    void showToast(String message);

    void showToast(int messageId);
}
