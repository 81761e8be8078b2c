package com.solnorix.plugin.gasstation.admin.wallet.model;

import java.io.Serializable;

/**
 * Description:  钱包审核日志表
 */
public class ReviewLogData implements Serializable {

    public long commitId;   //  提交申请ID
    public String operatorName;     //  操作者姓名
    public String operateType;      //  操作类型
    public String operateParty;     //  操作方
    public String reason;   //  驳回或提交解冻原因
    public long createTime;     //  操作时间
}
