/*
 * Callbacks for the enterprise detail screen: show and hide loading, show KPI data, show a batch
 * of consumption rows with a first-batch flag, and show the empty state.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.view;

import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntConsumeBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntKpiData;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface EnterpriseDetailView extends HasActivity {

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 显示KPI数据
     */
    void showKpiData(EntKpiData data);

    /**
     * 显示消费数据
     */
    void showConsumeData(boolean isFirst,List<EntConsumeBean> datas);

    /**
     * 隐藏加载动画
     */
    void hideLoading();

    /**
     * 显示空数据
     */
    void showEmptyView();
}
