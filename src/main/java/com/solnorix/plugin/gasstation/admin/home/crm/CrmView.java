/*
 * Callbacks the presenter uses to show or hide the pending-feedback count badge.
 */
package com.solnorix.plugin.gasstation.admin.home.crm;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface CrmView extends HasActivity{
    void setFeedBackAlert(String feedbackVerifyCount);

    void setNoFeedBackAlert();
}
