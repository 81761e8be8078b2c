/*
 * One batch fill result: file key plus template code, name and parameter string.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;

public class ContractBatchFillOutput implements Serializable {

    public String fileKey;

    public String templateCode;

    public String templateName;

    public String stringParams;

}
