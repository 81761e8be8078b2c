/*
 * One material entry of a station: its category codes, condition, contacts, remarks and images.
 * The images are kept both as the imgUrls string sent to the server and as imgUrlList for loading.
 * The int constants are category and item codes. Except PAYMENT_PROCESS_POSTER (2), they match
 * MaterielItemType codes, and TYPE_STANDARD matches MaterielMainType.STANDARD (10);
 * MaterielItemType.get(2) therefore falls back to OTHER. Condition is kept as a raw int in status
 * and read through the nested Status enum.
 */
package com.solnorix.plugin.gasstation.admin.materiel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 物料相关类型
 */
public class MaterialImg implements Serializable {

    /**
     * 一级分类
     * 类型分为标准物料，非标准物料
     */
    // 标准物料
    public static final int TYPE_STANDARD = 10;
    // 标准海报
    public static final int STANDARD_POSTER = 1;
    // 支付口海报
    public static final int PAYMENT_PROCESS_POSTER = 2;

    // 非标准物料
    // 刀旗
    public static final int KNIFE_FLAG = 5;
    // 喷绘
    public static final int PRINTING = 6;
    // 横幅
    public static final int BANNER = 7;
    // 支付卡台
    public static final int PAYMENT_CARD = 12;
    // 展架
    public static final int X_RACK = 11;
    // 出入口广告牌
    public static final int BILLBOARD = 13;
    // 海报
    public static final int POSTER = 14;
    // 灯箱
    public static final int LIGHT_BOX = 15;

    // 其它
    public static final int OTHER = 99;


    // UI相关参数
    public int type;
    public int subType;
    // 可选项，不需要填写数量
    public int count;
    //商家联系人
    public String kp;
    //商家联系人电话
    public String kpMobile;

    /**
     * 物料状态定义
     * 1.正常
     * 2.破损
     * 3.缺失
     * 4.撕取
     * 5.未见
     */
    public int status = Status.UNKNOWN.getValue();
    public String remark;
    // 接口提交参数
    public String imgUrls;
    // 加载图片地址列表（用于加载图片）
    public List<String> imgUrlList;

    public String auditContent;

    public String latestUpdateTime;

    /**
     * 物料状态,用来判断上一次审核是否通过了
     */
    public int preStatus = Status.UNKNOWN.getValue();

    /**
     * 编辑物料时，物料是否需要更新(不包括重拍的物料)
     * 1:需要更新
     */
    public int isUpdate = 1;


    /**
     * Converts the raw status int and throws IllegalArgumentException for anything outside 1..6,
     * so an unexpected value fails here instead of turning into UNKNOWN.
     */
    public Status getStatusEnum() {
        return Status.getStatus(this.status);
    }

    /**
     * True only for the exact value 1; because the field starts at 1, an entry counts as needing
     * an update unless it is set otherwise.
     */
    public boolean isUpdate(){
        return (this.isUpdate == 1);
    }
    /**
     * Condition codes 1 to 6; UNKNOWN (6) is the starting value of both status and preStatus.
     */
    public enum Status {
        NORMAL(1),
        BROKEN(2),
        MISSING(3),
        CANCEL(4),
        REPORT(5),
        UNKNOWN(6);

        private int mValue;

        Status(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Reverse lookup by an explicit switch rather than by ordinal, which keeps each constant
         * tied to its number; for example, 3 gives MISSING, while 0 or 7 throws.
         */
        public static Status getStatus(int value) {
            switch (value) {
                case 1:
                    return NORMAL;
                case 2:
                    return BROKEN;
                case 3:
                    return MISSING;
                case 4:
                    return CANCEL;
                case 5:
                    return REPORT;
                case 6:
                    return UNKNOWN;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
}
