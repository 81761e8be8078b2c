/*
 * Holds one auto-fill parameter as three strings: a value key, a code and a value.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;

public class ParamCodesBean implements Serializable{
    public String valueKey;
    public String paramCode;
    public String paramValue;

}
