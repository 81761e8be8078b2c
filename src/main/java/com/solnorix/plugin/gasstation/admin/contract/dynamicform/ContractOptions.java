/*
 * Converts stored license type codes to the display names used by the chooser, and supplies that
 * chooser's options.
 */
package com.solnorix.plugin.gasstation.admin.contract.dynamicform;

import com.solnorix.utils.base.StringUtil;

public final class ContractOptions {

    /**
     * When the name looked up is empty, the input is returned as given, so unknown codes pass
     * through unchanged.
     */
    public static String normalizeLicenseType(String str) {
        String displayName;
        if ("ORANO".equals(str)) {
            displayName = "";
        } else if ("".equals(str)) {
            displayName = "\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801";
        } else if ("BUSNO".equals(str)) {
            displayName = "";
        } else {
            displayName = "";
        }
        return !StringUtil.isEmpty(displayName) ? displayName : str;
    }

    public static String[] getChoiceOptions() {
        return new String[]{"", "", ""};
    }
}
