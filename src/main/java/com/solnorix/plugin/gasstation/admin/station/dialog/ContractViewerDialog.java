/*
 * Shows a dialog listing electronic contract templates gathered from workflows, with an add-more
 * button and, on each row, preview and edit actions. setWorkFlows flattens the workflows into one
 * list and stamps each template with its workflow's code and name. show then loads that list into
 * a MultiTypeAdapter, whose single ElectronicContractBinder sends taps to the
 * ContractViewerListener. Call setWorkFlows before show so the adapter receives a list.
 */
package com.solnorix.plugin.gasstation.admin.station.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.model.ElectronicContract;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ContractViewerDialog extends Dialog {

    private ContractViewerListener listener;
    private List<ElectronicContract> contracts;
    private boolean editable = true;
    private MultiTypeAdapter adapter;

    public ContractViewerDialog(@NonNull Context context, boolean editable, ContractViewerListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        this.editable = editable;
    }

    private void initView() {
        // In read-only mode the add-more button is hidden. Its click listener is still attached
        // below, but it cannot be tapped while the button is GONE.
        if (!editable) {
            findViewById(R.id.tv_add_more).setVisibility(View.GONE);
        }
        findViewById(R.id.tv_add_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddMore();
                }
            }
        });
        RecyclerView rvContract = (RecyclerView) findViewById(R.id.rv_contract);
        rvContract.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MultiTypeAdapter();
        adapter.register(ElectronicContract.class, new ElectronicContractBinder(listener, editable));
        rvContract.setAdapter(adapter);
    }

    public void setWorkFlows(List<WorkFlow> workFlows) {
        // Each call builds a fresh list that replaces the earlier contents. Workflows whose
        // template list is empty are skipped.
        contracts = new ArrayList<>();
        for (WorkFlow workFlow : workFlows) {
            if (!CollectionsUtil.isEmpty(workFlow.signTemplateDTOS)) {
                for (ElectronicContract contract : workFlow.signTemplateDTOS) {
                    // Templates are changed in place, because localWorkflowCode and contractName
                    // are overwritten with the workflow's values. For example, a workflow with two
                    // templates yields two rows that both show that workflow's name.
                    contract.localWorkflowCode = workFlow.workflowCode;
                    contract.contractName = workFlow.workflowName;
                }
                contracts.addAll(workFlow.signTemplateDTOS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contract_viewer);
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs first because on first display it triggers onCreate, which creates the
        // adapter used here.
        adapter.setItems(contracts);
        adapter.notifyDataSetChanged();
    }

    public interface ContractViewerListener {
        void onAddMore();

        void onPreview(ElectronicContract contract);

        void onEdit(ElectronicContract contract);
    }
}
