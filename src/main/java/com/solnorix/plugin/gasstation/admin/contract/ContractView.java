/*
 * Callbacks a contract-filling screen offers its presenter: one hands back the finished workflow,
 * and the other delivers templates to render for a contract code and type.
 */
package com.solnorix.plugin.gasstation.admin.contract;

import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplates;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface ContractView extends HasActivity {
    void onWorkflowResult(WorkFlow workFlow);

    void showTemplates(String contractCode, int contractType, List<ContractTemplates> contractTemplatesList);
}
