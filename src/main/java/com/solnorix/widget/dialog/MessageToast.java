/*
 * Builds LENGTH_SHORT toasts from text or a string resource, against the application context when
 * the given context has one. Every other method forwards, directly or through an overload, to
 * makeText or to show. makeText only builds the toast, while show builds it and displays it, so
 * behaviour changes belong in those two.
 */
package com.solnorix.widget.dialog;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts from any screen, by text or string resource, in the application context.
 * Every show method shows its toast at once; makeText and create only build it.
 */
public class MessageToast {

    private final Context context;

    public MessageToast(Context context) {
        // Keeps the given context when it has no application context; a null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Toast makeText(CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public Toast makeText(int resId) {
        // getText keeps any styling spans of the resource string, unlike getString.
        return makeText(context.getText(resId));
    }

    public Toast create(CharSequence text) {
        return makeText(text);
    }

    public Toast create(int resId) {
        return makeText(resId);
    }

    public Toast show(CharSequence text) {
        Toast toast = makeText(text);
        toast.show();
        return toast;
    }

    public Toast show(int resId) {
        return show(context.getText(resId));
    }

    public Toast showToast(CharSequence text) {
        return show(text);
    }

    public Toast showToast(int resId) {
        return show(resId);
    }

    public Toast showToastText(CharSequence text) {
        return show(text);
    }

    public Toast showText(CharSequence text) {
        return show(text);
    }

    public Toast showTextRes(int resId) {
        return show(resId);
    }

    public Toast showMessage(CharSequence text) {
        return show(text);
    }

    public Toast showMessage(int resId) {
        return show(resId);
    }

    public Toast showMessageRes(int resId) {
        return show(resId);
    }
}
