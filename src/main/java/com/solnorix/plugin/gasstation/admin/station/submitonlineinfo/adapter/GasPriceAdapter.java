/*
 * Renders a list of GasPrice rows through the HolderAdapter base, whose holder fields are filled
 * by @InjectView from the item layout. Each row shows the energy name as title and a service fee
 * line whose wording depends on serviceFeeType.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.refreshview.adapter.HolderAdapter;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class GasPriceAdapter
    extends HolderAdapter<GasPrice,
    GasPriceAdapter.GasPriceViewHolder> {

  public GasPriceAdapter(Context context, List<GasPrice> data) {
    super(context, data);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_submit_onine_item_gas_price_info;
  }

  /**
   * Nothing to set up, since the injected views are all the holder needs.
   */
  @Override
  public void initHolder(GasPriceViewHolder gasPriceViewHolder) {

  }

  @Override
  protected void bindHolder(GasPriceViewHolder holder, GasPrice item, View
      view, ViewGroup root) {

    holder.priceTitle.setText(item.energyName);
    String serviceFee = "";
    // Type 1 is a rate: the display-formatted rate in a string with "%" appended. Type 2 is an
    // amount: serviceRise is divided by 100, e.g. 250 shows as "2.5", and oilUnit fills the unit.
    // Any other type leaves the content empty.
    if (item.serviceFeeType == 1) {
      serviceFee = item.getServiceFeeRateForDisplay();
      serviceFee = context.getString(R.string
          .gas_service_fee_by_litres_item_t, serviceFee) + "%";
    } else if (item.serviceFeeType == 2) {
      float dividend = item.serviceRise / 100.f;
      serviceFee = context.getString(R.string
          .gas_service_fee_by_amount_item, String.valueOf
          (dividend), item.oilUnit);
    }
    holder.priceContent.setText(serviceFee);
  }

  @Override
  protected Class<GasPriceViewHolder>
  getHolderClass() {
    return GasPriceViewHolder.class;
  }

  public static class GasPriceViewHolder extends BaseViewHolder {
    @InjectView(id = R.id
        .tv_price_item_title)
    private TextView priceTitle;
    @InjectView(id = R.id
        .tv_price_item_content)
    private TextView priceContent;
  }
}
