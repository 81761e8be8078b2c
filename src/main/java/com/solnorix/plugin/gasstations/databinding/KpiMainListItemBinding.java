/*
 * Gives typed access to the four text views of the KPI main list item layout: control, month,
 * status and zone name. Both inflate overloads create the view tree and delegate to bind, which is
 * also the entry point for a view inflated by other code. The private constructor sets each final
 * field once, so an instance is tied to exactly one view tree. A view that lacks any of the four
 * ids throws, so a returned binding never holds a null field.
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

public final class KpiMainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiControl;

  @NonNull
  public final TextView tvKpiMonth;

  @NonNull
  public final TextView tvKpiStatus;

  @NonNull
  public final TextView tvZoneName;

  private KpiMainListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKpiControl,
      @NonNull TextView tvKpiMonth, @NonNull TextView tvKpiStatus, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.tvKpiControl = tvKpiControl;
    this.tvKpiMonth = tvKpiMonth;
    this.tvKpiStatus = tvKpiStatus;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpiMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpiMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kpi_main_list_item, parent, false);
    // Only the freshly inflated root is added, after inflate has returned it detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpiMainListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the fixed order control, month, status, zone name. If month and status are
    // both absent, only month is reported, because the block is left at the first null.
    missingId: {
      id = R.id.tv_kpi_control;
      TextView tvKpiControl = (TextView) rootView.findViewById(id);
      if (tvKpiControl == null) {
        break missingId;
      }

      id = R.id.tv_kpi_month;
      TextView tvKpiMonth = (TextView) rootView.findViewById(id);
      if (tvKpiMonth == null) {
        break missingId;
      }

      id = R.id.tv_kpi_status;
      TextView tvKpiStatus = (TextView) rootView.findViewById(id);
      if (tvKpiStatus == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = (TextView) rootView.findViewById(id);
      if (tvZoneName == null) {
        break missingId;
      }

      return new KpiMainListItemBinding((LinearLayout) rootView, tvKpiControl, tvKpiMonth,
          tvKpiStatus, tvZoneName);
    }
    // Reached only after a lookup returned null; getResourceName turns that id into its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
