/*
 * Binds the gas_schedule_list_item layout, a RelativeLayout holding an ImageView, two TextViews
 * and two plain Views, to typed final fields. inflate builds the layout and passes its root to
 * bind, which looks up the five children in order and either returns an instance or throws naming
 * the first missing id.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class GasScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvRecordContent;

  @NonNull
  public final TextView tvRecordInfo;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only checks that it is
   * present.
   */
  @NonNull
  public final View vLowerLine;

  @NonNull
  public final View vUpperLine;

  private GasScheduleListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull TextView tvRecordContent, @NonNull TextView tvRecordInfo, @NonNull View vLowerLine,
      @NonNull View vUpperLine) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvRecordContent = tvRecordContent;
    this.tvRecordInfo = tvRecordInfo;
    this.vLowerLine = vLowerLine;
    this.vUpperLine = vUpperLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gas_schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GasScheduleListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first lookup that returns null, with id still holding that lookup's id for the
    // code after the block. For example, a layout missing only v_upper_line passes the first four
    // checks and fails naming v_upper_line.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_record_content;
      TextView tvRecordContent = rootView.findViewById(id);
      if (tvRecordContent == null) {
        break missingId;
      }

      id = R.id.tv_record_info;
      TextView tvRecordInfo = rootView.findViewById(id);
      if (tvRecordInfo == null) {
        break missingId;
      }

      id = R.id.v_lower_line;
      View vLowerLine = rootView.findViewById(id);
      if (vLowerLine == null) {
        break missingId;
      }

      id = R.id.v_upper_line;
      View vUpperLine = rootView.findViewById(id);
      if (vUpperLine == null) {
        break missingId;
      }

      // Succeeds only if the passed view is itself a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new GasScheduleListItemBinding((RelativeLayout) rootView, ivPoint, tvRecordContent,
          tvRecordInfo, vLowerLine, vUpperLine);
    }
    // Reached only after a break. getResourceName gives the readable resource name of the failed
    // id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
