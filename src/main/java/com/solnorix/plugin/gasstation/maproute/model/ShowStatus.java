package com.solnorix.plugin.gasstation.maproute.model;

/**
 * Lists the display states in order: hidden, shown, and shown with install.
 */
public enum ShowStatus {

    // 不显示
    NOT_SHOW,

    // 显示
    SHOW,

    // 显示并安装
    SHOW_AND_INSTALL,
}
