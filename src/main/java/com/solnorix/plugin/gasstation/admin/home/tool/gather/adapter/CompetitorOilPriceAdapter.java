/*
 * Shows competitor oil price records as editable rows, each with a product name, a retail price
 * field and a full-cut rule editor. initViewHolder attaches one text watcher per holder. The
 * watcher writes typed prices back into the record at holder.position, converted with yuanToFen.
 * bindViewHolder fills each row from its record. Any change in a row's full-cut rules calls
 * notifyDataSetChanged, so every row is bound again from its record.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.widget.FullCutView;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.MaxDecimalInputFilter;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CompetitorOilPriceAdapter extends ListAdapter2<GsOilPriceInfo, CompetitorOilPriceAdapter.CompetitorOilPriceViewHolder> {

    /**
     * One listener is shared by every row; it ignores the rules argument and redraws the whole
     * list, so each row rebinds from its own record's fullCuts.
     */
    private FullCutView.DataChangeListener fullCutListener = new FullCutView.DataChangeListener() {
        @Override
        public void onDataChanged(final List<GsFullCutRule> rules) {
            notifyDataSetChanged();
        }
    };

    public CompetitorOilPriceAdapter(final Context context, final List<GsOilPriceInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_gather_competitor_oil_info_item;
    }

    @Override
    public void initViewHolder(final CompetitorOilPriceViewHolder holder) {
        // The watcher is added once per holder and does not capture a record; it looks up mData by
        // holder.position on each change, so a reused holder writes into whichever record it is
        // bound to at that moment.
        holder.salePriceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // An empty field stores 0, and bindViewHolder turns 0 back into an empty field, so
                // clearing the text round-trips.
                if (StringUtil.isEmpty(s)) {
                    mData.get(holder.position).retailPrice = 0;
                } else {
                    mData.get(holder.position).retailPrice = AmountFormatUtil.yuanToFen(s.toString());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
    }

    @Override
    protected void bindViewHolder(final CompetitorOilPriceViewHolder holder, final GsOilPriceInfo data, final View convertView, final ViewGroup parent) {
        holder.oilCodeView.setText(data.productName);
        // A price of 0 means no price and is shown as an empty field rather than a formatted zero.
        if (0 != data.retailPrice) {
            holder.salePriceView.setText(AmountFormatUtil.fenToYuan(data.retailPrice));
        } else {
            holder.salePriceView.setText("");
        }

        // Filters are set again on every bind: at most two decimal places and at most 10
        // characters, for example "12.345" is refused.
        holder.salePriceView.setFilters(new InputFilter[]{new MaxDecimalInputFilter(2), new InputFilter.LengthFilter(10)});

        // A null rule list is replaced and stored on the record before it reaches the view, so the
        // view and the record work on the same list object.
        if (data.fullCuts == null) {
            data.fullCuts = new ArrayList<>();
        }
        holder.fullCutView.setData(data.fullCuts);
        holder.fullCutView.setDataChangeListener(fullCutListener);
    }

    @Override
    protected Class<CompetitorOilPriceViewHolder> getViewHolderClass() {
        return CompetitorOilPriceViewHolder.class;
    }

    public static class CompetitorOilPriceViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_competitor_oil_code)
        TextView oilCodeView;
        @InjectView(id = R.id.tv_competitor_sale_price)
        EditText salePriceView;
        @InjectView(id = R.id.break_price)
        FullCutView fullCutView;
    }
}
