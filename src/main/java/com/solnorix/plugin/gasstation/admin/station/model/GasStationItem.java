/*
 * One station row in a list. A helper turns the station's labels and its high-risk flag into
 * display tags, and a check combines status with isShow.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.plugin.gasstation.widget.tag.TagItem;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GasStationItem implements Serializable {
    public long id;
    public String gasStationName;
    public String address;

    public double distance;
    public String statusName;
    public int status;
    public String qrCode;
    public String contactName;
    public String contactMobile;
    public String trackUsername;
    public int isShow;

    public String nowGrading;
    public String startGrading;
    public int hotData;

    // 标签
    public List<GsLabel> labels;

    // 风控标识
    public boolean highRiskStatus;

    public int score;

    public long createTime;
    public boolean isChoose;

    // 获取油站标签
    public List<TagItem> getLabels(){
        List<TagItem> list = new ArrayList<>();
        if (!CollectionsUtil.isEmpty(labels)) {
            for (GsLabel label : labels) {
                TagItem tagItem = new TagItem();
                tagItem.id = label.labelId;
                tagItem.name = label.name;
                list.add(tagItem);
            }
        }
        if (highRiskStatus){
            TagItem tagItem = new TagItem();
            tagItem.name = "";
            list.add(tagItem);
        }
        return list;
    }

    /**
     * True only when status equals ONLINE's code, 6, and isShow is exactly 1.
     */
    public boolean isShowMaterial(){
        return status == GasnerStatus.ONLINE.getCode() && isShow == 1;
    }
}
