/*
 * Holds the single URL string from which a contract file is downloaded.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class ContractDownloadUrl implements Serializable{

    public String downloadUrl;
}
