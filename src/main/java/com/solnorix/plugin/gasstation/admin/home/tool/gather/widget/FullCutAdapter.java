/*
 * Shows an editable list of tiered spend-and-discount rules, one row per GsFullCutRule, each with
 * a threshold box and a discount box. Text typed into either box is parsed from yuan into fen and
 * written straight back into the matching rule in mData, so the list itself holds the current
 * input. Clearing a box stores null rather than zero. bindData makes the reverse trip, turning
 * stored fen back into yuan text each time a row is shown.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class FullCutAdapter extends ListAdapter2<GsFullCutRule, FullCutAdapter.FullCutViewHolder> {

    public FullCutAdapter(Context context, List<GsFullCutRule> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_gather_break_price_item;
    }

    @Override
    public void initHolder(final FullCutViewHolder viewHolder) {
        viewHolder.totalInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(s)) {
                    mData.get(viewHolder.position).full = null;
                } else {
                    // yuanToFen turns the typed yuan text into the fen value kept on the rule,
                    // which is the unit bindData reads back through fenToPlainYuan.
                    mData.get(viewHolder.position).full = AmountFormatUtil.yuanToFen(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewHolder.discountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(s)) {
                    mData.get(viewHolder.position).cut = null;
                } else {
                    mData.get(viewHolder.position).cut = AmountFormatUtil.yuanToFen(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void bindData(FullCutViewHolder viewHolder, GsFullCutRule data, View view, ViewGroup viewGroup) {
        //填充数据
        if (data.full != null) {
            // Shown in yuan with any fractional part kept: 5050 fen shows as 50.5.
            viewHolder.totalInput.setText(AmountFormatUtil.fenToPlainYuan(data.full));
        } else {
            viewHolder.totalInput.setText("");
        }
        // Caps the box at six characters, so a value such as 1234.5 fits but 12345.6 does not; the
        // discount box gets the same cap below.
        viewHolder.totalInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        if (data.cut != null) {
            viewHolder.discountInput.setText(AmountFormatUtil.fenToPlainYuan(data.cut));
        } else {
            viewHolder.discountInput.setText("");
        }
        viewHolder.discountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    protected Class<FullCutViewHolder> getHolderClass() {
        return FullCutViewHolder.class;
    }


    /**
     * Both boxes are filled by annotation from the row layout: totalInput feeds rule.full and
     * discountInput feeds rule.cut.
     */
    public static class FullCutViewHolder extends ListAdapter2.ViewHolder {
        @InjectView(R.id.et_total)
        EditText totalInput;
        @InjectView(R.id.et_discount)
        EditText discountInput;
    }
}
