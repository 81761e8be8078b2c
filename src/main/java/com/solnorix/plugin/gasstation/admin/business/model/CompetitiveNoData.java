/*
 * Empty marker whose class selects the single no-data row in the list.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class CompetitiveNoData implements Serializable {
}
