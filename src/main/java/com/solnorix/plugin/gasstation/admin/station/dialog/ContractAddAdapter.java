/*
 * Lists Contract names in a RecyclerView, one row per contract inflated from layout_contract_file,
 * and forwards a tap on a row to the select listener given at construction. setData only stores
 * the list reference, so the owner must call notifyDataSetChanged afterwards for the rows to
 * refresh; ContractAddDialog does this in show.
 */
package com.solnorix.plugin.gasstation.admin.station.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.Contract;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class ContractAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Contract> mDataList;
    private Context mContext;
    private ContractAddDialog.OnContractSelectListener mListener;

    public ContractAddAdapter(Context context, ContractAddDialog.OnContractSelectListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list field is still null until setData runs, so the count comes from the
        // CollectionsUtil.isEmpty check rather than from calling size directly.
        return (CollectionsUtil.isEmpty(mDataList)) ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Contract contract = mDataList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ContractFileHolder.
        ContractFileHolder contractFileHolder = (ContractFileHolder) holder;
        contractFileHolder.mTvName.setText(contract.name);
        // A new click listener is set on every bind so that a recycled row reports the contract at
        // its current position, not the one it was first bound to.
        contractFileHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onContractSelected(contract);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_contract_file, parent, false);
        return new ContractFileHolder(view);
    }

    public void setData(List<Contract> dataList) {
        this.mDataList = dataList;
    }

    class ContractFileHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;

        private ContractFileHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
