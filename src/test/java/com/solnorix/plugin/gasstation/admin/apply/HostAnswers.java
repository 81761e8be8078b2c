package com.solnorix.plugin.gasstation.admin.apply;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.plugin.gasstation.HostLog;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test rule: starts a screen as the host does, lets the host stand-in answer from stubs/data, and
 * keeps the requests it logs ("host: <path> <params>").
 */
public class HostAnswers extends ExternalResource {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    public <T extends Activity> T start(Class<T> screen, Intent extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        answer();
        return activity;
    }

    /** Runs the main looper while the host answers and the answers are parsed in the background. */
    public void answer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The logged requests whose service path ends with pathTail. */
    public List<String> requests(String pathTail) {
        List<String> found = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            String[] parts = line.split(" ");
            if (line.startsWith("host: /") && parts[1].endsWith(pathTail)) {
                found.add(line);
            }
        }
        return found;
    }

    /** The visible texts of a screen, one per line. */
    public static String texts(Activity activity) {
        return HostLog.texts(activity);
    }
}
