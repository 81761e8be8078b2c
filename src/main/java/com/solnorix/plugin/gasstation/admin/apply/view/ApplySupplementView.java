/*
 * Reports a supplement submission's outcome: done, or an error message.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ApplySupplementView extends HasActivity {
    void showSupplementDone();
    
    void showSupplementError(String msg);
}
