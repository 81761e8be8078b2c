/*
 * Turns WalletApplyModel entries into rows for the wallet application list. Each row shows the id
 * with the wallet name, the status name, the bank number, the account type name, the submitter and
 * the edit time. A withdraw test status line is added only for status 5.
 */
package com.solnorix.plugin.gasstation.admin.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.wallet.model.AccountType;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyModel;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class WalletApplyAdapter extends ListAdapter2<WalletApplyModel, WalletApplyAdapter.WalletApplyHolder> {

    public WalletApplyAdapter(Context ctx, List<WalletApplyModel> data) {
        super(ctx, data);
    }

    @Override
    public void initHolder(WalletApplyHolder holder) {
    }

    @Override
    protected void bindView(WalletApplyHolder holder, WalletApplyModel contract, View convertView,
                            ViewGroup parent) {
        // For example, applyId 12 and walletName "Main" give "12 Main".
        String contractSummary = contract.applyId + " " + contract.walletName;
        holder.companyNameView.setText(contractSummary);
        holder.statusView.setText(contract.statusName);

        // The bank number, submitter and edit time are each inserted into their own format string
        // resource.
        holder.bankNoView.setText(context.getString(R.string.gas_get_wallet_apply_bank_no, contract.bankNo));
        // The displayed type name comes from AccountType, looked up by the raw accountType value.
        AccountType accountType = AccountType.get(contract.accountType);
        holder.applyTypeView.setText(accountType.getName());
        holder.editPeopleView.setText(context.getString(R.string.gas_apply_submit_people, contract.submitName));
        holder.editTimeView.setText(context.getString(R.string.gas_submit_time_f, contract.editTime));

        // Only status 5 shows the withdraw test status line
        if (contract.status == 5) {
            // Visibility is set in both branches because row views are reused. Without the GONE
            // branch, a reused row could keep the line from an earlier status-5 item.
            holder.withdrawTestStatusView.setVisibility(View.VISIBLE);
            // An empty description is replaced by the gs_common_default_vaule string, so the line
            // is never blank after the label.
            String statusDesc = StringUtil.isEmpty(contract.statusDesc) ?
                    context.getString(R.string.gs_common_default_vaule) : contract.statusDesc;
            holder.withdrawTestStatusView.setText(context.getString(
                    R.string.gas_wallet_withdraw_test_status_s, statusDesc));
        } else {
            holder.withdrawTestStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wallet_apply_contract;
    }

    @Override
    protected Class<WalletApplyHolder> getHolderClass() {
        return WalletApplyHolder.class;
    }

    public static class WalletApplyHolder extends ViewHolder {

        /**
         * Each field is tagged with the id of its view in item_wallet_apply_contract, the layout
         * that getLayoutResId returns.
         */
        @InjectView(id = R.id.tv_company_name)
        private TextView companyNameView;
        @InjectView(id = R.id.tv_state)
        private TextView statusView;
        @InjectView(id = R.id.tv_bank_no)
        private TextView bankNoView;
        @InjectView(id = R.id.tv_apply_type)
        private TextView applyTypeView;
        @InjectView(id = R.id.tv_edit_people_name)
        private TextView editPeopleView;
        @InjectView(id = R.id.tv_edit_time)
        private TextView editTimeView;
        @InjectView(id = R.id.tv_wallet_withdraw_test_status)
        private TextView withdrawTestStatusView;
    }
}
