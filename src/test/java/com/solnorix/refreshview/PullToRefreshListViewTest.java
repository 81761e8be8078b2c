/*
 * Robolectric tests of the pull-to-refresh list. Before each test, setUp builds a new activity and
 * list and registers a listener that counts pull-down calls in pulls[0] and pull-up calls in
 * pulls[1]. Each test then drives the list and checks one counter.
 */
package com.solnorix.refreshview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {
    private Activity activity;
    private PullToRefreshListView list;
    /**
     * JUnit makes a new test instance for each test, so both counters start at zero. The array is
     * final so the anonymous listener can still change its elements.
     */
    private final int[] pulls = {0, 0};

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new PullToRefreshListView(activity);
        list.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh(PullToRefreshListView refreshView) {
                pulls[0]++;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshListView refreshView) {
                pulls[1]++;
            }
        });
    }

    @Test
    public void overScrollingAListWhoseRowsAllShowLoadsNoMore() {
        list.setMode(PullToRefreshListView.Mode.BOTH);
        list.setLoadMoreEnable(true);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("1", "2", "3")));
        activity.setContentView(list);
        // Runs the tasks queued on the main looper, so the work posted while the list was attached
        // has run before the over-scroll.
        ShadowLooper.idleMainLooper();

        // Over-scrolls with a deltaY of 20 while all three rows show. The test expects no pull-up
        // call, even though the mode is BOTH and load-more is on.
        list.overScrollBy(0, 20, 0, 0, 0, 0, 0, 0, true);
        assertEquals(0, pulls[1]);
    }

    @Test
    public void aRefreshAskedForBeforeTheAdapterIsSetCallsTheListener() {
        list.setHeadView(new PullLoadingLayout(activity, PullToRefreshListView.Mode.PULL_DOWN));
        // No adapter has been set here, yet exactly one pull-down call is expected.
        list.setRefreshing(true);
        assertEquals(1, pulls[0]);
    }
}
