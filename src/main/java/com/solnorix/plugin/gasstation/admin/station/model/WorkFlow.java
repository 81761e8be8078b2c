/*
 * Serializable signing-workflow record holding its contract templates and signing-node accounts;
 * isExpanded is a display flag.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WorkFlow implements Serializable {
    public long recordId;
    public String workflowCode;
    public String workflowName;
    /**
     * 是否展开
     */
    public boolean isExpanded;

    public List<ElectronicContract> signTemplateDTOS;

    public List<SignNodeAccountDTO> signNodeAccountDTOS;

    /**
     * One signing node: its code, a signer type string, and third-party person and enterprise
     * account data as string maps.
     */
    public static class SignNodeAccountDTO implements Serializable{
        public Map<String, String> thirdPersonAccountDTO;
        public Map<String, String> thirdEnterpriseAccountDTO;
        public String nodeCode;
        public String signerTypeEnum;
    }
}
