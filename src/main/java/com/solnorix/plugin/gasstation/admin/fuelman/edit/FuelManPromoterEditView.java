/*
 * Callbacks through which the presenter drives the promotion screen: refreshing the rows, showing
 * an existing manager or the manager form, warning about earlier applications, and switching to
 * success.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import com.solnorix.plugin.gasstation.admin.fuelman.edit.model.ResApplyFuelMan;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

/**
 * 编辑推广界面：编辑加油员，或加油站负责人
 */
public interface FuelManPromoterEditView extends HasActivity {

    void showSuccess();//推广成功

    void showApplyWarning(ResApplyFuelMan warningInfo);//显示警告

    void showManager(String manager);//显示已经存在的负责人

    void showPromoters(List<FuelManPromoter> promoters);//显示刷新过的promoters

    void showEditForm();//可以编辑负责人
}
