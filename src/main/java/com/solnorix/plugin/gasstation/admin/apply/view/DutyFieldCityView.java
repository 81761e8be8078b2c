/*
 * Receives the list of duty-field city choices to offer; the Activity comes from HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledCityItem;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface DutyFieldCityView extends HasActivity {
    void showCityChoices(List<DutyFiledCityItem> cities);
}
