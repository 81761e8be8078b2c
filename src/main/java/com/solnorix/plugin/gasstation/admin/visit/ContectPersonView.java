/*
 * Contract for the contacts screen, which receives the loaded visit contacts from
 * ContectPersonPresenter.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import com.solnorix.plugin.gasstation.admin.visit.model.VisitContectModel;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface ContectPersonView extends HasActivity {
    void showContacts(List<VisitContectModel> visitContectModels);
}
