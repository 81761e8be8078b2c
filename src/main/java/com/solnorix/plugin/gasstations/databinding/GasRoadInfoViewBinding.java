/*
 * Binds the views of the gas_road_info_view layout to typed fields, so callers reach each
 * container, label and input without their own lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind finds every required child by id in a fixed order, then either
 * returns a fully populated instance or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor, so an instance never holds a null view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * The public views are final and non-null once bind succeeds; the root stays private and is
 * reached only through getRoot.
 */
public final class GasRoadInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCrossLine;

  @NonNull
  public final LinearLayout llGasCrossRoad;

  @NonNull
  public final LinearLayout llGasRoadRate;

  @NonNull
  public final LinearLayout llGasRoadRateLoop;

  @NonNull
  public final LinearLayout llGasRoadType;

  @NonNull
  public final LinearLayout llRoadChoice;

  @NonNull
  public final LinearLayout llRoadCode;

  @NonNull
  public final LinearLayout llRoadName;

  @NonNull
  public final LinearLayout llRoadRate;

  @NonNull
  public final LinearLayout llUnLoopLine;

  @NonNull
  public final TextView tvGasTrunkLine;

  @NonNull
  public final TextView tvLoopRate;

  @NonNull
  public final TextView tvRoadEndCity;

  @NonNull
  public final TextView tvRoadStartCity;

  @NonNull
  public final TextView tvSignText;

  @NonNull
  public final EditText etGasRoadName1;

  @NonNull
  public final EditText etGasRoadName;

  @NonNull
  public final EditText etGasRoadName2;

  @NonNull
  public final EditText etRaodRateCount;

  @NonNull
  public final EditText etRoadNumberText;

  /**
   * Private so that every instance goes through bind, which has already checked each argument for
   * null. The five EditText parameters share one type, so their order must match the call in bind;
   * swapping two still compiles and silently binds the wrong field.
   */
  private GasRoadInfoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCrossLine,
      @NonNull LinearLayout llGasCrossRoad, @NonNull LinearLayout llGasRoadRate,
      @NonNull LinearLayout llGasRoadRateLoop, @NonNull LinearLayout llGasRoadType,
      @NonNull LinearLayout llRoadChoice, @NonNull LinearLayout llRoadCode,
      @NonNull LinearLayout llRoadName, @NonNull LinearLayout llRoadRate,
      @NonNull LinearLayout llUnLoopLine, @NonNull TextView tvGasTrunkLine,
      @NonNull TextView tvLoopRate, @NonNull TextView tvRoadEndCity,
      @NonNull TextView tvRoadStartCity, @NonNull TextView tvSignText, @NonNull EditText etGasRoadName1,
      @NonNull EditText etGasRoadName, @NonNull EditText etGasRoadName2,
      @NonNull EditText etRaodRateCount, @NonNull EditText etRoadNumberText) {
    this.rootView = rootView;
    this.llCrossLine = llCrossLine;
    this.llGasCrossRoad = llGasCrossRoad;
    this.llGasRoadRate = llGasRoadRate;
    this.llGasRoadRateLoop = llGasRoadRateLoop;
    this.llGasRoadType = llGasRoadType;
    this.llRoadChoice = llRoadChoice;
    this.llRoadCode = llRoadCode;
    this.llRoadName = llRoadName;
    this.llRoadRate = llRoadRate;
    this.llUnLoopLine = llUnLoopLine;
    this.tvGasTrunkLine = tvGasTrunkLine;
    this.tvLoopRate = tvLoopRate;
    this.tvRoadEndCity = tvRoadEndCity;
    this.tvRoadStartCity = tvRoadStartCity;
    this.tvSignText = tvSignText;
    this.etGasRoadName1 = etGasRoadName1;
    this.etGasRoadName = etGasRoadName;
    this.etGasRoadName2 = etGasRoadName2;
    this.etRaodRateCount = etRaodRateCount;
    this.etRoadNumberText = etRoadNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GasRoadInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GasRoadInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving attachment to the next step. attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.gas_road_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the lookups run against the new root, so a layout lacking a
    // required child fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static GasRoadInfoViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and leaves the block on the first null, so the code after the
    // block always sees the id that failed; only a complete set reaches the return inside. Lookups
    // run in this order, so if both et_gas_road_name_1 and ll_cross_line are missing, the message
    // names et_gas_road_name_1.
    missingId: {
      id = R.id.et_gas_road_name;
      EditText etGasRoadName = rootView.findViewById(id);
      if (etGasRoadName == null) {
        break missingId;
      }

      id = R.id.et_gas_road_name_1;
      EditText etGasRoadName1 = rootView.findViewById(id);
      if (etGasRoadName1 == null) {
        break missingId;
      }

      id = R.id.et_gas_road_name_2;
      EditText etGasRoadName2 = rootView.findViewById(id);
      if (etGasRoadName2 == null) {
        break missingId;
      }

      id = R.id.et_raod_rate_count;
      EditText etRaodRateCount = rootView.findViewById(id);
      if (etRaodRateCount == null) {
        break missingId;
      }

      id = R.id.et_road_number_text;
      EditText etRoadNumberText = rootView.findViewById(id);
      if (etRoadNumberText == null) {
        break missingId;
      }

      id = R.id.ll_cross_line;
      LinearLayout llCrossLine = rootView.findViewById(id);
      if (llCrossLine == null) {
        break missingId;
      }

      id = R.id.ll_gas_cross_road;
      LinearLayout llGasCrossRoad = rootView.findViewById(id);
      if (llGasCrossRoad == null) {
        break missingId;
      }

      id = R.id.ll_gas_road_rate;
      LinearLayout llGasRoadRate = rootView.findViewById(id);
      if (llGasRoadRate == null) {
        break missingId;
      }

      id = R.id.ll_gas_road_rate_loop;
      LinearLayout llGasRoadRateLoop = rootView.findViewById(id);
      if (llGasRoadRateLoop == null) {
        break missingId;
      }

      id = R.id.ll_gas_road_type;
      LinearLayout llGasRoadType = rootView.findViewById(id);
      if (llGasRoadType == null) {
        break missingId;
      }

      id = R.id.ll_road_choice;
      LinearLayout llRoadChoice = rootView.findViewById(id);
      if (llRoadChoice == null) {
        break missingId;
      }

      id = R.id.ll_road_code;
      LinearLayout llRoadCode = rootView.findViewById(id);
      if (llRoadCode == null) {
        break missingId;
      }

      id = R.id.ll_road_name;
      LinearLayout llRoadName = rootView.findViewById(id);
      if (llRoadName == null) {
        break missingId;
      }

      id = R.id.ll_road_rate;
      LinearLayout llRoadRate = rootView.findViewById(id);
      if (llRoadRate == null) {
        break missingId;
      }

      id = R.id.ll_un_loop_line;
      LinearLayout llUnLoopLine = rootView.findViewById(id);
      if (llUnLoopLine == null) {
        break missingId;
      }

      id = R.id.tv_gas_trunk_line;
      TextView tvGasTrunkLine = rootView.findViewById(id);
      if (tvGasTrunkLine == null) {
        break missingId;
      }

      id = R.id.tv_loop_rate;
      TextView tvLoopRate = rootView.findViewById(id);
      if (tvLoopRate == null) {
        break missingId;
      }

      id = R.id.tv_road_end_city;
      TextView tvRoadEndCity = rootView.findViewById(id);
      if (tvRoadEndCity == null) {
        break missingId;
      }

      id = R.id.tv_road_start_city;
      TextView tvRoadStartCity = rootView.findViewById(id);
      if (tvRoadStartCity == null) {
        break missingId;
      }

      id = R.id.tv_sign_text;
      TextView tvSignText = rootView.findViewById(id);
      if (tvSignText == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found. Arguments follow the
      // constructor's order, which differs from the lookup order above: etGasRoadName1 comes
      // before etGasRoadName.
      return new GasRoadInfoViewBinding((LinearLayout) rootView, llCrossLine, llGasCrossRoad,
          llGasRoadRate, llGasRoadRateLoop, llGasRoadType, llRoadChoice, llRoadCode, llRoadName,
          llRoadRate, llUnLoopLine, tvGasTrunkLine, tvLoopRate, tvRoadEndCity, tvRoadStartCity,
          tvSignText, etGasRoadName1, etGasRoadName, etGasRoadName2, etRaodRateCount,
          etRoadNumberText);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. The local named missingId does not clash with the
    // label, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
