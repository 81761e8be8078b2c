/*
 * Contract tree node. type is compared with TYPE_FOLDER or TYPE_CONTRACT, and children holds
 * nested nodes of the same class.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;
import java.util.List;

public class Contract implements Serializable {
    public static final String TYPE_FOLDER = "FILE_FOLDER";
    public static final String TYPE_CONTRACT = "FILE";

    public String name;
    public String workflowCode;
    public String type;
    public List<Contract> children;
}
