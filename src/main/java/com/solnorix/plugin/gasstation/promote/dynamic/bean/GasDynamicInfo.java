/*
 * Serializable holder for one oil product's code, name, on-sale price and enterprise price, each
 * kept as a string.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.bean;

import java.io.Serializable;

public class GasDynamicInfo implements Serializable {

    // 企业价
    public String enterprisePrice;

    // 油品编码
    public String oilCode;

    // 油品名称
    public String oilName;

    // 在售价
    public String onSalePrice;

}
