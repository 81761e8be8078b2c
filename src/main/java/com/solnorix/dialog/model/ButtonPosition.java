package com.solnorix.dialog.model;

/**
 * The button of a two-button dialog that is highlighted.
 */
public enum ButtonPosition {
    LEFT, RIGHT
}
