/*
 * One row of the pending-collection station list: server flags for a station plus a detail object,
 * with helpers that turn raw values into display text. Flag fields use 1 for yes and any other
 * value for no; the boolean helpers and getTags read them. Missing values become the
 * gas_empty_place string from the application context. The instance getters dereference
 * gasStationDetailDTO without a null check, so it must be set before they are called.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WaitGatherGsListItem implements Serializable {

    /**
     * Server flag value meaning yes; every flag check compares against it exactly, so 0, 2 or any
     * other value reads as no.
     */
    private static final int TRUE = 1;
    public static final int UNCHECKED = 2;

    /**
     * id
     */
    public long id;

    /***
     * 加油站Id
     */
    public long gasStationId;

    /**
     * 城市
     */
    public String cityName;

    /**
     * 省份
     */
    public String provinceName;

    /**
     * 分配时间
     */
    public long distributeTime;

    /**
     * 距离
     */
    public double distance;

    /**
     * 是否已核对加油站<br>
     * 加油站核对状态：1：已核对，其它：未核对
     */
    public int isHasConfirm;

    /**
     * 是否存在加油站资源信息
     * 加油站资源状态：1：已存在，其它：不存在
     */
    public int isHasGsGather;

    /**
     * 是否目标油站
     * 是否目标油站：1：目标油站 其它：非目标油站
     */
    public int isTargetStation;

    /**
     * 是否必采油站
     * 是否必采油站：1：必采油站 其它：非必采
     */
    public int isGatherStation;

    /**
     * 是否竞价油站
     * 是否竞价油站：1：竞价油站 其它：非竞价
     */
    public int isBidStation;

    /**
     * 是否开发油站
     * 是否开发油站：1：开发油站 其它：非开发
     */
    public int isDevelopStation;

    public GasStationDetailDTO gasStationDetailDTO;


    /**
     * 如果传参不大于0，返回空数据，否则返回传参
     */
    public static String getFieldValue(final long value) {
        // Zero and negative values both become the placeholder; for example, 1500 gives "1500" and
        // -3 gives the placeholder.
        if (value <= 0) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return value + "";
    }

    /**
     * 如果传参为空，返回空数据，否则返回传参
     */
    public static String getFieldValue(final String value) {

        // StringUtil.isEmpty decides what counts as missing.
        if (StringUtil.isEmpty(value)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return value;
    }


    public static String getTime(final long time) {

        // Only exactly 0 gives the placeholder; any other value, negatives included, is formatted
        // with the pattern yyyy.MM.dd.
        if (time == 0) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return DateTimeUtil.format(time, "yyyy.MM.dd");
    }

    /**
     * "所属商圈"
     */
    public String getBizCircle() {
        return getFieldValue(gasStationDetailDTO.bizCircleTypeName);
    }

    /**
     * "油站等级"
     */
    public String getLevel() {
        // The analysis block may be absent and is guarded here, unlike gasStationDetailDTO itself.
        if (gasStationDetailDTO.gasStationAnalyzation == null) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return getFieldValue(gasStationDetailDTO.gasStationAnalyzation.gsLv);
    }

    /**
     * "位置类型"
     */
    public String getPositionTypeName() {
        // The road getters read only the first entry of roadInfoList; an empty list gives the
        // placeholder.
        if (CollectionsUtil.isEmpty(gasStationDetailDTO.roadInfoList)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        String positionTypeName = gasStationDetailDTO.roadInfoList.get(0).positionTypeName;
        // A first road entry with a blank position type also gives the placeholder.
        if (StringUtil.isEmpty(positionTypeName)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return positionTypeName;
    }

    /**
     * 道路编号
     */
    public String getRoadCode() {
        if (CollectionsUtil.isEmpty(gasStationDetailDTO.roadInfoList)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return getFieldValue(gasStationDetailDTO.roadInfoList.get(0).roadCode);
    }


    /**
     * 道路车流量
     */
    public String getRoadTrafficFlow() {
        if (CollectionsUtil.isEmpty(gasStationDetailDTO.roadInfoList)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        // A null flow is mapped to 0, so null, zero and negative flows all show the placeholder.
        Long roadTrafficFlow = gasStationDetailDTO.roadInfoList.get(0).roadTrafficFlow;
        return getFieldValue(roadTrafficFlow == null ? 0L : roadTrafficFlow.longValue());
    }


    /**
     * 道路类型
     */
    public String getRoadType() {

        if (CollectionsUtil.isEmpty(gasStationDetailDTO.roadInfoList)) {
            return AppContext.getContext().getString(R.string.gas_empty_place);
        }
        return getFieldValue(gasStationDetailDTO.roadInfoList.get(0).positionTypeName);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        // Tags come out in a fixed order: target, bid, develop, then must-collect. A station with
        // none of these flags gets an empty list.
        if (isTargetStation == TRUE) {
            tags.add("目标油站");
        }
        if (isBidStation == TRUE) {
            tags.add("竞价油站");
        }
        if (isDevelopStation == TRUE) {
            tags.add("开发油站");
        }
        if (isGatherStation == TRUE) {
            tags.add("必采油站");
        }
        return tags;
    }

    public boolean isConfirmInfo() {
        return isHasConfirm == TRUE;
    }

    public boolean isInfoGatherCompleted() {
        return isHasGsGather == TRUE;
    }

    public boolean isGoalStation() {
        return isTargetStation == TRUE;
    }

    /**
     * Exact complement of isGoalStation: true for any isTargetStation value other than 1.
     */
    public boolean isOtherStation() {
        return isTargetStation != TRUE;
    }
}
