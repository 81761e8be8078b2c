/*
 * One station label: its id, its name and a notNull flag.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.model;

import java.io.Serializable;

public class VisitLabel implements Serializable {
    public long labelId;
    public String labelName;
    public boolean notNull;
}
