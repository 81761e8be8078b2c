package com.solnorix.plugin.gasstation.base.list;

/**
 * A list presenter that also keeps its view as {@code view}; retry() ends a failed load so the
 * list can be pulled again.
 */
public abstract class BaseListPresenter<DataType> extends ListPresenter<DataType> {
    protected ListContract.ListView2<DataType> view;

    @SuppressWarnings("unchecked")
    public BaseListPresenter(ListContract.ListView2 view) {
        super(view);
        this.view = view;
    }

    protected void retry() {
        onRequestFailed();
    }

    @Override
    public void cancel() {
        super.cancel();
        view = null;
    }
}
