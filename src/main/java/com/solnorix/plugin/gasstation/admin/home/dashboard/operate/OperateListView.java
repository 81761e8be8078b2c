/*
 * Callback interface for OperateListLoader: it receives either the combined figures or an error
 * message.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface OperateListView extends HasActivity {

    void showOperateAll(OperateAll response);

    void showError(String message);
}
