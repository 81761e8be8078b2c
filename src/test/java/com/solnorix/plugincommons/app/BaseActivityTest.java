/*
 * Checks BaseActivity's start sequence and title bar through HookActivity, whose overrides record
 * their calls, and through one real screen whose title comes from its intent. Robolectric's setup
 * drives the lifecycle, and the tests then read the recorded calls, the title bar's TextView
 * children and the click count. The texts and clickTextView helpers look only at direct TextView
 * children of the bar.
 */
package com.solnorix.plugincommons.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugincommons.ResourceIds;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen that records each hook as BaseActivity calls it. */
    public static class HookActivity extends BaseActivity {
        /**
         * Hook calls in the order they ran; setupView also records whether the message view could
         * already be found, which shows the content layout was set before it.
         */
        final List<String> calls = new ArrayList<>();
        int rightClicks;

        @Override
        protected void analyseTransData(Intent intent) {
            calls.add("analyseTransData " + intent.getStringExtra("id"));
        }

        @Override
        protected int getContentViewLayout() {
            // This content layout must contain a view with id message, which setupView checks.
            return ResourceIds.LayoutRes.custom_progress_dialog;
        }

        @Override
        protected int getTitleResourceId() {
            return ResourceIds.StringRes.no_network_tip;
        }

        @Override
        protected void setupView() {
            calls.add("setupView " + (findViewById(ResourceIds.IdRes.message) != null));
            // The right button gets the text ok and is made visible here, which is how
            // clickTextView finds it later.
            mTitleBarWidget.setRightBtnText("ok");
            mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        }

        @Override
        protected void onInitView() {
            calls.add("onInitView");
        }

        @Override
        protected void registerListeners() {
            calls.add("registerListeners");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }

        @Override
        public void onRightBtnClick(View rightBtn) {
            rightClicks++;
        }
    }

    @Test
    public void startRunsTheHooksInOrderUnderTheTitleBar() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class,
                new Intent().putExtra("id", "7")).setup().get();

        // The expected list fixes the order: intent extras first, then setupView with the content
        // already present, then onInitView, registerListeners and initData.
        assertEquals(Arrays.asList("analyseTransData 7", "setupView true", "onInitView", "registerListeners", "initData"),
                activity.calls);
        // The title bar must be attached to the view tree and must show the title from
        // getTitleResourceId.
        assertNotNull(activity.mTitleBarWidget.getParent());
        assertTrue(texts(activity.mTitleBarWidget).contains(activity.getString(ResourceIds.StringRes.no_network_tip)));
    }

    @Test
    public void titleBarButtonsReachTheScreen() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        AbstractTitleBar bar = activity.mTitleBarWidget;

        bar.findViewWithTag(null);
        clickTextView(bar, "ok");
        assertEquals(1, activity.rightClicks);
        // 〈 is the text of the back button, and clicking it must finish the screen.
        clickTextView(bar, "〈");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTitleSetAtRunTimeShowsInTheTitleBar() {
        // the station detail as its host route starts it: the station's name becomes the title
        GasStationDetailsActivity detail = Robolectric.buildActivity(GasStationDetailsActivity.class, new Intent()
                .putExtra("gas_station_id", 12L).putExtra("gas_station_name", "城东加油站")).setup().get();

        assertTrue(texts(detail.mTitleBarWidget).contains("城东加油站"));
    }

    private static List<String> texts(AbstractTitleBar bar) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) bar.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    private static void clickTextView(AbstractTitleBar bar, String text) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            // contentEquals compares against the CharSequence directly, so styled text matches as
            // well.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        // Only direct children are searched; a missing button fails with its text in the message.
        throw new AssertionError("no button " + text);
    }
}
