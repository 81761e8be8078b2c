/*
 * Presenter base that keeps its view until cancelAll cancels tracked requests and drops it.
 */
package com.solnorix.plugin.gasstation.base;

public class BasePresenter2<T extends ViewContract> extends RequestManager {
    protected T view;

    protected BasePresenter2(T view) {
        this.view = view;
    }

    @Override
    public void cancelAll() {
        super.cancelAll();
        this.view = null;
    }
}
