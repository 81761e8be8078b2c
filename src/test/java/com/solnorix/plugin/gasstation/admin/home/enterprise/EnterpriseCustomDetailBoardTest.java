/*
 * Starts the enterprise detail board for company 7001 and checks what it shows from the host's
 * data. With the default data the board should show a KPI index of 3, the amount 12000.00, two
 * consume rows and a station name. The other test points the gas.data.dir system property at a
 * fresh empty temporary directory and expects neither that amount nor the station name. The @After
 * method clears the property so later tests read the default data again.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnorix.phantom.plugin.gasstationadmin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/**
 * One tracked enterprise's board shows the key-point summary and the consume list the host
 * serves for it.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseCustomDetailBoardTest {

    @After
    public void defaultData() {
        System.clearProperty("gas.data.dir");
    }

    /**
     * Builds the activity with the company id as a long extra and the company name, runs it
     * through setup(), and then idles the main looper so work posted during start has run before
     * the caller reads any view.
     */
    private static EnterpriseCustomDetailBoardActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseCustomDetailBoardActivity.class);
        intent.putExtra("companyId", 7001L);
        intent.putExtra("companyName", "示例物流有限公司");
        EnterpriseCustomDetailBoardActivity activity =
                Robolectric.buildActivity(EnterpriseCustomDetailBoardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Searches the view tree depth-first for a TextView whose whole text equals the string; a
     * substring does not count, so "12000.00" would not match "12000.001".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsServedKeyPointsAndConsumeList() {
        EnterpriseCustomDetailBoardActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_kpi_index)).getText().toString());
        assertTrue(shows(root, "12000.00"));
        RecyclerView consume = activity.findViewById(R.id.recyclerview);
        // The adapter's data is counted rather than the laid-out children, so the count of 2 does
        // not depend on how many rows fit on screen.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) consume.getAdapter()).getData().size());
        assertTrue(shows(root, "示例加油站"));
    }

    @Test
    public void emptyAnswerShowsNoRows() throws Exception {
        File empty = Files.createTempDirectory("gasdata").toFile();
        // The property is set before start() so the activity reads from the empty directory from
        // its first load.
        System.setProperty("gas.data.dir", empty.getPath());
        EnterpriseCustomDetailBoardActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertTrue(!shows(root, "示例加油站"));
        assertTrue(!shows(root, "12000.00"));
    }
}
