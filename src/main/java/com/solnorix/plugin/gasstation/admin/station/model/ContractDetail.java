/*
 * Gathers one station's contract view. It holds retail dates and contacts, e-contract workflow
 * states, price limit rules, service fee rates, and advance payments for both business kinds with
 * their images, plus the advance and running bank accounts. Platform data sits in advanceCharge
 * and the unprefixed image lists. Enterprise data sits in orgTruckAdvanceCharge and the
 * orgTruck-prefixed lists.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class ContractDetail implements Serializable {
    public long gasStationId;                               //油站编码
    public long orgCreatorId;                               //油站创建人ID
    public String orgName;                                  //油站名称
    /**
     * Starts at PLATFORM's code, 10. Unlike AdvanceCharge.businessType it is not final, so it can
     * be set to ENTERPRISE's code, 20, and read back through AdvanceBusinessType.get.
     */
    public int businessType = AdvanceBusinessType.PLATFORM.getType();

    //零售模块显示字段
    public int autoSign;                                    //是否自动签合同
    public String contactName;                              //联系人
    public String contactMobile;                            //联系人电话
    /**
     * The effective dates here are plain strings, and no format is parsed or checked in this
     * class.
     */
    public String contractStartEffectiveDate;               //合同开始生效时间
    public String contractEndEffectiveDate;                 //合同失效时间
    public String idCardEffectiveDate;                      //身份证失效时间
    public String bizLicEffectiveDate;                      //营业执照失效时间
    public String bizCertEffectiveDate;                     //三证合一证明失效时间
    public String openAccountLicenceEffectiveDate;          //开户许可证失效时间 ,现在使用银行信息的开户许可证和开户许可证失效时间
    /**
     * Uses codes 1 to 3 as its comment lists; the int default of 0 matches none of them and means
     * unset.
     */
    public int standardCertificate;                         //中石化资信等级, 1-AAA, 2-AA, 3-A
    public String hazardousChemicalsLicenseEffectiveDate;   //危货证失效时间

    public List<WorkFlow> workflowVoList;                   //电子合同状态
    public List<GasPriceRule> priceRuleLimitList;           //上下限
    public List<GasPrice> serviceFeeList;                   //费率
    public List<GeneralFileInfo> imgList;                   //零售基础图片信息

    /**
     * Its amount fields are named advanceAmount and alarmAmount, not advanceMoney and alarmMoney
     * as in AdvanceCharge, and its businessType is fixed at 20.
     */
    public EnterpriseAdvanceCharge orgTruckAdvanceCharge;   //企业业务预付款，包含状态数据
    public AdvanceCharge advanceCharge;                     //预付保证金详细信息

    public List<GeneralFileInfo> advanceChargeImgList;                    //平台业务预付款打款图片
    public List<GeneralFileInfo> orgTruckAdvanceChargeImgList;            //企业业务预付款打款图片
    public List<GeneralFileInfo> advanceChargeProtocolImgList;            //平台业务老版本合同图片
    public List<GeneralFileInfo> orgTruckAdvanceChargeProtocolImgList;    //企业业务老版本合同图片


    public OrgBankAccount advanceChargeAccount;             //预付款账户信息
    public OrgBankAccount runningAccount;                   //流水打款信息
    public List<GeneralFileInfo> runningImgList;            //流水打款图片
}
