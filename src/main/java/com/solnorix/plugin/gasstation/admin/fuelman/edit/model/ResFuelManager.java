/*
 * Serializable result of FuelManagerRequest: the station manager and that manager's mobile number.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit.model;

import java.io.Serializable;

public class ResFuelManager implements Serializable {
    public String gasStationManager;
    public String gasStationManagerMobile;
}
