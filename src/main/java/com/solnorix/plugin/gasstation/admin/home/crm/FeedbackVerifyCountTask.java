/*
 * Requests the count of feedback awaiting verification from ApiConfig.HOST and parses the reply as
 * an Integer; the presenter subclasses it anonymously.
 */
package com.solnorix.plugin.gasstation.admin.home.crm;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

public class FeedbackVerifyCountTask extends ProgressDialogTask<Integer> {
    protected FeedbackVerifyCountTask() {
        super(ApiConfig.HOST, "/mobile/user-feedback/wait-verify/count", null, Integer.class);
    }
}
