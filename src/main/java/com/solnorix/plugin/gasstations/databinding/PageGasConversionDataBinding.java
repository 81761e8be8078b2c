/*
 * Binds the page_gas_conversion_data layout, a ScrollView root with one LinearLayout container.
 * inflate builds the tree and optionally attaches it. bind then finds the container once and
 * throws, naming its id, if it is absent.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PageGasConversionDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDataContainer;

  private PageGasConversionDataBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDataContainer) {
    this.rootView = rootView;
    this.llDataContainer = llDataContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGasConversionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGasConversionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView itself, which bind needs for its cast.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.page_gas_conversion_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGasConversionDataBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // With a single lookup, the only id the error can ever name is ll_data_container.
    missingId: {
      id = R.id.ll_data_container;
      LinearLayout llDataContainer = rootView.findViewById(id);
      if (llDataContainer == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ScrollView.
      return new PageGasConversionDataBinding((ScrollView) rootView, llDataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
