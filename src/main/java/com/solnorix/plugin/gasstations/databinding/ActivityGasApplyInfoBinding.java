/*
 * Binds the views of the activity_gas_apply_info layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It resolves all twenty
 * required children by ID in a fixed order and throws on the first one it cannot find. The root
 * must be a LinearLayout, and the private constructor sets every field once, so a binding never
 * changes after bind returns.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityGasApplyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBrandDiscContent;

  @NonNull
  public final EditText etQuityDiscContent;

  @NonNull
  public final ImageView imBrandLogo;

  @NonNull
  public final ImageView imGasQualityReport;

  @NonNull
  public final ImageView imgAuthOne;

  @NonNull
  public final ImageView imgAuthTwo;

  /**
   * lineApplyStatus, lineApplyType and lineContent are typed as plain View, so only View methods
   * can be used on them without a cast.
   */
  @NonNull
  public final View lineApplyStatus;

  @NonNull
  public final View lineApplyType;

  @NonNull
  public final View lineContent;

  @NonNull
  public final LinearLayout llApplyType;

  @NonNull
  public final LinearLayout llBrandStoryLayout;

  @NonNull
  public final LinearLayout llGasStation;

  @NonNull
  public final LinearLayout llQuityModelLayout;

  @NonNull
  public final TextView tvAddMedelBrandDisc;

  @NonNull
  public final TextView tvAddMedelDisc;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyStatusTime;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvGasStation;

  /**
   * Only bind calls this, and only after every lookup has found a view, which is why each
   * parameter can be marked non-null.
   */
  private ActivityGasApplyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBrandDiscContent, @NonNull EditText etQuityDiscContent,
      @NonNull ImageView imBrandLogo, @NonNull ImageView imGasQualityReport,
      @NonNull ImageView imgAuthOne, @NonNull ImageView imgAuthTwo,
      @NonNull View lineApplyStatus, @NonNull View lineApplyType, @NonNull View lineContent,
      @NonNull LinearLayout llApplyType, @NonNull LinearLayout llBrandStoryLayout,
      @NonNull LinearLayout llGasStation, @NonNull LinearLayout llQuityModelLayout,
      @NonNull TextView tvAddMedelBrandDisc, @NonNull TextView tvAddMedelDisc,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyStatusTime,
      @NonNull TextView tvApplyType, @NonNull TextView tvGasStation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBrandDiscContent = etBrandDiscContent;
    this.etQuityDiscContent = etQuityDiscContent;
    this.imBrandLogo = imBrandLogo;
    this.imGasQualityReport = imGasQualityReport;
    this.imgAuthOne = imgAuthOne;
    this.imgAuthTwo = imgAuthTwo;
    this.lineApplyStatus = lineApplyStatus;
    this.lineApplyType = lineApplyType;
    this.lineContent = lineContent;
    this.llApplyType = llApplyType;
    this.llBrandStoryLayout = llBrandStoryLayout;
    this.llGasStation = llGasStation;
    this.llQuityModelLayout = llQuityModelLayout;
    this.tvAddMedelBrandDisc = tvAddMedelBrandDisc;
    this.tvAddMedelDisc = tvAddMedelDisc;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyStatusTime = tvApplyStatusTime;
    this.tvApplyType = tvApplyType;
    this.tvGasStation = tvGasStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the XML root are not turned into layout
   * parameters for any container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityGasApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout parameters for that container;
   * attachToRoot is always false. The root is then added by hand when attachToParent is true, so a
   * caller passing true must also supply a non-null parent.
   */
  @NonNull
  public static ActivityGasApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gas_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasApplyInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so when a break
    // leaves the block it still holds the ID that was not found.
    int id;
    // Every break jumps past the return to the error path, so a binding is constructed only when
    // all twenty lookups find a view. For example, if only tv_apply_status is absent, sixteen
    // lookups succeed and the seventeenth breaks. The message then names tv_apply_status.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type. A view of another class carrying this ID fails with a ClassCastException
      // instead of yielding null.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_brand_disc_content;
      EditText etBrandDiscContent = rootView.findViewById(id);
      if (etBrandDiscContent == null) {
        break missingId;
      }

      id = R.id.et_quity_disc_content;
      EditText etQuityDiscContent = rootView.findViewById(id);
      if (etQuityDiscContent == null) {
        break missingId;
      }

      id = R.id.im_brand_logo;
      ImageView imBrandLogo = rootView.findViewById(id);
      if (imBrandLogo == null) {
        break missingId;
      }

      id = R.id.im_gas_quality_report;
      ImageView imGasQualityReport = rootView.findViewById(id);
      if (imGasQualityReport == null) {
        break missingId;
      }

      id = R.id.img_auth_one;
      ImageView imgAuthOne = rootView.findViewById(id);
      if (imgAuthOne == null) {
        break missingId;
      }

      id = R.id.img_auth_two;
      ImageView imgAuthTwo = rootView.findViewById(id);
      if (imgAuthTwo == null) {
        break missingId;
      }

      id = R.id.line_apply_status;
      View lineApplyStatus = rootView.findViewById(id);
      if (lineApplyStatus == null) {
        break missingId;
      }

      id = R.id.line_apply_type;
      View lineApplyType = rootView.findViewById(id);
      if (lineApplyType == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.ll_apply_type;
      LinearLayout llApplyType = rootView.findViewById(id);
      if (llApplyType == null) {
        break missingId;
      }

      id = R.id.ll_brand_story_layout;
      LinearLayout llBrandStoryLayout = rootView.findViewById(id);
      if (llBrandStoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_gas_station;
      LinearLayout llGasStation = rootView.findViewById(id);
      if (llGasStation == null) {
        break missingId;
      }

      id = R.id.ll_quity_model_layout;
      LinearLayout llQuityModelLayout = rootView.findViewById(id);
      if (llQuityModelLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_medel_brand_disc;
      TextView tvAddMedelBrandDisc = rootView.findViewById(id);
      if (tvAddMedelBrandDisc == null) {
        break missingId;
      }

      id = R.id.tv_add_medel_disc;
      TextView tvAddMedelDisc = rootView.findViewById(id);
      if (tvAddMedelDisc == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_status_time;
      TextView tvApplyStatusTime = rootView.findViewById(id);
      if (tvApplyStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_type;
      TextView tvApplyType = rootView.findViewById(id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = rootView.findViewById(id);
      if (tvGasStation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException here, even though all children were found.
      return new ActivityGasApplyInfoBinding((LinearLayout) rootView, btnSubmit, etBrandDiscContent,
          etQuityDiscContent, imBrandLogo, imGasQualityReport, imgAuthOne, imgAuthTwo,
          lineApplyStatus, lineApplyType, lineContent, llApplyType, llBrandStoryLayout, llGasStation,
          llQuityModelLayout, tvAddMedelBrandDisc, tvAddMedelDisc, tvApplyStatus, tvApplyStatusTime,
          tvApplyType, tvGasStation);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
