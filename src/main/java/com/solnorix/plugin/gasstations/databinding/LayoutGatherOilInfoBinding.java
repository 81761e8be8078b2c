/*
 * Binds the layout_gather_oil_info view tree, exposing ten child views and its LinearLayout root
 * as final fields. Both inflate overloads build the tree from the layout resource and then
 * delegate to bind. bind searches the root's subtree for each id in a fixed order and constructs
 * the binding only once every lookup succeeds. The first failed lookup throws a
 * NullPointerException carrying that view's resource name, so a returned binding never contains a
 * null view.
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
import com.solnorix.plugin.gasstation.admin.home.tool.gather.widget.FullCutView;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

public final class LayoutGatherOilInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullCutView breakPrice;

  @NonNull
  public final LinearLayout llMachinePrice;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPriceBreakDiscount;

  @NonNull
  public final LinearLayout llRealPrice;

  @NonNull
  public final UploadPictureCommonView pictures;

  @NonNull
  public final EditText tvMachinePrice;

  @NonNull
  public final TextView tvOilCode;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final EditText tvRealPrice;

  private LayoutGatherOilInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FullCutView breakPrice, @NonNull LinearLayout llMachinePrice,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPriceBreakDiscount,
      @NonNull LinearLayout llRealPrice, @NonNull UploadPictureCommonView pictures,
      @NonNull EditText tvMachinePrice, @NonNull TextView tvOilCode,
      @NonNull TextView tvPhotoTitle, @NonNull EditText tvRealPrice) {
    this.rootView = rootView;
    this.breakPrice = breakPrice;
    this.llMachinePrice = llMachinePrice;
    this.llPhoto = llPhoto;
    this.llPriceBreakDiscount = llPriceBreakDiscount;
    this.llRealPrice = llRealPrice;
    this.pictures = pictures;
    this.tvMachinePrice = tvMachinePrice;
    this.tvOilCode = tvOilCode;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvRealPrice = tvRealPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGatherOilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGatherOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater. The parent is passed only for layout params,
    // and addView attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gather_oil_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGatherOilInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it identifies the missing view, and if
    // several are absent, the first in this order (break_price, ll_machine_price and so on) is
    // reported.
    int id;
    missingId: {
      id = R.id.break_price;
      FullCutView breakPrice = (FullCutView) rootView.findViewById(id);
      if (breakPrice == null) {
        break missingId;
      }

      id = R.id.ll_machine_price;
      LinearLayout llMachinePrice = (LinearLayout) rootView.findViewById(id);
      if (llMachinePrice == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = (LinearLayout) rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_price_break_discount;
      LinearLayout llPriceBreakDiscount = (LinearLayout) rootView.findViewById(id);
      if (llPriceBreakDiscount == null) {
        break missingId;
      }

      id = R.id.ll_real_price;
      LinearLayout llRealPrice = (LinearLayout) rootView.findViewById(id);
      if (llRealPrice == null) {
        break missingId;
      }

      id = R.id.pictures;
      // pictures must be an UploadPictureCommonView or a subclass. A different element at that id
      // throws ClassCastException, not the missing-view exception.
      UploadPictureCommonView pictures = (UploadPictureCommonView) rootView.findViewById(id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.tv_machine_price;
      // tvMachinePrice and tvRealPrice are cast to EditText, so the layout must declare an
      // EditText, or a subclass, at both ids.
      EditText tvMachinePrice = (EditText) rootView.findViewById(id);
      if (tvMachinePrice == null) {
        break missingId;
      }

      id = R.id.tv_oil_code;
      TextView tvOilCode = (TextView) rootView.findViewById(id);
      if (tvOilCode == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = (TextView) rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      EditText tvRealPrice = (EditText) rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      // Every local here is known to be non-null. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new LayoutGatherOilInfoBinding((LinearLayout) rootView, breakPrice, llMachinePrice,
          llPhoto, llPriceBreakDiscount, llRealPrice, pictures, tvMachinePrice, tvOilCode,
          tvPhotoTitle, tvRealPrice);
    }
    // getResourceName expands the failed id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
