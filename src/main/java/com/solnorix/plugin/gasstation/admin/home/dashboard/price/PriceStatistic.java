/*
 * Holds the price-update statistic: overall station and updated counts, plus one entry per day,
 * with the day list starting empty rather than null.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PriceStatistic implements Serializable {

    public int gasStationOilTotalCount;

    public int priceUpdateGsOilTotalCount;

    public List<DayPriceStatistic> details = new ArrayList<>();

    static class DayPriceStatistic implements Serializable {

        public String dateId;
        public int gasStationOilCount;
        public int priceUpdateGsOilCount;
    }
}
