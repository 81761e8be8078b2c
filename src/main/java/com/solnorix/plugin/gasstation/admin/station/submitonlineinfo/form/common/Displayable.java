/*
 * Declares display(), which returns a String for an item.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

public interface Displayable {

    String display();
}
