/*
 * Serializable gas station data for contracts, with auto-fill fields.
 */
package com.solnorix.plugin.gasstation.admin.contract.bean;

import java.io.Serializable;

public class ContractGasStationInfo implements Serializable{
    public long gasStationId;
    public String gasStationName;
    public String gasStationAddress;
    public ContractAutoFillFieldsBean autoFillFields;

    /**
     * Only "gasStationName" and "gasStationAddress" map to fields. Any other key, including null,
     * returns an empty string, never null.
     */
    public String getGasInfoBykey(String key){
        if ("gasStationName".equals(key)){
            return gasStationName;
        } else if ("gasStationAddress".equals(key)){
            return gasStationAddress;
        } else {
            return  "";
        }
    }

}
