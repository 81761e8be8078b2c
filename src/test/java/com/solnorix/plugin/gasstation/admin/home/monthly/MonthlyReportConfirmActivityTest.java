package com.solnorix.plugin.gasstation.admin.home.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.solnorix.dialog.AbsWLQQDialog;
import com.solnorix.dialog.DialogResources;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The user's monthly reports are listed, and a report still in INIT is recalled after confirming. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyReportConfirmActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheReportsAndRecallsAnInitOne() {
        MonthlyReportConfirmActivity screen = host.start(MonthlyReportConfirmActivity.class, null);

        assertEquals(host.requests(), 1, host.requests("/mobile/month-report-record/list-by-user-id").size());
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("撤回月报"));
        assertTrue(texts, texts.contains("第二加油站") && texts.contains("已撤回"));
        ListView list = screen.findViewById(R.id.list_view);
        assertFalse(list.getChildAt(2).findViewById(R.id.btn_recall).isEnabled());

        // the clicks are debounced against the device's uptime: let the user look for a second
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getChildAt(1).findViewById(R.id.btn_recall).performClick();
        AbsWLQQDialog dialog = (AbsWLQQDialog) ShadowDialog.getLatestDialog();
        String words = HostLog.texts(dialog.getWindow().getDecorView());
        assertTrue(words, words.contains("确定撤回吗") && words.contains("取消\n确定\n"));
        // the user's finger on 确定, where the dialog lays it out
        HostLog.touch(dialog.findViewById(DialogResources.Id.dialog_btn_right).findViewById(DialogResources.Id.dialog_btn));
        host.answer();

        assertTrue(host.requests(), host.requests("/mobile/month-report-record/cancel").get(0).contains("\"id\":\"701\""));
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        // the list is loaded again to show the recalled status
        assertEquals(2, host.requests("/mobile/month-report-record/list-by-user-id").size());
    }
}
