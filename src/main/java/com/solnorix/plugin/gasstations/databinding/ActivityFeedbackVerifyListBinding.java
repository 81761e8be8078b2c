/*
 * Binds activity_feedback_verify_list, which holds a SwipeMenuListView and three text views on a
 * LinearLayout root. Callers use inflate when they need a new view tree, or bind when one already
 * exists. Both yield an instance whose fields are all non-null, because bind throws
 * NullPointerException naming the first id it cannot find among list_view, tv_question_type,
 * tv_receive_time and tv_verify_result.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityFeedbackVerifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvVerifyResult;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFeedbackVerifyListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView, @NonNull TextView tvQuestionType,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvVerifyResult) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvQuestionType = tvQuestionType;
    this.tvReceiveTime = tvReceiveTime;
    this.tvVerifyResult = tvVerifyResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackVerifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackVerifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_verify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackVerifyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = rootView.findViewById(id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      return new ActivityFeedbackVerifyListBinding((LinearLayout) rootView, listView,
          tvQuestionType, tvReceiveTime, tvVerifyResult);
    }
    // Example: with list_view present but tv_question_type absent, the second check breaks out, id
    // is R.id.tv_question_type, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
