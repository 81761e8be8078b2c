package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public abstract class OnWLItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = 0;

    /**
     * This can be overridden to change the debounce window, which is 500 ms by default.
     */
    protected long getMinIntervalMillis() {
        return 500;
    }

    /**
     * Callback method to be invoked when an item in this AdapterView has
     * been clicked and the interval since the last handled click exceeds getMinIntervalMillis(),
     * to prevent duplicated click events.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need
     * to access the data associated with the selected item.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    public abstract void onWLItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // elapsedRealtime is used because it is monotonic and unaffected by changes to the wall
        // clock.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        // A click is handled only if more than the interval has passed. With the default, clicks
        // at 0 ms and 400 ms yield one event, and 0 ms and 600 ms yield two. The first click
        // always passes because lastClickTime starts at 0.
        if (Math.abs(currentTimeMillis - lastClickTime) > getMinIntervalMillis()) {
            lastClickTime = currentTimeMillis;
            onWLItemClick(parent, view, position, id);
        }
    }
}
