/*
 * Robolectric test of the list's load-more footer, counting onFooterRefresh calls in pages[0]. The
 * first layout with every row visible asks for one page. Further layouts ask for nothing until
 * onFooterRefreshComplete is called. Once the footer is disabled, added rows no longer trigger a
 * request.
 */
package com.solnorix.swipemenulistview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuListViewTest {

    @Test
    public void loadsTheNextPageOnceTheLastRowShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> rows = new ArrayList<>(Arrays.asList("1", "2", "3"));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        final SwipeMenuListView list = new SwipeMenuListView(activity);
        // A one-element array so the anonymous listener can increment a local that is final.
        final int[] pages = {0};
        list.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                pages[0]++;
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();
        // Setting the adapter and attaching the list, then idling the looper, must request exactly
        // one page.
        assertEquals(1, pages[0]);

        // no second request while the page loads
        list.layout(0, 0, 480, 800);
        // Forces another layout pass while the first request has not yet been completed.
        list.requestLayout();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pages[0]);

        adapter.add("4");
        // Adding a row and then completing the pending load lets the next layout ask again, so the
        // count reaches 2.
        list.onFooterRefreshComplete();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages[0]);

        // the last page turns load-more off
        list.onFooterRefreshComplete();
        // The pending load is completed first, then load-more is turned off, so the row added next
        // leads to no third request.
        list.setRefreshFooterEnable(false);
        adapter.add("5");
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages[0]);
    }
}
