/*
 * Gives typed access to the views of the activity_price_record layout. inflate builds the view
 * tree and passes it to bind. bind finds two buttons, a tab row and a ViewPager under the root,
 * then the private constructor stores them. No instance exists until all four lookups succeed, so
 * every field of a binding that was returned is non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityPriceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiscountType;

  @NonNull
  public final Button btnPriceType;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpRecord;

  private ActivityPriceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiscountType, @NonNull Button btnPriceType,
      @NonNull LinearLayout llTabLayout, @NonNull ViewPager vpRecord) {
    this.rootView = rootView;
    this.btnDiscountType = btnDiscountType;
    this.btnPriceType = btnPriceType;
    this.llTabLayout = llTabLayout;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without a parent's layout params and is left
   * detached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below, so parent only supplies
    // layout params; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_price_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched, so the exception names the first missing view in this check
    // order.
    missingId: {
      id = R.id.btn_discount_type;
      Button btnDiscountType = (Button) rootView.findViewById(id);
      if (btnDiscountType == null) {
        break missingId;
      }

      id = R.id.btn_price_type;
      Button btnPriceType = (Button) rootView.findViewById(id);
      if (btnPriceType == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = (LinearLayout) rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_record;
      ViewPager vpRecord = (ViewPager) rootView.findViewById(id);
      if (vpRecord == null) {
        break missingId;
      }

      return new ActivityPriceRecordBinding((LinearLayout) rootView, btnDiscountType, btnPriceType,
          llTabLayout, vpRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
