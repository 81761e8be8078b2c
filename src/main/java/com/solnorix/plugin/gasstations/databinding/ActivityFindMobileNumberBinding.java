/*
 * Binds activity_find_mobile_number: a search box, a LinearLayout container and three text views,
 * all under a LinearLayout root. The inflate overloads create the view tree and delegate to bind.
 * bind looks up the five ids in turn and either builds the binding or throws NullPointerException
 * carrying the resource name of the first id that is absent. Because bind casts the root, it must
 * itself be a LinearLayout.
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
import com.solnorix.plugin.gasstation.widget.SearchView;

public final class ActivityFindMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  /**
   * SearchView here is the class from com.solnorix.plugin.gasstation.widget, not the framework one, so
   * the view at search_view must be of that type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoFindPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvResultTip;

  private ActivityFindMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMobileNumber, @NonNull SearchView searchView,
      @NonNull TextView tvNoFindPhoneNumber, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvResultTip) {
    this.rootView = rootView;
    this.layoutMobileNumber = layoutMobileNumber;
    this.searchView = searchView;
    this.tvNoFindPhoneNumber = tvNoFindPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResultTip = tvResultTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): it returns a detached tree that the caller
    // must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams from the root's
    // XML attributes, yet still return the root itself for bind.
    View root = inflater.inflate(R.layout.activity_find_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks to the code after it and skips the constructor call.
    missingId: {
      id = R.id.layout_mobile_number;
      LinearLayout layoutMobileNumber = rootView.findViewById(id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_no_find_phone_number;
      TextView tvNoFindPhoneNumber = rootView.findViewById(id);
      if (tvNoFindPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      TextView tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivityFindMobileNumberBinding((LinearLayout) rootView, layoutMobileNumber,
          searchView, tvNoFindPhoneNumber, tvPhoneNumber, tvResultTip);
    }
    // id is the lookup that failed, for example R.id.tv_phone_number if the first three views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
