package com.fentadex.ymm.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog with a title, a message and a positive and a negative button, built by a subclass
 * of its Builder; button text colours, when set, apply once the dialog shows.
 */
public class BaseAlertDialog extends AlertDialog {

    private final Builder<?, ?> builder;

    protected BaseAlertDialog(Builder<?, ?> builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.message);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, builder.positiveListener);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, builder.negativeListener);
        }
    }

    @Override
    public void show() {
        super.show();
        if (builder.positiveColor != null && getButton(BUTTON_POSITIVE) != null) {
            getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
        }
        if (builder.negativeColor != null && getButton(BUTTON_NEGATIVE) != null) {
            getButton(BUTTON_NEGATIVE).setTextColor(builder.negativeColor);
        }
    }

    /**
     * Builder of the dialog D; every setter returns the builder B for chaining.
     */
    public abstract static class Builder<D extends BaseAlertDialog, B extends Builder<D, B>> {
        final Context context;
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        CharSequence negativeText;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        Integer positiveColor;
        Integer negativeColor;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setTitle(CharSequence title) {
            this.title = title;
            return self();
        }

        public B setMessage(CharSequence message) {
            this.message = message;
            return self();
        }

        public B setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return self();
        }

        public B setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return self();
        }

        public B setPositiveTextColor(int color) {
            positiveColor = color;
            return self();
        }

        public B setNegativeTextColor(int color) {
            negativeColor = color;
            return self();
        }

        /**
         * The alert has no close button of its own; it closes through its buttons or, when
         * cancelable, by back and outside taps.
         */
        public B setShowCloseBtn(boolean show) {
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        public abstract D create();
    }
}
