/*
 * Callback that receives the VATCompanyModel a user picked from a company list.
 */
package com.solnorix.plugin.gasstation.admin.vat.callback;

import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;

public interface VATCompanySelectListener {
    void onCompanySelected(VATCompanyModel vatCompanyModel);
}
