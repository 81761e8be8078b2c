/*
 * Connects the activity_complete_guide layout to three typed references: a container, a text view
 * and a WebView. inflate creates the tree and passes its root to bind. bind resolves each id and
 * either returns a fully populated binding or throws, naming the first absent view.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ActivityCompleteGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCompleteGuideContainer;

  @NonNull
  public final TextView tvCompleteGuide;

  @NonNull
  public final WebView webView;

  private ActivityCompleteGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCompleteGuideContainer, @NonNull TextView tvCompleteGuide,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutCompleteGuideContainer = layoutCompleteGuideContainer;
    this.tvCompleteGuide = tvCompleteGuide;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false, so the returned tree stands alone and the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent;
    // attaching, when asked for, happens by addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_complete_guide_container;
      LinearLayout layoutCompleteGuideContainer = rootView.findViewById(id);
      if (layoutCompleteGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_complete_guide;
      TextView tvCompleteGuide = rootView.findViewById(id);
      if (tvCompleteGuide == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all three ids resolved, so none of the
      // binding's fields is null.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCompleteGuideBinding((LinearLayout) rootView,
          layoutCompleteGuideContainer, tvCompleteGuide, webView);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
