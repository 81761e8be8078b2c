/*
 * Shows one duty-field apply detail, a plain message, or an empty state when there is no detail.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyDetail;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface DutyFieldApplyView extends HasActivity {
    void showDutyField(DutyFieldApplyDetail data);
    
    void showMessage(String msg);
    
    void showEmpty();
}
