/*
 * Starts progress-dialog tasks and remembers each one, so cancelAll can cancel them together and
 * empty the list. The list is created lazily when the first task starts.
 */
package com.solnorix.plugin.gasstation.base;

import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    private List<ProgressDialogTask> requests;

    private void track(ProgressDialogTask task) {
        if (requests == null) {
            requests = new ArrayList<>();
        }
        requests.add(task);
    }

    public void startRequest(ProgressDialogTask task) {
        task.execute();
        track(task);
    }

    public void cancelAll() {
        if (requests != null) {
            for (ProgressDialogTask task : requests) {
                task.cancel();
            }
            // Clearing the list lets the manager be reused after cancelAll.
            requests.clear();
        }
    }
}
