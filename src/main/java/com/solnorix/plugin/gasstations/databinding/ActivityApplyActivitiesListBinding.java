/*
 * Holds references to the views of the activity_apply_activities_list layout: two Buttons, a
 * LinearLayout, a ViewPager and an included header wrapped in its own GasHeaderBinding. inflate
 * builds the tree and hands it to bind. bind finds each child by ID, binds the header view as a
 * nested holder and throws naming the first missing ID.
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

public final class ActivityApplyActivitiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplying;

  @NonNull
  public final Button btnStop;

  /**
   * A nested holder built from the view found under R.id.header, not the header view itself.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ViewPager vpApply;

  private ActivityApplyActivitiesListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplying, @NonNull Button btnStop, @NonNull GasHeaderBinding header,
      @NonNull LinearLayout llTabLayout, @NonNull ViewPager vpApply) {
    this.rootView = rootView;
    this.btnApplying = btnApplying;
    this.btnStop = btnStop;
    this.header = header;
    this.llTabLayout = llTabLayout;
    this.vpApply = vpApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so inflate returns the layout root; when attachToParent is true the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_apply_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyActivitiesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_applying;
      Button btnApplying = rootView.findViewById(id);
      if (btnApplying == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      // The header is fetched as a plain View and null-checked here before being handed to
      // GasHeaderBinding.bind; any exception that call throws propagates before ll_tab_layout and
      // vp_apply are looked up.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_apply;
      ViewPager vpApply = rootView.findViewById(id);
      if (vpApply == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityApplyActivitiesListBinding((LinearLayout) rootView, btnApplying, btnStop,
          binding_header, llTabLayout, vpApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
