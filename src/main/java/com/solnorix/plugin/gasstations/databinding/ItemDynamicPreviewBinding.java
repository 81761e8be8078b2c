/*
 * Wraps the item_dynamic_preview layout, a LinearLayout root holding a single Button. inflate
 * builds the view tree and passes the root to bind, which finds btn_preview. It returns a binding
 * exposing the button and root, or throws a NullPointerException carrying the button id's resource
 * name.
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

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemDynamicPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  private ItemDynamicPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with false returns the layout's own
    // root, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_dynamic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPreviewBinding bind(@NonNull View rootView) {
    // id holds the first view id that was not found.
    int id;
    // With only one lookup, the throw below is reached only when btn_preview is missing, so id
    // always names it there.
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = (Button) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      return new ItemDynamicPreviewBinding((LinearLayout) rootView, btnPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
