package com.solnorix.dialog.compact;

/**
 * What happened to the dialog with dialogId: one of its buttons was pressed, or it was closed or
 * dismissed.
 */
public class Event {

    public enum TYPE {
        LEFT, CENTER, RIGHT, SINGLE, CLOSE, DISMISS
    }

    public final String dialogId;
    public final TYPE type;

    public Event(String dialogId, TYPE type) {
        this.dialogId = dialogId;
        this.type = type;
    }
}
