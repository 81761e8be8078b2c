/*
 * Binds item_kpi_exception and exposes its LinearLayout root and three TextViews for content,
 * creator and title. Instances come only through inflate or bind. bind looks the three ids up in
 * the order content, creator, title and builds the binding once all are found; otherwise it
 * throws, naming the first one missing.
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

public final class ItemKpiExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExceptionContent;

  @NonNull
  public final TextView tvExceptionCreator;

  @NonNull
  public final TextView tvExceptionTitle;

  /**
   * All parameters are TextView, so the compiler cannot catch swapped arguments; the call in bind
   * passes them in content, creator, title order to match the fields.
   */
  private ItemKpiExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExceptionContent, @NonNull TextView tvExceptionCreator,
      @NonNull TextView tvExceptionTitle) {
    this.rootView = rootView;
    this.tvExceptionContent = tvExceptionContent;
    this.tvExceptionCreator = tvExceptionCreator;
    this.tvExceptionTitle = tvExceptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kpi_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiExceptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a tree that holds tv_exception_title but neither content nor creator breaks at the
    // first check, so the error names tv_exception_content even though two views are absent.
    missingId: {
      id = R.id.tv_exception_content;
      TextView tvExceptionContent = rootView.findViewById(id);
      if (tvExceptionContent == null) {
        break missingId;
      }

      id = R.id.tv_exception_creator;
      TextView tvExceptionCreator = rootView.findViewById(id);
      if (tvExceptionCreator == null) {
        break missingId;
      }

      id = R.id.tv_exception_title;
      TextView tvExceptionTitle = rootView.findViewById(id);
      if (tvExceptionTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, so no field of the new binding can be null.
      return new ItemKpiExceptionBinding((LinearLayout) rootView, tvExceptionContent,
          tvExceptionCreator, tvExceptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
