/*
 * Serializable map point for an unconfirmed station with a name, coordinates and a status code.
 * isOnline is true only for STATUS_ONLINE (1), so STATUS_GATHERED or any other value gives false.
 */
package com.solnorix.plugin.gasstation.model;

import java.io.Serializable;

public class UnConfirmGasInfo implements Serializable {

    public static final int STATUS_ONLINE = 1;

    public static final int STATUS_GATHERED = 2;

    public String name;

    public double lat;

    public double lng;

    /**
     * <br/> {@link #STATUS_ONLINE}
     * <br/> {@link #STATUS_GATHERED}
     */
    public int status;

    public boolean isOnline() {
        return status == STATUS_ONLINE;
    }
}
