/*
 * Holds the sale price and settle price captured as a price-change snapshot.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import java.io.Serializable;

public class GsOilPriceSnapshot implements Serializable {

    public long realSalePrice;
    public long realSettlePrice;
}
