/*
 * Binds item_choose_gas_station, a LinearLayout row holding a TagView and a TextView. bind
 * resolves tag_view_unusual first and tv_station_name second, then either hands both to the
 * private constructor or throws naming the first missing ID.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.tag.TagView;

public final class ItemChooseGasStationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TagView tagViewUnusual;

  public final TextView tvStationName;

  private ItemChooseGasStationBinding(LinearLayout rootView, TagView tagViewUnusual,
      TextView tvStationName) {
    this.rootView = rootView;
    this.tagViewUnusual = tagViewUnusual;
    this.tvStationName = tvStationName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseGasStationBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the XML; attach it later with explicit
    // params if needed.
    return inflate(inflater, null, false);
  }

  public static ItemChooseGasStationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_choose_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseGasStationBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tag_view_unusual;
      // A view at this ID whose class is not TagView throws ClassCastException here, not the
      // missing-view exception.
      TagView tagViewUnusual = rootView.findViewById(id);
      if (tagViewUnusual == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemChooseGasStationBinding((LinearLayout) rootView, tagViewUnusual, tvStationName
      );
    }
    // If only tv_station_name is absent, id is R.id.tv_station_name and the message ends in
    // id/tv_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
