/*
 * Serializable option carrying a code, full name and short name; as a Displayable it shows only
 * the full name in choice lists.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.bean;

import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;

public class CooperationItem implements Displayable, Serializable {
  public String code;
  public String name;
  public String shortName;

  @Override
  public String display() {
    return name;
  }
}
