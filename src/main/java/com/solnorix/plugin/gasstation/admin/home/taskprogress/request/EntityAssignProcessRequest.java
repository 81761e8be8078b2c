/*
 * Fetches entity assignment progress from the secondary host, parsing it as
 * ProgressDetailsDataBean wrapping EntityListBean items.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.EntityListBean;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressDetailsDataBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class EntityAssignProcessRequest extends ProgressDialogTask<ProgressDetailsDataBean<EntityListBean>> {
    /**
     * No Activity is passed here, unlike some siblings, so this uses the constructor taking only
     * host, path, params and type.
     */
    public EntityAssignProcessRequest(Map<String, Object> params) {
        super(
                ApiConfig.secondaryHost,
                "/mobile/kpi/entity/assign-process",
                params,
                new TypeToken<ProgressDetailsDataBean<EntityListBean>>() {
                }.getType()
        );
    }
}
