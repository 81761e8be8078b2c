package com.solnorix.uranus.common.task;

/**
 * A request that brings a result of type T; once cancelled it must deliver nothing.
 */
public abstract class RequestTask<T> {

    private volatile boolean cancelled;

    /** Starts the request. */
    public abstract void execute();

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
