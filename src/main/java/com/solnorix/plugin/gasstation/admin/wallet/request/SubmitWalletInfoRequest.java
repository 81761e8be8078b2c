/*
 * Sends a wallet application to the server. submit flattens a WalletApplyDetailsModel into a
 * parameter map, and the answer carries no body. A private account sends only the shared fields; a
 * public account adds licence, legal person, address and bank branch fields. submit must run
 * before the task starts, since setParams replaces the map given to the constructor.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.wallet.model.AccountType;
import com.solnorix.plugin.gasstation.admin.wallet.model.ExpiryDateType;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

public class SubmitWalletInfoRequest extends GuardedHttpTask<Void> {

    public SubmitWalletInfoRequest(Map<String, Object> params) {
        super(ApiConfig.HOST, "/mobile/gather/wallet/submit-wallet-info", params, Void.class);
    }


    public void submit(WalletApplyDetailsModel detailsModel) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent only for an existing application; applyId 0 or less submits a new one.
        if (detailsModel.applyId > 0) {
            params.put("id", detailsModel.applyId);
        }
        // With no companies, submit returns before setParams, so the map passed to the constructor
        // stays in force.
        if (CollectionsUtil.isEmpty(detailsModel.relatedOrgList)) {
            return;
        }

        // Company ids are joined with commas and no trailing comma; ids 12, 7 and 30 give
        // "12,7,30".
        StringBuffer orgIds = new StringBuffer();
        for (int i = 0; i < detailsModel.relatedOrgList.size(); i++) {
            VATCompanyModel model = detailsModel.relatedOrgList.get(i);
            if (i != 0) {
                orgIds.append(',');
            }
            orgIds.append(model.companyId);
        }

        params.put("orgIds", orgIds.toString());
        // Picture lists are sent as comma-joined strings.
        params.put("idCardFrontImgs", IdListUtils.join(detailsModel.corpIdCardFrontImgs, ","));
        params.put("idCardBackImgs", IdListUtils.join(detailsModel.corpIdCardBackImgs, ","));
        // Spaces are stripped from the ID card and bank numbers, so "1234 5678" is sent as
        // "12345678".
        params.put("idCard", detailsModel.idCard.replace(" ", ""));
        params.put("bankUserName", detailsModel.bankUserName);
        params.put("bankNo", detailsModel.bankNo.replace(" ", ""));
        params.put("bindMobile", detailsModel.bindMobile);
        params.put("accountType", detailsModel.accountType);
        // Only PUBLIC adds the fields below; any other type stops with the shared fields.
        if (AccountType.get(detailsModel.accountType) == AccountType.PUBLIC) {
            params.put("businessLicenceImgs", IdListUtils.join(detailsModel.businessLicenceImgs, ","));
            // Account licence pictures are optional and left out when there are none.
            if (!CollectionsUtil.isEmpty(detailsModel.accountLicenceImgs)) {
                params.put("permitImgs", IdListUtils.join(detailsModel.accountLicenceImgs, ","));
            }
            params.put("businessLicenceName", detailsModel.businessLicenceName);
            params.put("businessLicenceNo", detailsModel.businessLicenceNo);
            params.put("businessLicenceType", detailsModel.businessLicenceType);
            // Start and end dates are sent only for UN_FOREVER, for both the licence and the ID
            // card; other types send just the type.
            if (ExpiryDateType.get(detailsModel.businessLicenceType) == ExpiryDateType.UN_FOREVER) {
                params.put("businessLicenceStartTime", detailsModel.businessLicenceStartTime);
                params.put("businessLicenceEndTime", detailsModel.businessLicenceEndTime);
            }
            params.put("corporation", detailsModel.corporation);
            params.put("idCardType", detailsModel.idCardType);
            if (ExpiryDateType.get(detailsModel.idCardType) == ExpiryDateType.UN_FOREVER) {
                params.put("idCardStartTime", detailsModel.idCardStartTime);
                params.put("idCardEndTime", detailsModel.idCardEndTime);
            }
            params.put("addressDetail", detailsModel.addressDetail);
            params.put("businessCope", detailsModel.businessCope);
            params.put("bankCode", detailsModel.bankCode);
            params.put("bankProvince", detailsModel.bankProvince);
            params.put("bankCity", detailsModel.bankCity);
            params.put("bankCounty", detailsModel.bankCounty);
            params.put("bankBranchName", detailsModel.bankBranchName);
            params.put("bankBranchCode", detailsModel.bankBranchCode);
            params.put("orgCounty", detailsModel.orgCounty);
            params.put("orgCity", detailsModel.orgCity);
            params.put("orgProvince", detailsModel.orgProvince);
        }

        setParams(params);
    }


}
