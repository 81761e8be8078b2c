/*
 * Calls the presenter makes to render the paged gas list, the totals list, the empty state and the
 * end-of-list marker; getActivity comes from HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

interface DashboardListView extends HasActivity {
    void hideLoading();

    void setEmptyVisible(boolean empty);

    void showEmptyPage();

    void showGasList(List<GasListBean> beanList);

    void appendGasList(List<GasListBean> beanList);

    void showNoMoreData();

    void showTotalList(List<TotalListBean> beanList);
}
