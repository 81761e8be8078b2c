/*
 * Binds a data card row holding a CustomBarChart plus title and count text views under a
 * LinearLayout root. inflate builds the row and bind collects the three children; a missing child
 * throws with its resource name. The chart is exposed as its own CustomBarChart type, so callers
 * reach its methods without casting.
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
import com.solnorix.plugin.gasstation.widget.chart.CustomBarChart;

public final class ItemGasstationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBarChart chart;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCount;

  private ItemGasstationDataBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChart chart, @NonNull TextView tvCardTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.chart = chart;
    this.tvCardTitle = tvCardTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasstationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasstationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below when asked.
    View root = inflater.inflate(R.layout.item_gasstation_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasstationDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // findViewById's generic return is assigned straight to CustomBarChart, so a view under this
      // id of another class throws ClassCastException here rather than the missing-view error.
      CustomBarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when chart, title and count were all found.
      return new ItemGasstationDataBinding((LinearLayout) rootView, chart, tvCardTitle, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
