/*
 * Adds nothing to RefreshListView; it only names the gas price list's view type.
 */
package com.solnorix.plugin.gasstation.admin.price.view;

import com.solnorix.plugin.gasstation.view.RefreshListView;

public interface GasPriceListView<T> extends RefreshListView<T> {
}
