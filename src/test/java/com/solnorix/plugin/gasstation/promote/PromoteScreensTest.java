package com.solnorix.plugin.gasstation.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.GasStationDynamicActivity;
import com.solnorix.plugin.gasstation.promote.map.GasStationsMapActivity;
import com.solnorix.plugin.gasstation.promote.map.LocationSearchActivity;
import com.solnorix.plugin.gasstation.promote.point.activity.GasDriverSearchListActivity;
import com.solnorix.plugin.gasstation.promote.point.activity.GasInviteCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The promote screens, started by name as the host does, show what the host stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class PromoteScreensTest {

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // the host answers on the main looper and the answer is parsed in the background
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void stationMapCountsServedStations() {
        GasStationsMapActivity activity = start(GasStationsMapActivity.class, intent(GasStationsMapActivity.class));
        TextView countView = activity.findViewById(R.id.tv_station_count);
        for (int i = 0; i < 40 && countView.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        String count = countView.getText().toString();
        assertTrue(count, count.endsWith(" 2"));
    }

    @Test
    public void locationSearchReturnsPickedPlace() {
        LocationSearchActivity activity = start(LocationSearchActivity.class,
                intent(LocationSearchActivity.class).putExtra("ext.isStart", false));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("外滩");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.list_view);
        assertTrue(list.getAdapter().getCount() > 0);
        int row = texts(list).indexOf("外滩");
        assertTrue(texts(list).toString(), row >= 0);
        list.performItemClick(list.getChildAt(row), row, row);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("外滩", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("result_point"));
    }

    @Test
    public void dynamicsListServedStations() {
        GasStationDynamicActivity activity = start(GasStationDynamicActivity.class, intent(GasStationDynamicActivity.class));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("浦东新区示例加油站"));
    }

    @Test
    public void driversAndInviteCodeShowServedData() {
        GasDriverSearchListActivity drivers = start(GasDriverSearchListActivity.class,
                intent(GasDriverSearchListActivity.class));
        assertTrue(texts(drivers.getWindow().getDecorView()).contains("李师傅"));

        GasInviteCodeActivity invite = start(GasInviteCodeActivity.class, intent(GasInviteCodeActivity.class));
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_qr)).getDrawable());
    }
}
