package com.solnorix.plugin.gasstation.base;

/**
 * A contract interface for View that bind to Presenter.
 */
public interface ViewContract {
}
