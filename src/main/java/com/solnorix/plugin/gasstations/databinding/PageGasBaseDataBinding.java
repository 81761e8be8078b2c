/*
 * Binds the page_gas_base_data layout, whose root is a ScrollView holding two Buttons and a
 * LinearLayout container. inflate builds the tree and optionally adds it to a parent. bind then
 * resolves the three children once and fails with the first missing id, so a binding never holds a
 * null child.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PageGasBaseDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGoBusinessAnalysis;

  @NonNull
  public final Button btnGoRealTimeData;

  @NonNull
  public final LinearLayout llDataContainer;

  private PageGasBaseDataBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGoBusinessAnalysis, @NonNull Button btnGoRealTimeData,
      @NonNull LinearLayout llDataContainer) {
    this.rootView = rootView;
    this.btnGoBusinessAnalysis = btnGoBusinessAnalysis;
    this.btnGoRealTimeData = btnGoRealTimeData;
    this.llDataContainer = llDataContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as ScrollView, narrowing ViewBinding's View return type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static PageGasBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGasBaseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView afterwards so that root is the ScrollView, not the parent.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.page_gas_base_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGasBaseDataBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_go_business_analysis;
      Button btnGoBusinessAnalysis = rootView.findViewById(id);
      if (btnGoBusinessAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_go_real_time_data;
      Button btnGoRealTimeData = rootView.findViewById(id);
      if (btnGoRealTimeData == null) {
        break missingId;
      }

      id = R.id.ll_data_container;
      LinearLayout llDataContainer = rootView.findViewById(id);
      if (llDataContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView. A LinearLayout or other root
      // throws a ClassCastException even when all three ids resolve.
      return new PageGasBaseDataBinding((ScrollView) rootView, btnGoBusinessAnalysis,
          btnGoRealTimeData, llDataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
