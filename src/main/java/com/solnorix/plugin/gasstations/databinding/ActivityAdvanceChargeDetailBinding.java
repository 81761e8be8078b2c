/*
 * Holds references to the views of the activity_advance_charge_detail layout: a LinearLayout root,
 * three LinearLayout rows, a WrapHeightListView, an ImageView and thirteen TextViews for company,
 * contact, region, balance, remittance and advance-charge values. Either inflate overload builds
 * the view tree and passes it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind checks all eighteen children in a fixed order and throws on the first missing one, so a
 * holder is only ever created fully populated. Its public final fields and getRoot are the only
 * way it exposes the views.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ActivityAdvanceChargeDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this same LinearLayout every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutRemitType;

  @NonNull
  public final LinearLayout llAdvanceChargeThreshold;

  /**
   * Declared as WrapHeightListView, so the view under lv_remit_record_list must be that class or a
   * subclass; any other type makes the assignment in bind throw ClassCastException instead of
   * taking the missing-ID path.
   */
  @NonNull
  public final WrapHeightListView lvRemitRecordList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdvanceChargeQuota;

  @NonNull
  public final TextView tvAdvanceChargeThreshold;

  @NonNull
  public final TextView tvAdvanceChargeType;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNumber;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRemitInfoTip;

  @NonNull
  public final TextView tvRemitInfoTitle;

  @NonNull
  public final TextView tvRemitType;

  @NonNull
  public final ImageView viewLineRemitInfo;

  /**
   * Called only from bind after all eighteen lookups succeed, so every argument is non-null; the
   * parameter order must match the argument order at the call in bind.
   */
  private ActivityAdvanceChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutRemitType,
      @NonNull LinearLayout llAdvanceChargeThreshold,
      @NonNull WrapHeightListView lvRemitRecordList, @NonNull TextView tvAddress,
      @NonNull TextView tvAdvanceChargeQuota, @NonNull TextView tvAdvanceChargeThreshold,
      @NonNull TextView tvAdvanceChargeType, @NonNull TextView tvBalance,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNumber,
      @NonNull TextView tvContacts, @NonNull TextView tvContactsPhone, @NonNull TextView tvRegion,
      @NonNull TextView tvRemitInfoTip, @NonNull TextView tvRemitInfoTitle,
      @NonNull TextView tvRemitType, @NonNull ImageView viewLineRemitInfo) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.layoutRemitType = layoutRemitType;
    this.llAdvanceChargeThreshold = llAdvanceChargeThreshold;
    this.lvRemitRecordList = lvRemitRecordList;
    this.tvAddress = tvAddress;
    this.tvAdvanceChargeQuota = tvAdvanceChargeQuota;
    this.tvAdvanceChargeThreshold = tvAdvanceChargeThreshold;
    this.tvAdvanceChargeType = tvAdvanceChargeType;
    this.tvBalance = tvBalance;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvRegion = tvRegion;
    this.tvRemitInfoTip = tvRemitInfoTip;
    this.tvRemitInfoTitle = tvRemitInfoTitle;
    this.tvRemitType = tvRemitType;
    this.viewLineRemitInfo = viewLineRemitInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityAdvanceChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so inflate returns the layout root instead of the parent, while
    // the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_advance_charge_detail, parent, false);
    // Adding the view by hand keeps the attach option while bind still works on the layout root;
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required IDs, since findViewById searches the view
   * and all its descendants. Lookups run from layout_balance to view_line_remit_info and stop at
   * the first null, so if both tv_address and tv_region are absent, only tv_address is reported.
   */
  @NonNull
  public static ActivityAdvanceChargeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path after it,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_remit_type;
      LinearLayout layoutRemitType = rootView.findViewById(id);
      if (layoutRemitType == null) {
        break missingId;
      }

      id = R.id.ll_advance_charge_threshold;
      LinearLayout llAdvanceChargeThreshold = rootView.findViewById(id);
      if (llAdvanceChargeThreshold == null) {
        break missingId;
      }

      id = R.id.lv_remit_record_list;
      WrapHeightListView lvRemitRecordList = rootView.findViewById(id);
      if (lvRemitRecordList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_advance_charge_quota;
      TextView tvAdvanceChargeQuota = rootView.findViewById(id);
      if (tvAdvanceChargeQuota == null) {
        break missingId;
      }

      id = R.id.tv_advance_charge_threshold;
      TextView tvAdvanceChargeThreshold = rootView.findViewById(id);
      if (tvAdvanceChargeThreshold == null) {
        break missingId;
      }

      id = R.id.tv_advance_charge_type;
      TextView tvAdvanceChargeType = rootView.findViewById(id);
      if (tvAdvanceChargeType == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_number;
      TextView tvCompanyNumber = rootView.findViewById(id);
      if (tvCompanyNumber == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = rootView.findViewById(id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_remit_info_tip;
      TextView tvRemitInfoTip = rootView.findViewById(id);
      if (tvRemitInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_remit_info_title;
      TextView tvRemitInfoTitle = rootView.findViewById(id);
      if (tvRemitInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_remit_type;
      TextView tvRemitType = rootView.findViewById(id);
      if (tvRemitType == null) {
        break missingId;
      }

      id = R.id.view_line_remit_info;
      ImageView viewLineRemitInfo = rootView.findViewById(id);
      if (viewLineRemitInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise; it runs only after all lookups pass.
      return new ActivityAdvanceChargeDetailBinding((LinearLayout) rootView, layoutBalance,
          layoutRemitType, llAdvanceChargeThreshold, lvRemitRecordList, tvAddress,
          tvAdvanceChargeQuota, tvAdvanceChargeThreshold, tvAdvanceChargeType, tvBalance,
          tvCompanyName, tvCompanyNumber, tvContacts, tvContactsPhone, tvRegion, tvRemitInfoTip,
          tvRemitInfoTitle, tvRemitType, viewLineRemitInfo);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing tv_balance
    // yields a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
