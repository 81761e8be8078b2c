/*
 * No-argument callback; BaseInfoFragment passes one that refetches channel options.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

public interface LoadListener {

    void load();
}
