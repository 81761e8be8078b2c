package com.solnorix.plugin.gasstation.admin.wallet.model;

import com.google.gson.annotations.SerializedName;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包申请详情 Model
 */
public class WalletApplyDetailsModel implements Serializable {
    @SerializedName("id")
    public long applyId;        //申请ID
    public int isEnable;            //钱包状态 1正常 2失效
    public String reason;   //原因
    public int auditStatus;         //审核状态: 1待审核 2待运营平台审核 3待联联审核 4审核中 5通过 6不通过
    public String auditUserName;    //审核人
    public String auditTime;    //审核时间
    public long orgId;              //机构ID

    public String bankUserName;     //开户名
    public int accountType;         //账户类型:1对公,2对私
    public String bankCode;         //银行编号
    public String bankNo;           //银行卡号
    public String bankName;         //开户银行
    public String bankCity;         //银行开户城市
    public String bankProvince;     //银行开户省份
    public String bankCounty;       //银行开户区、县
    public String bankBranchName;  //开户支行名称
    public String bankBranchCode;       //银行支行code

    public String businessCope;     //经营范围
    public List<String> businessLicenceImgs; //营业执照图片列表
    public String businessLicenceNo;    //营业执照号码
    public int businessLicenceType;     //营业执照类型：1无期限2有期限
    public String businessLicenceStartTime; //营业执照开始时间
    public String businessLicenceEndTime;   //营业执照结束时间

    public String businessLicenceName;      //营业执照名称
    public String corporation;        //法人姓名
    public String idCard;         //身份证号
    public int idCardType;          //身份证类型：1永久0有期限
    public String idCardStartTime;  //身份证开始时间
    public String idCardEndTime;    //身份证结束时间
    public String orgCode;   //法人传的orgCode

    public String bindMobile;     //绑定手机号

    public String addressDetail;     //规范化后单位地址
    public String orgProvince;      //省
    public String orgCity;  //市
    public String orgCounty;  //县

    public List<String> corpIdCardFrontImgs; //法人身份证正面
    public List<String> corpIdCardBackImgs;  //法人身份证背面

    public List<String> accountLicenceImgs;  //开银行户许可证

    public List<VATCompanyModel> relatedOrgList;  // 关联机构

    /**
     * 可修改
     */
    public boolean canModify() {
        return auditStatus == 1 || auditStatus == 6;
    }

    //审核中
    public static final int AUDITING = 4;

    //待审核
    public static final int WAITING_AUDIT = 1;
    //待运营平台审核
    public static final int WAITING_WALLET_AUDIT = 2;
    //待联联审核
    public static final int WAITING_LIANLIAN_AUDIT = 3;
    //审核通过
    public static final int PASS = 5;
    //审核未通过
    public static final int UNPASS = 6;
}
