package com.solnorix.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and shows the page's data in it.
 */
public interface BannerHolder<T> {
    View createView(Context context);

    void updateView(Context context, int position, T data);
}
