/*
 * Exercises the KPI assignment screens through the HostLog rule. The first test loads the record
 * list, taps its first data row, and captures the started intent carrying the tapped record with
 * target id 31. It then starts the summary screen with that intent to check the detail request and
 * a result-indicator label. The other two tests start the allocation screen with a hand-built
 * record of role type 1. One checks the tab titles; the other marks the first tab's fragment as
 * changed and tries to page away, expecting the pager to stay put and a save prompt to appear.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean.KpiRecordItemData;
import com.solnorix.plugin.gasstation.admin.home.kpiallocation.fragment.KpiEditableFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** KPI assignment records, a record's allocation summary, and the old allocation screen. */
@RunWith(RobolectricTestRunner.class)
public class KpiAllocationTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void recordListOpensTheSummaryOfTheTappedRecord() {
        KpiDistributionMainListActivity list = host.start(KpiDistributionMainListActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("/mobile/kpi/assign-record/list"));
        String texts = HostLog.texts(list.getWindow().getDecorView());
        assertTrue(texts, texts.contains("示例大区"));

        ListView listView = list.findViewById(R.id.list_view);
        // Header views come before data rows in a ListView, so the first data row's position
        // equals the header count; the same value is used for child index, position and id to
        // click the first served record.
        int first = listView.getHeaderViewsCount();
        listView.performItemClick(listView.getChildAt(first), first, first);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(KpiAllocationSummaryActivity.class.getName(), next.getComponent().getClassName());
        KpiRecordItemData record = (KpiRecordItemData) next.getSerializableExtra("kpiRecordItem");
        assertEquals(31, record.targetId);

        // The captured intent is started by hand, since Robolectric records started activities
        // instead of launching them.
        KpiAllocationSummaryActivity summary = host.start(KpiAllocationSummaryActivity.class, next);
        // [^\n]* ties the 31 to the same logged line as the detail path, so an id from another
        // request cannot satisfy the check.
        assertTrue(host.requests(), host.requests().matches("(?s).*/mobile/kpi/assign-record/detail [^\n]*31.*"));
        texts = HostLog.texts(summary.getWindow().getDecorView());
        assertTrue(texts, texts.contains("结果指标"));
    }

    @Test
    public void oldAllocationScreenShowsOneTabPerEditableKpiOfTheRole() {
        KpiRecordItemData record = new KpiRecordItemData();
        record.roleType = 1;
        record.zoneName = "示例大区";
        Intent extras = new Intent().putExtra("kpiRecordItem", record);

        KpiAllocateActivity activity = host.start(KpiAllocateActivity.class, extras);

        String texts = HostLog.texts(activity.findViewById(R.id.tab_indicator));
        // Each title is followed by a newline in the expected string, so this exact match means
        // role type 1 yields exactly these two tabs in this order.
        assertEquals("销售额（万）\n备注\n", texts);
    }

    @Test
    public void leavingATabWithUnsavedEditsAsksWhetherToSave() {
        KpiRecordItemData record = new KpiRecordItemData();
        record.roleType = 1;
        KpiAllocateActivity activity = host.start(KpiAllocateActivity.class, new Intent().putExtra("kpiRecordItem", record));

        ViewPager pager = activity.findViewById(R.id.vp_kpi_allocate);
        ((KpiEditableFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0)).setDataChanged(true);
        // With item 0 flagged as changed, paging to tab 1 should be refused; the looper is idled
        // so the posted page change and any dialog are processed before the checks.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
        // The latest dialog must show the save prompt, then the don't-save and save labels, in
        // that order.
        assertEquals(activity.getString(R.string.gs_toast_save_kpi) + "\n" + activity.getString(R.string.gs_do_not_save)
                + "\n" + activity.getString(R.string.gas_business_save) + "\n",
                HostLog.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
