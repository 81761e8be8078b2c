/*
 * Holds a station's contract application: licence and legal-person data, address, bank account,
 * image URL lists, and the audit outcome. auditStatus takes the four constants, and canModify uses
 * it to decide whether the form may be submitted or edited. Several fields map to different JSON
 * keys through SerializedName, for example id to contractId.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GasContractDetailsModel implements Serializable {

    public static final int WAITING_AUDIT = 1;
    public static final int AUDITING = 2;
    public static final int PASS = 3;
    public static final int REJECT = 4;

    @SerializedName("id")
    public long contractId;//合同Id
    public long orgId;//油站Id
    /**
     * An int flag, 1 for enabled and 0 for not enabled, not a boolean.
     */
    public int isEnable;//是否启用（1启用、０未启用）
    public String bindMobile;//申请人手机
    public int auditStatus;//1、2、3、4 待审核、审核中、审核通过、审核拒绝
    public String auditTime;//审核时间
    public String auditUserName;//审核人

    /**营业执照名称*/
    @SerializedName("businessLicenceName")
    public String orgName;

    public String orgCode;//油站编码
    public int businessLicenceType;//营业执照类型：1个人营业执照、2企业营业执照
    public String businessLicenceNo;//营业执照编号
    public String businessLicenceStartTime;//营业执照开始时间
    public String businessLicenceEndTime;//营业执照失效时间
    public int idCardType;//身份证类型：1普通版、2多证合一版
    public String corporation;//公司法人
    public String corporationIdCard;//法人身份证
    public String idCardStartTime;//法人身份证开始时间
    public String idCardEndTime;//法人身份证失效时间
    public String orgProvince;//所在省
    public String orgCity;//所在市
    public String orgCounty;//所在区
    public String addressDetail;//详细地址
    public String businessCope;//经营范围
    public String reason;//审核拒绝原因



    public String bankUserName;//开户名称
    /**
     * Coded 1 or 2, unlike BankAccountType's 10 and 20, so map it before calling
     * BankAccountType.get.
     */
    public int accountType;//账号类型：1对公、2对私
    public String bankNo;//银行账号
    public String bankProvince;//银行开户行所在省
    public String bankCity;//银行开户行所在市
    public String bankName;//开户银行名称
    public String bankBranchName;//开户行支行
    public String bankCode;//支行行号

    /**
     * Each image list holds string entries and may be null when the JSON omits it.
     */
    public List<String> businessLicenceImgs;//营业执照
    public List<String> accountLicenceImgs;//开户许可证
    public List<String> corpIdCardFrontImgs;//永久性身份证（正面）
    public List<String> corpIdCardBackImgs;//永久性身份证（反面）
    public List<String> contractSpecialImgs;//特殊情况
    public List<String> contractFuelLicenceImgs;//危货证
    public List<String> contractOtherImgs;//其它
    public List<String> contractSupplymentImgs;//合同补充预留

    /**
     * 是否可以提交、或修改
     */
    public boolean canModify(){
        // Editable at 1 (waiting for audit) or 4 (rejected), and at 0, the int default, which
        // matches no constant and covers a record never set. Status 2 or 3 returns false; for
        // example, an approved record with auditStatus 3 is locked.
        return auditStatus == WAITING_AUDIT || auditStatus == REJECT || auditStatus == 0;
    }
}
