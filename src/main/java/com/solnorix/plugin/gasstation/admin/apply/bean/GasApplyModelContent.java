/*
 * Content of one module: its pictures and a text description.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import java.io.Serializable;
import java.util.List;

public class GasApplyModelContent implements Serializable {
    public List<GasApplyPicture> pictures;
    public String description;

}
