/*
 * Pairs a workflow code with the parameters to auto-fill, each one a ParamCodesBean.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;
import java.util.List;

public class ContractAutoFillFieldsBean implements Serializable{
    public List<ParamCodesBean> paramCodes;
    public String workflowCode;

}
