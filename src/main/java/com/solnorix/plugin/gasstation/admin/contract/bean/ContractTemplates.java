/*
 * Header row of one contract template, tagged TYPE_TITLE, carrying its parameter items; the
 * helpers classify templateCode against three fixed account codes, and each returns false for a
 * null code because the constant is the receiver of equals.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;
import java.util.List;

public class ContractTemplates extends DynamicItem implements Serializable {

    public static final String TEMPLATE_CODE_PERSON_ACCOUNT = "MyPersonAccount";
    public static final String TEMPLATE_CODE_ENTERPRISE_ACCOUNT = "EnterpriseAccount";
    public static final String TEMPLATE_CODE_THIRD_PERSON_ACCOUNT = "PersonAccount";


    public String templateName;

    public String templateCode;

    public String templateComments;

    public String templatePath;

    public String templateOrder;

    public List<ContractTemplateItem> signWorkflowContractTemplateParamDTOS;

    public ContractTemplates() {
        super(TYPE_TITLE);
    }

    /**
     * The static form lets a caller test a bare code without building an instance.
     */
    public static boolean isEnterprise(String templateCode) {
        return TEMPLATE_CODE_ENTERPRISE_ACCOUNT.equals(templateCode);
    }

    public boolean isEnterprise() {
        return TEMPLATE_CODE_ENTERPRISE_ACCOUNT.equals(templateCode);
    }

    /**
     * Two codes count as personal; for example templateCode "PersonAccount" makes isPerson and
     * isSpecial true and isEnterprise false.
     */
    public boolean isPerson() {
        return TEMPLATE_CODE_PERSON_ACCOUNT.equals(templateCode)
                || TEMPLATE_CODE_THIRD_PERSON_ACCOUNT.equals(templateCode);
    }

    public boolean isSpecial() {
        return TEMPLATE_CODE_PERSON_ACCOUNT.equals(templateCode)
                || TEMPLATE_CODE_ENTERPRISE_ACCOUNT.equals(templateCode)
                || TEMPLATE_CODE_THIRD_PERSON_ACCOUNT.equals(templateCode);
    }
}
