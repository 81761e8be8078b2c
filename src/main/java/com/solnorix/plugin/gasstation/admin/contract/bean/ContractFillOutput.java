/*
 * Result of a single contract fill: a file key and a download address.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;

public class ContractFillOutput implements Serializable {

    public String fileKey;

    public String downloadUrl;

}
