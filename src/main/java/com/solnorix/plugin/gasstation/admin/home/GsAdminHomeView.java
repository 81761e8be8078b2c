/*
 * Callbacks the presenter uses to report the outcome of the user-info load.
 */
package com.solnorix.plugin.gasstation.admin.home;

import com.solnorix.plugin.gasstation.base.ProgressView;

interface GsAdminHomeView extends ProgressView {

    void onCrmUserInfoLoaded();

    void finishActivity();
}
