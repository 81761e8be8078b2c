package com.solnorix.plugin.gasstation.admin.home.tool.gather.bean;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.collections.CollectionsUtil;
import com.beltetia.wllocation.WLLocation;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站 采集
 */
public class GsGatherInfo implements Serializable {

    /**
     * Holds one of the GsGatherStatus constants; getViewType branches on this value.
     */
    public int gatherStatus; //采集项状态： 0-未采集/1-已采集/2-无需采集
    public long gatherTime; //采集时间
    public long editTime;   //修改时间

    public String gsId;     //加油站高德ID
    /**
     * Boxed Long, so a station with no hcbId stays null instead of 0.
     */
    public Long hcbId;      //加油站hcbId
    public String gsName;   //加油站名称
    public int gsType;      //加油站类型  (对应字段gsTypeStr)
    public String gsTypeStr;    //加油站类型  (对应字段gsType)
    public String gsWidth;  //宽度

    public List<String> gsImages;   //图片
    public String brandName;   //加油站品牌
    public WLLocation gsLocation;    //加油站位置

    public int gsRoadMedian;    //车道间隔中间是否有台阶等区分 0-否，1-是
    public List<GsOilPriceInfo> oilPriceInfoList;   //价格
    public List<GsCompetingApp> competingAppList;   //竞争App对象
    public String otherPrivilege; //其他伙伴优惠
    public String oilGunCount; //加油枪数量
    public String gsDepth;  //加油站深度
    public String gsRoadLaneCount;  //加油站路数

    public boolean isMainGs() {
        return mainGs == 1;
    }

    public int getLaneGap() {
        // Returns a string resource id, not text; any nonzero value counts as yes.
        return gsRoadMedian == 0 ? R.string.gs_common_no : R.string.gs_common_yes;
    }

    /**
     * Any value other than 1 is treated as not main by isMainGs.
     */
    public int mainGs; //主副类型 1-主

    //加油站提交审核状态
    public static final String STATUS_TO_SUBMIT = "TO_SUBMIT"; //待提交
    public static final String STATUS_TO_AUDIT = "TO_AUDIT"; //待审核
    public static final String STATUS_APPROVED = "APPROVED"; //审核通过
    public static final String STATUS_UN_APPROVED = "UN_APPROVED"; //审核不通过

    /**
     * A new instance starts as TO_SUBMIT until the server reports otherwise.
     */
    public String auditStatus = STATUS_TO_SUBMIT;  //提交到服务器的 加油站 状态 变化的
    public String auditDesc; //审核不通过原因

    //列表显示
    public static final int VIEW_TYPE_GATHERED     = 1; //采集 列表  【已采集】
    public static final int VIEW_TYPE_UN_GATHERED  = 2; //采集 列表  【待采集】
    public static final int VIEW_TYPE_NOT_NEED_GATHER    = 3; //采集列表 【无需采集】

    public static final int VIEW_TYPE_HEADER = 5; //采集列表  header
    /**
     * Numbered 4 while the header is 5, so a list adapter must not assume the types are
     * contiguous.
     */
    public static final int VIEW_TYPE_UN_NOT_NEED_GATHER = 4; // 采集列表 【无需采集】且没有油价
// 采集列表：采集项状态为“无需采集”且油价列表为空时
    public int getViewType() {
        // Status is checked before the header test, so a GsGatherInfoHeader whose gatherStatus is
        // 1 or 2 is rendered as a normal row, not as the header.
        if (GsGatherStatus.GATHERED == gatherStatus) {
            return VIEW_TYPE_GATHERED;
        } else if (GsGatherStatus.NOT_NEED_GATHER == gatherStatus) {
            // A null price list counts as empty and gives type 4.
            if (CollectionsUtil.isEmpty(oilPriceInfoList)) {
                return VIEW_TYPE_UN_NOT_NEED_GATHER;
            } else {
                return VIEW_TYPE_NOT_NEED_GATHER;
            }
        } else if (this instanceof GsGatherInfoHeader) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_UN_GATHERED;
        }
    }
}
