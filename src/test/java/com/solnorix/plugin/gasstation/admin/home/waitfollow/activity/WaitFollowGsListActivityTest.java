/*
 * Covers the list opened from a workbench label row. The row's child label ids go to the label-tag
 * list as a comma list, and its setting key and code go to the config request. The tag picker
 * narrows the list to the chosen label, and the guide link opens a screen that asks for the same
 * config. Both request logs are read by index, so the first load must be entry 0 and the reload
 * after picking must be entry 1.
 */
package com.solnorix.plugin.gasstation.admin.home.waitfollow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.activity.MultiChoiceSearchListActivity;
import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The workbench's label row lists its stations, filters them by a chosen tag and opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class WaitFollowGsListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsTheLabelledStationsFiltersByTagAndOpensTheGuide() {
        // The StatItem travels to the screen as an extra, so its label list, setting key and code
        // are all the screen knows of the row.
        StatItem row = new StatItem("待跟进", 2, StatItem.TYPE_LABEL);
        row.childrenLabelNames = new ArrayList<>();
        row.childrenLabelNames.add(label("1", "新站"));
        row.childrenLabelNames.add(label("2", "高风险"));
        row.settingKey = "WAIT_FOLLOW_GUIDE";
        row.settingCode = "LABEL";

        WaitFollowGsListActivity list = host.start(WaitFollowGsListActivity.class,
                new Intent().putExtra("EXTRA_STAT_ITEM", row));

        // Label ids 1 and 2 are joined in list order into the single value "1,2".
        assertTrue(host.requests(), host.requests("/mobile/label-tag/list").get(0).contains("\"childrenLabels\":\"1,2\""));
        String config = host.requests("/mobile/config/get").get(0);
        assertTrue(config, config.contains("\"key\":\"WAIT_FOLLOW_GUIDE\"") && config.contains("\"code\":\"LABEL\""));
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("待跟进：查看完成指引"));

        // the clicks are debounced against the device's uptime: let the user look for a second
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the tag filter opens the picker on the row's labels; choosing one reloads the list with it
        list.findViewById(R.id.tv_tag).performClick();
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(MultiChoiceSearchListActivity.class.getName(), pick.getComponent().getClassName());
        MultiChoiceSearchListActivity picker = host.start(MultiChoiceSearchListActivity.class, pick);
        ListView options = picker.findViewById(R.id.listView);
        // Child 1 is the second option, label 2. The click goes to its content layout.
        options.getChildAt(1).findViewById(R.id.layout_content).performClick();
        // the title bar's right button saves the choice
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) titleBar.getChildAt(0)).getChildAt(2).performClick();
        // The picker's result intent is fed back by hand, because Robolectric does not deliver it
        // to the list on its own.
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        host.answer();

        // The reload sends only the chosen id, and the tag view now shows that label's name.
        assertTrue(host.requests(), host.requests("/mobile/label-tag/list").get(1).contains("\"childrenLabels\":\"2\""));
        assertEquals("高风险", ((TextView) list.findViewById(R.id.tv_tag)).getText().toString());

        // the configured guide is offered and opens with the row's key and code
        list.findViewById(R.id.layout_complete_guide_container).performClick();
        Intent guide = shadowOf(list).getNextStartedActivity();
        assertEquals(CompleteGuideActivity.class.getName(), guide.getComponent().getClassName());
        CompleteGuideActivity guideScreen = host.start(CompleteGuideActivity.class, guide);
        // The guide screen's config request matches the list's first one field for field, so both
        // carry the row's key and code.
        assertEquals(host.requests("/mobile/config/get").get(0), host.requests("/mobile/config/get").get(1));
        assertTrue(HostLog.texts(guideScreen), HostLog.texts(guideScreen).contains("待跟进"));
    }

    /**
     * Builds one child label with only its id and name set.
     */
    private static StatItem.Label label(String id, String name) {
        StatItem.Label label = new StatItem.Label();
        label.labelId = id;
        label.labelName = name;
        return label;
    }
}
