package com.solnorix.dialog.model;

/**
 * How urgent a dialog is; it picks the colour of the content text.
 */
public enum DialogLevel {
    ALERT, IMPORTANT, WARN
}
