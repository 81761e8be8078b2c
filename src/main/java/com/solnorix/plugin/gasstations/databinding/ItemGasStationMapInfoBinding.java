/*
 * Binds the map info row of a gas station: arrow image, a linear layout grouping oil type and
 * price, and text views for address, gas type, name, price and sale price. inflate creates the
 * layout and routes it through bind, while bind alone wraps an existing tree. Every reference is
 * resolved once at bind time and kept in final fields, so later reads cost no lookup. A layout
 * missing any of the seven children never yields an instance.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ItemGasStationMapInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Holds the container found under oil_type_price_layout; it is looked up and stored, while its
   * own children are left to the caller.
   */
  @NonNull
  public final LinearLayout oilTypePriceLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGasType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  private ItemGasStationMapInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout oilTypePriceLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvGasType, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.oilTypePriceLayout = oilTypePriceLayout;
    this.tvAddress = tvAddress;
    this.tvGasType = tvGasType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasStationMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasStationMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the root is always
    // the inflated view itself, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_gas_station_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasStationMapInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several children are absent only the first one in this
    // sequence is reported. For instance, if both tv_gas_type and tv_price are missing, id stops
    // at R.id.tv_gas_type.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.oil_type_price_layout;
      LinearLayout oilTypePriceLayout = rootView.findViewById(id);
      if (oilTypePriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_type;
      TextView tvGasType = rootView.findViewById(id);
      if (tvGasType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      return new ItemGasStationMapInfoBinding((RelativeLayout) rootView, imgArrow,
          oilTypePriceLayout, tvAddress, tvGasType, tvName, tvPrice, tvSalePrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
