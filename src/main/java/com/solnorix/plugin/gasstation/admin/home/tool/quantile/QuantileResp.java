/*
 * Reply body holding the price point text that the calculator shows.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.quantile;

import java.io.Serializable;

public class QuantileResp implements Serializable {
    public String pricePoint;
}
