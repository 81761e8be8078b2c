/*
 * Receives the list of DutyFiledChoiceBDItem choices to offer; the Activity comes from
 * HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface DutyFieldBdView extends HasActivity {
    void showBdChoices(List<DutyFiledChoiceBDItem> data);
}
