/*
 * Drives the visit board screen under Robolectric as a signed-in manager and checks the requests
 * it sends to the host as its filters change. Each step records the current length of the request
 * log as a mark, performs one filter action, lets the host answer, and then inspects only the text
 * logged after that mark. A zone arrives as a result with request code 1001 and a salesman name
 * with code 1002. The date range is set on the picker dialog and confirmed through its right
 * button in two steps.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.visit.VisitActivity;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/** The filters a manager's board rests on: zone, then salesman, then a date range. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFiltersTest {

    @Rule
    public final HostLog host = new HostLog();

    /**
     * Installs a user with role type 2 and an empty zone list in the CrmUserManager singleton
     * before each test, so every screen started afterwards reads this user.
     */
    @Before
    public void signInAsManager() {
        CrmUserInfo user = new CrmUserInfo();
        user.id = 301;
        user.realname = "王经理";
        user.roleType = 2;
        user.zoneInfos = new ArrayList<>();
        CrmUserManager.getInstance().setUserInfo(user);
    }

    /**
     * Returns only the request text logged after the mark, a length taken earlier from requests(),
     * so assertions ignore what the screen sent on start or in earlier steps; the mark must not
     * exceed the current log length.
     */
    private String since(int mark) {
        return host.requests().substring(mark);
    }

    /**
     * Month is 1-based here, so day(2026, 11, 3) sets Calendar month 10, which is November 3 at
     * midnight in the default time zone; clear() first drops the current time of day so the millis
     * depend only on the date.
     */
    private static long day(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, date);
        return calendar.getTimeInMillis();
    }

    @Test
    public void zoneThenSalesmanNarrowTheBoard() {
        VisitActivity activity = host.start(VisitActivity.class, null);
        assertTrue(host.requests().contains("HistoryOrgListQuery"));
        assertTrue(host.requests().contains("/mobile/stat/visit-stat-data"));
        // The first load carries no zone filter, so areaId appears nowhere in the log yet.
        assertFalse(host.requests().contains("areaId"));

        ZoneInfo zone = new ZoneInfo();
        zone.id = 101;
        zone.name = "上海区域";
        int mark = host.requests().length();
        activity.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("item", zone));
        host.answer();
        assertTrue(since(mark).contains("EmployeesByCurrentOrgQuery"));
        assertTrue(since(mark).contains("\"areaId\":101"));
        // After zone 101 is chosen, the salesman list is queried and the board reloads with areaId
        // 101 but still no salesman filter.
        assertFalse(since(mark).contains("bdId"));

        mark = host.requests().length();
        activity.onActivityResult(1002, Activity.RESULT_OK, new Intent().putExtra("item", "李四"));
        host.answer();
        assertTrue(since(mark).contains("\"areaId\":101"));
        // Choosing a salesman keeps the zone filter and adds bdId 202, although the result intent
        // carries only the name, not the id.
        assertTrue(since(mark).contains("\"bdId\":202"));
    }

    @Test
    public void chosenDateRangeReloadsZonesAndBoard() {
        VisitActivity activity = host.start(VisitActivity.class, null);
        int mark = host.requests().length();
        activity.findViewById(R.id.rl_date).performClick();
        DateRangePickerDialog picker = (DateRangePickerDialog) ShadowDialog.getLatestDialog();
        // The dates are set on the dialog directly rather than by tapping days, and they reach the
        // request as yyyy-MM-dd strings, 2026-11-03 and 2026-11-20.
        picker.setStartDate(day(2026, 11, 3));
        picker.setEndDate(day(2026, 11, 20));
        picker.findViewById(R.id.btn_right).performClick(); // start step done
        picker.findViewById(R.id.btn_right).performClick(); // end step done
        host.answer();
        assertTrue(since(mark), since(mark).contains("HistoryOrgListQuery"));
        assertTrue(since(mark), since(mark).contains("\"startTime\":\"2026-11-03\",\"endTime\":\"2026-11-20\""));
    }
}
