/*
 * Single callback that hands one apply id to the view.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ApplyIdView extends HasActivity {
    void showApplyId(long applyId);
}
