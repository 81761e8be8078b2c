/*
 * Sends a new KPI exception record, built from the caller's params, to the secondary host; the
 * task's result type is Void, so it carries no payload.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class CreateAbnormalRecordRequest extends ProgressDialogTask<Void> {

    public CreateAbnormalRecordRequest(Map<String, Object> params) {
        super(
                ApiConfig.secondaryHost, "/mobile/kpi/abnormal-record/create",
                params,
                Void.class

        );
    }
}
