/*
 * Callback through which a presenter hands a list of chart points to its screen.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseChartBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface EnterpriseChartView extends HasActivity {
    void showChartData(List<EnterpriseChartBean> mDatas);

    @Override
    Activity getActivity();
}
