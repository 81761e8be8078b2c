/*
 * Gives typed access to the views of the fragment_home_crm layout so callers don't have to look
 * each one up. A caller either uses inflate, which inflates the layout and passes the new tree to
 * bind, or calls bind on a tree it already holds. Both paths end in the private constructor, which
 * only stores references. bind looks up thirty-two ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * always has every field non-null.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never switches to another view tree after construction.
 */
public final class FragmentHomeCrmBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to LinearLayout, so a layout whose top view
   * is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the element with this id must be a FrameLayout or subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutFeedbackVerify;

  @NonNull
  public final LinearLayout layoutFeedbackVerifyTip;

  @NonNull
  public final LinearLayout llKpiTask;

  @NonNull
  public final LinearLayout llSectionCollection;

  @NonNull
  public final LinearLayout llSectionGs;

  @NonNull
  public final LinearLayout llSectionReport;

  @NonNull
  public final LinearLayout llSectionVisitAccompany;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvCollectBo;

  @NonNull
  public final TextView tvCollectGs;

  @NonNull
  public final TextView tvFeedbackVerifyNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKpiSplit;

  @NonNull
  public final TextView tvMyBusinessOpportunity;

  @NonNull
  public final TextView tvMyGasStation;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvVisit;

  /**
   * The three vFake fields are TextViews, so their elements must be TextViews even though their
   * names say v rather than tv.
   */
  @NonNull
  public final TextView vFakeCollectEntry;

  @NonNull
  public final TextView vFakeGsEntry;

  @NonNull
  public final TextView vFakeVisitEntry;

  /**
   * The twelve vKeeper fields are typed as plain View, so bind applies no cast to them and any
   * view class with the right id matches.
   */
  @NonNull
  public final View vKeeperCollect1;

  @NonNull
  public final View vKeeperCollect2;

  @NonNull
  public final View vKeeperCollect3;

  @NonNull
  public final View vKeeperCollect4;

  @NonNull
  public final View vKeeperGs1;

  @NonNull
  public final View vKeeperGs2;

  @NonNull
  public final View vKeeperGs3;

  @NonNull
  public final View vKeeperGs4;

  @NonNull
  public final View vKeeperVisit1;

  @NonNull
  public final View vKeeperVisit2;

  @NonNull
  public final View vKeeperVisit3;

  @NonNull
  public final View vKeeperVisit4;

  private FragmentHomeCrmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFeedbackVerify, @NonNull LinearLayout layoutFeedbackVerifyTip,
      @NonNull LinearLayout llKpiTask, @NonNull LinearLayout llSectionCollection,
      @NonNull LinearLayout llSectionGs, @NonNull LinearLayout llSectionReport,
      @NonNull LinearLayout llSectionVisitAccompany, @NonNull TextView tvAccompany,
      @NonNull TextView tvCollectBo, @NonNull TextView tvCollectGs,
      @NonNull TextView tvFeedbackVerifyNum, @NonNull TextView tvHint, @NonNull TextView tvKpiSplit,
      @NonNull TextView tvMyBusinessOpportunity, @NonNull TextView tvMyGasStation,
      @NonNull TextView tvReport, @NonNull TextView tvVisit, @NonNull TextView vFakeCollectEntry,
      @NonNull TextView vFakeGsEntry, @NonNull TextView vFakeVisitEntry, @NonNull View vKeeperCollect1,
      @NonNull View vKeeperCollect2, @NonNull View vKeeperCollect3, @NonNull View vKeeperCollect4,
      @NonNull View vKeeperGs1, @NonNull View vKeeperGs2, @NonNull View vKeeperGs3,
      @NonNull View vKeeperGs4, @NonNull View vKeeperVisit1, @NonNull View vKeeperVisit2,
      @NonNull View vKeeperVisit3, @NonNull View vKeeperVisit4) {
    this.rootView = rootView;
    this.layoutFeedbackVerify = layoutFeedbackVerify;
    this.layoutFeedbackVerifyTip = layoutFeedbackVerifyTip;
    this.llKpiTask = llKpiTask;
    this.llSectionCollection = llSectionCollection;
    this.llSectionGs = llSectionGs;
    this.llSectionReport = llSectionReport;
    this.llSectionVisitAccompany = llSectionVisitAccompany;
    this.tvAccompany = tvAccompany;
    this.tvCollectBo = tvCollectBo;
    this.tvCollectGs = tvCollectGs;
    this.tvFeedbackVerifyNum = tvFeedbackVerifyNum;
    this.tvHint = tvHint;
    this.tvKpiSplit = tvKpiSplit;
    this.tvMyBusinessOpportunity = tvMyBusinessOpportunity;
    this.tvMyGasStation = tvMyGasStation;
    this.tvReport = tvReport;
    this.tvVisit = tvVisit;
    this.vFakeCollectEntry = vFakeCollectEntry;
    this.vFakeGsEntry = vFakeGsEntry;
    this.vFakeVisitEntry = vFakeVisitEntry;
    this.vKeeperCollect1 = vKeeperCollect1;
    this.vKeeperCollect2 = vKeeperCollect2;
    this.vKeeperCollect3 = vKeeperCollect3;
    this.vKeeperCollect4 = vKeeperCollect4;
    this.vKeeperGs1 = vKeeperGs1;
    this.vKeeperGs2 = vKeeperGs2;
    this.vKeeperGs3 = vKeeperGs3;
    this.vKeeperGs4 = vKeeperGs4;
    this.vKeeperVisit1 = vKeeperVisit1;
    this.vKeeperVisit2 = vKeeperVisit2;
    this.vKeeperVisit3 = vKeeperVisit3;
    this.vKeeperVisit4 = vKeeperVisit4;
  }

  /**
   * Returns the same view that was passed to bind. The return type is narrowed from View to
   * LinearLayout, as a covariant override of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters and returns the
    // inflated root itself rather than parent. Attaching is then done by hand on the next lines,
    // so the binding's root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_home_crm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose top view is a LinearLayout holding all thirty-two
   * ids. findViewById searches the root and all its descendants, so how deeply a view is nested
   * does not matter.
   */
  @NonNull
  public static FragmentHomeCrmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so whichever check breaks out, id holds exactly the id
    // that failed. Checks run in this written order: if both tv_hint and tv_report are absent,
    // tv_hint is checked first and is the one reported.
    missingId: {
      id = R.id.layout_feedback_verify;
      FrameLayout layoutFeedbackVerify = (FrameLayout) rootView.findViewById(id);
      if (layoutFeedbackVerify == null) {
        break missingId;
      }

      id = R.id.layout_feedback_verify_tip;
      LinearLayout layoutFeedbackVerifyTip = (LinearLayout) rootView.findViewById(id);
      if (layoutFeedbackVerifyTip == null) {
        break missingId;
      }

      id = R.id.ll_kpi_task;
      LinearLayout llKpiTask = (LinearLayout) rootView.findViewById(id);
      if (llKpiTask == null) {
        break missingId;
      }

      id = R.id.ll_section_collection;
      LinearLayout llSectionCollection = (LinearLayout) rootView.findViewById(id);
      if (llSectionCollection == null) {
        break missingId;
      }

      id = R.id.ll_section_gs;
      LinearLayout llSectionGs = (LinearLayout) rootView.findViewById(id);
      if (llSectionGs == null) {
        break missingId;
      }

      id = R.id.ll_section_report;
      LinearLayout llSectionReport = (LinearLayout) rootView.findViewById(id);
      if (llSectionReport == null) {
        break missingId;
      }

      id = R.id.ll_section_visit_accompany;
      LinearLayout llSectionVisitAccompany = (LinearLayout) rootView.findViewById(id);
      if (llSectionVisitAccompany == null) {
        break missingId;
      }

      // A view that has the expected id but a different class fails the cast here with
      // ClassCastException, not with the missing-view message below.
      id = R.id.tv_accompany;
      TextView tvAccompany = (TextView) rootView.findViewById(id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_collect_bo;
      TextView tvCollectBo = (TextView) rootView.findViewById(id);
      if (tvCollectBo == null) {
        break missingId;
      }

      id = R.id.tv_collect_gs;
      TextView tvCollectGs = (TextView) rootView.findViewById(id);
      if (tvCollectGs == null) {
        break missingId;
      }

      id = R.id.tv_feedback_verify_num;
      TextView tvFeedbackVerifyNum = (TextView) rootView.findViewById(id);
      if (tvFeedbackVerifyNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_kpi_split;
      TextView tvKpiSplit = (TextView) rootView.findViewById(id);
      if (tvKpiSplit == null) {
        break missingId;
      }

      id = R.id.tv_my_business_opportunity;
      TextView tvMyBusinessOpportunity = (TextView) rootView.findViewById(id);
      if (tvMyBusinessOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_my_gas_station;
      TextView tvMyGasStation = (TextView) rootView.findViewById(id);
      if (tvMyGasStation == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = (TextView) rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.v_fake_collect_entry;
      TextView vFakeCollectEntry = (TextView) rootView.findViewById(id);
      if (vFakeCollectEntry == null) {
        break missingId;
      }

      id = R.id.v_fake_gs_entry;
      TextView vFakeGsEntry = (TextView) rootView.findViewById(id);
      if (vFakeGsEntry == null) {
        break missingId;
      }

      id = R.id.v_fake_visit_entry;
      TextView vFakeVisitEntry = (TextView) rootView.findViewById(id);
      if (vFakeVisitEntry == null) {
        break missingId;
      }

      // These lookups keep the View result without a cast, so only absence can make them fail,
      // never the view's class.
      id = R.id.v_keeper_collect_1;
      View vKeeperCollect1 = rootView.findViewById(id);
      if (vKeeperCollect1 == null) {
        break missingId;
      }

      id = R.id.v_keeper_collect_2;
      View vKeeperCollect2 = rootView.findViewById(id);
      if (vKeeperCollect2 == null) {
        break missingId;
      }

      id = R.id.v_keeper_collect_3;
      View vKeeperCollect3 = rootView.findViewById(id);
      if (vKeeperCollect3 == null) {
        break missingId;
      }

      id = R.id.v_keeper_collect_4;
      View vKeeperCollect4 = rootView.findViewById(id);
      if (vKeeperCollect4 == null) {
        break missingId;
      }

      id = R.id.v_keeper_gs_1;
      View vKeeperGs1 = rootView.findViewById(id);
      if (vKeeperGs1 == null) {
        break missingId;
      }

      id = R.id.v_keeper_gs_2;
      View vKeeperGs2 = rootView.findViewById(id);
      if (vKeeperGs2 == null) {
        break missingId;
      }

      id = R.id.v_keeper_gs_3;
      View vKeeperGs3 = rootView.findViewById(id);
      if (vKeeperGs3 == null) {
        break missingId;
      }

      id = R.id.v_keeper_gs_4;
      View vKeeperGs4 = rootView.findViewById(id);
      if (vKeeperGs4 == null) {
        break missingId;
      }

      id = R.id.v_keeper_visit_1;
      View vKeeperVisit1 = rootView.findViewById(id);
      if (vKeeperVisit1 == null) {
        break missingId;
      }

      id = R.id.v_keeper_visit_2;
      View vKeeperVisit2 = rootView.findViewById(id);
      if (vKeeperVisit2 == null) {
        break missingId;
      }

      id = R.id.v_keeper_visit_3;
      View vKeeperVisit3 = rootView.findViewById(id);
      if (vKeeperVisit3 == null) {
        break missingId;
      }

      id = R.id.v_keeper_visit_4;
      View vKeeperVisit4 = rootView.findViewById(id);
      if (vKeeperVisit4 == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root cast comes after the
      // child checks, so a layout that lacks a child reports the missing id even if its root class
      // is also wrong.
      return new FragmentHomeCrmBinding((LinearLayout) rootView, layoutFeedbackVerify,
          layoutFeedbackVerifyTip, llKpiTask, llSectionCollection, llSectionGs, llSectionReport,
          llSectionVisitAccompany, tvAccompany, tvCollectBo, tvCollectGs, tvFeedbackVerifyNum,
          tvHint, tvKpiSplit, tvMyBusinessOpportunity, tvMyGasStation, tvReport, tvVisit,
          vFakeCollectEntry, vFakeGsEntry, vFakeVisitEntry, vKeeperCollect1, vKeeperCollect2,
          vKeeperCollect3, vKeeperCollect4, vKeeperGs1, vKeeperGs2, vKeeperGs3, vKeeperGs4,
          vKeeperVisit1, vKeeperVisit2, vKeeperVisit3, vKeeperVisit4);
    }
    // Converts the numeric id into its full resource name in package:type/entry form; for a
    // missing tv_hint it ends in id/tv_hint, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. The message is the fixed prefix followed by the
    // resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
