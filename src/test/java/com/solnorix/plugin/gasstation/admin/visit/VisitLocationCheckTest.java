/*
 * Checks the distance rule in two places: in VisitDetailPresenter, with a view that records its
 * callbacks, and in AddVisitActivity's station pick, with the station fed back as an activity
 * result. The presenter test appends each far or edit callback to shown in order, so a single list
 * comparison checks both calls and their order. host.answer() follows each step so that the
 * requests a step sends are answered before the next step runs. The form test reads the first line
 * of the latest dialog and checks that no station detail request was logged.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDetailView;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.admin.visit.presenter.VisitDetailPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The location check before an accompany visit: within the configured distance (500 m) of the
 * station the visit opens for editing, farther away the user is told to come closer. A station
 * picked for a new visit farther than that is not taken, and the user is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitLocationCheckTest {
    @Rule
    public final HostLog host = new HostLog();
    /**
     * Holds the names of the view callbacks in the order they fire; only the far and edit
     * callbacks add to it, so the other two leave no trace.
     */
    private final List<String> shown = new ArrayList<>();

    @Test
    public void onlyANearbyUserMayAddTheAccompanyVisit() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VisitDetailPresenter presenter = new VisitDetailPresenter(new VisitDetailView() {
            public Activity getActivity() {
                return activity;
            }

            public void showVisitDetail(VisitDetail visitDetail) {
            }

            public void showMessage(String message) {
            }

            public void showFarDistanceLocationError() {
                shown.add("far");
            }

            public void showVisitDetailForEdit(VisitDetail visitDetail) {
                shown.add("edit");
            }
        });
        // Answers what the presenter sent while it was being built; the assertion shows that this
        // includes the config request.
        host.answer();
        assertTrue(host.requests(), host.requests().contains("/mobile/config/get"));
        VisitDetail detail = new VisitDetail();
        detail.stationId = 12;

        // Both points share a longitude. The first gets the edit callback, and the second, 0.0495
        // degrees of latitude farther north (about 5.5 km), gets the far one.
        presenter.checkLocation(detail, new LatLonPoint(31.2316, 121.4752));
        host.answer();
        presenter.checkLocation(detail, new LatLonPoint(31.2811, 121.4752));
        host.answer();

        assertEquals("[edit, far]", shown.toString());
        // The first logged station detail request must carry id 12, taken from detail.stationId.
        assertTrue(host.requests(), host.requests("/mobile/gas-station/detail").get(0).contains("\"id\":12"));
    }

    @Test
    public void aStationFartherThanTheLimitIsNotTakenForANewVisit() {
        AddVisitActivity form = host.start(AddVisitActivity.class, null);
        // Advances the main looper by one second so that work posted during start runs before the
        // station row is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.ll_gas_station).performClick();
        host.answer();
        GasStationItem far = new GasStationItem();
        far.id = 12;
        far.gasStationName = "示例加油站";
        // At 900 this station is past the 500 m limit. Since no station detail request may follow,
        // the form has to refuse it from this distance alone.
        far.distance = 900;
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("selected_gas_station", far));
        host.answer();

        // The far-distance tip must be the first line of the texts in the latest dialog's window.
        assertEquals(form.getString(R.string.gs_far_distance_location_tip), HostLog.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).split("\n")[0]);
        assertTrue(host.requests(), host.requests("/mobile/gas-station/detail").isEmpty());
    }
}
