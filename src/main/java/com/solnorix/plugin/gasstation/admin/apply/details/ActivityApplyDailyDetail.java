/*
 * Serializable detail of one daily price-drop application for a station and oil over a time range,
 * with its discount and super subsidy configs. The helper methods decide editability and
 * pending-review state from the raw codes.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;

import java.io.Serializable;

public class ActivityApplyDailyDetail implements Serializable {

    public static final String STATUS_UN_APPROVED = "UN_APPROVED";//待审核
    public static final String EDIT_FLAG_CAN = "1";//可编辑

    public long id;
    public String oilCode;
    public String oilName;
    public long startTime;
    public long endTime;
    public long gasStationId;
    public String gasStationName;
    public String status;
    //status的name不要用于判断状态
    public String statusName;
    public String editFlag;
    public String auditRemark;

    public DailyDeclineConfig.TypeConfig discountConfig;
    //超级补贴配置
    public SuperSubsidyDetail superSubsidyConfig;

    public boolean isEditBySelf(){
        // This is true only when editFlag equals "1", so a null flag gives false.
        return EDIT_FLAG_CAN.equals(editFlag);
    }

    public boolean isUnApproved(){
        // Status checks compare the status code and never statusName.
        return STATUS_UN_APPROVED.equals(status);
    }

}
