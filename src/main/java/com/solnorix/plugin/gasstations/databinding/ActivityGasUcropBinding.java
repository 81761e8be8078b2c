/*
 * Wraps the activity_gas_ucrop layout and keeps typed references to its views, so callers read
 * fields instead of repeating lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required view by ID in a fixed order, stops at the first one that is
 * absent, and throws with that ID's resource name. A successful bind gives an immutable object
 * whose getRoot returns the same RelativeLayout that also serves as ucropPhotobox.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityGasUcropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  /**
   * Private, so an instance only ever comes from bind, after every argument has been checked for
   * null.
   */
  private ActivityGasUcropBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull FrameLayout controlsWrapper, @NonNull LinearLayout header,
      @NonNull ImageView imageViewLogo, @NonNull TextView save, @NonNull TextView title,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.back = back;
    this.controlsWrapper = controlsWrapper;
    this.header = header;
    this.imageViewLogo = imageViewLogo;
    this.save = save;
    this.title = title;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasUcropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasUcropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching happens below only on request, so attachToParent true with
    // a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_gas_ucrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasUcropBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names exactly the
    // missing view. For example, if back is found but controls_wrapper is not, the message names
    // controls_wrapper.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controls_wrapper;
      FrameLayout controlsWrapper = rootView.findViewById(id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // This ID comes from androidx.activity's R class rather than the plugin's R, so the layout
      // must use that same ID for the lookup to find the view.
      id = androidx.activity.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = rootView.findViewById(id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = rootView.findViewById(id);
      if (ucropFrame == null) {
        break missingId;
      }

      // This is not a lookup: the photobox is the root view itself, so ucropPhotobox and getRoot
      // return the same object. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new ActivityGasUcropBinding((RelativeLayout) rootView, back, controlsWrapper, header,
          imageViewLogo, save, title, ucrop, ucropFrame, ucropPhotobox);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric ID
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
