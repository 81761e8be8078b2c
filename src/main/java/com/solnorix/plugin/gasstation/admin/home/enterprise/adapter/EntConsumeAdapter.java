/*
 * Binds each EntConsumeBean to one row of layout_ent_board_pay_item through BaseQuickAdapter,
 * filling its index, station name, city and paid amount, and registers the station name as a
 * clickable child view.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntConsumeBean;

import java.util.List;

public class EntConsumeAdapter extends BaseQuickAdapter<EntConsumeBean, BaseViewHolder> {
    public EntConsumeAdapter(List<EntConsumeBean> list) {
        super(R.layout.layout_ent_board_pay_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntConsumeBean item) {
        // Adding an empty string turns the number into text, so setText shows the digits.
        helper.setText(R.id.tv_gas_index, item.number + "");
        helper.setText(R.id.tv_gs_name, item.gasStationName);
        helper.setText(R.id.tv_gs_city, item.gasStationCity);
        helper.setText(R.id.tv_money, item.payAmount);
        // The listener is registered on the child view, so taps on the name go to the adapter's
        // child-click listener rather than its item-click listener.
        helper.addOnClickListener(R.id.tv_gs_name);
    }
}
