/*
 * Keeps dynamic contract field values in DynamicContractDataManager's local store, keyed by
 * contract code and template code. bindSaveOnChange hooks a text view so every edit is written
 * through, while saveValue writes one value directly. Both do nothing when either code is empty.
 */
package com.solnorix.plugin.gasstation.admin.contract;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.utils.base.StringUtil;

public final class ContractTextBinder {
    public static void bindSaveOnChange(String contractCode, String templateCode, TextView textView) {
        // With a null view or a missing code, no watcher is attached.
        if (StringUtil.isEmpty(contractCode) || StringUtil.isEmpty(templateCode) || textView == null) {
            return;
        }

        bindTextWatcher(textView, new ResultCallback<String>() {
            @Override
            public void onResult(String value) {
                DynamicContractDataManager.getInstance().setLocalData(contractCode, templateCode, value);
            }
        });
    }

    /**
     * The watcher is added rather than replaced, so binding the same view twice writes each change
     * twice.
     */
    private static void bindTextWatcher(TextView textView, final ResultCallback<String> callback) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and passes the whole current text, so the stored value
                // follows the view, including an empty string after clearing.
                callback.onResult(s.toString());
            }
        });
    }

    public static void saveValue(String contractCode, String templateCode, String value) {
        if (StringUtil.isEmpty(contractCode) || StringUtil.isEmpty(templateCode)) {
            return;
        }

        // The value is forwarded as given, including null.
        DynamicContractDataManager.getInstance().setLocalData(contractCode, templateCode, value);
    }
}
