package com.solnorix.plugin.gasstation.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.promote.dynamic.GasStationDynamicActivity;
import com.solnorix.plugin.gasstation.promote.map.GasStationsMapActivity;
import com.solnorix.plugin.gasstation.promote.map.LocationSearchActivity;
import com.solnorix.plugin.gasstation.promote.point.activity.GasDriverSearchListActivity;
import com.solnorix.plugin.gasstation.promote.point.activity.GasInviteCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** The promote screens, started by name as the host does, show what the host stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class PromoteScreensTest {

    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void stationMapCountsServedStations() {
        GasStationsMapActivity activity = host.start(GasStationsMapActivity.class, null);
        TextView countView = activity.findViewById(R.id.tv_station_count);
        for (int i = 0; i < 40 && countView.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        String count = countView.getText().toString();
        assertTrue(count, count.endsWith(" 2"));
    }

    @Test
    public void locationSearchReturnsPickedPlace() {
        LocationSearchActivity activity = host.start(LocationSearchActivity.class, new Intent().putExtra("ext.isStart", false));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("外滩");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.list_view);
        assertTrue(list.getAdapter().getCount() > 0);
        int row = Arrays.asList(HostLog.texts(list).split("\n")).indexOf("外滩");
        assertTrue(HostLog.texts(list), row >= 0);
        list.performItemClick(list.getChildAt(row), row, row);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("外滩", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("result_point"));
    }

    @Test
    public void dynamicsListServedStations() {
        GasStationDynamicActivity activity = host.start(GasStationDynamicActivity.class, null);
        assertTrue(HostLog.texts(activity).contains("浦东新区示例加油站"));
    }

    @Test
    public void driversAndInviteCodeShowServedData() {
        GasDriverSearchListActivity drivers = host.start(GasDriverSearchListActivity.class, null);
        assertTrue(HostLog.texts(drivers).contains("李师傅"));

        GasInviteCodeActivity invite = host.start(GasInviteCodeActivity.class, null);
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_qr)).getDrawable());
    }
}
