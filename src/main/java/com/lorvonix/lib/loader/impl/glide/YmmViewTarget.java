package com.lorvonix.lib.loader.impl.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * View target that hands the loaded resource to {@link #setResource} unless the transition applies it itself.
 *
 * @param <T> The type of {@link View} containing this target.
 * @param <Z> The type of the loaded resource.
 */
public abstract class YmmViewTarget<T extends View, Z> extends ViewTarget<T, Z> implements Transition.ViewAdapter {

    public YmmViewTarget(T view) {
        super(view);
    }

    @Override
    public Drawable getCurrentDrawable() {
        // Returning null tells transitions that there is no current drawable to fade from.
        return null;
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // When the transition shows the resource itself and returns true, setResource is skipped.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        }
    }

    protected abstract void setResource(Z resource);

    @Override
    public void setDrawable(Drawable drawable) {
    }

}
