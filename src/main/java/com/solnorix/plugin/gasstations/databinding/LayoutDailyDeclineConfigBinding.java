/*
 * Wraps the layout_daily_decline_config layout in a typed holder that gives direct field access to
 * its four EditText inputs, its nested LinearLayout containers and its TextView labels. Callers
 * get an instance either by inflating through inflate, which delegates to bind, or by calling bind
 * on a view that was already inflated. bind looks up every view by id in a fixed order and stops
 * at the first one that is missing, throwing with that view's resource name. Only after all
 * lookups succeed is the private constructor called, so a binding never holds a null field.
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
 * Every field is final and is assigned once in the constructor, so a binding is a fixed snapshot
 * of one inflated view tree. To read another tree, call bind again.
 */
public final class LayoutDailyDeclineConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot, and always the same object as llDailyDeclineConfigWarp, because bind
   * passes the root view into both slots.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four EditText fields are the only editable views in the binding, and all of them sit on
   * the Station side. The Platform side has no EditText; it has the tv...PlatformBig and
   * tv...PlatformDefault TextViews instead.
   */
  @NonNull
  public final EditText etNewUserStationBig;

  @NonNull
  public final EditText etNewUserStationDefault;

  @NonNull
  public final EditText etOldUserStationBig;

  @NonNull
  public final EditText etOldUserStationDefault;

  /**
   * Unlike every other field, this one is not found by id. bind takes it by casting the root view
   * itself.
   */
  @NonNull
  public final LinearLayout llDailyDeclineConfigWarp;

  /**
   * The LinearLayout fields come in matching New and Old sets. Each set has Platform and Station
   * variants of Big, Default, Group and Warp, and each New field has an Old field with the same
   * suffix.
   */
  @NonNull
  public final LinearLayout llNewUserPlatformBigWarp;

  @NonNull
  public final LinearLayout llNewUserPlatformDefaultWarp;

  @NonNull
  public final LinearLayout llNewUserPlatformGroup;

  @NonNull
  public final LinearLayout llNewUserPlatformWarp;

  @NonNull
  public final LinearLayout llNewUserStationBigWarp;

  @NonNull
  public final LinearLayout llNewUserStationDefaultWarp;

  @NonNull
  public final LinearLayout llNewUserStationGroup;

  @NonNull
  public final LinearLayout llNewUserStationWarp;

  @NonNull
  public final LinearLayout llOldUserPlatformBigWarp;

  @NonNull
  public final LinearLayout llOldUserPlatformDefaultWarp;

  @NonNull
  public final LinearLayout llOldUserPlatformGroup;

  @NonNull
  public final LinearLayout llOldUserPlatformWarp;

  @NonNull
  public final LinearLayout llOldUserStationBigWarp;

  @NonNull
  public final LinearLayout llOldUserStationDefaultWarp;

  @NonNull
  public final LinearLayout llOldUserStationGroup;

  @NonNull
  public final LinearLayout llOldUserStationWarp;

  /**
   * The TextView fields follow the same New and Old symmetry as the layouts. Each Group pairs with
   * a ...Tips field, and the Platform side also has plain Big and Default TextViews with no
   * matching EditText.
   */
  @NonNull
  public final TextView tvNewUserPlatformBig;

  @NonNull
  public final TextView tvNewUserPlatformBigTips;

  @NonNull
  public final TextView tvNewUserPlatformDefault;

  @NonNull
  public final TextView tvNewUserPlatformDefaultTips;

  @NonNull
  public final TextView tvNewUserPlatformTips;

  @NonNull
  public final TextView tvNewUserStationBigTips;

  @NonNull
  public final TextView tvNewUserStationDefaultTips;

  @NonNull
  public final TextView tvNewUserStationTips;

  @NonNull
  public final TextView tvOldUserPlatformBig;

  @NonNull
  public final TextView tvOldUserPlatformBigTips;

  @NonNull
  public final TextView tvOldUserPlatformDefault;

  @NonNull
  public final TextView tvOldUserPlatformDefaultTips;

  @NonNull
  public final TextView tvOldUserPlatformTips;

  @NonNull
  public final TextView tvOldUserStationBigTips;

  @NonNull
  public final TextView tvOldUserStationDefaultTips;

  @NonNull
  public final TextView tvOldUserStationTips;

  /**
   * The constructor is private, so instances come only from bind. Most parameters share a type, so
   * an argument passed out of order in bind would still compile and would silently assign the
   * wrong view. The order here must stay in step with the call in bind.
   */
  private LayoutDailyDeclineConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewUserStationBig, @NonNull EditText etNewUserStationDefault,
      @NonNull EditText etOldUserStationBig, @NonNull EditText etOldUserStationDefault,
      @NonNull LinearLayout llDailyDeclineConfigWarp,
      @NonNull LinearLayout llNewUserPlatformBigWarp,
      @NonNull LinearLayout llNewUserPlatformDefaultWarp,
      @NonNull LinearLayout llNewUserPlatformGroup, @NonNull LinearLayout llNewUserPlatformWarp,
      @NonNull LinearLayout llNewUserStationBigWarp,
      @NonNull LinearLayout llNewUserStationDefaultWarp,
      @NonNull LinearLayout llNewUserStationGroup, @NonNull LinearLayout llNewUserStationWarp,
      @NonNull LinearLayout llOldUserPlatformBigWarp,
      @NonNull LinearLayout llOldUserPlatformDefaultWarp,
      @NonNull LinearLayout llOldUserPlatformGroup, @NonNull LinearLayout llOldUserPlatformWarp,
      @NonNull LinearLayout llOldUserStationBigWarp,
      @NonNull LinearLayout llOldUserStationDefaultWarp,
      @NonNull LinearLayout llOldUserStationGroup, @NonNull LinearLayout llOldUserStationWarp,
      @NonNull TextView tvNewUserPlatformBig, @NonNull TextView tvNewUserPlatformBigTips,
      @NonNull TextView tvNewUserPlatformDefault,
      @NonNull TextView tvNewUserPlatformDefaultTips, @NonNull TextView tvNewUserPlatformTips,
      @NonNull TextView tvNewUserStationBigTips, @NonNull TextView tvNewUserStationDefaultTips,
      @NonNull TextView tvNewUserStationTips, @NonNull TextView tvOldUserPlatformBig,
      @NonNull TextView tvOldUserPlatformBigTips, @NonNull TextView tvOldUserPlatformDefault,
      @NonNull TextView tvOldUserPlatformDefaultTips, @NonNull TextView tvOldUserPlatformTips,
      @NonNull TextView tvOldUserStationBigTips, @NonNull TextView tvOldUserStationDefaultTips,
      @NonNull TextView tvOldUserStationTips) {
    this.rootView = rootView;
    this.etNewUserStationBig = etNewUserStationBig;
    this.etNewUserStationDefault = etNewUserStationDefault;
    this.etOldUserStationBig = etOldUserStationBig;
    this.etOldUserStationDefault = etOldUserStationDefault;
    this.llDailyDeclineConfigWarp = llDailyDeclineConfigWarp;
    this.llNewUserPlatformBigWarp = llNewUserPlatformBigWarp;
    this.llNewUserPlatformDefaultWarp = llNewUserPlatformDefaultWarp;
    this.llNewUserPlatformGroup = llNewUserPlatformGroup;
    this.llNewUserPlatformWarp = llNewUserPlatformWarp;
    this.llNewUserStationBigWarp = llNewUserStationBigWarp;
    this.llNewUserStationDefaultWarp = llNewUserStationDefaultWarp;
    this.llNewUserStationGroup = llNewUserStationGroup;
    this.llNewUserStationWarp = llNewUserStationWarp;
    this.llOldUserPlatformBigWarp = llOldUserPlatformBigWarp;
    this.llOldUserPlatformDefaultWarp = llOldUserPlatformDefaultWarp;
    this.llOldUserPlatformGroup = llOldUserPlatformGroup;
    this.llOldUserPlatformWarp = llOldUserPlatformWarp;
    this.llOldUserStationBigWarp = llOldUserStationBigWarp;
    this.llOldUserStationDefaultWarp = llOldUserStationDefaultWarp;
    this.llOldUserStationGroup = llOldUserStationGroup;
    this.llOldUserStationWarp = llOldUserStationWarp;
    this.tvNewUserPlatformBig = tvNewUserPlatformBig;
    this.tvNewUserPlatformBigTips = tvNewUserPlatformBigTips;
    this.tvNewUserPlatformDefault = tvNewUserPlatformDefault;
    this.tvNewUserPlatformDefaultTips = tvNewUserPlatformDefaultTips;
    this.tvNewUserPlatformTips = tvNewUserPlatformTips;
    this.tvNewUserStationBigTips = tvNewUserStationBigTips;
    this.tvNewUserStationDefaultTips = tvNewUserStationDefaultTips;
    this.tvNewUserStationTips = tvNewUserStationTips;
    this.tvOldUserPlatformBig = tvOldUserPlatformBig;
    this.tvOldUserPlatformBigTips = tvOldUserPlatformBigTips;
    this.tvOldUserPlatformDefault = tvOldUserPlatformDefault;
    this.tvOldUserPlatformDefaultTips = tvOldUserPlatformDefaultTips;
    this.tvOldUserPlatformTips = tvOldUserPlatformTips;
    this.tvOldUserStationBigTips = tvOldUserStationBigTips;
    this.tvOldUserStationDefaultTips = tvOldUserStationDefaultTips;
    this.tvOldUserStationTips = tvOldUserStationTips;
  }

  /**
   * Satisfies ViewBinding. The caller places this view in an activity, fragment or parent, and its
   * type is narrowed to LinearLayout because bind has already cast the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container, and the new tree is attached nowhere.
   */
  @NonNull
  public static LayoutDailyDeclineConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutDailyDeclineConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so that the root's
    // layout parameters are created for that parent type, and attaching, when asked for, happens
    // on the next line through addView.
    View root = inflater.inflate(R.layout.layout_daily_decline_config, parent, false);
    // This attaches the root before binding, so if bind throws on a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only one made by inflate. The
   * root itself must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutDailyDeclineConfigBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress. When a lookup breaks out of the block,
    // this variable still names the view that was not found, and the error message after the block
    // uses it.
    int id;
    // Each null lookup leaves this labeled block with break. Code after the block runs only on
    // failure, because the success path returns from inside it.
    missingId: {
      // Lookups run in a fixed order, and the first missing id wins. For example, if the first two
      // EditText views are found but et_old_user_station_big is not, id is set to that id,
      // findViewById returns null, and control breaks out before any later id is tried.
      id = R.id.et_new_user_station_big;
      EditText etNewUserStationBig = rootView.findViewById(id);
      if (etNewUserStationBig == null) {
        break missingId;
      }

      id = R.id.et_new_user_station_default;
      EditText etNewUserStationDefault = rootView.findViewById(id);
      if (etNewUserStationDefault == null) {
        break missingId;
      }

      id = R.id.et_old_user_station_big;
      EditText etOldUserStationBig = rootView.findViewById(id);
      if (etOldUserStationBig == null) {
        break missingId;
      }

      id = R.id.et_old_user_station_default;
      EditText etOldUserStationDefault = rootView.findViewById(id);
      if (etOldUserStationDefault == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for by id. This field and rootView
      // therefore always hold the same view.
      LinearLayout llDailyDeclineConfigWarp = (LinearLayout) rootView;

      id = R.id.ll_new_user_platform_big_warp;
      LinearLayout llNewUserPlatformBigWarp = rootView.findViewById(id);
      if (llNewUserPlatformBigWarp == null) {
        break missingId;
      }

      id = R.id.ll_new_user_platform_default_warp;
      LinearLayout llNewUserPlatformDefaultWarp = rootView.findViewById(id);
      if (llNewUserPlatformDefaultWarp == null) {
        break missingId;
      }

      id = R.id.ll_new_user_platform_group;
      LinearLayout llNewUserPlatformGroup = rootView.findViewById(id);
      if (llNewUserPlatformGroup == null) {
        break missingId;
      }

      id = R.id.ll_new_user_platform_warp;
      LinearLayout llNewUserPlatformWarp = rootView.findViewById(id);
      if (llNewUserPlatformWarp == null) {
        break missingId;
      }

      id = R.id.ll_new_user_station_big_warp;
      LinearLayout llNewUserStationBigWarp = rootView.findViewById(id);
      if (llNewUserStationBigWarp == null) {
        break missingId;
      }

      id = R.id.ll_new_user_station_default_warp;
      LinearLayout llNewUserStationDefaultWarp = rootView.findViewById(id);
      if (llNewUserStationDefaultWarp == null) {
        break missingId;
      }

      id = R.id.ll_new_user_station_group;
      LinearLayout llNewUserStationGroup = rootView.findViewById(id);
      if (llNewUserStationGroup == null) {
        break missingId;
      }

      id = R.id.ll_new_user_station_warp;
      LinearLayout llNewUserStationWarp = rootView.findViewById(id);
      if (llNewUserStationWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_platform_big_warp;
      LinearLayout llOldUserPlatformBigWarp = rootView.findViewById(id);
      if (llOldUserPlatformBigWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_platform_default_warp;
      LinearLayout llOldUserPlatformDefaultWarp = rootView.findViewById(id);
      if (llOldUserPlatformDefaultWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_platform_group;
      LinearLayout llOldUserPlatformGroup = rootView.findViewById(id);
      if (llOldUserPlatformGroup == null) {
        break missingId;
      }

      id = R.id.ll_old_user_platform_warp;
      LinearLayout llOldUserPlatformWarp = rootView.findViewById(id);
      if (llOldUserPlatformWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_station_big_warp;
      LinearLayout llOldUserStationBigWarp = rootView.findViewById(id);
      if (llOldUserStationBigWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_station_default_warp;
      LinearLayout llOldUserStationDefaultWarp = rootView.findViewById(id);
      if (llOldUserStationDefaultWarp == null) {
        break missingId;
      }

      id = R.id.ll_old_user_station_group;
      LinearLayout llOldUserStationGroup = rootView.findViewById(id);
      if (llOldUserStationGroup == null) {
        break missingId;
      }

      id = R.id.ll_old_user_station_warp;
      LinearLayout llOldUserStationWarp = rootView.findViewById(id);
      if (llOldUserStationWarp == null) {
        break missingId;
      }

      id = R.id.tv_new_user_platform_big;
      TextView tvNewUserPlatformBig = rootView.findViewById(id);
      if (tvNewUserPlatformBig == null) {
        break missingId;
      }

      id = R.id.tv_new_user_platform_big_tips;
      TextView tvNewUserPlatformBigTips = rootView.findViewById(id);
      if (tvNewUserPlatformBigTips == null) {
        break missingId;
      }

      id = R.id.tv_new_user_platform_default;
      TextView tvNewUserPlatformDefault = rootView.findViewById(id);
      if (tvNewUserPlatformDefault == null) {
        break missingId;
      }

      id = R.id.tv_new_user_platform_default_tips;
      TextView tvNewUserPlatformDefaultTips = rootView.findViewById(id);
      if (tvNewUserPlatformDefaultTips == null) {
        break missingId;
      }

      id = R.id.tv_new_user_platform_tips;
      TextView tvNewUserPlatformTips = rootView.findViewById(id);
      if (tvNewUserPlatformTips == null) {
        break missingId;
      }

      id = R.id.tv_new_user_station_big_tips;
      TextView tvNewUserStationBigTips = rootView.findViewById(id);
      if (tvNewUserStationBigTips == null) {
        break missingId;
      }

      id = R.id.tv_new_user_station_default_tips;
      TextView tvNewUserStationDefaultTips = rootView.findViewById(id);
      if (tvNewUserStationDefaultTips == null) {
        break missingId;
      }

      id = R.id.tv_new_user_station_tips;
      TextView tvNewUserStationTips = rootView.findViewById(id);
      if (tvNewUserStationTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_platform_big;
      TextView tvOldUserPlatformBig = rootView.findViewById(id);
      if (tvOldUserPlatformBig == null) {
        break missingId;
      }

      id = R.id.tv_old_user_platform_big_tips;
      TextView tvOldUserPlatformBigTips = rootView.findViewById(id);
      if (tvOldUserPlatformBigTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_platform_default;
      TextView tvOldUserPlatformDefault = rootView.findViewById(id);
      if (tvOldUserPlatformDefault == null) {
        break missingId;
      }

      id = R.id.tv_old_user_platform_default_tips;
      TextView tvOldUserPlatformDefaultTips = rootView.findViewById(id);
      if (tvOldUserPlatformDefaultTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_platform_tips;
      TextView tvOldUserPlatformTips = rootView.findViewById(id);
      if (tvOldUserPlatformTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_station_big_tips;
      TextView tvOldUserStationBigTips = rootView.findViewById(id);
      if (tvOldUserStationBigTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_station_default_tips;
      TextView tvOldUserStationDefaultTips = rootView.findViewById(id);
      if (tvOldUserStationDefaultTips == null) {
        break missingId;
      }

      id = R.id.tv_old_user_station_tips;
      TextView tvOldUserStationTips = rootView.findViewById(id);
      if (tvOldUserStationTips == null) {
        break missingId;
      }

      // Reached only when all of the lookups returned non-null. The root is cast again for the
      // rootView parameter, so both root slots hold the same LinearLayout.
      return new LayoutDailyDeclineConfigBinding((LinearLayout) rootView, etNewUserStationBig,
          etNewUserStationDefault, etOldUserStationBig, etOldUserStationDefault,
          llDailyDeclineConfigWarp, llNewUserPlatformBigWarp, llNewUserPlatformDefaultWarp,
          llNewUserPlatformGroup, llNewUserPlatformWarp, llNewUserStationBigWarp,
          llNewUserStationDefaultWarp, llNewUserStationGroup, llNewUserStationWarp,
          llOldUserPlatformBigWarp, llOldUserPlatformDefaultWarp, llOldUserPlatformGroup,
          llOldUserPlatformWarp, llOldUserStationBigWarp, llOldUserStationDefaultWarp,
          llOldUserStationGroup, llOldUserStationWarp, tvNewUserPlatformBig,
          tvNewUserPlatformBigTips, tvNewUserPlatformDefault, tvNewUserPlatformDefaultTips,
          tvNewUserPlatformTips, tvNewUserStationBigTips, tvNewUserStationDefaultTips,
          tvNewUserStationTips, tvOldUserPlatformBig, tvOldUserPlatformBigTips,
          tvOldUserPlatformDefault, tvOldUserPlatformDefaultTips, tvOldUserPlatformTips,
          tvOldUserStationBigTips, tvOldUserStationDefaultTips, tvOldUserStationTips);
    }
    // Turns the numeric id left by the failed lookup into a readable name in the package:id/entry
    // form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with a message, not as a null result, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
