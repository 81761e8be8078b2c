/*
 * Lets callers hide a progress indicator.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ProgressLoadingView extends HasActivity {

    void hideProgress();
}
