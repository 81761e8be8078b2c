/*
 * One signing node of a workflow: its order, signer kind and, for third-party signers, account
 * details held as string maps.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 加盟商签约流程信息bean
 */
public class SignFlowNodeBean implements Serializable {

    /**
     * String spellings of the three signer kinds, parallel to the int codes below.
     */
    public static final String TYPE_STRING_PERSON = "PERSON";
    public static final String TYPE_STRING_OUR_ENTERPRISE = "OUR_ENTERPRISE";
    public static final String TYPE_STRING_THIRD_ENTERPRISE = "THIRD_ENTERPRISE";

    /**
     * signerTypeEnum is declared int, so these codes match its type; the strings above do not.
     */
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_OUR_ENTERPRISE = 1;
    public static final int TYPE_THIRD_ENTERPRISE = 2;

    /**
     * 流程编码
     */
    public String workflowCode;

    /**
     * 签约节点编码
     */
    public String nodeCode;

    /**
     * 签约流程名字
     */
    public String nodeName;

    /**
     * 签约顺序
     */
    public String nodeOrder;

    /**
     * 设置签约方类型
     */
    public int signerTypeEnum;

    /**
     * 设置是否静默签
     */
    public String silenceSign;

    /**
     * 签约主体为第三方企业账号信息
     */
    public Map<String, String> thirdEnterpriseAccountDTO;

    /**
     * 签约主体为第三方个人账号信息
     */
    public Map<String, String> thirdPersonAccountDTO;
}
