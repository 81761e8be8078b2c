/*
 * Shows a cancelable dialog, which also closes on a touch outside it, listing contracts to pick
 * from. ContractAddAdapter renders the rows and passes the tapped Contract straight to the
 * listener given here. Callers set the list with setContracts and then call show, which loads the
 * list into the adapter.
 */
package com.solnorix.plugin.gasstation.admin.station.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.Contract;

import java.util.List;

public class ContractAddDialog extends Dialog {

    private OnContractSelectListener listener;
    private Context activity;
    private ContractAddAdapter adapter;
    private List<Contract> contracts;

    public ContractAddDialog(@NonNull Context context, OnContractSelectListener listener) {
        super(context, R.style.DialogTheme);
        activity = context;
        this.listener = listener;
    }

    private void initView() {
        RecyclerView rvContract = (RecyclerView) findViewById(R.id.rv_contract);
        rvContract.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContractAddAdapter(activity, listener);
        rvContract.setAdapter(adapter);
    }

    public void setContracts(List<Contract> contracts) {
        this.contracts = contracts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_add);
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // The adapter exists only after super.show() has run onCreate on first display, so this
        // order avoids a null adapter. The list is pushed again on every show, which picks up any
        // setContracts call made in between.
        adapter.setData(contracts);
        adapter.notifyDataSetChanged();
    }

    public interface OnContractSelectListener {
        void onContractSelected(Contract contract);
    }
}
