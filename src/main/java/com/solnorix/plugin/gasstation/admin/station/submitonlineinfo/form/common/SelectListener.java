/*
 * No-argument callback; BaseInfoFragment uses one to record the chosen channel.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

public interface SelectListener {

    void select();
}
