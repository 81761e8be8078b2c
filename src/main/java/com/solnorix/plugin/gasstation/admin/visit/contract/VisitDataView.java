/*
 * Marker contract that adds nothing to the generic refreshable list view.
 */
package com.solnorix.plugin.gasstation.admin.visit.contract;

import com.solnorix.plugin.gasstation.view.RefreshListView;

public interface VisitDataView<T> extends RefreshListView<T> {
}
