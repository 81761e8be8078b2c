/*
 * Bundles what is shown for an advance deposit: the AdvanceCharge record, the payment and
 * old-contract image lists, and the bank account that holds the advance payment.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

/**
 * 预付保证金显示信息
 */
public class AdvanceChargeInfo implements Serializable {
    public AdvanceCharge advanceCharge;                                 //预付保证金详细信息

    public List<GeneralFileInfo> advanceChargeImgList;                  //预付款打款图片
    public List<GeneralFileInfo> advanceChargeProtocolImgList;          //老版本合同图片

    public OrgBankAccount advanceChargeAccount;                         //预付款账户信息
}
