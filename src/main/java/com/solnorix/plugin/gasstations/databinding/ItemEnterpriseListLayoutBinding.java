/*
 * Binds the LinearLayout of R.layout.item_enterprise_list_layout to five TextView fields,
 * tvAddrese through tvFollowPeople. The inflate overloads create the tree, optionally add it to a
 * parent, and pass the root to bind. bind resolves every field by id and then calls the private
 * constructor, so no partly filled binding can exist. Any view missing from the layout is reported
 * by resource name through a NullPointerException instead of a null field.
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

public final class ItemEnterpriseListLayoutBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout's root element must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is cast in bind. Changing the view class for its id in the layout to one
   * that is not a TextView makes bind throw a ClassCastException.
   */
  @NonNull
  public final TextView tvAddrese;

  @NonNull
  public final TextView tvContectPeople;

  @NonNull
  public final TextView tvContectPhone;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvFollowPeople;

  private ItemEnterpriseListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddrese, @NonNull TextView tvContectPeople,
      @NonNull TextView tvContectPhone, @NonNull TextView tvCustomName,
      @NonNull TextView tvFollowPeople) {
    this.rootView = rootView;
    this.tvAddrese = tvAddrese;
    this.tvContectPeople = tvContectPeople;
    this.tvContectPhone = tvContectPhone;
    this.tvCustomName = tvCustomName;
    this.tvFollowPeople = tvFollowPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent layout params, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the binding wraps the item root. The parent argument only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_enterprise_list_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return below or by a break. A break goes to the throw with
    // id naming the view that was not found.
    missingId: {
      id = R.id.tv_addrese;
      TextView tvAddrese = (TextView) rootView.findViewById(id);
      if (tvAddrese == null) {
        break missingId;
      }

      id = R.id.tv_contect_people;
      TextView tvContectPeople = (TextView) rootView.findViewById(id);
      if (tvContectPeople == null) {
        break missingId;
      }

      id = R.id.tv_contect_phone;
      TextView tvContectPhone = (TextView) rootView.findViewById(id);
      if (tvContectPhone == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      TextView tvCustomName = (TextView) rootView.findViewById(id);
      if (tvCustomName == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.tv_follow_people;
      TextView tvFollowPeople = (TextView) rootView.findViewById(id);
      if (tvFollowPeople == null) {
        break missingId;
      }

      // By this point all five lookups are non-null. For example, if tv_custom_name and
      // tv_follow_people were both absent, the break at tv_custom_name would have skipped this
      // line and reported only that id.
      return new ItemEnterpriseListLayoutBinding((LinearLayout) rootView, tvAddrese,
          tvContectPeople, tvContectPhone, tvCustomName, tvFollowPeople);
    }
    // Converts the numeric id from the failed lookup into its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
