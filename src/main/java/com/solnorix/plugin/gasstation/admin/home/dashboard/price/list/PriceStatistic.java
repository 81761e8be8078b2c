/*
 * One row of price-update statistics for a station and oil code; isPriceUpdated drives both the
 * row's coloring and its click handling.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import java.io.Serializable;

class PriceStatistic implements Serializable {
    public long gasStationId;
    public String gasStationName;
    public String address;
    public String oilCode;
    public String oilCodeDesc;
    public int priceUpdateTimes;
    public String priceUpdateTime;

    boolean isPriceUpdated() {
        return priceUpdateTimes > 0;
    }
}
