package com.solnorix.plugin.gasstation;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test rule: starts a screen as the host does, lets the host stand-in answer from its data folder, and
 * keeps what it prints of each request ("host: <path> <params>").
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
        original.print(out);
        System.clearProperty("gas.data.dir");
    }

    public <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        answer();
        return activity;
    }

    /** Runs the main looper while the host answers and the answers are parsed in the background. */
    public void answer() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Types the text into the screen's search box, presses the keyboard's search key and lets the host answer. */
    public void search(Activity screen, String text) {
        EditText input = ((SearchView) screen.findViewById(R.id.search_view)).getEditText();
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        answer();
    }

    /** Taps the row at position of the screen's list (0 is its pull-to-refresh header); returns what the tap started. */
    public static Intent tapRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** A tap once the screen's double-tap guard has passed, then the host's answer. */
    public void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        answer();
    }

    /** Taps the date row and picks the date (month 1-12) in the date dialog that it opens. */
    public void pickDate(View row, int year, int month, int day) {
        tap(row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer();
    }

    /** A finger's tap on the middle of the view where the screen lays it out, once its scroll brings it into sight. */
    public static void touch(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view that shows exactly this text. */
    public static void tapText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The first text field under the view. */
    public static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Everything logged so far. */
    public String requests() {
        return out.toString();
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
        return texts(activity.getWindow().getDecorView());
    }

    /** Every visible text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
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
