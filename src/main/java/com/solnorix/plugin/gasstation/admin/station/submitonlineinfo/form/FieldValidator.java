/*
 * Declares two boolean-returning operations, validate and storeData, for implementers to supply.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

public interface FieldValidator {
    boolean validate();

    boolean storeData();
}
