/*
 * Checks the report-error list. It loads the first page of reportable visits, and confirming a
 * visit through the dialog's right button files it. The visit's row is removed once the host
 * answers. The second test confirms two rows before any answer, so both removals must hold when
 * the replies arrive after both confirmations.
 */
package com.solnorix.plugin.gasstation.admin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogResources;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.report.activity.ReportErrorListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Report error: reportable visits are listed from ReportableVisitsQuery, and confirming one
 * files it (/mobile/filing/add, type 7) and drops its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportErrorListTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void confirmingAVisitFilesIt() {
        ReportErrorListActivity activity = host.start(ReportErrorListActivity.class, null);
        // The query is named in the log. Its paging variables appear with escaped quotes, so they
        // travel as a JSON string inside the logged body.
        assertTrue(host.requests(), host.requests().contains("ReportableVisitsQuery"));
        // the first page: page 1 of 15 visits
        assertTrue(host.requests(), host.requests().contains("{\\\"pn\\\":1,\\\"ps\\\":15}"));
        ListView list = activity.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("东站加油站"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Child 1 holds visit 601, the one the filing below names.
        list.getChildAt(1).findViewById(R.id.tv_audit_status).performClick();
        AbsWLQQDialog dialog = (AbsWLQQDialog) ShadowDialog.getLatestDialog();
        // The inner dialog_btn view of the right button is what takes the confirm click.
        dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn).performClick();
        host.answer();

        String sent = host.requests().substring(host.requests().indexOf("/mobile/filing/add"));
        assertTrue(sent, sent.contains("\"filingType\":7") && sent.contains("\"visitId\":601"));
        // The wrapped adapter counts only data rows, so the two served visits minus the filed one
        // leave 1.
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void twoVisitsConfirmedBeforeTheRepliesAreBothDropped() {
        ReportErrorListActivity activity = host.start(ReportErrorListActivity.class, null);
        ListView list = activity.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Rows 1 and 2 are confirmed back to back, each through its own dialog, before host.answer
        // delivers any reply.
        for (int row = 1; row <= 2; row++) {
            list.getChildAt(row).findViewById(R.id.tv_audit_status).performClick();
            AbsWLQQDialog dialog = (AbsWLQQDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn).performClick();
        }
        host.answer();

        // Both rows being gone shows that each reply removed its own visit.
        assertEquals(0, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
    }
}
