/*
 * Drives the promote screens the way a user would. Each test starts a screen through the HostLog
 * rule, acts on its views, and lets the rule answer pending requests. It then reads either the
 * screen's texts or the requests recorded for a path such as /gs-list or /gs-count. Several tests
 * point gas.data.dir at a temporary folder to reach failure, retry and paging paths: an empty
 * folder makes requests fail, and a changed copy of the stubs/data files serves more stations. The
 * tapMarker, findMap and pickInviteMenu helpers share the map and popup lookups among tests.
 */
package com.solnorix.plugin.gasstation.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.promote.dynamic.GasStationDynamicActivity;
import com.solnorix.plugin.gasstation.promote.dynamic.GasStationDynamicDetailActivity;
import com.solnorix.plugin.gasstation.promote.map.ChooseMapLocationActivity;
import com.solnorix.plugin.gasstation.promote.map.GasStationsMapActivity;
import com.solnorix.plugin.gasstation.promote.map.LocationSearchActivity;
import com.solnorix.plugin.gasstation.promote.map.SearchGasStationListActivity;
import com.solnorix.plugin.gasstation.promote.map.bean.StationInfo;
import com.solnorix.plugin.gasstation.promote.point.activity.GasDriverSearchListActivity;
import com.solnorix.plugin.gasstation.promote.point.activity.GasInviteCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** The promote screens, started by name as the host does, show what the host stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class PromoteScreensTest {

    /**
     * Every screen here is started and answered through this rule; requests(path) returns what was
     * sent to that path as strings, which the tests search for JSON fragments.
     */
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void stationMapCountsServedStations() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        TextView countView = activity.findViewById(R.id.tv_station_count);
        // The count text starts empty and fills once the reply is shown, so the looper is idled in
        // 100 ms steps up to 40 times, and the assertion message prints whatever text was there if
        // it never came.
        for (int i = 0; i < 40 && countView.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        String count = countView.getText().toString();
        // endsWith allows any prefix; the 2 is the station count the default data serves.
        assertTrue(count, count.endsWith("共2座油站"));
    }

    @Test
    public void stationTapShowsItsPrices() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        // The map widget is the first child of the fl_map container, not the container itself.
        com.amap.api.maps.MapView map = (com.amap.api.maps.MapView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_map)).getChildAt(0);
        for (com.amap.api.maps.model.Marker marker : map.getMap().getMapScreenMarkers()) {
            // Each marker carries its StationInfo as its attached object; only the station with id
            // 3001 is tapped, and if none matches, the panel assertion fails.
            if (((StationInfo) marker.getObject()).gasStationId == 3001) {
                tapMarker(map, marker);
            }
        }
        String panel = HostLog.texts(activity.findViewById(R.id.sv_station_info));
        // The texts are joined with newlines, so this checks that name, address, grade and price
        // appear as consecutive lines in that order.
        assertTrue(panel, panel.contains("浦东新区示例加油站\n世纪大道100号\n92#\n6.80元/升"));
    }

    @Test
    public void countryPickedOnTheMapShowsProvincesThatDrillIn() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        host.tap(activity.findViewById(R.id.rl_zone));
        // The zone tap opens a popup window, whose content is taken from the application's latest
        // popup.
        android.view.View picker = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        java.util.ArrayList<android.view.View> country = new java.util.ArrayList<>();
        // findViewsWithText finds the country entry by its text, without knowing its id; get(0)
        // takes the first match.
        picker.findViewsWithText(country, "全国", android.view.View.FIND_VIEWS_WITH_TEXT);
        country.get(0).performClick();
        host.answer();
        // Choosing the country must send exactly one count request.
        assertEquals(1, host.requests("/gs-count").size());

        com.amap.api.maps.MapView map = (com.amap.api.maps.MapView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_map)).getChildAt(0);
        // Tapping the first marker at country level lists stations; the last /gs-list request must
        // then carry province 100000.
        tapMarker(map, map.getMap().getMapScreenMarkers().get(0));
        String sent = host.requests("/gs-list").get(host.requests("/gs-list").size() - 1);
        assertTrue(sent, sent.contains("\"province\":100000"));
    }

    @Test
    public void filterClosedWithoutOkKeepsTheConfirmedTrunkLine() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        HostLog.tapText(activity, "筛选");
        host.answer();
        android.view.View filter = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // Picking the trunk-line option here is followed by closing without OK, so it must not
        // become part of the confirmed filter.
        filter.findViewById(R.id.tv_station_root_type_gx).performClick();
        // a tap outside the content closes the filter without OK
        filter.performClick();
        HostLog.tapText(activity, "筛选");
        // The content view saved from the first opening is used again after reopening; OK now
        // confirms the state from before the discarded pick, so the request has no trunkLine key.
        filter.findViewById(R.id.tv_params_ok).performClick();
        host.answer();
        String sent = host.requests("/gs-list").get(host.requests("/gs-list").size() - 1);
        assertFalse(sent, sent.contains("trunkLine"));
    }

    @Test
    public void stationPageThatFailedIsAskedForAgain() throws Exception {
        // 40 stations in the city, so the list pages on after the first page
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("stations");
        // Copies the three files into the temporary folder and changes tc from 2 to 40, so more
        // pages are on offer; the replace matches the exact text with its spacing, and a file
        // written differently would be copied unchanged.
        for (String file : new String[]{"location.json", "regions.json", "gsm/mobile/gas-station-map/gs-list.json"}) {
            java.nio.file.Files.createDirectories(data.resolve(file).getParent());
            String text = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/data", file)), "UTF-8");
            java.nio.file.Files.write(data.resolve(file), text.replace("\"tc\": 2,", "\"tc\": 40,").getBytes("UTF-8"));
        }
        System.setProperty("gas.data.dir", data.toString());
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        // the list's first page, and the second as it shows
        host.tap(activity.findViewById(R.id.tv_regeion_check));
        com.solnorix.swipemenulistview.SwipeMenuListView stations = activity.findViewById(R.id.map_list_view);
        // the third page fails once (no connection), then the list is scrolled to its end again
        System.setProperty("gas.data.dir", java.nio.file.Files.createTempDirectory("nodata").toString());
        // Passing a visible count equal to the total count simulates reaching the list's last row.
        stations.onScroll(stations, 0, stations.getCount(), stations.getCount());
        host.answer();
        // Restoring the data folder before the second scroll lets the retry succeed; the last
        // /gs-list request must ask for page 3, so the page that failed is not skipped.
        System.setProperty("gas.data.dir", data.toString());
        stations.onScroll(stations, 0, stations.getCount(), stations.getCount());
        host.answer();
        java.util.List<String> sent = host.requests("/gs-list");
        assertTrue(sent.toString(), sent.get(sent.size() - 1).contains("\"pn\":3,"));
    }

    /** Each later fix moves the map's own-location dot, not only the first. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void locationDotFollowsTheUser() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        com.amap.api.maps.MapView map = (com.amap.api.maps.MapView) ((android.view.ViewGroup) activity.findViewById(R.id.fl_map)).getChildAt(0);
        // The property changes the latitude of later fixes while three seconds of looper time
        // pass; finally clears it even if idling throws.
        System.setProperty("gas.location.lat", "31.3304");
        try {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        } finally {
            System.clearProperty("gas.location.lat");
        }
        // NATIVE graphics mode makes draw produce real pixels, so the map is rendered into a
        // bitmap, and the pixel at the new position's screen point must be pure blue.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(map.getWidth(), map.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        map.draw(new android.graphics.Canvas(drawn));
        float[] dot = map.toScreen(new com.amap.api.maps.model.LatLng(31.3304, 121.4737));
        assertEquals(android.graphics.Color.BLUE, drawn.getPixel((int) dot[0], (int) dot[1]));
    }

    /**
     * Sends a down and an up event one pixel above the point toScreen gives for the marker, then
     * answers the requests the tap caused.
     */
    private void tapMarker(com.amap.api.maps.MapView map, com.amap.api.maps.model.Marker marker) {
        float[] point = map.toScreen(marker.getPosition());
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1] - 1, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point[0], point[1] - 1, 0));
        host.answer();
    }

    @Test
    public void locationSearchReturnsPickedPlace() {
        LocationSearchActivity activity = host.start(LocationSearchActivity.class, new Intent().putExtra("ext.isStart", false));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("外滩");
        // onEditorAction with the search action runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.list_view);
        assertTrue(list.getAdapter().getCount() > 0);
        // The row is found by its text among the list's texts; this assumes each row adds exactly
        // one line, so the index matches the child position.
        int row = Arrays.asList(HostLog.texts(list).split("\n")).indexOf("外滩");
        assertTrue(HostLog.texts(list), row >= 0);
        // Picking the row must finish the screen with RESULT_OK, the name under result_name and a
        // point under result_point, the same keys the route tests feed back.
        list.performItemClick(list.getChildAt(row), row, row);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("外滩", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("result_point"));
    }

    /** A failed search, which answers no result, shows the empty view. */
    @Test
    public void failedPlaceSearchShowsTheEmptyView() {
        LocationSearchActivity activity = host.start(LocationSearchActivity.class, new Intent().putExtra("ext.isStart", false));
        // The search callback is called directly with a null result and a non-zero code, without
        // any request being made.
        activity.onPoiSearched(null, 1802);
        assertTrue(activity.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void dynamicsListServedStations() {
        GasStationDynamicActivity activity = host.start(GasStationDynamicActivity.class, null);
        assertTrue(HostLog.texts(activity).contains("浦东新区示例加油站"));

        // a station's row opens its detail: its oil prices and its marker on the map
        ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        // The row click only records an intent, so the detail screen is started from that intent
        // through the rule and gets the row's extras.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        GasStationDynamicDetailActivity detailScreen = host.start(GasStationDynamicDetailActivity.class, detail);
        // The oil list request must carry the station id 3001 from the tapped row; on failure the
        // message lists all requests.
        assertTrue(host.requests(), host.requests("/gas-station-oil-list").get(0).contains("3001"));
        String texts = HostLog.texts(detailScreen);
        assertTrue(texts, texts.contains("世纪大道100号") && texts.contains("92#") && texts.contains("7.20")
                && texts.contains("上线时间：2023-11-1"));
        // The detail map must hold exactly one marker.
        assertEquals(1, ((com.amap.api.maps.MapView) findMap(detailScreen)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void failedDynamicsShowsARefreshThatAsksAgain() throws Exception {
        // An empty folder makes the station list request fail, so the refresh button shows;
        // tapping it must send a second /gas-station-list request.
        System.setProperty("gas.data.dir", java.nio.file.Files.createTempDirectory("nodata").toString());
        GasStationDynamicActivity activity = host.start(GasStationDynamicActivity.class, null);
        android.view.View refresh = activity.findViewById(R.id.btn_refresh);
        assertTrue(refresh.isShown());
        host.tap(refresh);
        assertEquals(2, host.requests("/gas-station-list").size());
    }

    @Test
    public void stationSearchSendsDegrees() {
        GasStationsMapActivity map = host.start(GasStationsMapActivity.class, null);
        // One second of looper time comes before the search, so the request can carry the located
        // point, sent as plain degrees of latitude and longitude.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        HostLog.tapText(map, "搜索");
        // The search screen is started from the intent the map started for a result, and the query
        // 示例 is run there.
        host.search(host.start(SearchGasStationListActivity.class, shadowOf(map).getNextStartedActivityForResult().intent), "示例");
        String sent = host.requests("/gs-list").get(host.requests("/gs-list").size() - 1);
        assertTrue(sent, sent.contains("\"lat\":31.2304") && sent.contains("\"lng\":121.4737"));
    }

    @Test
    public void mapPointReturnsTheLocatedPlace() {
        LocationSearchActivity search = host.start(LocationSearchActivity.class, new Intent().putExtra("ext.isStart", false));
        search.findViewById(R.id.ll_choose_point).performClick();
        Intent choose = shadowOf(search).getNextStartedActivity();
        ChooseMapLocationActivity activity = host.start(ChooseMapLocationActivity.class, choose);
        // The choosing screen must show the located place's name and one marker.
        assertEquals("人民广场", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(1, ((com.amap.api.maps.MapView) findMap(activity)).getMap().getMapScreenMarkers().size());

        // Confirming must finish with RESULT_OK and the same result_name and result_point keys as
        // a picked search row.
        activity.findViewById(R.id.btn_choose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("人民广场", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("result_point"));
    }

    /**
     * Returns the first direct child of ll_root_view that is a MapView; nested views are not
     * searched, and a screen without a map fails the test.
     */
    private static android.view.View findMap(Activity activity) {
        android.view.ViewGroup root = activity.findViewById(R.id.ll_root_view);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof com.amap.api.maps.MapView) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no map");
    }

    @Test
    public void inviteCodeDownloadSavesThePicture() {
        GasInviteCodeActivity invite = host.start(GasInviteCodeActivity.class, null);
        // the more button's menu: 下载邀请码 saves the served picture with the code drawn on it
        pickInviteMenu(invite, 1);
        // The toast is polled for up to 40 answer rounds, and the test passes only on the
        // download-success string.
        for (int i = 0; i < 40 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            host.answer();
        }
        assertEquals(invite.getString(R.string.gas_invite_code_download_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteCodeShareHandsTheComposedPictureToTheSystemShare() {
        GasInviteCodeActivity invite = host.start(GasInviteCodeActivity.class, null);
        pickInviteMenu(invite, 0);
        // the host's share menu: the first channel
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent share = null;
        // The assignment inside the condition keeps the last result, so share stays null, and the
        // next line throws if nothing was started within 40 rounds.
        for (int i = 0; i < 40 && (share = shadowOf(invite).getNextStartedActivity()) == null; i++) {
            host.answer();
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file behind the shared stream's URI is decoded as a bitmap, which must be 1080 by
        // 1920 pixels.
        android.graphics.Bitmap picture = BitmapFactory.decodeFile(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(1080, picture.getWidth());
        assertEquals(1920, picture.getHeight());
    }

    /** Taps the invite code's 更多 button and its menu's item at position (0 分享邀请码, 1 下载邀请码). */
    private void pickInviteMenu(GasInviteCodeActivity invite, int position) {
        // One second of looper time passes before the more button is tapped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        HostLog.tapText(invite, invite.getString(R.string.gas_more));
        // The menu is the first child of popup_content_container in the latest popup window;
        // performItemClick gets the row's child view with position serving as both position and
        // id.
        ListView menu = (ListView) ((android.view.ViewGroup) shadowOf(invite.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.popup_content_container)).getChildAt(0);
        menu.performItemClick(menu.getChildAt(position), position, position);
    }

    @Test
    public void driversAndInviteCodeShowServedData() {
        GasDriverSearchListActivity drivers = host.start(GasDriverSearchListActivity.class, null);
        // The driver list must show a name from the served data, and the invite screen must set a
        // drawable on iv_qr.
        assertTrue(HostLog.texts(drivers).contains("李师傅"));

        GasInviteCodeActivity invite = host.start(GasInviteCodeActivity.class, null);
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_qr)).getDrawable());
    }
}
