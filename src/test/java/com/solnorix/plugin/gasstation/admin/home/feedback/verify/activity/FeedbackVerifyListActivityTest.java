/*
 * Checks the feedback verification list under Robolectric through the HostLog rule. The first test
 * expects the list request for status WAIT_VERIFY and checks that the served station name and
 * complaint text are on screen. The second taps the verify button on a row, picks the conformity
 * option in the dialog, types a remark and confirms. It then expects exactly one verify request,
 * for id 501 with status VERIFY_PASS.
 */
package com.solnorix.plugin.gasstation.admin.home.feedback.verify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The feedback waiting for verification is listed from the host's answer, and a verification is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackVerifyListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheFeedbackWaitingForVerification() {
        // In the assertion below, (?s) lets .* run across lines, while [^\n]* keeps the status on
        // the same logged line as the list path, so WAIT_VERIFY sent in another request does not
        // satisfy it.
        FeedbackVerifyListActivity activity = host.start(FeedbackVerifyListActivity.class, null);

        // the list opens on the feedback still waiting for verification
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/user-feedback/wait-verify/list \\{[^\n]*\"status\":\"WAIT_VERIFY\".*"));
        String texts = HostLog.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("示例加油站"));
        assertTrue(texts, texts.contains("实际油价高于页面价格"));
    }

    @Test
    public void tappingConformityAndOkSendsTheVerification() {
        FeedbackVerifyListActivity activity = host.start(FeedbackVerifyListActivity.class, null);
        ListView list = activity.findViewById(R.id.list_view);
        host.tap(list.getChildAt(1).findViewById(R.id.btn_verify));

        // the user taps 符合, types a remark and taps 确定
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rbtb_verify_conformity).performClick();
        ((EditText) dialog.findViewById(R.id.content_text_view)).setText("已到站核实");
        host.tap(dialog.findViewById(R.id.ok_button));

        // Exactly one verify request is expected, so a second send from the same confirmation
        // would fail the test.
        assertEquals(host.requests(), 1, host.requests("/mobile/user-feedback/verify").size());
        String sent = host.requests("/mobile/user-feedback/verify").get(0);
        // The id is accepted as either a JSON number or a string, so the check holds however the
        // request body writes it.
        assertTrue(sent, sent.contains("\"id\":501") || sent.contains("\"id\":\"501\""));
        assertTrue(sent, sent.contains("\"verifyStatus\":\"VERIFY_PASS\""));
    }
}
