/*
 * Posts to the batch-fill path on the gas-station host and expects a JSON array, which the
 * anonymous TypeToken maps to a List of ContractBatchFillOutput. TemplateInput flattens one
 * template's rows into a code, name and JSON parameter string, the same three fields each output
 * row carries.
 */
package com.solnorix.plugin.gasstation.admin.contract.task;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractBatchFillOutput;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplateItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplates;
import com.solnorix.plugin.gasstation.admin.contract.bean.DynamicItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.utils.JsonUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractBatchFillTask extends GuardedHttpTask<List<ContractBatchFillOutput>> {
    /**
     * Constructor.
     *
     * @param activity 对应的Activity(环境)
     * @param params   请求参数
     */
    protected ContractBatchFillTask(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.GAS_STATION_HOST, "/mobile/contract/batch-fill",
                params, new TypeToken<List<ContractBatchFillOutput>>() {
                }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }


    public static class TemplateInput implements Serializable {

        public String templateCode;

        public String templateName;

        public String stringParams;

        /**
         * The first row must be the ContractTemplates header: an empty list throws
         * IndexOutOfBoundsException and any other first row a ClassCastException. Every row is
         * then scanned for ContractTemplateItem only, so the header and any other row kinds are
         * skipped.
         */
        public static TemplateInput getStringParams(List<DynamicItem> templates) {
            TemplateInput input = new TemplateInput();
            ContractTemplates t = (ContractTemplates) templates.get(0);
            input.templateCode = t.templateCode;
            input.templateName = t.templateName;
            Map<String, String> items = new HashMap<>();
            for (DynamicItem item : templates) {
                if (item instanceof ContractTemplateItem) {
                    ContractTemplateItem i = (ContractTemplateItem) item;
                    // A paramCode seen twice keeps the later input; rows name=x and phone=1 give
                    // an object with both keys, in no fixed order.
                    items.put(i.paramCode, i.input);
                }
            }
            input.stringParams = JsonUtil.toJson(items);
            return input;
        }

    }
}
