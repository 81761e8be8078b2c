/*
 * Records a station's cooperation intent: willingness, purchase channel, permission to install
 * monitoring and GPS, price interval and discount estimates, and a suggestion code with its
 * reason.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

/**
 * 合作意向
 */
public class CooperateInfo implements Serializable{

    public boolean isWillCooperate;
    public int purchaseChannels;
    public boolean isPruchaseFromHcb;

    public String otherCooperateType;
    public boolean isAllowInstallMonitor;
    public boolean isAllowInstallGps;

    public float cheaperInterval;
    public float estimateDiscountRate;

    public int cooperateSuggest; //1:看好可以提价，看好不可提价，不看好
    public String cooperateSuggestReason;


}
