/*
 * Brand information for a station: brand id and name, an image name, another brand name, and audit
 * and apply fields.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;

import java.io.Serializable;

public class GasBrandInfoMode implements Serializable {
    /**
     * 品牌ID
     */
    public int brandId;

    public String brand;

    public long gasStationId;

    public String gasStationName;

    /**
     * 品牌加盟书 图片名
     */
    public String brandImage;

    /**
     * 申请中 品牌名字写在这里
     */
    public String otherBrandName;

    public int auditStatus;

    public long applyId;

    /**
     * Maps fields across from VisitDetail.BasicInfo: outsideStationIsolationZone to brandId,
     * getDisplayText to brand, stationDepth to brandImage and stationWidth to otherBrandName. The
     * station, audit and apply fields keep their defaults.
     */
    public static GasBrandInfoMode convert(VisitDetail.BasicInfo info) {
        GasBrandInfoMode mode = new GasBrandInfoMode();
        mode.brandId = info.outsideStationIsolationZone;
        mode.brand = info.getDisplayText();
        mode.brandImage = info.stationDepth;
        mode.otherBrandName = info.stationWidth;
        return mode;
    }
}
