package com.solnorix.plugin.gasstation.base;

import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

/**
 * Request manager bound to one view of any type; addRequest starts a task and keeps it, and after
 * cancelAll the view is null.
 */
public class BasePresenter<T> extends RequestManager {
    protected T view;

    protected BasePresenter(T view) {
        this.view = view;
    }

    protected void addRequest(ProgressDialogTask task) {
        startRequest(task);
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        this.view = null;
    }
}
