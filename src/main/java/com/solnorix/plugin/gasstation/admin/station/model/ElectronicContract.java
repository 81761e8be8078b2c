/*
 * Describes one electronic contract: file identifiers and URL, name, template code, a contract
 * type code, and template parameters stored as a JSON string. getElectronicContract builds one
 * from a batch fill result, and getParamsMap parses the parameters back into a map.
 */
package com.solnorix.plugin.gasstation.admin.station.model;

import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractBatchFillOutput;
import com.solnorix.plugin.gasstation.utils.JsonUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;

public class ElectronicContract implements Serializable {
    public Long certificateFileId;
    public String fileKey;
    public String fileUrl;
    public String contractName;
    public String templateCode;
    public String stringParams;//入参
    public int type; //合同类型

    @Expose(serialize = false)
    public String localWorkflowCode;

    /**
     * Copies fileKey, templateCode and stringParams, and copies templateName into contractName.
     * certificateFileId, fileUrl, type and localWorkflowCode stay at null or 0.
     */
    public static ElectronicContract getElectronicContract(ContractBatchFillOutput output) {
        ElectronicContract electronicContract = new ElectronicContract();
        electronicContract.fileKey = output.fileKey;
        electronicContract.templateCode = output.templateCode;
        electronicContract.contractName = output.templateName;
        electronicContract.stringParams = output.stringParams;

        return electronicContract;
    }

    public Map<String, String> getParamsMap(){
        // The anonymous TypeToken subclass captures the generic Map<String, String> type so the
        // JSON object is parsed with string keys and values; the cast below is unchecked.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        return (Map<String, String>) JsonUtil.fromJson(stringParams, type);
    }
}
