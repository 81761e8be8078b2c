/*
 * Serializable result holder whose mask, plaintext and thaadDataType strings default to empty and
 * whose havePermission flag defaults to false.
 */
package com.solnorix.plugin.gasstation.safe;

import java.io.Serializable;

public class ThaadMaskToOriRetBean implements Serializable {
    public String mask = "";
    public String plaintext = "";
    public String thaadDataType = "";
    public boolean havePermission;
}
