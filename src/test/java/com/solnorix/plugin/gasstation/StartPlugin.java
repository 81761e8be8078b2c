/*
 * Resolves the activity class from a system property, fills its launch intent from a compact
 * extras string and builds it through Robolectric's full setup. It then spins the main looper on a
 * wall-clock budget so background work can post back. Finally it prints the visible texts and the
 * last toast, and draws the decor view into a PNG when it has a size.
 */
package com.solnorix.plugin.gasstation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the plug-in as its host does, under Robolectric. Robolectric creates the plug-in's
 * Application from the manifest (GasStationApplication), then this starts the activity named by
 * -Dstart.activity (default: the home screen) with the extras of -Dstart.extras
 * ("name=value;name:long=1;name:int=2;name:bool=true"), lets the host stand-in answer, prints the texts
 * on the screen and writes a PNG of it to -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPlugin {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity",
                "com.solnorix.plugin.gasstation.admin.home.GsAdminHomeActivity");
        // A name not starting with com. is read relative to the plug-in package, so
        // admin.home.GsAdminHomeActivity becomes
        // com.solnorix.plugin.gasstation.admin.home.GsAdminHomeActivity.
        if (!name.startsWith("com.")) {
            name = "com.solnorix.plugin.gasstation." + name;
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        putExtras(intent, System.getProperty("start.extras", ""));
        // asSubclass fails with ClassCastException when the named class is not an Activity.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        // -Dstart.seconds defaults to 3; with 50 ms sleeps that is at most about 60 looper rounds.
        long seconds = Long.getLong("start.seconds", 3);
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs whatever was posted during the last sleep.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(root, "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so no picture is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White goes down first, so transparent areas come out white in the PNG.
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            // The parent folder must exist, because FileOutputStream does not create it.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        }
    }

    /**
     * Each ;-separated pair splits at its first =, so a value may itself contain =. Pairs with no
     * = or an empty name are skipped, and an empty extras string adds nothing. The name is trimmed
     * but the value is not. A bad number throws NumberFormatException, and :bool gives true only
     * for "true" in any letter case. Example: id:long=801 puts the long 801 under id.
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1);
            // The cuts of 5, 4 and 5 characters are the lengths of :long, :int and :bool.
            if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines become spaces so each text stays on one output line; the indent is the
                // same at every depth.
                System.out.println(indent + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
