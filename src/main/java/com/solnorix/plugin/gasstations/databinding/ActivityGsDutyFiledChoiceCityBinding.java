/*
 * Binds the activity_gs_duty_filed_choice_city layout under a LinearLayout root, including a
 * nested header layout wrapped in its own GasHeaderBinding. inflate creates the tree unattached,
 * optionally adds it to the parent, and calls bind. bind checks each ID in order and binds the
 * header as soon as it is found, before the later lookups. It throws NullPointerException naming
 * the first missing ID, so a returned object has every field set.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;

public final class ActivityGsDutyFiledChoiceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The header is a nested binding rather than a plain view, so its inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SearchView searchViewCity;

  @NonNull
  public final TextView tvBdChoiceCityCount;

  @NonNull
  public final TextView tvBdName;

  /**
   * Private, so construction only happens in bind, after every view and the header binding exist.
   */
  private ActivityGsDutyFiledChoiceCityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull GasHeaderBinding header, @NonNull ListView listView,
      @NonNull SearchView searchViewCity, @NonNull TextView tvBdChoiceCityCount,
      @NonNull TextView tvBdName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.header = header;
    this.listView = listView;
    this.searchViewCity = searchViewCity;
    this.tvBdChoiceCityCount = tvBdChoiceCityCount;
    this.tvBdName = tvBdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsDutyFiledChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsDutyFiledChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. With attachToParent true, a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_gs_duty_filed_choice_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsDutyFiledChoiceCityBinding bind(@NonNull View rootView) {
    // Keeps the ID being checked, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as View, not a concrete class, because only its presence is checked here, and it is
      // then handed whole to GasHeaderBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before list_view and the other later views are checked. Any failure inside
      // GasHeaderBinding.bind therefore surfaces before a missing later view would be reported.
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view_city;
      SearchView searchViewCity = rootView.findViewById(id);
      if (searchViewCity == null) {
        break missingId;
      }

      id = R.id.tv_bd_choice_city_count;
      TextView tvBdChoiceCityCount = rootView.findViewById(id);
      if (tvBdChoiceCityCount == null) {
        break missingId;
      }

      id = R.id.tv_bd_name;
      TextView tvBdName = rootView.findViewById(id);
      if (tvBdName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityGsDutyFiledChoiceCityBinding((LinearLayout) rootView, btnNext,
          binding_header, listView, searchViewCity, tvBdChoiceCityCount, tvBdName);
    }
    // Reached only through a break. getResourceName turns the failing ID into its readable name,
    // for example one ending in id/tv_bd_name when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
