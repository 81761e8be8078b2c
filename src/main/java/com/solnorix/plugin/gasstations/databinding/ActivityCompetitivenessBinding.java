/*
 * Wraps the activity_competitiveness layout. inflate builds the view tree and hands its root to
 * bind, which looks up eleven child views by id and stores them in final fields, so callers reach
 * each widget without their own findViewById calls. The root must be a LinearLayout and every
 * listed id must be present, or bind fails before any instance exists. A constructed binding
 * therefore never holds a null view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityCompetitivenessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpration;

  @NonNull
  public final EditText etGasNumber;

  @NonNull
  public final EditText etHighwayNumber;

  @NonNull
  public final EditText etIndustrialParkNumber;

  @NonNull
  public final EditText etParkNumber;

  @NonNull
  public final EditText etTollStationNumber;

  @NonNull
  public final LinearLayout llModifyGradeInfo;

  @NonNull
  public final TextView tvDriverGrade;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvDriverStay;

  @NonNull
  public final TextView tvHintInput;

  /**
   * Private, so bind is the only way to create an instance; it assigns references and does no
   * checking of its own.
   */
  private ActivityCompetitivenessBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpration,
      @NonNull EditText etGasNumber, @NonNull EditText etHighwayNumber,
      @NonNull EditText etIndustrialParkNumber, @NonNull EditText etParkNumber,
      @NonNull EditText etTollStationNumber, @NonNull LinearLayout llModifyGradeInfo,
      @NonNull TextView tvDriverGrade, @NonNull TextView tvDriverNumber,
      @NonNull TextView tvDriverStay, @NonNull TextView tvHintInput) {
    this.rootView = rootView;
    this.btnOpration = btnOpration;
    this.etGasNumber = etGasNumber;
    this.etHighwayNumber = etHighwayNumber;
    this.etIndustrialParkNumber = etIndustrialParkNumber;
    this.etParkNumber = etParkNumber;
    this.etTollStationNumber = etTollStationNumber;
    this.llModifyGradeInfo = llModifyGradeInfo;
    this.tvDriverGrade = tvDriverGrade;
    this.tvDriverNumber = tvDriverNumber;
    this.tvDriverStay = tvDriverStay;
    this.tvHintInput = tvHintInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no parent-derived layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller wants attaching, because attach true would
    // make inflate return the parent instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_competitiveness, parent, false);
    // When attachToParent is true the parent must be non-null; the root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitivenessBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and runs the error lines below it; only a full fall-through
    // reaches the return, so the code after the block runs only when a lookup failed.
    missingId: {
      // Lookups run in a fixed order, and findViewById searches the root and its descendants; if
      // both btn_opration and tv_hint_input were absent, only btn_opration would be reported.
      id = R.id.btn_opration;
      Button btnOpration = rootView.findViewById(id);
      if (btnOpration == null) {
        break missingId;
      }

      id = R.id.et_gas_number;
      EditText etGasNumber = rootView.findViewById(id);
      if (etGasNumber == null) {
        break missingId;
      }

      id = R.id.et_highway_number;
      EditText etHighwayNumber = rootView.findViewById(id);
      if (etHighwayNumber == null) {
        break missingId;
      }

      id = R.id.et_industrial_park_number;
      EditText etIndustrialParkNumber = rootView.findViewById(id);
      if (etIndustrialParkNumber == null) {
        break missingId;
      }

      id = R.id.et_park_number;
      EditText etParkNumber = rootView.findViewById(id);
      if (etParkNumber == null) {
        break missingId;
      }

      id = R.id.et_toll_station_number;
      EditText etTollStationNumber = rootView.findViewById(id);
      if (etTollStationNumber == null) {
        break missingId;
      }

      id = R.id.ll_modify_grade_info;
      LinearLayout llModifyGradeInfo = rootView.findViewById(id);
      if (llModifyGradeInfo == null) {
        break missingId;
      }

      id = R.id.tv_driver_grade;
      TextView tvDriverGrade = rootView.findViewById(id);
      if (tvDriverGrade == null) {
        break missingId;
      }

      id = R.id.tv_driver_number;
      TextView tvDriverNumber = rootView.findViewById(id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_stay;
      TextView tvDriverStay = rootView.findViewById(id);
      if (tvDriverStay == null) {
        break missingId;
      }

      id = R.id.tv_hint_input;
      TextView tvHintInput = rootView.findViewById(id);
      if (tvHintInput == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCompetitivenessBinding((LinearLayout) rootView, btnOpration, etGasNumber,
          etHighwayNumber, etIndustrialParkNumber, etParkNumber, etTollStationNumber,
          llModifyGradeInfo, tvDriverGrade, tvDriverNumber, tvDriverStay, tvHintInput);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's resource in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
