/*
 * Binds the LinearLayout of R.layout.item_gas_conversion_data to a container, two TextViews and a
 * nested GasDataNoDataViewBinding for the tv_no_data view. The inflate overloads build the tree
 * and pass its root to bind. bind checks each id in order. For tv_no_data it takes the plain View
 * and hands it to GasDataNoDataViewBinding.bind, so that nested binding is created only after the
 * view has been found. If any id is missing, bind throws a NullPointerException naming it.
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

public final class ItemGasConversionDataBinding implements ViewBinding {
  /**
   * The root view from bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataSingleContainer;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Holds a GasDataNoDataViewBinding rather than a View. It is built in bind from the view whose
   * id is tv_no_data.
   */
  @NonNull
  public final GasDataNoDataViewBinding tvNoData;

  private ItemGasConversionDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataSingleContainer, @NonNull TextView tvCardTips,
      @NonNull TextView tvCardTitle, @NonNull GasDataNoDataViewBinding tvNoData) {
    this.rootView = rootView;
    this.llDataSingleContainer = llDataSingleContainer;
    this.tvCardTips = tvCardTips;
    this.tvCardTitle = tvCardTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasConversionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasConversionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the item root. parent, when given, only
    // sets the root's layout params.
    View root = inflater.inflate(R.layout.item_gas_conversion_data, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasConversionDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks here to the throw with id set to the view that could not be found.
    missingId: {
      id = R.id.ll_data_single_container;
      LinearLayout llDataSingleContainer = (LinearLayout) rootView.findViewById(id);
      if (llDataSingleContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_tips;
      TextView tvCardTips = (TextView) rootView.findViewById(id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      // Looked up as a plain View with no cast, because the field stores a binding built from it
      // rather than the view itself.
      View tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so GasDataNoDataViewBinding.bind never receives a
      // null view from this method.
      GasDataNoDataViewBinding binding_tvNoData = GasDataNoDataViewBinding.bind(tvNoData);

      return new ItemGasConversionDataBinding((LinearLayout) rootView, llDataSingleContainer,
          tvCardTips, tvCardTitle, binding_tvNoData);
    }
    // id is whichever lookup failed. For example, if only tv_no_data is absent, the message names
    // that resource and the nested bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
