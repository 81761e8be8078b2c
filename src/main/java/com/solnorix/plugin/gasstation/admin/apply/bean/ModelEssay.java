/*
 * A named module id with the essays under it.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;
import java.util.List;

public class ModelEssay implements Serializable {
    public long modeId;
    public String modeName;
    public List<Essay> essays;
}
