/*
 * Callbacks a screen implements to show material audit records and a loading state, with activity
 * access from HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.materiel.view;

import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialAuditRecord;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface MaterialAuditView extends HasActivity {
    
    void showAuditRecords(List<MaterialAuditRecord> recordList);
    
    void showLoading();
}
