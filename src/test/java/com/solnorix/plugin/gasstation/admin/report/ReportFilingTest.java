/*
 * Walks a vacation report from the report list, through type choice, the edit form and the staff
 * picker, to the filing request. The form is submitted three times: without staff, without an end
 * date, then complete. Each refusal shows its own toast and sends nothing. The staff picker's
 * result is handed back by hand, and dates are chosen through the host's date dialog helper.
 */
package com.solnorix.plugin.gasstation.admin.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.report.activity.AddReportTypeChoiceActivity;
import com.solnorix.plugin.gasstation.admin.report.activity.ReportEditActivity;
import com.solnorix.plugin.gasstation.admin.report.activity.ReportListActivity;
import com.solnorix.plugin.gasstation.admin.report.activity.ReportStaffListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The reports ReportsQuery served are listed; a vacation report chosen from the type list is
 * refused without its staff member and its end date, and with them, dates picked in the date dialog,
 * is filed (/mobile/filing/add).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFilingTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void aVacationReportIsFiledWithItsStaffAndDates() {
        ReportListActivity reports = host.start(ReportListActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("ReportsQuery"));
        ListView list = reports.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("东站加油站"));

        host.tap(reports.findViewById(R.id.btn_add_report));
        AddReportTypeChoiceActivity types = host.start(AddReportTypeChoiceActivity.class,
                Shadows.shadowOf(reports).getNextStartedActivity());
        host.tap(types.findViewById(R.id.rl_vacation_edit));
        ReportEditActivity edit = host.start(ReportEditActivity.class, Shadows.shadowOf(types).getNextStartedActivity());

        host.tap(edit.findViewById(R.id.tv_submit));
        // The staff check comes first, so an empty form reports the missing name.
        assertEquals(edit.getString(R.string.gas_report_please_choice_name), ShadowToast.getTextOfLatestToast());

        host.tap(edit.findViewById(R.id.rl_name_layout));
        Intent pick = Shadows.shadowOf(edit).getNextStartedActivity();
        ReportStaffListActivity staff = host.start(ReportStaffListActivity.class, pick);
        assertTrue(host.requests(), host.requests().contains("ExecutorsQuery"));
        ListView staffList = staff.findViewById(R.id.list_view);
        Shadows.shadowOf(staffList).populateItems();
        // Position 1 and id 1 pick the user whose name is checked below. The picker sets its
        // result, and the edit screen receives it by hand.
        staffList.performItemClick(staffList.getChildAt(1), 1, 1);
        Shadows.shadowOf(edit).receiveResult(pick,
                Shadows.shadowOf(staff).getResultCode(), Shadows.shadowOf(staff).getResultIntent());
        assertEquals("示例用户", ((TextView) edit.findViewById(R.id.tv_name_text)).getText().toString());

        // The month is passed as 12 and sent as 12, so the helper takes months counted from 1.
        host.pickDate(edit.findViewById(R.id.rl_time_start_layout), 2026, 12, 20);
        host.tap(edit.findViewById(R.id.tv_submit));
        assertEquals(edit.getString(R.string.gas_report_please_choice_end), ShadowToast.getTextOfLatestToast());
        // Answering any pending replies and still finding no filing request proves the refusal
        // sent nothing.
        host.answer();
        assertFalse(host.requests(), host.requests().contains("/mobile/filing/add"));

        host.pickDate(edit.findViewById(R.id.rl_time_end_layout), 2026, 12, 22);
        host.tap(edit.findViewById(R.id.tv_submit));
        String sent = host.requests().substring(host.requests().indexOf("/mobile/filing/add"));
        // Type 1 goes with this vacation filing, and bdId 3001 is the chosen staff member's id.
        // Both dates are sent in year-month-day form.
        assertTrue(sent, sent.contains("\"filingType\":1") && sent.contains("\"bdId\":3001")
                && sent.contains("\"startTime\":\"2026-12-20\"") && sent.contains("\"endTime\":\"2026-12-22\""));
        // A successful filing finishes the form.
        assertTrue(edit.isFinishing());
    }
}
