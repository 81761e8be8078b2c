/*
 * Callbacks the presenter uses for messages, question types and closing the loading state, plus
 * the Activity, from HasActivity, for requests that show dialogs.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.view;

import com.solnorix.plugin.gasstation.admin.home.feedback.verify.bean.QuestionType;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface FeedbackVerifyView extends HasActivity {

    void showError(String feedback);

    void showQuestionTypes(List<QuestionType> types);

    void hideLoading();
}
