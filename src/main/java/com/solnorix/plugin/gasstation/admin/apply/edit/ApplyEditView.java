package com.solnorix.plugin.gasstation.admin.apply.edit;

import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * Screen that creates an apply: after a successful submit it shows the new apply and closes.
 */
public interface ApplyEditView extends HasActivity {
    void showApplyDetails(long applyId);

    void close();
}
