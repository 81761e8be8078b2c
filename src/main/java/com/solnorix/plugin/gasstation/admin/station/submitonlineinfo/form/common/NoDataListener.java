package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

/**
 * Called when a choice field is tapped while it has no options.
 */
public interface NoDataListener extends LoadListener {

    void onNoData();

    @Override
    default void load() {
        onNoData();
    }
}
