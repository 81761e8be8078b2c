/*
 * Puts the station map into route mode before each test and feeds start and end points to it as if
 * LocationSearchActivity had returned them. The tests then check the route summary, the route
 * station list, the range sent with the route request, and the refusals. pick clicks a field,
 * checks that the click asked for LocationSearchActivity for a result, and answers with a
 * RESULT_OK intent carrying result_point and result_name. idleUntil polls a text view for a
 * substring. The activity field set in openRouteMode is shared by both helpers and every test.
 */
package com.solnorix.plugin.gasstation.promote.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Route mode of the station map: picking start and end points searches a route and its stations. */
@RunWith(RobolectricTestRunner.class)
public class RouteSearchTest {
    @Rule
    public final HostLog host = new HostLog();
    private GasStationsMapActivity activity;

    @Before
    public void openRouteMode() {
        activity = host.start(GasStationsMapActivity.class, null);
        HostLog.tapText(activity, "路线");
    }
    private void pick(int field, double lat, double lng, String name) {
        activity.findViewById(field).performClick();
        // The click must have started LocationSearchActivity for a result; that same request is
        // then answered with the given point and name.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LocationSearchActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("result_point", new LatLonPoint(lat, lng)).putExtra("result_name", name));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles and sleeps 50 ms per round, up to 100 rounds, until the view's text contains part; it
     * returns silently on timeout, so the caller's own assertion reports the failure.
     */
    private void idleUntil(int viewId, String part) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (((TextView) activity.findViewById(viewId)).getText().toString().contains(part)) {
                return;
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void farEndSearchesRouteAndItsStations() throws Exception {
        pick(R.id.tv_start, 31.2304, 121.4737, "人民广场");
        pick(R.id.tv_end, 31.2400, 121.4900, "外滩");
        // 1 station and the price 6.50 are what the served route data gives, formatted through
        // route_gas_station_info.
        idleUntil(R.id.tv_route_station_count, "1");
        String summary = ((TextView) activity.findViewById(R.id.tv_route_station_count)).getText().toString();
        assertEquals(activity.getString(R.string.route_gas_station_info, "1", "6.50"), summary);
        assertEquals("外滩", ((TextView) activity.findViewById(R.id.tv_end)).getText().toString());

        // 查看详情 lists the route's stations alone
        activity.findViewById(R.id.rl_route_gas_info).performClick();
        host.answer();
        ListView list = activity.findViewById(R.id.map_list_view);
        // Header and footer rows are subtracted, so only station rows are counted.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void otherRangeIsSentInRouteRequest() throws Exception {
        pick(R.id.tv_start, 31.2304, 121.4737, "人民广场");
        pick(R.id.tv_end, 31.2400, 121.4900, "外滩");
        idleUntil(R.id.tv_route_station_count, "1");
        activity.findViewById(R.id.tv_distance).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.cnp_range)).setValue(3);
        dialog.findViewById(R.id.btn_confirm).performClick();
        host.answer();
        // Index 0 is the request sent when the end was picked; the second request, after the range
        // was confirmed with picker value 3, must end with routeRange 10.
        String sent = host.requests("/gs-route-list").get(1);
        assertTrue(sent, sent.endsWith("\"routeRange\":10}"));
    }

    @Test
    public void mapTapBeforeAnyRouteShowsNoRoute() {
        com.amap.api.maps.MapView map = (com.amap.api.maps.MapView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_map)).getChildAt(0);
        // A tap at pixel 5,5 before any start or end point has been picked must not show the route
        // summary.
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(activity.findViewById(R.id.tv_route_station_count).isShown());
    }

    @Test
    public void endTooCloseIsRefused() {
        pick(R.id.tv_start, 31.2304, 121.4737, "人民广场");
        // The end differs from the start by only 0.0001 degrees of latitude, so it is refused with
        // the start_end_too_close toast, and the end field stays empty.
        pick(R.id.tv_end, 31.2305, 121.4737, "人民广场东");
        assertEquals(activity.getString(R.string.start_end_too_close), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_end)).getText().toString());
    }

    @Test
    public void noRouteFoundIsReported() throws Exception {
        File empty = Files.createTempDirectory("nodata").toFile();
        // With an empty data folder during both picks, no route is found and no_drive_route is
        // shown; finally clears the property before the assertion, so a failure cannot leave it
        // set.
        System.setProperty("gas.data.dir", empty.getPath());
        try {
            pick(R.id.tv_start, 31.2304, 121.4737, "人民广场");
            pick(R.id.tv_end, 31.2400, 121.4900, "外滩");
        } finally {
            System.clearProperty("gas.data.dir");
        }
        assertEquals(activity.getString(R.string.no_drive_route), ShadowToast.getTextOfLatestToast());
    }
}
