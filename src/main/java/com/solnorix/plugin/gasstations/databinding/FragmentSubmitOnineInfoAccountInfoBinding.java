/*
 * Binds a LinearLayout-rooted layout to seven typed references: four EditTexts, two LinearLayouts
 * and a TextView. inflate creates the views and hands the root to bind. bind resolves every child
 * in a fixed order and either returns a fully populated holder or throws, naming the first absent
 * ID. Callers then read and write the public fields directly; the holder keeps no state beyond
 * these references.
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
 * Instances only come from bind, since the constructor is private, so every field is non-null once
 * a holder exists.
 */
public final class FragmentSubmitOnineInfoAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBossName;

  @NonNull
  public final EditText etBossPhone;

  @NonNull
  public final EditText etFinanceName;

  @NonNull
  public final EditText etFinancePhone;

  @NonNull
  public final LinearLayout llEmployeeList;

  @NonNull
  public final LinearLayout llServiceEndTime;

  @NonNull
  public final TextView tvEmployeeSummary;

  private FragmentSubmitOnineInfoAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBossName, @NonNull EditText etBossPhone, @NonNull EditText etFinanceName,
      @NonNull EditText etFinancePhone, @NonNull LinearLayout llEmployeeList,
      @NonNull LinearLayout llServiceEndTime, @NonNull TextView tvEmployeeSummary) {
    this.rootView = rootView;
    this.etBossName = etBossName;
    this.etBossPhone = etBossPhone;
    this.etFinanceName = etFinanceName;
    this.etFinancePhone = etFinancePhone;
    this.llEmployeeList = llEmployeeList;
    this.llServiceEndTime = llServiceEndTime;
    this.tvEmployeeSummary = tvEmployeeSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOnineInfoAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOnineInfoAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // Attaching, if requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submit_onine_info_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOnineInfoAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the ID just tried. For example, if et_boss_name and et_boss_phone resolve but
    // et_finance_name does not, the exception names et_finance_name, and the later four IDs are
    // never searched.
    missingId: {
      id = R.id.et_boss_name;
      EditText etBossName = rootView.findViewById(id);
      if (etBossName == null) {
        break missingId;
      }

      id = R.id.et_boss_phone;
      EditText etBossPhone = rootView.findViewById(id);
      if (etBossPhone == null) {
        break missingId;
      }

      id = R.id.et_finance_name;
      EditText etFinanceName = rootView.findViewById(id);
      if (etFinanceName == null) {
        break missingId;
      }

      id = R.id.et_finance_phone;
      EditText etFinancePhone = rootView.findViewById(id);
      if (etFinancePhone == null) {
        break missingId;
      }

      id = R.id.ll_employee_list;
      LinearLayout llEmployeeList = rootView.findViewById(id);
      if (llEmployeeList == null) {
        break missingId;
      }

      id = R.id.ll_service_end_time;
      LinearLayout llServiceEndTime = rootView.findViewById(id);
      if (llServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_employee_summary;
      TextView tvEmployeeSummary = rootView.findViewById(id);
      if (tvEmployeeSummary == null) {
        break missingId;
      }

      return new FragmentSubmitOnineInfoAccountInfoBinding((LinearLayout) rootView, etBossName,
          etBossPhone, etFinanceName, etFinancePhone, llEmployeeList, llServiceEndTime,
          tvEmployeeSummary);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // package-qualified name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
