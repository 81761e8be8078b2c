/*
 * Binds a record-list item whose LinearLayout root holds three nested LinearLayouts and nine
 * TextViews, exposing all twelve as final fields. Creation always passes through bind, whether
 * called directly or through either inflate overload, and bind resolves every id under the given
 * root in a fixed order. The private constructor only stores what bind found, so a built instance
 * never holds a null view. A layout lacking any one id yields a NullPointerException naming the
 * first missing id instead of an instance.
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

public final class ItemActivityApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields are looked up under the root like the TextViews and are required to
   * exist in the same way.
   */
  @NonNull
  public final LinearLayout llActivityStatus;

  @NonNull
  public final LinearLayout llActivityTime;

  @NonNull
  public final LinearLayout llMaoLi;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityOil;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyUser;

  @NonNull
  public final TextView tvMaoLi;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Argument order must match the order in bind's constructor call; swapping two TextView
   * parameters would still compile and silently mix up the fields.
   */
  private ItemActivityApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityStatus, @NonNull LinearLayout llActivityTime,
      @NonNull LinearLayout llMaoLi, @NonNull TextView tvActivityName,
      @NonNull TextView tvActivityOil, @NonNull TextView tvActivityStatus,
      @NonNull TextView tvActivityTime, @NonNull TextView tvApplyStatus,
      @NonNull TextView tvApplyUser, @NonNull TextView tvMaoLi, @NonNull TextView tvStationName,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.llActivityStatus = llActivityStatus;
    this.llActivityTime = llActivityTime;
    this.llMaoLi = llMaoLi;
    this.tvActivityName = tvActivityName;
    this.tvActivityOil = tvActivityOil;
    this.tvActivityStatus = tvActivityStatus;
    this.tvActivityTime = tvActivityTime;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyUser = tvApplyUser;
    this.tvMaoLi = tvMaoLi;
    this.tvStationName = tvStationName;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same path as the one-argument overload, but with parent given the inflater derives layout
   * params for it; attaching happens only through the explicit addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemActivityApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and can go straight to bind;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_activity_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityApplyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Example: if ll_mao_li is missing, ll_activity_status and ll_activity_time are found, id
    // becomes R.id.ll_mao_li, the break skips the nine TextView lookups, and the message names
    // ll_mao_li.
    missingId: {
      id = R.id.ll_activity_status;
      LinearLayout llActivityStatus = rootView.findViewById(id);
      if (llActivityStatus == null) {
        break missingId;
      }

      id = R.id.ll_activity_time;
      LinearLayout llActivityTime = rootView.findViewById(id);
      if (llActivityTime == null) {
        break missingId;
      }

      id = R.id.ll_mao_li;
      LinearLayout llMaoLi = rootView.findViewById(id);
      if (llMaoLi == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_oil;
      TextView tvActivityOil = rootView.findViewById(id);
      if (tvActivityOil == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = rootView.findViewById(id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_user;
      TextView tvApplyUser = rootView.findViewById(id);
      if (tvApplyUser == null) {
        break missingId;
      }

      id = R.id.tv_mao_li;
      TextView tvMaoLi = rootView.findViewById(id);
      if (tvMaoLi == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the bound root is not a LinearLayout.
      return new ItemActivityApplyRecordBinding((LinearLayout) rootView, llActivityStatus,
          llActivityTime, llMaoLi, tvActivityName, tvActivityOil, tvActivityStatus, tvActivityTime,
          tvApplyStatus, tvApplyUser, tvMaoLi, tvStationName, tvSubmitTime);
    }
    // Only the first missing id is reported; once that view is present, a later missing id
    // surfaces on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
