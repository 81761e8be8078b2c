/*
 * A station's identity plus its price list; each GasInfo is one oil at that station, and
 * OilPriceRequest returns a list of GasInfo directly.
 */
package com.solnorix.plugin.gasstation.promote.map.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站-油价
 */

public class StationGasInfo implements Serializable {

    public long gasStationId;
    public String gasStationName;
    public String stationAddress;
    public List<GasInfo> gasList;

    public static class GasInfo implements Serializable {
        public long gasStationId;
        /**
         * Numeric prices; the String fields below carry the text shown for each price.
         */
        public long showPrice;
        public long salePrice;
        /**
         * 油品code
         */
        public String oilCode;
        /**
         * 油品名称：92#汽油...
         */
        public String oilName;

        /**
         * 能源分型，//1:燃油, 2:电, 3:天然气（CNG）
         */
        public int energySourceType;

        /**
         * 展示价格
         */
        public String showSalePrice;

        /**
         * 油价销售原价
         */
        public String showPriceString;

    }
}
