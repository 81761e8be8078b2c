package com.solnorix.uranus.common.mvp;

/**
 * A view a presenter drives.
 */
public interface MvpView {
    /** The view's class name, for logs. */
    String getClazzName();
}
