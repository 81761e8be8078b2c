/*
 * Requests the list of banks. It sends an empty parameter map to the wallet bank-list path and
 * parses the answer as a list of BankCode. Like the submit and audit status requests, it is built
 * without an activity.
 */
package com.solnorix.plugin.gasstation.admin.wallet.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.wallet.model.BankCode;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.List;

public class BankListRequest extends GuardedHttpTask<List<BankCode>> {


    public BankListRequest() {
        super(ApiConfig.HOST, "/mobile/gather/wallet/bank-list",
                new HashMap<String, Object>(), new TypeToken<List<BankCode>>() {}.getType());
    }


}
