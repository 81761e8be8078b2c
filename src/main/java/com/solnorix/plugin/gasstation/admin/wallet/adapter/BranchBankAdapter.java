/*
 * Shows BranchBankModel items as single-text rows containing only the branch name. The base
 * ListAdapter2 is given the row layout and the holder class here, and it calls bindView for each
 * row with a matching holder.
 */
package com.solnorix.plugin.gasstation.admin.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.model.BranchBankModel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class BranchBankAdapter extends ListAdapter2<BranchBankModel, BranchBankAdapter.BranchBankHolder> {

    public BranchBankAdapter(Context ctx, List<BranchBankModel> data) {
        super(ctx, data);
    }

    /**
     * Nothing needs per-holder setup because these rows have no listeners.
     */
    @Override
    public void initHolder(BranchBankHolder holder) {
    }

    @Override
    protected void bindView(BranchBankHolder holder, BranchBankModel item, View convertView,
                            ViewGroup parent) {
        // Only the branch name is shown, and the model's other fields are not displayed.
        holder.branchNameView.setText(item.bankBranchName);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_simple_adapter_text;
    }

    @Override
    protected Class<BranchBankHolder> getHolderClass() {
        return BranchBankHolder.class;
    }

    public static class BranchBankHolder extends ViewHolder {

        /**
         * The id must belong to a view inside item_simple_adapter_text, the layout that
         * getLayoutResId returns.
         */
        @InjectView(id = R.id.tv_content_info)
        private TextView branchNameView;
    }

}
