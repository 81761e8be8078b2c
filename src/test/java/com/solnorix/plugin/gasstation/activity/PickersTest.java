package com.solnorix.plugin.gasstation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.activity.RadioSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker hands the picked items back to its caller as the activity result.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void singleChoiceReturnsTheTappedRow() {
        // There are three items, so position 1 below maps to 95#.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasSingleChoiceListActivity.class)
                .putExtra("title", "Oil")
                .putExtra("items", new String[]{"92#", "95#", "0#"});
        GasSingleChoiceListActivity activity = Robolectric.buildActivity(GasSingleChoiceListActivity.class, intent)
                .setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // populateItems makes the ListView create its rows without a layout pass, which the click
        // and getChildAt need.
        Shadows.shadowOf(list).populateItems();

        Shadows.shadowOf(list).performItemClick(1);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The -1 default tells a missing extra apart from position 0.
        assertEquals(1, shadow.getResultIntent().getIntExtra("position", -1));
        assertEquals("95#", shadow.getResultIntent().getStringExtra("item"));
    }

    /** The view showing text: the title bar's save button. */
    private static View withText(View view, String text) {
        // Searches depth-first and returns the first match in tree order; contentEquals compares
        // characters, so styled text matches too. It returns null when nothing matches, and the
        // caller then fails on performClick.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A minimal item whose selected flag starts false for each of the three items built below.
     */
    static class Choice implements GasMultiChoiceListActivity.Item {
        final String title;
        boolean selected;

        Choice(String title) {
            this.title = title;
        }

        public String title() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void multiChoiceReturnsTheCheckedItems() {
        ArrayList<Choice> items = new ArrayList<>();
        items.add(new Choice("Diesel"));
        items.add(new Choice("Gasoline"));
        items.add(new Choice("Gas"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GasMultiChoiceListActivity.class)
                .putExtra("title", "Oil")
                .putExtra("items", items);
        GasMultiChoiceListActivity activity = Robolectric.buildActivity(GasMultiChoiceListActivity.class, intent)
                .setup().get();
        ListView list = activity.findViewById(R.id.listView);
        Shadows.shadowOf(list).populateItems();

        // Rows 0 and 2 are Diesel and Gas; the click goes to each row's layout_content view.
        list.getChildAt(0).findViewById(R.id.layout_content).performClick();
        list.getChildAt(2).findViewById(R.id.layout_content).performClick();
        // The save button is found by its label rather than by an id.
        withText(activity.getWindow().getDecorView(), activity.getString(R.string.save)).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // This unchecked cast is why the method suppresses warnings; the two picks come back in
        // list order, Diesel before Gas.
        List<Choice> picked = (List<Choice>) shadow.getResultIntent().getSerializableExtra("selected_list");
        assertEquals(2, picked.size());
        assertEquals("Diesel", picked.get(0).title());
        assertEquals("Gas", picked.get(1).title());
    }

    @Test
    public void cooperateSuggestReturnsTheCheckedOptionWithItsReason() {
        // as the station's business info starts it: the suggestions, nothing chosen yet, no reason
        RadioSelectActivity activity = host.start(RadioSelectActivity.class, new Intent()
                .putExtra("items", RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.gs_cooperate_suggest))
                .putExtra("title", "合作建议").putExtra("currentSelectedItem", -1).putExtra("reason", (String) null));
        // The view with id 1 is the option that the result later reports as position 1, 暂缓合作.
        activity.findViewById(1).performClick();
        android.widget.EditText reason = activity.findViewById(R.id.et_cooperation_reason);
        // A two-character reason is refused with the limit toast, and the screen stays open.
        reason.setText("太短");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.gs_please_input_limit), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // A longer reason passes, and the result carries the chosen position, its text and the
        // reason.
        reason.setText("周边车流量大，油价有优势");
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("position", -1));
        assertEquals("暂缓合作", shadow.getResultIntent().getStringExtra("item"));
        assertEquals("周边车流量大，油价有优势", shadow.getResultIntent().getStringExtra("reason"));
    }

    @Test
    public void stationPickerConfirmedAsOpenedKeepsTheCallersStation() {
        // as the station form reopens it on the station chosen before; no marker is tapped
        GasSelectAddressActivity screen = host.start(GasSelectAddressActivity.class, new Intent()
                .putExtra("type", 2).putExtra("is_auto_choose", true).putExtra("gas_name", "示例加油站")
                .putExtra("gas_poi_id", "B001").putExtra("gas_tag", ""));
        screen.findViewById(R.id.tv_confirm).performClick();

        assertTrue(screen.isFinishing());
        // RESULT_CANCELED is also what an activity reports when it never calls setResult, so the
        // caller gets no new station either way.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(screen).getResultCode());
    }
}
