/*
 * Marker view adding nothing beyond HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface TaskProgressView extends HasActivity {
}
