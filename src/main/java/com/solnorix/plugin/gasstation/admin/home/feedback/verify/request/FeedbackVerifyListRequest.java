/*
 * Paged request for feedback records awaiting verification. The reply is parsed into a
 * PageResponse of FeedbackVerifyBean through a Gson TypeToken.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.FeedbackVerifyBean;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class FeedbackVerifyListRequest extends ProgressDialogTask<PageResponse<FeedbackVerifyBean>> {

    /**
     * Unlike the other two requests here, this one takes no Activity. The anonymous TypeToken
     * subclass keeps the full generic type so the reply can be parsed.
     */
    protected FeedbackVerifyListRequest(Map<String, Object> params) {
        super(ApiConfig.GAS_STATION_HOST, "/mobile/user-feedback/wait-verify/list", params,
                new TypeToken<PageResponse<FeedbackVerifyBean>>() {
                }.getType());
    }
}
