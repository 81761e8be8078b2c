package com.solnorix.plugin.gasstation.admin.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amap.api.services.core.LatLonPoint;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.visit.contract.VisitDetailView;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.admin.visit.presenter.VisitDetailPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The location check before an accompany visit: within the configured distance (500 m) of the
 * station the visit opens for editing, farther away the user is told to come closer.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitLocationCheckTest {
    @Rule
    public final HostLog host = new HostLog();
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
        host.answer();
        assertTrue(host.requests(), host.requests().contains("/mobile/config/get"));
        VisitDetail detail = new VisitDetail();
        detail.stationId = 12;

        presenter.checkLocation(detail, new LatLonPoint(39.9005, 116.4));
        host.answer();
        presenter.checkLocation(detail, new LatLonPoint(39.95, 116.4));
        host.answer();

        assertEquals("[edit, far]", shown.toString());
    }
}
