/*
 * Enumerates four audit states, each holding a fixed display label that getStatus returns; nothing
 * maps a label back to its constant.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

public enum AuditStatus {
    PEND_AUDIT("待审核"),
    AUDITING("审核中"),
    AUDIT_PASS("审核通过"),
    AUDIT_FAIL("审核不通过");

    private String mStatus;

    AuditStatus(String status) {
        this.mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }
}
