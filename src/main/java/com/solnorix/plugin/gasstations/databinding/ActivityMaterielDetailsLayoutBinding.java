/*
 * Holds direct references to the views of the materiel details layout so callers do not repeat id
 * lookups. The inflate methods create the layout and pass its root to bind. A caller can also pass
 * an existing root to bind directly. bind finds all fourteen child views by id and only then calls
 * the private constructor. An absent view stops construction with an exception, so a built
 * instance never holds a null field.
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
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialItemView;

public final class ActivityMaterielDetailsLayoutBinding implements ViewBinding {
  /**
   * The layout root is private and reached only through getRoot. bind casts the root it receives
   * to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the public MaterialItemView and TextView fields below are final and set once.
   * bind builds an instance only when every one of them was found, so callers can use them without
   * null checks.
   */
  @NonNull
  public final MaterialItemView bannerView;

  @NonNull
  public final MaterialItemView billboardView;

  @NonNull
  public final MaterialItemView knifeFlagView;

  @NonNull
  public final MaterialItemView lightBoxView;

  @NonNull
  public final MaterialItemView otherView;

  @NonNull
  public final MaterialItemView paymentCardView;

  @NonNull
  public final MaterialItemView posterView;

  @NonNull
  public final MaterialItemView printingView;

  @NonNull
  public final MaterialItemView standardPosterView;

  @NonNull
  public final TextView tvNonstandardStatus;

  @NonNull
  public final TextView tvOtherStatus;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStandardStatus;

  @NonNull
  public final MaterialItemView xrackView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * checked each argument against the layout. The references are stored unchanged.
   */
  private ActivityMaterielDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialItemView bannerView, @NonNull MaterialItemView billboardView,
      @NonNull MaterialItemView knifeFlagView, @NonNull MaterialItemView lightBoxView,
      @NonNull MaterialItemView otherView, @NonNull MaterialItemView paymentCardView,
      @NonNull MaterialItemView posterView, @NonNull MaterialItemView printingView,
      @NonNull MaterialItemView standardPosterView, @NonNull TextView tvNonstandardStatus,
      @NonNull TextView tvOtherStatus, @NonNull TextView tvSave, @NonNull TextView tvStandardStatus,
      @NonNull MaterialItemView xrackView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.billboardView = billboardView;
    this.knifeFlagView = knifeFlagView;
    this.lightBoxView = lightBoxView;
    this.otherView = otherView;
    this.paymentCardView = paymentCardView;
    this.posterView = posterView;
    this.printingView = printingView;
    this.standardPosterView = standardPosterView;
    this.tvNonstandardStatus = tvNonstandardStatus;
    this.tvOtherStatus = tvOtherStatus;
    this.tvSave = tvSave;
    this.tvStandardStatus = tvStandardStatus;
    this.xrackView = xrackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the view is inflated detached, and the layout_ attributes on the root
   * element have no parent to produce LayoutParams.
   */
  @NonNull
  public static ActivityMaterielDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterielDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_materiel_details_layout, parent, false);
    // The view is attached by hand instead. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterielDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. The first null lookup breaks out of this labelled
    // block, so the code after it knows which view was absent. The checks run in the order shown,
    // so if several views are absent only the first one is reported.
    missingId: {
      id = R.id.banner_view;
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view of another class under this id fails with ClassCastException rather
      // than returning null.
      MaterialItemView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.billboard_view;
      MaterialItemView billboardView = rootView.findViewById(id);
      if (billboardView == null) {
        break missingId;
      }

      id = R.id.knife_flag_view;
      MaterialItemView knifeFlagView = rootView.findViewById(id);
      if (knifeFlagView == null) {
        break missingId;
      }

      id = R.id.light_box_view;
      MaterialItemView lightBoxView = rootView.findViewById(id);
      if (lightBoxView == null) {
        break missingId;
      }

      id = R.id.other_view;
      MaterialItemView otherView = rootView.findViewById(id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.payment_card_view;
      MaterialItemView paymentCardView = rootView.findViewById(id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.poster_view;
      MaterialItemView posterView = rootView.findViewById(id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.printing_view;
      MaterialItemView printingView = rootView.findViewById(id);
      if (printingView == null) {
        break missingId;
      }

      id = R.id.standard_poster_view;
      MaterialItemView standardPosterView = rootView.findViewById(id);
      if (standardPosterView == null) {
        break missingId;
      }

      id = R.id.tv_nonstandard_status;
      TextView tvNonstandardStatus = rootView.findViewById(id);
      if (tvNonstandardStatus == null) {
        break missingId;
      }

      id = R.id.tv_other_status;
      TextView tvOtherStatus = rootView.findViewById(id);
      if (tvOtherStatus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_standard_status;
      TextView tvStandardStatus = rootView.findViewById(id);
      if (tvStandardStatus == null) {
        break missingId;
      }

      id = R.id.xrack_view;
      MaterialItemView xrackView = rootView.findViewById(id);
      if (xrackView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMaterielDetailsLayoutBinding((LinearLayout) rootView, bannerView,
          billboardView, knifeFlagView, lightBoxView, otherView, paymentCardView, posterView,
          printingView, standardPosterView, tvNonstandardStatus, tvOtherStatus, tvSave,
          tvStandardStatus, xrackView);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // the first lookup failed, the name ends in id/banner_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
