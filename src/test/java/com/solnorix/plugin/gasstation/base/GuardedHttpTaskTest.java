/*
 * Runs GuardedHttpTask against JSON files under a temporary data directory, using an anonymous
 * subclass that stores either the parsed page or the failure status in a field. A request path
 * maps to a file under gas.data.dir, for example /mobile/test/list to mobile/test/list.json, and
 * waitForAnswer polls the main looper until one of the two fields is set. One test writes the file
 * and checks the parsed page; the other writes nothing and expects IO_ERROR.
 */
package com.solnorix.plugin.gasstation.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.http.PageResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * A request goes from GuardedHttpTask through the host stand-in and comes back to the callback as
 * a parsed bean; a path the host has no data for comes back on the failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardedHttpTaskTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private PageResponse<String> page;
    /**
     * Only one of page and failure is set per request. Both start as null in each test because
     * JUnit creates a new test instance for every test method.
     */
    private WlqqTaskResult.Status failure;

    @After
    public void clearDataDir() {
        // Clears the property so later tests do not look for data in this test's deleted temporary
        // folder.
        System.clearProperty("gas.data.dir");
    }

    private GuardedHttpTask<PageResponse<String>> request(String path) {
        // Set before the task is built, so that its lookup reads from this test's folder.
        System.setProperty("gas.data.dir", data.getRoot().getPath());
        return new GuardedHttpTask<PageResponse<String>>(ApiConfig.HOST, path, new HashMap<String, Object>(),
                new TypeToken<PageResponse<String>>() {
                }.getType()) {
            @Override
            public void notifySuccess(PageResponse<String> result) {
                page = result;
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                failure = status;
            }
        };
    }

    private void waitForAnswer() throws InterruptedException {
        // Runs at most 200 rounds of 10 ms, about two seconds. Each round idles the main looper to
        // run the callbacks posted there, and the loop stops as soon as either field is set, so a
        // lost answer fails the assertions instead of hanging.
        for (int i = 0; i < 200 && page == null && failure == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void answerIsParsedIntoTheBean() throws Exception {
        File file = new File(data.getRoot(), "mobile/test/list.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"pn\":1,\"ps\":15,\"tc\":2,\"datas\":[\"a\",\"b\"]}".getBytes(StandardCharsets.UTF_8));

        request("/mobile/test/list").execute();
        waitForAnswer();

        assertNull(failure);
        // tc and the second entry of datas come straight from the JSON written above.
        assertEquals(2, page.getTc());
        assertEquals("b", page.getDatas().get(1));
    }

    @Test
    public void missingDataIsAFailure() throws Exception {
        // No file exists for this path in the folder, so the task has nothing to read.
        request("/mobile/test/none").execute();
        waitForAnswer();

        assertNull(page);
        assertEquals(WlqqTaskResult.Status.IO_ERROR, failure);
    }
}
