package com.solnorix.plugin.gasstation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Test rule: keeps what the host stand-in prints of each request ("host: <path> <params>"), and lets
 * the host answer.
 */
public class HostLog extends ExternalResource {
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
        System.clearProperty("gas.data.dir");
    }

    /** Runs the main looper while the host answers and the answers are parsed in the background. */
    public void answer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /** The requests sent so far to a service path ending with the given tail, with their params. */
    public List<String> requests(String pathTail) {
        List<String> found = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            if (line.startsWith("host: /") && line.split(" ")[1].endsWith(pathTail)) {
                found.add(line);
            }
        }
        return found;
    }

    /** The texts a screen shows, one per line. */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
