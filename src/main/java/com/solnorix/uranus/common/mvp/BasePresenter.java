package com.solnorix.uranus.common.mvp;

import com.solnorix.uranus.common.task.RequestTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a view's requests and cancels those still running when the view goes.
 */
public abstract class BasePresenter<V extends MvpView> {

    protected V mView;

    private final List<RequestTask<?>> mTasks = new ArrayList<>();

    public BasePresenter(V view) {
        mView = view;
    }

    protected void execute(RequestTask<?> task) {
        mTasks.add(task);
        task.execute();
    }

    public void onDestroy() {
        for (RequestTask<?> task : mTasks) {
            task.cancel();
        }
        mTasks.clear();
    }
}
