/*
 * Callback contract for a screen that shows one allocation detail and supplies its Activity
 * through HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.view;

import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiAllocateResponseBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface KpiAllocateView extends HasActivity {

    void onDetailLoaded(KpiAllocateResponseBean responseBean);
}
