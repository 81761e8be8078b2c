/*
 * Binds the LinearLayout of R.layout.item_enterprise_kpi_child to four TextView fields found by
 * id. Both inflate overloads create the view tree and then call bind, and bind also works alone on
 * an existing view. bind either returns a binding with every field non-null or throws. The fields
 * are final and set once in the private constructor, so a binding always refers to the same views.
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

public final class ItemEnterpriseKpiChildBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this is the inflated view itself, not a parent it may
   * have been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiAddRoate;

  @NonNull
  public final TextView tvKpiMtd;

  @NonNull
  public final TextView tvKpiNewTarget;

  @NonNull
  public final TextView tvTypeName;

  private ItemEnterpriseKpiChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKpiAddRoate, @NonNull TextView tvKpiMtd,
      @NonNull TextView tvKpiNewTarget, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvKpiAddRoate = tvKpiAddRoate;
    this.tvKpiMtd = tvKpiMtd;
    this.tvKpiNewTarget = tvKpiNewTarget;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseKpiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseKpiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the value handed to bind. A given parent still
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.item_enterprise_kpi_child, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. Calling this with attachToParent true and a null
      // parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseKpiChildBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants. The labeled block lets any failed lookup
    // jump straight to the throw with id already set.
    missingId: {
      id = R.id.tv_kpi_add_roate;
      TextView tvKpiAddRoate = (TextView) rootView.findViewById(id);
      if (tvKpiAddRoate == null) {
        break missingId;
      }

      id = R.id.tv_kpi_mtd;
      TextView tvKpiMtd = (TextView) rootView.findViewById(id);
      if (tvKpiMtd == null) {
        break missingId;
      }

      id = R.id.tv_kpi_new_target;
      TextView tvKpiNewTarget = (TextView) rootView.findViewById(id);
      if (tvKpiNewTarget == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. tv_kpi_add_roate
      // is checked first, so it wins over the other three.
      return new ItemEnterpriseKpiChildBinding((LinearLayout) rootView, tvKpiAddRoate, tvKpiMtd,
          tvKpiNewTarget, tvTypeName);
    }
    // getResourceName turns the int id into its package-qualified name, such as one ending in
    // id/tv_kpi_mtd, so the error shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
