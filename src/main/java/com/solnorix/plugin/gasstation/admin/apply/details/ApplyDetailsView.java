/*
 * The view contract for ApplyDetailsPresenter: the presenter passes loaded application details to
 * showDetails and uses the view's activity.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyDetails;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ApplyDetailsView extends HasActivity {
    void showDetails(ApplyDetails details);

}
