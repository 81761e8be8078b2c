package com.solnorix.refreshview.inject;

import android.view.View;

import com.solnorix.refreshview.inject.annotation.InjectView;

import java.lang.reflect.Field;

/**
 * Fills the @InjectView fields of a holder, its superclasses' included, with the views found in a
 * row by their ids.
 */
public final class ViewInjector {

    private ViewInjector() {
    }

    public static void inject(Object holder, View root) {
        for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                InjectView anno = field.getAnnotation(InjectView.class);
                if (anno == null) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(holder, root.findViewById(anno.id() != 0 ? anno.id() : anno.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
