/*
 * A RefreshListView with no extra methods, used by the record-list presenters.
 */
package com.solnorix.plugin.gasstation.admin.price.view;

import com.solnorix.plugin.gasstation.view.RefreshListView;

public interface PagedListView<T> extends RefreshListView<T> {
}
