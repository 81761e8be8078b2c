package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.view.RefreshListView;

/**
 * 带有刷新功能的UI接口
 */
public interface ResponseView<T> extends RefreshListView<T> {
}
