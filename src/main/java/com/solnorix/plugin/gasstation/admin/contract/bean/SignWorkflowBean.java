package com.solnorix.plugin.gasstation.admin.contract.bean;

import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;

import java.io.Serializable;
import java.util.List;

/*
* 加盟商签约流程信息
* */
public class SignWorkflowBean implements Serializable {

    /**
     * 流程编码
     */
    public String workflowCode;

    /**
     * 流程名字
     */
    public String workflowName;

    /**
     * 签署流程节点列表
     */
    public List<SignFlowNodeBean> workflowNodeDTOS;

    /**
     * 合同模板信息列表
     */
    public List<ContractTemplates> contractTemplateDTOS;

    /**
     * 可选签约人列表
     */
    public List<WorkFlow.SignNodeAccountDTO> signNodeAccountDTOS;
}
