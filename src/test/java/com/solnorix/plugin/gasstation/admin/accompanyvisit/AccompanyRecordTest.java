/*
 * Robolectric tests of the accompany-visit list and detail through the HostLog rule. Each test
 * checks the request log for the query names, then the texts the screens show. The last test
 * blanks the gas.user.id system property to take the host's no-user path and restores it
 * afterwards.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AccompanyRecordActivity;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AccompanyVisitDetailActivity;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.utils.date.DateTimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Accompany visits are listed from AccompanyListQuery; tapping one opens its detail, which
 * shows what AccompanyDetailQuery served.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyRecordTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listedVisitOpensItsDetail() {
        AccompanyRecordActivity activity = host.start(AccompanyRecordActivity.class, null);
        // The whole log is the failure message, so a failing run shows what was requested.
        assertTrue(host.requests(), host.requests().contains("AccompanyListQuery"));
        ListView list = activity.findViewById(R.id.lv_gas_accompany_record);
        Shadows.shadowOf(list).populateItems();
        assertTrue(HostLog.texts(list), HostLog.texts(list).contains("示例加油站"));

        // Position 1 is the first visit, as row 0 is the pull-to-refresh header; 801 is that
        // visit's id in the host's data.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AccompanyVisitDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(801L, opened.getLongExtra("id", 0));

        // Starting with the opened intent carries its id extra into the detail screen.
        AccompanyVisitDetailActivity detail = host.start(AccompanyVisitDetailActivity.class, opened);
        assertTrue(host.requests(), host.requests().contains("AccompanyDetailQuery"));
        String texts = HostLog.texts(detail.getWindow().getDecorView());
        assertTrue(texts, texts.contains("陪访内容") && texts.contains("保持跟进"));
    }

    @Test
    public void detailShowsTheVisitsOwnEndAndSubmitTimes() {
        AccompanyVisitDetailActivity detail = host.start(AccompanyVisitDetailActivity.class,
                new Intent().putExtra("id", 801L));
        // The expected text comes from the same formatter and pattern, so the check holds in any
        // time zone; end time and submit time both expect the one timestamp.
        assertEquals(DateTimeUtil.format(1700003600000L, "MM-dd HH:mm"),
                ((TextView) detail.findViewById(R.id.tv_visit_end_time)).getText().toString());
        assertEquals(DateTimeUtil.format(1700003600000L, "MM-dd HH:mm"),
                ((TextView) detail.findViewById(R.id.tv_visit_submit_time)).getText().toString());
    }

    /** When the host gives no user id, the list stops refreshing and a toast says why. */
    @Test
    public void aFailedUserIdEndsTheRefreshWithAToast() {
        System.setProperty("gas.user.id", "");
        try {
            AccompanyRecordActivity activity = host.start(AccompanyRecordActivity.class, null);
            // With no user id, no list query is sent at all.
            assertFalse(host.requests(), host.requests().contains("AccompanyListQuery"));
            ListView list = activity.findViewById(R.id.lv_gas_accompany_record);
            Shadows.shadowOf(list).populateItems();
            String header = HostLog.texts(list.getChildAt(0));
            // The header back on its pull-to-refresh label shows that the refresh ended.
            assertTrue(header, header.contains(activity.getString(R.string.pull_to_refresh)));
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // System properties outlive the test in the same JVM, so clearing it in finally keeps
            // the blank value from reaching later tests.
            System.clearProperty("gas.user.id");
        }
    }
}
