package com.solnorix.plugin.gasstation.admin.home.feedback.verify.activity;

import static org.junit.Assert.assertTrue;

import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: the feedback waiting for verification is listed from the host's answer. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackVerifyListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheFeedbackWaitingForVerification() {
        FeedbackVerifyListActivity activity = host.start(FeedbackVerifyListActivity.class, null);

        // the list opens on the feedback still waiting for verification
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/user-feedback/wait-verify/list \\{[^\n]*\"status\":\"WAIT_VERIFY\".*"));
        String texts = HostLog.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("示例加油站"));
        assertTrue(texts, texts.contains("实际油价高于页面价格"));
    }
}
