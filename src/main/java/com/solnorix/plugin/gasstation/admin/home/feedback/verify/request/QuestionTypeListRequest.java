/*
 * Fetches the question types with no parameters and parses the reply as a List of QuestionType.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.QuestionType;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;

public class QuestionTypeListRequest extends ProgressDialogTask<List<QuestionType>> {

    /**
     * The constructor is protected, so callers use an anonymous subclass that overrides onSuccess,
     * as the presenter does.
     */
    protected QuestionTypeListRequest(Activity activity) {
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/user-feedback/question-type/list", null,
                new TypeToken<List<QuestionType>>() {
                }.getType());
    }

    /**
     * Returning true opts this request into the progress dialog behaviour of ProgressDialogTask.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
