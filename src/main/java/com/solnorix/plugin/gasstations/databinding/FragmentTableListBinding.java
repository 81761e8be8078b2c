/*
 * Binds a LinearLayout-rooted layout to a ListView and a KpiProgressFilterTypeView, exposing both
 * as final typed fields. inflate produces the tree and passes it to bind. bind returns a holder
 * only when both children exist, and otherwise throws naming the first missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.wigdet.KpiProgressFilterTypeView;

public final class FragmentTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listData;

  @NonNull
  public final KpiProgressFilterTypeView taskMainHeader;

  private FragmentTableListBinding(@NonNull LinearLayout rootView, @NonNull ListView listData,
      @NonNull KpiProgressFilterTypeView taskMainHeader) {
    this.rootView = rootView;
    this.listData = listData;
    this.taskMainHeader = taskMainHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution. Attaching is left to the addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTableListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_data;
      ListView listData = rootView.findViewById(id);
      if (listData == null) {
        break missingId;
      }

      // Checked after list_data, so when both are missing the exception names list_data. The view
      // under this ID must be a KpiProgressFilterTypeView or a subclass, or the assignment fails
      // with a ClassCastException.
      id = R.id.task_main_header;
      KpiProgressFilterTypeView taskMainHeader = rootView.findViewById(id);
      if (taskMainHeader == null) {
        break missingId;
      }

      return new FragmentTableListBinding((LinearLayout) rootView, listData, taskMainHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
