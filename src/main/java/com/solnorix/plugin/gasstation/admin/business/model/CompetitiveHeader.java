/*
 * Empty marker whose class alone selects the competitive header row in a multi-type list.
 */
package com.solnorix.plugin.gasstation.admin.business.model;

import java.io.Serializable;

public class CompetitiveHeader implements Serializable {
}
