package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common;

/**
 * An option of a choice field: shown by display(), identified by code().
 */
public interface OptionItem extends Displayable {

    String code();
}
