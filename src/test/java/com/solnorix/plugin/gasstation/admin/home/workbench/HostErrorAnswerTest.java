/*
 * Checks failure delivery when no answer file exists. The gas.data.dir property points at a folder
 * with no data, so the requests made here fail. The first test captures the status and message
 * passed to onRequestFailed. The second drives WorkBenchPresenter through show, hide and show
 * again, recording which view callbacks fire. Both poll the main looper, since the reply passes
 * through a background task before reaching the callbacks.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import static org.junit.Assert.assertEquals;

import com.solnorix.host.client.ClientResources;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host stand-in answers a request whose data file is missing with the framework error
 * IO_ERROR; the plug-in's request (WlqqRequest) reports it through onRequestFailed.
 */
@RunWith(RobolectricTestRunner.class)
public class HostErrorAnswerTest {

    @After
    public void restoreDataFolder() {
        System.clearProperty("gas.data.dir");
    }

    @Test
    public void missingDataFileReachesOnRequestFailed() throws Exception {
        System.setProperty("gas.data.dir", "target/no-data");
        // One-element arrays let the anonymous request write its results to a place the test can
        // read.
        final WlqqTaskResult.Status[] status = new WlqqTaskResult.Status[1];
        final String[] message = new String[1];

        new WorkBenchStatRequest() {
            @Override
            public void onRequestFailed(WlqqTaskResult.Status failure, String msg) {
                status[0] = failure;
                message[0] = msg;
            }
        }.execute();
        // the answer comes on the main thread, is parsed on a background task, then delivered
        for (int i = 0; i < 200 && status[0] == null; i++) {
            // At most 200 rounds of 10 ms, about two seconds, before the asserts run on whatever
            // has arrived.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(WlqqTaskResult.Status.IO_ERROR, status[0]);
        // The message is the host's cannot-connect text, not anything naming the missing file.
        assertEquals(RuntimeEnvironment.getApplication()
                .getString(ClientResources.ErrorStringIds.err_cannot_connect_server), message[0]);
    }

    /** A stats load that fails while the workbench is hidden still ends, so showing it again loads anew. */
    @Test
    public void statsFailedWhileHiddenLoadAgainWhenShown() throws Exception {
        System.setProperty("gas.data.dir", "target/no-data");
        final List<String> calls = new ArrayList<>();
        WorkBenchPresenter presenter = new WorkBenchPresenter(new WorkBenchView() {
            public void cancelRefresh() { calls.add("refresh ended"); }
            public void updateStatusUI(List<StatItem> statusList) { }
            public void gotoGasStationList(String type, int status, StatItem statItem) { }
            public void showErrorMsg(int resId) { calls.add("error"); }
            public void showErrorMsg(String msg) { calls.add("error"); }
        });
        presenter.setVisible(true);
        // The screen is hidden before the reply arrives. The load must still end, as the
        // refresh-ended entry shows, yet no error is shown.
        presenter.setVisible(false);
        answer(calls, 1);
        assertEquals(Arrays.asList("refresh ended"), calls);

        presenter.setVisible(true);
        answer(calls, 3);
        // Once shown again, the presenter loads anew. The list gains another refresh end and, now
        // that the screen is visible, the error.
        assertEquals(Arrays.asList("refresh ended", "refresh ended", "error"), calls);
    }

    /**
     * Polls as the loop above does, until the call list reaches count entries or about two seconds
     * pass.
     */
    private static void answer(List<String> calls, int count) throws InterruptedException {
        for (int i = 0; i < 200 && calls.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
