/*
 * Binds a list of discount-history entries to rows of the shared two-column row layout, taking the
 * list from the args object passed to the constructor. Each row shows the entry's start time on
 * the left and its discount description on the right, and the view holder binds the layout once so
 * that every later bind can reuse it.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.presenter.DiscountModifyHistoryArgs;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DiscountHistoryBean;
import com.solnorix.plugin.gasstations.databinding.LayoutRowDisModNotBinding;
import com.solnorix.utils.date.DateTimeUtil;

@Deprecated
public class DiscountModifyHistoryAdapter
        extends BaseQuickAdapter<DiscountHistoryBean, DiscountModifyHistoryAdapter.VH> {
    public DiscountModifyHistoryAdapter(DiscountModifyHistoryArgs args) {
        super(R.layout.layout_row_dis_mod_not, args.data);
    }

    /**
     * The start time is formatted with a fixed year-to-seconds pattern. The description is set as
     * given, so a null description leaves the right cell empty.
     */
    @Override
    protected void convert(VH holder, DiscountHistoryBean item) {
        holder.binding.lrdmnTvLeft.setText(DateTimeUtil.format(item.startTime, "yyyy-MM-dd HH:mm:ss"));
        holder.binding.lrdmnTvRight.setText(item.discountDesc);
    }

    protected static class VH extends BaseViewHolder {
        private final LayoutRowDisModNotBinding binding;

        public VH(View view) {
            super(view);
            binding = LayoutRowDisModNotBinding.bind(view);
        }
    }
}
