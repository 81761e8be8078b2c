/*
 * Empty marker whose class selects the driver oil price header row.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class DriverOilPriceHeader implements Serializable {
}
