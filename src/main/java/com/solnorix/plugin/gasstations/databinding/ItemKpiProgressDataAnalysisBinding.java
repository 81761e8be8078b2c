/*
 * Binds item_kpi_progress_data_analysis, whose root is a RelativeLayout, and exposes an ImageView,
 * a LinearLayout container and two TextViews. inflate creates the tree and forwards it to bind.
 * bind checks the four ids in the order iv_question, ll_kpi_type, tv_kpi_completed,
 * tv_kpi_type_name and throws on the first absent one.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemKpiProgressDataAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Typed as LinearLayout, so the view with id ll_kpi_type must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llKpiType;

  @NonNull
  public final TextView tvKpiCompleted;

  @NonNull
  public final TextView tvKpiTypeName;

  private ItemKpiProgressDataAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llKpiType,
      @NonNull TextView tvKpiCompleted, @NonNull TextView tvKpiTypeName) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.llKpiType = llKpiType;
    this.tvKpiCompleted = tvKpiCompleted;
    this.tvKpiTypeName = tvKpiTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot is covariant here and returns RelativeLayout, so callers get the concrete root type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemKpiProgressDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiProgressDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other bindings: parent supplies layout params
    // while attachToRoot stays false.
    View root = inflater.inflate(R.layout.item_kpi_progress_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiProgressDataAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_kpi_type;
      LinearLayout llKpiType = rootView.findViewById(id);
      if (llKpiType == null) {
        break missingId;
      }

      id = R.id.tv_kpi_completed;
      TextView tvKpiCompleted = rootView.findViewById(id);
      if (tvKpiCompleted == null) {
        break missingId;
      }

      id = R.id.tv_kpi_type_name;
      TextView tvKpiTypeName = rootView.findViewById(id);
      if (tvKpiTypeName == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout. If the layout's root element were another type, bind
      // would throw ClassCastException here even with all four children present.
      return new ItemKpiProgressDataAnalysisBinding((RelativeLayout) rootView, ivQuestion,
          llKpiType, tvKpiCompleted, tvKpiTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
