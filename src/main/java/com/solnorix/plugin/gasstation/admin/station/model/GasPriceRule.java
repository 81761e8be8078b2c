/*
 * Price limit rule for one oil code, stating a price drop and a discount both as a value and as
 * its upper limit. The two calc methods set the value from its limit and, when the limit is null,
 * leave the value alone.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.solnorix.utils.LogUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class GasPriceRule implements Serializable {
    public String oilCode;
    public Long declinePriceUpperLimit; //单体-降幅上限
    public Long declinePrice;//单体-降幅
    public BigDecimal discountRate;//整车-到手价折扣
    public BigDecimal discountRateUpperLimit;//单体-折扣上限

    /**
     * Copies the limit into declinePrice; with a null limit it logs a warning and keeps the old
     * declinePrice.
     */
    public void calcDeclinePrice() {
        if (declinePriceUpperLimit == null) {
            LogUtil.w("GasPriceRule", "when calcDeclinePrice() declinePriceUpperLimit == null");
            return;
        }
        declinePrice = declinePriceUpperLimit;
    }

    public void calcDiscountRate() {
        if (discountRateUpperLimit == null) {
            LogUtil.w("GasPriceRule", "when calcDiscountRate() discountRateUpperLimit == null");
            return;
        }
        // Stores the complement of the limit. For example, a limit of 0.05 gives 0.95. With a null
        // limit it logs a warning and keeps the old discountRate.
        discountRate = new BigDecimal(1).subtract(discountRateUpperLimit);
    }
}
