/*
 * Holds contract form values collected across screens in one shared instance. It holds contract
 * dates, licence dates, contact data, sign flags and the service-fee and price-rule lists. Values
 * arrive either through the setters or all at once through setContractDetail, which echoes a
 * contract from the server. fillParams then flattens them into request params, serialising the
 * lists to JSON and URL-encoding the workflow data held by DynamicContractDataManager. reset drops
 * the instance, so the next getInstance starts from empty lists, zero ints and null strings.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.admin.station.model.GasPriceRule;
import com.solnorix.plugin.gasstation.admin.station.model.GasPriceRuleSubmitModel;
import com.solnorix.plugin.gasstation.admin.station.model.GasPriceSubmitModel;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CertImageDateStore {
    private int autoSign;
    private String contractStartDate;
    private String contractEndDate;
    private String bizLicEffectiveDate;
    private String bizCertEffectiveDate;
    private List<GasPrice> serviceFeeList = new ArrayList<>();
    private List<GasPriceRule> priceRuleList = new ArrayList<>();
    private int standardCertificate;
    private String contactName;
    private String contactMobile;
    private int contractType;
    private String hazardousChemicalsLicenseDate;
    private String openAccountLicenceDate;
    private String idCardEffectiveDate;
    /**
     * Gson is built with complex map key serialisation and is used both for the two submit lists
     * and for the workflow data in fillParams.
     */
    private final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();


    private CertImageDateStore() {}


    /**
     * 单例模式创建store
     */
    private static CertImageDateStore instance;

    /**
     * The instance is created lazily on first use and lives until reset is called.
     */
    public static CertImageDateStore getInstance() {
        if (instance == null) {
            instance = new CertImageDateStore();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public void setAutoSign(int autoSign) {
        this.autoSign = autoSign;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public void setBizLicEffectiveDate(String bizLicEffectiveDate) {
        this.bizLicEffectiveDate = bizLicEffectiveDate;
    }

    public void setBizCertEffectiveDate(String bizCertEffectiveDate) {
        this.bizCertEffectiveDate = bizCertEffectiveDate;
    }

    /**
     * Both lists are rebuilt from the argument. priceRuleList becomes every price's
     * gasPriceRuleList concatenated in price order; for example, two prices with 2 and 3 rules
     * give 5 rules. Each price needs a non-null gasPriceRuleList, since addAll throws on null. The
     * list is copied, but the GasPrice elements are shared with the caller.
     */
    public void setGasPrices(List<GasPrice> gasPrices) {
        this.serviceFeeList = new ArrayList<>();
        this.serviceFeeList.addAll(gasPrices);

        this.priceRuleList = new ArrayList<>();
        for (GasPrice gasPrice : this.serviceFeeList) {
            this.priceRuleList.addAll(gasPrice.gasPriceRuleList);
        }
    }

    public void setStandardCertificate(int standardCertificate) {
        this.standardCertificate = standardCertificate;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }


    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setHazardousChemicalsLicenseDate(String hazardousChemicalsLicenseDate) {
        this.hazardousChemicalsLicenseDate = hazardousChemicalsLicenseDate;
    }

    public void setOpenAccountLicenceDate(String openAccountLicenceDate) {
        this.openAccountLicenceDate = openAccountLicenceDate;
    }

    public void setIdCardEffectiveDate(String idCardEffectiveDate) {
        this.idCardEffectiveDate = idCardEffectiveDate;
    }


    /**
     * Several keys differ from the field names: the contract dates go out as
     * contractStartEffectiveDate and contractEndEffectiveDate. The hazardous-chemicals and
     * account-licence dates get an EffectiveDate suffix, and priceRuleList is sent as
     * priceRuleLimitList.
     */
    public void fillParams(Map<String, Object> map) {

        map.put("autoSign", this.autoSign);
        map.put("contractStartEffectiveDate", this.contractStartDate);
        map.put("contractEndEffectiveDate", this.contractEndDate);
        map.put("bizLicEffectiveDate", this.bizLicEffectiveDate);
        map.put("bizCertEffectiveDate", this.bizCertEffectiveDate);
        // Both lists are sent as JSON strings of submit models, not as objects; an empty list is
        // sent as "[]".
        map.put("serviceFeeList", gson.toJson(toGasPriceSubmitModels(this.serviceFeeList)));
        map.put("priceRuleLimitList", gson.toJson(toGasPriceRuleSubmitModels(this.priceRuleList)));
        map.put("standardCertificate", this.standardCertificate);
        map.put("contactName", this.contactName);
        map.put("contactMobile", this.contactMobile);
        map.put("contractType", this.contractType);
        String contractSign = null;
        try {
            // The workflow list from DynamicContractDataManager is turned into JSON, then
            // URL-encoded as UTF-8. If the encoding fails, a toast is shown and the method
            // returns. The map then keeps the keys already put but lacks contractSign and the
            // three licence dates that follow.
            contractSign = URLEncoder.encode(gson.toJson(DynamicContractDataManager.getInstance().getWorkFlows()), "utf-8");
        } catch (UnsupportedEncodingException e) {
            MessageToastFactory.getInstance().showToast(R.string.gs_contract_encode_error_tip);
            return;
        }
        map.put("contractSign", contractSign);
        map.put("hazardousChemicalsLicenseEffectiveDate", this.hazardousChemicalsLicenseDate);
        map.put("openAccountLicenceEffectiveDate", this.openAccountLicenceDate);
        map.put("idCardEffectiveDate", this.idCardEffectiveDate);
    }


    /**
     * Builds one submit model per price and keeps the list order.
     */
    private List<GasPriceSubmitModel> toGasPriceSubmitModels(List<GasPrice> gasPrices) {
        List<GasPriceSubmitModel> models = new ArrayList<>();
        for (GasPrice gasPrice : gasPrices) {
            models.add(GasPriceSubmitModel.getSubmitModelByGasPrice(gasPrice));
        }
        return models;
    }

    /**
     * Builds one submit model per rule in list order. The rules come from priceRuleList, not from
     * the prices in serviceFeeList.
     */
    private List<GasPriceRuleSubmitModel> toGasPriceRuleSubmitModels(List<GasPriceRule> gasPriceRules) {
        List<GasPriceRuleSubmitModel> models = new ArrayList<>();
        for (GasPriceRule gasPriceRule : gasPriceRules) {
            models.add(GasPriceRuleSubmitModel.getModel(gasPriceRule));
        }
        return models;
    }

    public String getHazardousChemicalsLicenseDate() {
        return hazardousChemicalsLicenseDate;
    }

    public String getOpenAccountLicenceDate() {
        return openAccountLicenceDate;
    }

    public String getIdCardEffectiveDate() {
        return idCardEffectiveDate;
    }

    public int getAutoSign() {
        return autoSign;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public String getBizCertEffectiveDate() {
        return bizCertEffectiveDate;
    }

    public String getBizLicEffectiveDate() {
        return bizLicEffectiveDate;
    }

    /**
     * Returns the live list. A caller who changes it changes what fillParams sends next.
     */
    public List<GasPrice> getServiceFeeList() {
        return serviceFeeList;
    }

    public List<GasPriceRule> getPriceRuleList() {
        return priceRuleList;
    }

    public int getStandardCertificate() {
        return standardCertificate;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }


    /**
     * 回显合同数据
     */
    public void setContractDetail(ContractDetail detail) {
        // The scalar fields are overwritten unconditionally, so a null date in the detail clears
        // any value set earlier. contractType is not among the copied fields and keeps whatever
        // setContractType last set.
        this.autoSign = detail.autoSign;
        this.standardCertificate = detail.standardCertificate;
        this.contractStartDate = detail.contractStartEffectiveDate;
        this.contractEndDate = detail.contractEndEffectiveDate;
        this.bizLicEffectiveDate = detail.bizLicEffectiveDate;
        this.bizCertEffectiveDate = detail.bizCertEffectiveDate;
        this.contactMobile = detail.contactMobile;
        this.contactName = detail.contactName;
        this.hazardousChemicalsLicenseDate = detail.hazardousChemicalsLicenseEffectiveDate;
        this.openAccountLicenceDate = detail.openAccountLicenceEffectiveDate;
        this.idCardEffectiveDate = detail.idCardEffectiveDate;

        // The lists are replaced only when the detail's list is non-empty. An empty or null list
        // from the server keeps the previous values.
        if (!CollectionsUtil.isEmpty(detail.serviceFeeList)) {
            this.serviceFeeList = new ArrayList<>();
            this.serviceFeeList.addAll(detail.serviceFeeList);
        }
        if (!CollectionsUtil.isEmpty(detail.priceRuleLimitList)) {
            // Each rule runs calcDiscountRate and then calcDeclinePrice before it is stored.
            // Unlike setGasPrices, priceRuleList here comes from priceRuleLimitList and is not
            // derived from the service fees.
            for (GasPriceRule gasPriceRule : detail.priceRuleLimitList) {
                gasPriceRule.calcDiscountRate();
                gasPriceRule.calcDeclinePrice();
            }
            this.priceRuleList = new ArrayList<>();
            this.priceRuleList.addAll(detail.priceRuleLimitList);
        }
        // The echoed workflows go to DynamicContractDataManager, so a later fillParams encodes
        // them into contractSign.
        DynamicContractDataManager.getInstance().setWorkFlows(detail.workflowVoList, false);
    }
}
