/*
 * Binds the activity_router_test layout: a LinearLayout root with a ClearEditText and a
 * RecyclerView. bind resolves both under the root and throws on the first missing ID. The inflate
 * overloads build a new tree and pass it to bind.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.ClearEditText;

public final class ActivityRouterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etRouter;

  @NonNull
  public final RecyclerView rvRouter;

  private ActivityRouterTestBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etRouter, @NonNull RecyclerView rvRouter) {
    this.rootView = rootView;
    this.etRouter = etRouter;
    this.rvRouter = rvRouter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_router_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_router;
      // The cast goes through Object, so it compiles whatever ClearEditText's declared supertype
      // is; a view of another class under this ID still throws ClassCastException at run time.
      ClearEditText etRouter = (ClearEditText) (Object) rootView.findViewById(id);
      if (etRouter == null) {
        break missingId;
      }

      // Checked after et_router, so if both are missing only et_router is reported.
      id = R.id.rv_router;
      RecyclerView rvRouter = (RecyclerView) rootView.findViewById(id);
      if (rvRouter == null) {
        break missingId;
      }

      return new ActivityRouterTestBinding((LinearLayout) rootView, etRouter, rvRouter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
