/*
 * Screen where the user fills in contract templates and gets a workflow back. start passes the
 * workflow code, title, station id and contract type. onCreate builds a ContractFillPresenter and
 * asks it for the workflow. Templates come in through showTemplates and are bound into
 * ContractForm. The submit button validates the form and sends all items in one batch, and the
 * form can also submit through the ContractSubmitter callback. onWorkflowResult returns the
 * workflow as the activity result. Both back paths ask for confirmation first.
 */
package com.solnorix.plugin.gasstation.admin.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogFactory;
import com.solnorix.dialog.listener.AbstractDialogClickListener;
import com.solnorix.dialog.model.DialogLevel;
import com.solnorix.dialog.model.DialogParams;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplateItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplates;
import com.solnorix.plugin.gasstation.admin.contract.cache.ContractFillPresenter;
import com.solnorix.plugin.gasstation.admin.contract.dynamicform.ContractForm;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.ViewClickListener;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class DynamicContractActivity extends BaseActivity implements ContractView, ContractForm.ContractSubmitter {
    /**
     * Created in onCreate with the contract type from the intent; it can still be null in
     * onDestroy if onCreate never reached that point.
     */
    private ContractFillPresenter contractPresenter;
    /**
     * Built in setupView around the ll_dynamic_contract container; showTemplates, validation and
     * item collection all go through it.
     */
    private ContractForm dynamicForm;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the system from finishing the activity, so the user can
        // leave only through the confirmation dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)) {
            confirmExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onBack() {
        confirmExit();
    }

    /**
     * Cancel leaves the user editing. Confirm finishes without setResult, so the caller gets a
     * canceled result with no workflow extra.
     */
    private void confirmExit() {
        DialogFactory.createDialog(this, new DialogParams(null, getString(R.string.gas_give_up_edit),
                DialogLevel.ALERT, getString(R.string.gas_cancel), getString(R.string.gas_ok)), new AbstractDialogClickListener() {
            @Override
            public void onCancelClick(AbsWLQQDialog dialog, View view) {
            }

            @Override
            public void onConfirmClick(AbsWLQQDialog dialog, View view) {
                finish();
            }
        }).show();
    }

    /**
     * gsId and type are read back in onCreate with defaults of -1 and 1; the caller receives the
     * finished workflow under the extra workflow.
     */
    public static void start(FragmentActivity activity, String workflowCode, String contractName, long gsId, int contractType, int requestCode) {
        Intent intent = new Intent(activity, DynamicContractActivity.class);
        intent.putExtra("workflowCode", workflowCode);
        intent.putExtra("contractName", contractName);
        intent.putExtra("gsId", gsId);
        intent.putExtra("type", contractType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        findViewById(R.id.btn_submit).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Nothing is submitted unless every field passes validation; after that, all
                // collected items go to the presenter in one batch.
                if (!dynamicForm.validateAll()) {
                    return;
                }

                contractPresenter.batchFillContracts(dynamicForm.collectDynamicItems());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending presenter work is cancelled so no callback reaches an activity that is being
        // destroyed.
        if (contractPresenter != null) {
            contractPresenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dynamic_contract;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_contract;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String workflowCode = getIntent().getStringExtra("workflowCode");
        // A missing type falls back to 1, and a missing station id falls back to -1.
        final int contractType = getIntent().getIntExtra("type", 1);
        final String contractName = getIntent().getStringExtra("contractName");
        final long gsId = getIntent().getLongExtra("gsId", -1);
        // An empty contractName keeps the title from getTitleResourceId.
        if (StringUtil.isNotEmpty(contractName)) {
            mTitleBarWidget.setTitleText(contractName);
        }
        // The presenter gets this screen as its view, and its results come back through the
        // ContractView callbacks.
        contractPresenter = new ContractFillPresenter(this, contractType);
        contractPresenter.loadWorkflow(workflowCode, gsId);
    }

    @Override
    protected void setupView() {
        super.setupView();
        dynamicForm = new ContractForm((LinearLayout) findViewById(R.id.ll_dynamic_contract), this);
    }

    @Override
    public void onWorkflowResult(WorkFlow workFlow) {
        final Intent data = new Intent();
        data.putExtra("workflow", workFlow);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showTemplates(String contractCode, int contractType, List<ContractTemplates> contractTemplatesList) {
        // Relies on dynamicForm having been created in setupView.
        dynamicForm.bindTemplates(contractCode, contractType, contractTemplatesList);
    }

    @Override
    public void submit(String contractCode, List<ContractTemplateItem> templateItems, ResultCallback<Boolean> callback) {
        contractPresenter.fillContract(contractCode, templateItems, callback);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
