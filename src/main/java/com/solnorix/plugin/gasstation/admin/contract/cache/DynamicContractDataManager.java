/*
 * Holds dynamic contract form values in one shared instance, arranged in layers. netData and
 * localData hold defaults per type, and getData reads net first, then local. setWorkFlows fills a
 * committed layer (contractParams, signNodeData). saveWorkFlow fills a temporary layer
 * (cacheContractData, cacheSignNodeData, signNodeData4AutoInput). Readers consult the temporary
 * layer before the committed one, or before savedSignNodeData4AutoInput for auto-input. clearCache
 * drops only the temporary layer, and setWorkFlows with saveToNet copies temporary auto-input into
 * the saved map first. reset discards everything, so the next getInstance starts from defaults.
 */
package com.solnorix.plugin.gasstation.admin.contract.cache;

import android.text.TextUtils;

import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ElectronicContract;
import com.solnorix.plugin.gasstation.admin.station.model.OrgBankAccount;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DynamicContractDataManager {
    //缓存网络获取的动态字段，第一层 key 为 enterprise、person、contract
    private final Map<String, Map<String, String>> netData = new HashMap<>();
    //本地填写的动态字段，第一层 key 为 enterprise、person、contract
    private final Map<String, Map<String, String>> localData;
    //key1 workflowCode, key2 templateCode, key3 paramCode 缓存 workFlow 的合同参数
    private final Map<String, Map<String, Map<String, String>>> contractParams;
    //key1 workflowCode, key2 signerTypeEnum 缓存签署节点及相关信息
    private final Map<String, Map<String, WorkFlow.SignNodeAccountDTO>> signNodeData;
    //临时缓存已经填写的 contract
    private final Map<String, Map<String, Map<String, String>>> cacheContractData;
    //临时缓存已经填写的 SignNodeData
    private final Map<String, Map<String, WorkFlow.SignNodeAccountDTO>> cacheSignNodeData;
    //key1 signerTypeEnum
    private final Map<String, WorkFlow.SignNodeAccountDTO> savedSignNodeData4AutoInput;
    //缓存自动填充的 SignNodeData4AutoInput，保存时转移到 savedSignNodeData4AutoInput
    private final Map<String, WorkFlow.SignNodeAccountDTO> signNodeData4AutoInput;
    /**
     * Created lazily. reset sets it to null, so the next getInstance call rebuilds every map with
     * its defaults.
     */
    private static DynamicContractDataManager instance;
    /**
     * Replaced only when setWorkFlows receives a non-empty list.
     */
    private List<WorkFlow> workFlows = new ArrayList<>();

    /**
     * Both layers start with the three type maps that getData and setLocalData expect, plus IDCard
     * defaults. Because net values win when non-empty, getData returns IDCard for those two keys
     * unless the net entry is emptied.
     */
    private DynamicContractDataManager() {
        netData.put("enterprise", new HashMap<String, String>());
        netData.put("person", new HashMap<String, String>());
        netData.put("contract", new HashMap<String, String>());
        //法定代表人证件类型默认为身份证
        putValue(netData.get("enterprise"), "legalLicenseType", "IDCard");
        putValue(netData.get("person"), "licenseType", "IDCard");

        localData = new HashMap<>();
        localData.put("enterprise", new HashMap<String, String>());
        localData.put("person", new HashMap<String, String>());
        localData.put("contract", new HashMap<String, String>());
        //法定代表人证件类型默认为身份证
        putValue(localData.get("enterprise"), "legalLicenseType", "IDCard");
        putValue(localData.get("person"), "licenseType", "IDCard");
        contractParams = new HashMap<>();
        signNodeData = new HashMap<>();
        cacheContractData = new HashMap<>();
        cacheSignNodeData = new HashMap<>();
        savedSignNodeData4AutoInput = new HashMap<>();
        signNodeData4AutoInput = new HashMap<>();
    }

    public static DynamicContractDataManager getInstance() {
        if (instance == null) {
            instance = new DynamicContractDataManager();
        }
        return instance;
    }

    /**
     * Null or empty values are stored as "", so maps written here never hold null values; getData
     * treats "" as missing.
     */
    private void putValue(Map<String, String> map, String key, String value) {
        map.put(key, StringUtil.isEmpty(value) ? "" : value);
    }

    /**
     * Returns null when the workflow has no sign nodes in the given layer.
     */
    private Map<String, String> findSignNodeParams(Map<String, Map<String, WorkFlow.SignNodeAccountDTO>> signNodeData,
                                                   String workflowCode, String signerTypeEnum, String templateCode) {
        Map<String, WorkFlow.SignNodeAccountDTO> signNodeAccountDTOMap = signNodeData.get(workflowCode);
        if (signNodeAccountDTOMap != null) {
            //签署节点签署类型，云平台统一 0（个人）、1（我方企业）、2（第三方企业）
            return getAccountParams(signNodeAccountDTOMap, signerTypeEnum, templateCode);
        }
        return null;
    }

    /**
     * Only THIRD_ENTERPRISE and PERSON can return data; OUR_ENTERPRISE and unknown types give
     * null. THIRD_ENTERPRISE picks the person or enterprise map by templateCode and gives null for
     * other codes. PERSON ignores templateCode. Example: ("PERSON", "EnterpriseAccount") still
     * returns thirdPersonAccountDTO.
     */
    private Map<String, String> getAccountParams(Map<String, WorkFlow.SignNodeAccountDTO> signNodeAccountDTOMap,
                                                 String signerTypeEnum, String templateCode) {
        WorkFlow.SignNodeAccountDTO signNodeAccountDTO = signNodeAccountDTOMap.get(signerTypeEnum);
        if(TextUtils.equals(signerTypeEnum, "THIRD_ENTERPRISE")){
            if (signNodeAccountDTO == null) {
                return null;
            }
            if ("PersonAccount".equals(templateCode)) {
                return signNodeAccountDTO.thirdPersonAccountDTO;
            }
            if ("EnterpriseAccount".equals(templateCode)) {
                return signNodeAccountDTO.thirdEnterpriseAccountDTO;
            }
        } else if(TextUtils.equals(signerTypeEnum, "PERSON")){
            if (signNodeAccountDTO != null) {
                return signNodeAccountDTO.thirdPersonAccountDTO;
            }

        }
        return null;
    }

    /***
     *
     * @param type 可选参数 enterprise, person, contract
     * @param key paramCode
     */
    public String getData(String type, String key) {
        // type must be one of enterprise, person or contract; any other value makes netData.get
        // return null and the chained get throws. Example: if orgName was null, net organizeName
        // is "" and the local value is returned instead.
        LogUtil.d(TAG, "getData, type: %s, key: %s", type, key);
        String result = netData.get(type).get(key);
        LogUtil.d(TAG, "getData, netData: %s", result);
        if (StringUtil.isEmpty(result)) {
            result = localData.get(type).get(key);
            LogUtil.d(TAG, "getData, localData: %s", result);
        }
        return StringUtil.isEmpty(result) ? "" : result;
    }

    /**
     * Two-level lookup that gives null when either the workflow or the template is missing.
     */
    public Map<String, String> getParamsFromMap(Map<String, Map<String, Map<String, String>>> contractSource, String workflowCode, String templateCode) {
        Map<String, Map<String, String>> templateCodeMap = contractSource.get(workflowCode);
        if (templateCodeMap == null) {
            return null;
        }
        return templateCodeMap.get(templateCode);
    }

    /**
     * Takes the whole map from the temporary layer if present, otherwise from the committed layer.
     * The two are never merged key by key, so a cached map hides committed keys it lacks.
     */
    public Map<String, String> getCachedContractData(String workflowCode, String templateCode) {
        Map<String, String> contractData
                = getParamsFromMap(cacheContractData, workflowCode, templateCode);
        LogUtil.d(TAG, "获取缓存 ContractData, workflowCode:%s, templateCode:%s, map:%s",
                workflowCode, templateCode, contractData == null ? null : JsonUtil.toJson(contractData));
        if (contractData == null) {
            contractData = getParamsFromMap(contractParams, workflowCode, templateCode);
            LogUtil.d(TAG, "获取 ContractData, workflowCode:%s, templateCode:%s, map:%s",
                    workflowCode, templateCode, contractData != null ? JsonUtil.toJson(contractData) : null);
        }
        return contractData;
    }

    /**
     * Same precedence as getCachedContractData, resolved through getAccountParams, so
     * OUR_ENTERPRISE always ends up null.
     */
    public Map<String, String> getSignNodeData(String workflowCode, String signerTypeEnum, String templateCode) {
        Map<String, String> signNodeData = findSignNodeParams(cacheSignNodeData, workflowCode, signerTypeEnum, templateCode);
        LogUtil.d(TAG, "获取缓存 SignNodeData, workflowCode:%s, signerTypeEnum:%s, templateCode:%s, map:%s",
                workflowCode, signerTypeEnum, templateCode, signNodeData == null ? null : JsonUtil.toJson(signNodeData));
        if (signNodeData == null) {
            signNodeData = findSignNodeParams(this.signNodeData, workflowCode, signerTypeEnum, templateCode);
            LogUtil.d(TAG, "获取 SignNodeData, workflowCode:%s, signerTypeEnum:%s, templateCode:%s, map:%s",
                    workflowCode, signerTypeEnum, templateCode, signNodeData != null ? JsonUtil.toJson(signNodeData) : null);
        }
        return signNodeData;
    }

    /**
     * Not keyed by workflow: temporary auto-input wins, then falls back to the saved map for the
     * same signer type.
     */
    public Map<String, String> getSignNodeData4AutoInput(String signerTypeEnum, String templateCode) {
        Map<String, String> params = getAccountParams(signNodeData4AutoInput, signerTypeEnum, templateCode);
        LogUtil.d(TAG, "获取缓存的 SignNodeData4AutoInput, templateCode:%s, signerTypeEnum:%s, map:%s", templateCode, signerTypeEnum, JsonUtil.toJson(params == null ? null : JsonUtil.toJson(params)));
        if (params == null) {
            // 没有缓存的自动填充数据时，取已保存的数据
            params = getAccountParams(savedSignNodeData4AutoInput, signerTypeEnum, templateCode);
            LogUtil.d(TAG, "获取存储的 SignNodeData4AutoInput, templateCode:%s, signerTypeEnum:%s, map:%s",
                    templateCode, signerTypeEnum, JsonUtil.toJson(params != null ? JsonUtil.toJson(params) : null));
        }
        return params;
    }

    private static final String TAG = "DynamicContractDataManager";

    /**
     * Only fills netData; a null detail changes nothing. Bank fields are written under the
     * contract paramCodes only when runningAccount is present, otherwise earlier bank values stay.
     */
    public void setContractDetail(ContractDetail contractDetail) {
        if (contractDetail == null) {
            return;
        }
        Map<String, String> enterpriseData = netData.get("enterprise");
        putValue(enterpriseData, "organizeName", contractDetail.orgName);

        Map<String, String> personData = netData.get("person");

        Map<String, String> contractData = netData.get("contract");
        if (contractDetail.runningAccount != null) {
            OrgBankAccount runningAccount = contractDetail.runningAccount;
            putValue(contractData, "账号", runningAccount.bankCardNo);
            putValue(contractData, "开户行", runningAccount.bankName);
            putValue(contractData, "开户名", runningAccount.bankUserName);
        }
    }

    /**
     * An empty key is ignored; type follows the same rule as getData.
     */
    public void setLocalData(String type, String key, String value) {
        if (StringUtil.isEmpty(key)) {
            return;
        }
        Map<String, String> localData = this.localData.get(type);
        putValue(localData, key, value);
    }

    /**
     * Writes only to the temporary layer. Each sign node also becomes the auto-input entry for its
     * signer type, replacing the previous one. The committed layer is untouched until setWorkFlows
     * runs.
     */
    public void saveWorkFlow(WorkFlow workFlow) {
        if (!CollectionsUtil.isEmpty(workFlow.signTemplateDTOS)) {
            for (ElectronicContract signTemplateDTO : workFlow.signTemplateDTOS) {
                setCacheContractData(workFlow.workflowCode, signTemplateDTO);
            }
        }
        if (!CollectionsUtil.isEmpty(workFlow.signNodeAccountDTOS)) {
            for (WorkFlow.SignNodeAccountDTO signNodeAccountDTO : workFlow.signNodeAccountDTOS) {
                setCacheSignNodeData(workFlow.workflowCode, signNodeAccountDTO);
                cacheSignNodeData4AutoInput(signNodeAccountDTO);
            }
        }
    }

    private void cacheSignNodeData4AutoInput(WorkFlow.SignNodeAccountDTO signNodeAccountDTO) {
        if (signNodeAccountDTO == null) {
            return;
        }
        LogUtil.d(TAG, "saveCacheSignNodeData4AutoInput, signerTypeEnum:%s, signNodeAccountDTO:%s", signNodeAccountDTO.signerTypeEnum, JsonUtil.toJson(signNodeAccountDTO));
        // Keyed only by signerTypeEnum, so nodes from different workflows overwrite each other.
        signNodeData4AutoInput.put(signNodeAccountDTO.signerTypeEnum, signNodeAccountDTO);
    }

    /**
     * The caller must pass a non-null list. A server node is stored only when neither temporary
     * nor saved auto-input has its signer type. Example: if PERSON was saved earlier and
     * THIRD_ENTERPRISE was not, only the THIRD_ENTERPRISE node from the server is kept.
     */
    public void saveSignNodesFromNet(List<WorkFlow.SignNodeAccountDTO> signNodesFromNet) {
        for (WorkFlow.SignNodeAccountDTO signNodeAccountDTO : signNodesFromNet) {
            //优先获取自动填充的数据
            WorkFlow.SignNodeAccountDTO savedData = signNodeData4AutoInput.get(signNodeAccountDTO.signerTypeEnum);
            LogUtil.d(TAG, "saveSignNodeDataFromNet, 获取 cache data , signerTypeEnum %s, savedData %s", signNodeAccountDTO.signerTypeEnum, savedData == null ? "null" : JsonUtil.toJson(savedData));
            if (savedData == null) {
                //如果没有自动填充的数据，则获取上次保存的数据
                savedData = savedSignNodeData4AutoInput.get(signNodeAccountDTO.signerTypeEnum);
                LogUtil.d(TAG, "saveSignNodeDataFromNet, 获取 data, signerTypeEnum %s, savedData %s", signNodeAccountDTO.signerTypeEnum, savedData == null ? "null" : JsonUtil.toJson(savedData));
            }
            if (savedData == null) {
                LogUtil.d(TAG, "saveSignNodeDataFromNet, 存储 data, signerTypeEnum %s, data %s", signNodeAccountDTO.signerTypeEnum, JsonUtil.toJson(signNodeAccountDTO));
                signNodeData4AutoInput.put(signNodeAccountDTO.signerTypeEnum, signNodeAccountDTO);
            }
        }
    }

    /**
     * Creates the per-workflow map on first use and replaces the whole entry for the template with
     * its current param map.
     */
    private void putContract(Map<String, Map<String, Map<String, String>>> contractData,
                             String workflowCode, ElectronicContract contract) {
        Map<String, Map<String, String>> templateCodeMap = contractData.get(workflowCode);
        if (templateCodeMap == null) {
            templateCodeMap = new HashMap<>();
            contractData.put(workflowCode, templateCodeMap);
        }
        templateCodeMap.put(contract.templateCode, contract.getParamsMap());
    }

    /**
     * One entry per signer type per workflow; a later node of the same type replaces the earlier
     * one.
     */
    private void putSignNode(Map<String, Map<String, WorkFlow.SignNodeAccountDTO>> signNodeData,
                             String workflowCode, WorkFlow.SignNodeAccountDTO signNodeAccountDTO) {
        Map<String, WorkFlow.SignNodeAccountDTO> signNodeAccountDTOMap
                = signNodeData.get(workflowCode);
        if (signNodeAccountDTOMap == null) {
            signNodeAccountDTOMap = new HashMap<>();
            signNodeData.put(workflowCode, signNodeAccountDTOMap);
        }
        signNodeAccountDTOMap.put(signNodeAccountDTO.signerTypeEnum, signNodeAccountDTO);
    }

    private void setContractData(String workflowCode, ElectronicContract contract) {
        LogUtil.d(TAG, "setContractData, workflowCode:%s, templateCode:%s, stringParams:%s",
                workflowCode, contract.templateCode, contract.stringParams);
        // Committed layer, read only after the temporary layer misses.
        putContract(contractParams, workflowCode, contract);
    }

    private void setSignNodeData(String workflowCode, WorkFlow.SignNodeAccountDTO signNodeAccountDTO) {
        LogUtil.d(TAG, "setSignNodeData, workflowCode:%s, signerTypeEnum:%s, signNodeAccountDTO:%s", workflowCode, signNodeAccountDTO.signerTypeEnum, JsonUtil.toJson(signNodeAccountDTO));

        putSignNode(signNodeData, workflowCode, signNodeAccountDTO);
    }

    private void setCacheContractData(String workflowCode, ElectronicContract contract) {
        LogUtil.d(TAG, "setCacheContractData, workflowCode:%s, templateCode:%s, stringParams:%s",
                workflowCode, contract.templateCode, contract.stringParams);
        // Temporary layer, dropped by clearCache.
        putContract(cacheContractData, workflowCode, contract);
    }

    private void setCacheSignNodeData(String workflowCode, WorkFlow.SignNodeAccountDTO signNodeAccountDTO) {
        LogUtil.d(TAG, "setCacheSignNodeData, workflowCode:%s, signerTypeEnum:%s, signNodeAccountDTO:%s", workflowCode, signNodeAccountDTO.signerTypeEnum, JsonUtil.toJson(signNodeAccountDTO));
        putSignNode(cacheSignNodeData, workflowCode, signNodeAccountDTO);
    }

    /**
     * Rewrites each contract's stringParams as JSON of its param map before committing it, which
     * changes the passed ElectronicContract objects. Committed entries are added or replaced,
     * never removed.
     */
    private void cacheWorkFlowData(WorkFlow workFlow) {
        if (!CollectionsUtil.isEmpty(workFlow.signTemplateDTOS)) {
            for (ElectronicContract signTemplateDTO : workFlow.signTemplateDTOS) {
                signTemplateDTO.stringParams = JsonUtil.toJson(signTemplateDTO.getParamsMap());
                setContractData(workFlow.workflowCode, signTemplateDTO);
            }
        }
        if (!CollectionsUtil.isEmpty(workFlow.signNodeAccountDTOS)) {
            for (WorkFlow.SignNodeAccountDTO signNodeAccountDTO : workFlow.signNodeAccountDTOS) {
                setSignNodeData(workFlow.workflowCode, signNodeAccountDTO);
            }
        }
    }

    public static void reset() {
        instance = null;
    }

    /**
     * An empty or null list leaves the previous workFlows and committed data unchanged. The list
     * itself is copied, but its WorkFlow elements are shared. Workflows missing from a new list
     * keep their committed entries. saveToNet is applied even when the list is empty.
     */
    public void setWorkFlows(List<WorkFlow> workflows, boolean saveToNet) {
        if (!CollectionsUtil.isEmpty(workflows)) {
            workFlows = new ArrayList<>();
            workFlows.addAll(workflows);
            for (WorkFlow workFlow : workflows) {
                cacheWorkFlowData(workFlow);
            }
        }
        if (saveToNet) {
            //把缓存中的SignNodeData4AutoInput数据合并到savedSignNodeData4AutoInput
            mergeAutoInputSignNodes();
        }
    }

    /**
     * Overwrites saved entries by signer type and leaves the temporary map in place; only
     * clearCache empties it.
     */
    private void mergeAutoInputSignNodes() {
        if (signNodeData4AutoInput.isEmpty()) {
            return;
        }
        savedSignNodeData4AutoInput.putAll(signNodeData4AutoInput);
    }

    public List<WorkFlow> getWorkFlows() {
        // Returns the internal list, so a caller's changes affect the stored list directly.
        return workFlows;
    }

    /**
     * Drops only the temporary layer. Afterwards readers fall back to committed and saved data,
     * while netData, localData and workFlows remain.
     */
    public void clearCache() {
        cacheContractData.clear();
        cacheSignNodeData.clear();
        signNodeData4AutoInput.clear();
    }
}
