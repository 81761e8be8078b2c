/*
 * Wraps an inflated list-item layout, a LinearLayout root holding one RelativeLayout, one TagView
 * and eighteen TextViews, and hands out typed references to each of them. Callers either use one
 * of the two inflate overloads, which both end in bind, or call bind directly on a view they
 * already have. bind looks up every child by id once, in a fixed order, and the private
 * constructor only stores the results, so the public fields never change after construction. A
 * layout missing any of these ids fails inside bind with a NullPointerException naming the first
 * missing id, not later at a field access.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.tag.TagView;

public final class GasStationSimpleListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and assigned only in the constructor; they are never null,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final RelativeLayout rlTrackUser;

  @NonNull
  public final TagView tagViewUnusual;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvContactsTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGasStationId;

  @NonNull
  public final TextView tvGasStationIdTitle;

  @NonNull
  public final TextView tvHotData;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvNowGrading;

  @NonNull
  public final TextView tvStartGrading;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTrackUser;

  @NonNull
  public final TextView tvTrackUserTitle;

  /**
   * Private, so an instance can only come from bind, after every argument has been found in the
   * rootView subtree.
   */
  private GasStationSimpleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTrackUser, @NonNull TagView tagViewUnusual,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvContacts,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvContactsTitle,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvGasStationId,
      @NonNull TextView tvGasStationIdTitle, @NonNull TextView tvHotData, @NonNull TextView tvLook,
      @NonNull TextView tvMarker, @NonNull TextView tvNowGrading, @NonNull TextView tvStartGrading,
      @NonNull TextView tvState, @NonNull TextView tvStationName, @NonNull TextView tvTrackUser,
      @NonNull TextView tvTrackUserTitle) {
    this.rootView = rootView;
    this.rlTrackUser = rlTrackUser;
    this.tagViewUnusual = tagViewUnusual;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvContactsTitle = tvContactsTitle;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvGasStationId = tvGasStationId;
    this.tvGasStationIdTitle = tvGasStationIdTitle;
    this.tvHotData = tvHotData;
    this.tvLook = tvLook;
    this.tvMarker = tvMarker;
    this.tvNowGrading = tvNowGrading;
    this.tvStartGrading = tvStartGrading;
    this.tvState = tvState;
    this.tvStationName = tvStationName;
    this.tvTrackUser = tvTrackUser;
    this.tvTrackUserTitle = tvTrackUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout attributes are not turned into layout
   * params and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static GasStationSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static GasStationSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, and makes inflate return the layout root rather than parent,
    // so bind receives the right view.
    View root = inflater.inflate(R.layout.gas_station_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, but the view itself must be a LinearLayout or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static GasStationSimpleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Example: if tv_contacts is absent, the first four lookups succeed, id is set to
    // R.id.tv_contacts, the break jumps past the return to the throw, and the remaining lookups
    // never run.
    missingId: {
      id = R.id.rl_track_user;
      RelativeLayout rlTrackUser = rootView.findViewById(id);
      if (rlTrackUser == null) {
        break missingId;
      }

      id = R.id.tag_view_unusual;
      TagView tagViewUnusual = rootView.findViewById(id);
      if (tagViewUnusual == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = rootView.findViewById(id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = rootView.findViewById(id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_id;
      TextView tvGasStationId = rootView.findViewById(id);
      if (tvGasStationId == null) {
        break missingId;
      }

      id = R.id.tv_gas_station_id_title;
      TextView tvGasStationIdTitle = rootView.findViewById(id);
      if (tvGasStationIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_data;
      TextView tvHotData = rootView.findViewById(id);
      if (tvHotData == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_marker;
      TextView tvMarker = rootView.findViewById(id);
      if (tvMarker == null) {
        break missingId;
      }

      id = R.id.tv_now_grading;
      TextView tvNowGrading = rootView.findViewById(id);
      if (tvNowGrading == null) {
        break missingId;
      }

      id = R.id.tv_start_grading;
      TextView tvStartGrading = rootView.findViewById(id);
      if (tvStartGrading == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_track_user;
      TextView tvTrackUser = rootView.findViewById(id);
      if (tvTrackUser == null) {
        break missingId;
      }

      id = R.id.tv_track_user_title;
      TextView tvTrackUserTitle = rootView.findViewById(id);
      if (tvTrackUserTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every constructor argument
      // meets its @NonNull annotation.
      return new GasStationSimpleListItemBinding((LinearLayout) rootView, rlTrackUser,
          tagViewUnusual, tvAddress, tvAddressTitle, tvContacts, tvContactsPhone, tvContactsTitle,
          tvDate, tvDistance, tvGasStationId, tvGasStationIdTitle, tvHotData, tvLook, tvMarker,
          tvNowGrading, tvStartGrading, tvState, tvStationName, tvTrackUser, tvTrackUserTitle);
    }
    // Turns the int id into its full resource name so the message names the view; only the first
    // missing id is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
