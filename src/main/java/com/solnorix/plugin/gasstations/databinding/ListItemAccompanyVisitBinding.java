/*
 * Binds the list_item_accompany_visit layout, a LinearLayout root with seven TextViews, so list
 * code can set texts through fields. A row is either inflated fresh, with inflate optionally
 * adding it to a parent before binding, or an existing view is handed straight to bind. bind
 * performs all seven lookups up front, and the binding is created only when every one succeeds, so
 * a partly filled binding cannot exist.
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

public final class ListItemAccompanyVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccompanyEndTime;

  @NonNull
  public final TextView tvAccompanyStartTime;

  @NonNull
  public final TextView tvAccompanySubmitTime;

  @NonNull
  public final TextView tvAccompanyVisitContent;

  @NonNull
  public final TextView tvAccompanyVisitSuggestion;

  @NonNull
  public final TextView tvAccompanyVisitor;

  @NonNull
  public final TextView tvIsAvailableAccompanyVisit;

  /**
   * Private and called only from bind, so the seven fields are fixed for the binding's lifetime
   * and all belong to rootView's tree.
   */
  private ListItemAccompanyVisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccompanyEndTime, @NonNull TextView tvAccompanyStartTime,
      @NonNull TextView tvAccompanySubmitTime, @NonNull TextView tvAccompanyVisitContent,
      @NonNull TextView tvAccompanyVisitSuggestion, @NonNull TextView tvAccompanyVisitor,
      @NonNull TextView tvIsAvailableAccompanyVisit) {
    this.rootView = rootView;
    this.tvAccompanyEndTime = tvAccompanyEndTime;
    this.tvAccompanyStartTime = tvAccompanyStartTime;
    this.tvAccompanySubmitTime = tvAccompanySubmitTime;
    this.tvAccompanyVisitContent = tvAccompanyVisitContent;
    this.tvAccompanyVisitSuggestion = tvAccompanyVisitSuggestion;
    this.tvAccompanyVisitor = tvAccompanyVisitor;
    this.tvIsAvailableAccompanyVisit = tvIsAvailableAccompanyVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccompanyVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccompanyVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding the root afterwards lets the parent hold the row while
    // the returned value stays the row itself, which bind needs. Passing true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_accompany_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccompanyVisitBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The seven lookups run in a fixed order. For example, if tv_accompany_start_time and
    // tv_accompany_visitor are both missing, only the start time id is reported, because the block
    // exits at the first null.
    missingId: {
      id = R.id.tv_accompany_end_time;
      TextView tvAccompanyEndTime = rootView.findViewById(id);
      if (tvAccompanyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_start_time;
      TextView tvAccompanyStartTime = rootView.findViewById(id);
      if (tvAccompanyStartTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_submit_time;
      TextView tvAccompanySubmitTime = rootView.findViewById(id);
      if (tvAccompanySubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visit_content;
      TextView tvAccompanyVisitContent = rootView.findViewById(id);
      if (tvAccompanyVisitContent == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visit_suggestion;
      TextView tvAccompanyVisitSuggestion = rootView.findViewById(id);
      if (tvAccompanyVisitSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_accompany_visitor;
      TextView tvAccompanyVisitor = rootView.findViewById(id);
      if (tvAccompanyVisitor == null) {
        break missingId;
      }

      id = R.id.tv_is_available_accompany_visit;
      TextView tvIsAvailableAccompanyVisit = rootView.findViewById(id);
      if (tvIsAvailableAccompanyVisit == null) {
        break missingId;
      }

      return new ListItemAccompanyVisitBinding((LinearLayout) rootView, tvAccompanyEndTime,
          tvAccompanyStartTime, tvAccompanySubmitTime, tvAccompanyVisitContent,
          tvAccompanyVisitSuggestion, tvAccompanyVisitor, tvIsAvailableAccompanyVisit);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. This
    // line is reached only after a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
