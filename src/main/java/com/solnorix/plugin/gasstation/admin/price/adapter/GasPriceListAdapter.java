/*
 * Binds gas station price rows: name, address, formatted distance and one block of text per oil.
 * Each oil adds a sale-price line and a second line chosen by price type, built as highlighted
 * spans. Holders are created by reflection from getViewHolderClass and filled by initViewHolder.
 * bindViewHolder casts each item to GasPriceItem.
 */
package com.solnorix.plugin.gasstation.admin.price.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.price.model.GasOilInfo;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.utils.DistanceFormatUtil;
import com.solnorix.plugin.gasstation.utils.HighlightUtil;
import com.solnorix.plugin.gasstation.utils.MoneyUtil;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class GasPriceListAdapter extends GasStationBaseAdapter {
    /**
     * @param context 上下文
     * @param models  init data
     */
    public GasPriceListAdapter(Context context, List models) {
        super(context, models);
    }

    /**
     * Builds "<oilName> <sale label><sale text>". The highlight comes from salePrice in fen, while
     * the shown text comes from salePriceFormat. When either is missing, the not-set string is
     * used in its place.
     */
    private SpannableString saleSpan(GasOilInfo oilInfo) {
        String value = oilInfo.oilName + " ";
        String highlightText = "";
        if (oilInfo.salePrice != null) {
            highlightText = MoneyUtil.formatFen(oilInfo.salePrice);
        } else {
            highlightText = context.getString(R.string.gas_not_setting);
        }
        value = value + context.getString(R.string.gas_label_sale);
        String saleStr = StringUtil.isNotBlank(oilInfo.salePriceFormat) ? oilInfo.salePriceFormat : context.getString(R.string.gas_not_setting);
        // The third argument, 20, is passed the same way in every span in this adapter.
        return HighlightUtil.highlightText(value + saleStr, highlightText, 20);
    }

    private SpannableString discountSpan(GasOilInfo oilInfo) {
        // The four leading spaces indent the second part of each oil's entry after the sale part.
        String value = "    ";
        String highlightText = "";
        // price type 1: settlement price, 2: decrease price, otherwise discount rate
        if (oilInfo.getPriceType() == 1) {
            highlightText = MoneyUtil.formatFen(oilInfo.settlementPrice);
            value += context.getString(R.string.gas_settlement_price_tips);
            // Types 1 and 2 show the server's preformatted price text. The number highlighted
            // comes from the fen value formatted by MoneyUtil.
            return priceSpan(value, highlightText, oilInfo.discountPriceFormat);
        } else if (oilInfo.getPriceType() == 2) {
            highlightText = MoneyUtil.formatFen(oilInfo.decreasePrice);
            value += context.getString(R.string.gas_decrease_price_tips);
            return priceSpan(value, highlightText, oilInfo.declinePriceFormat);
        } else {
            String discount = "";
            boolean hasDiscount = oilInfo.discountRate != null;
            if (hasDiscount) {
                discount = MoneyUtil.formatPercent(oilInfo.discountRate);
            } else {
                discount = context.getString(R.string.gas_not_setting);
            }
            value += context.getString(R.string.gas_discount);
            // The "%" is stripped from the highlight text, so only the number is highlighted. For
            // example, a formatted "95%" highlights "95" inside "...95%".
            return HighlightUtil.highlightText(value + discount, discount.replace("%", ""), 20);
        }
    }

    /**
     * A blank priceStr falls back to the not-set string, so the label never ends in empty text.
     */
    private SpannableString priceSpan(String value, String highlightText, String priceStr) {
        if (StringUtil.isBlank(priceStr)) {
            priceStr = context.getString(R.string.gas_not_setting);
        }
        return HighlightUtil.highlightText(value + priceStr, highlightText, 20);
    }

    private void bindOilInfo(TextView textView, List<GasOilInfo> oilInfo) {
        // The text is cleared first because the loop uses append, and a reused row view would
        // otherwise keep the previous item's oils. A null or empty list leaves the view blank.
        textView.setText("");
        if (oilInfo != null && !oilInfo.isEmpty()) {
            for (GasOilInfo item : oilInfo) {
                textView.append(saleSpan(item));
                textView.append(discountSpan(item));
                textView.append("\n");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gas_price_list_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(View v) throws IllegalAccessException, InstantiationException {
        return initViewHolder(v);
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    protected void bindItem(ViewHolder holder, GasPriceItem item, View view, ViewGroup parent) {
        holder.nameView.setText(item.gasStationName);
        holder.addressView.setText(item.address);
        holder.distanceView.setText(DistanceFormatUtil.formatDistance(item.distance));
        bindOilInfo(holder.priceDesView, item.oilInfo);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object item, View view, ViewGroup parent) {
        bindItem((ViewHolder) holder, (GasPriceItem) item, view, parent);
    }

    /**
     * An out-of-range or empty-list position is ignored. A negative position is not checked here.
     */
    public void updateItem(int position, GasPriceItem item) {
        if (CollectionsUtil.isEmpty(items)
                ||
                position >= items.size()) {
            return;
        }
        items.set(position, item);
        // The whole list is refreshed even though only one item changed.
        notifyDataSetChanged();
    }

    /**
     * view holder
     */
    protected ViewHolder initViewHolder(View view) throws IllegalAccessException, InstantiationException {
        // The holder is made by reflection, which needs a public no-argument constructor. This is
        // why createViewHolder declares IllegalAccessException and InstantiationException.
        ViewHolder viewHolder = getViewHolderClass().newInstance();
        viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.addressView = (TextView) view.findViewById(R.id.tv_address);
        viewHolder.distanceView = (TextView) view.findViewById(R.id.tv_distance);
        viewHolder.priceDesView = (TextView) view.findViewById(R.id.tv_price_des);
        return viewHolder;
    }

    public static class ViewHolder extends BaseViewHolder {
        private TextView nameView;
        private TextView addressView;
        private TextView distanceView;
        private TextView priceDesView;
    }


}
