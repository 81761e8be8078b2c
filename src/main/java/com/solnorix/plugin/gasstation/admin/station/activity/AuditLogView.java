/*
 * Screen contract the audit log presenter drives: show an empty state or a list of log entries,
 * and supply the activity that requests are built with.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface AuditLogView extends HasActivity {
    void showEmptyState();

    void showAuditLogs(List<AuditLogOutput> logs);

    @Override
    Activity getActivity();
}
