/*
 * Single-method callback that hands one value of type T to its implementer.
 */
package com.solnorix.plugin.gasstation.task;

public interface ResultListener<T> {

    void onResult(T t);
}
