/*
 * Tip row shown in grey text under the task list; tapping it opens routerUrl when that is not
 * empty, and getItemType maps it to the task tips view type.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorix.plugin.gasstation.admin.home.workbench.WorkBenchAdapter;

import java.io.Serializable;

public class SalesTaskTips implements MultiItemEntity, Serializable {
    public String tips;
    public String routerUrl;

    public SalesTaskTips(String tips, String routerUrl) {
        this.tips = tips;
        this.routerUrl = routerUrl;
    }

    @Override
    public int getItemType() {
        return WorkBenchAdapter.VIEW_TYPE_TASK_TIPS;
    }
}
