/*
 * Three price-audit states, each carrying the title text returned by getTitle.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

public enum  PriceAuditStatus {
    TO_AUDIT("待审核"),
    APPROVED("审核通过"),
    UN_APPROVED("审核不通过");

    private String mTitle;

    PriceAuditStatus(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
