/*
 * Serializable holder for a station's price rank and price difference, each with a display string.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class PriceRankBean implements Serializable {
    public double priceRank;

    public String priceRankDisplay;

    public double priceDiff;

    public double distanceRange;

    public String priceDiffDisplay;

    public String priceRankCalType;
 }
