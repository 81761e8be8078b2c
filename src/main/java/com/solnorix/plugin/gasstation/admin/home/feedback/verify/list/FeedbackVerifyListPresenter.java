/*
 * Drives the feedback verification list. It turns filter arguments into request parameters for
 * paged loads, passes each page result or failure on to the base ListPresenter, submits a
 * verification decision, and fetches question types for the filter. Results outside the list go to
 * a FeedbackVerifyView, which also supplies the Activity for the requests that show dialogs.
 * Submit and question-type tasks are kept in pendingTasks so destroy can cancel them before it
 * clears the view reference. view is null after destroy, so destroy must be the last call made on
 * the presenter.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.list;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.FeedbackVerifyBean;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.QuestionType;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.request.FeedbackVerifyListRequest;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.request.QuestionTypeListRequest;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.request.SubmitVerifyRequest;
import com.solnorix.plugin.gasstation.admin.home.feedback.verify.view.FeedbackVerifyView;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackVerifyListPresenter extends ListPresenter<FeedbackVerifyBean> {

    /**
     * Cleared in destroy, after the pending tasks are cancelled.
     */
    private FeedbackVerifyView view;
    /**
     * Holds only the submit and question-type tasks. The page tasks built by createTask are not
     * tracked here.
     */
    private final List<ProgressDialogTask> pendingTasks = new ArrayList<>();

    public FeedbackVerifyListPresenter(ListContract.ListView2 view, FeedbackVerifyView feedbackView) {
        super(view);
        this.view = feedbackView;
    }

    /**
     * Each page request runs the task's own handling through super first. It then forwards success
     * to onPageLoaded and both kinds of error to onLoadFailed.
     */
    @Override
    protected ProgressDialogTask<? extends PageResponse<FeedbackVerifyBean>> createTask(Map<String, Object> map) {
        return new FeedbackVerifyListRequest(map) {
            @Override
            public void onSuccess(PageResponse<FeedbackVerifyBean> result) {
                super.onSuccess(result);
                FeedbackVerifyListPresenter.this.onPageLoaded(result);
            }

            @Override
            public void onNetworkError(WlqqTaskResult.Status status, String error) {
                super.onNetworkError(status, error);
                FeedbackVerifyListPresenter.this.onLoadFailed();
            }

            @Override
            public void onServerError(String errorCode, String msg) {
                super.onServerError(errorCode, msg);
                FeedbackVerifyListPresenter.this.onLoadFailed();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... objects) {
        // With fewer than four arguments this returns null instead of a map. The four positions
        // are status, question type, receive start time and receive end time.
        if (objects == null || objects.length < 4) {
            return null;
        }

        // The base parameters go in first, then each filter is added only when it is non-empty.
        // For example, ("", "X", "", "") adds only questionType=X.
        Map<String, Object> map = super.buildParams(objects);

        // Each slot must be a String or null. Any other type throws ClassCastException.
        String status = (String) objects[0];
        if (StringUtil.isNotEmpty(status)) {
            map.put("status", status);
        }

        String questionType = (String) objects[1];
        if (StringUtil.isNotEmpty(questionType)) {
            map.put("questionType", questionType);
        }

        String receiveStartTime = (String) objects[2];
        if (StringUtil.isNotEmpty(receiveStartTime)) {
            map.put("receiveStartTime", receiveStartTime);
        }

        String receiveEndTime = (String) objects[3];
        if (StringUtil.isNotEmpty(receiveEndTime)) {
            map.put("receiveEndTime", receiveEndTime);
        }

        return map;
    }

    @Override
    public void destroy() {
        // Every tracked task is cancelled, then the list is emptied and the view dropped, before
        // the base class tears down.
        for (ProgressDialogTask task : pendingTasks) {
            task.cancel();
        }
        pendingTasks.clear();
        view = null;
        super.destroy();
    }

    /**
     * Builds id, verifyStatus and an optional verifyReason, then runs the submit request. The
     * view's loading state is closed through hideLoading on success and on either kind of error.
     */
    public void submitVerify(FeedbackVerifyBean data, String verifyStatus, String reason) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", data.id);
        paramMap.put("verifyStatus", verifyStatus);
        if (StringUtil.isNotEmpty(reason)) {
            try {
                // The reason is percent-encoded as UTF-8 before it goes into the map, so a space,
                // for example, becomes '+'.
                paramMap.put("verifyReason", URLEncoder.encode(reason, "utf-8"));
            } catch (UnsupportedEncodingException ex) {
                LogUtil.e(ex);
                view.showError("请删除备注中的特殊字符后重试");
            }
        }

        ProgressDialogTask<Void> task = new SubmitVerifyRequest(view.getActivity(), paramMap) {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                // The success text goes out through showError, the only message method on the
                // view.
                FeedbackVerifyListPresenter.this.view.showError("提交成功");
                FeedbackVerifyListPresenter.this.view.hideLoading();
            }

            @Override
            public void onNetworkError(WlqqTaskResult.Status status, String error) {
                super.onNetworkError(status, error);
                FeedbackVerifyListPresenter.this.view.hideLoading();
            }

            @Override
            public void onServerError(String errorCode, String msg) {
                super.onServerError(errorCode, msg);
                FeedbackVerifyListPresenter.this.view.hideLoading();
            }
        };
        // The task is tracked after it starts so that destroy can cancel it.
        task.execute();
        pendingTasks.add(task);
    }

    public void loadQuestionTypes() {
        // An empty list is reported as an error and showQuestionTypes is not called. Network and
        // server errors fall through to the task's default handling.
        ProgressDialogTask<List<QuestionType>> task = new QuestionTypeListRequest(view.getActivity()) {
            @Override
            public void onSuccess(List<QuestionType> list) {
                super.onSuccess(list);
                if (CollectionsUtil.isEmpty(list)) {
                    FeedbackVerifyListPresenter.this.view.showError("获取问题类型失败，请稍后重试");
                    return;
                }
                FeedbackVerifyListPresenter.this.view.showQuestionTypes(list);
            }
        };
        task.execute();
        pendingTasks.add(task);
    }
}
