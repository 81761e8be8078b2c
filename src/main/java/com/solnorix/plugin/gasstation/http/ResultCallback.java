/*
 * Single-method callback that receives one result value of type T.
 */
package com.solnorix.plugin.gasstation.http;

public interface ResultCallback<T> {

    public void onResult(T t);
}
