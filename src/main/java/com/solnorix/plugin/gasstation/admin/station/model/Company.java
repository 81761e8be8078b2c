/*
 * Serializable company entry with id, code, internal name and a hasChild flag.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import java.io.Serializable;

public class Company implements Serializable {
    public long id;
    public String code;
    public String innerName;
    public boolean hasChild;
}
