/*
 * Serializable snapshot of one station's figures: current and average price, four seven-day series
 * keyed by date with their totals, and price rank items. StationDataPanel turns each series and
 * its total into one chart card, and curPriceStr formats price from fen into yuan text.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class GsStationData implements Serializable {
    public String gasStationName;
    public String gasStationId;
    public String totalAmountPoint;

    /**
     * ChartCard orders bars by sorting these keys as strings, so keys must sort chronologically as
     * text.
     */
    public HashMap<String, Integer> listExposure; // 列表曝光 7 天数据
    public HashMap<String, Integer> detailExposure; // 详情曝光 7 天数据
    public HashMap<String, Integer> order; // 订单 7 天数据
    public HashMap<String, Integer> driver; // 司机 7 天数据
    /**
     * In fen; 0 or less means the station has no current price.
     */
    public long price;
    public long avgPrice;
    public int listTotal;
    public int detailTotal;
    public int orderTotal;
    public int driverTotal;
    public List<PriceRankBean> priceRankItems;

    public GsStationData() {
    }

    public GsStationData(String gasStationId, String gasStationName) {
        this.gasStationId = gasStationId;
        this.gasStationName = gasStationName;
    }

    /**
     * The current price in yuan, or "--" while the station has none.
     */
    public String curPriceStr() {
        // A negative price also yields "--", not a negative amount.
        return price > 0 ? AmountFormatUtil.fenToYuan(price) : "--";
    }
}
