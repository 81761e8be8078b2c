package com.solnorix.plugin.gasstation.admin.home.workbench;

import static org.junit.Assert.assertEquals;

import com.solnorix.host.client.ClientResources;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(WlqqTaskResult.Status.IO_ERROR, status[0]);
        assertEquals(RuntimeEnvironment.getApplication()
                .getString(ClientResources.ErrorStringIds.err_cannot_connect_server), message[0]);
    }
}
