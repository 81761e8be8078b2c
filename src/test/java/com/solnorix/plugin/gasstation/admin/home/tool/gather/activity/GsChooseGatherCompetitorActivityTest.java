/*
 * Checks the competitor multi-choice screen. saveChoosingRows starts it with the competitors in
 * the items extra, clicks the given rows in order, taps the save text and reads back the
 * selected_list result. When no-cooperation is among the clicks, only that entry comes back, even
 * though another row was picked first. Without it, the single picked row is returned as it is.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsCompetitor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The gathering's competitor choice; "no cooperation" (WU_HE_ZUO) clears and excludes the others.
 */
@RunWith(RobolectricTestRunner.class)
public class GsChooseGatherCompetitorActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void noCooperationReplacesTheOtherChoices() {
        ArrayList<GsCompetitor> competitors = new ArrayList<>();
        competitors.add(competitor("OTHER_APP", "某平台"));
        competitors.add(competitor("WU_HE_ZUO", "无合作"));
        // Rows 0 and 1 are clicked in that order, so the other platform is selected before
        // WU_HE_ZUO; a result of one item shows the later choice cleared the earlier one.
        List<GsCompetitor> chosen = saveChoosingRows(competitors, 0, 1);
        assertEquals(1, chosen.size());
        assertEquals("WU_HE_ZUO", chosen.get(0).code);
    }

    @Test
    public void withoutNoCooperationAnyChoiceIsSaved() {
        ArrayList<GsCompetitor> competitors = new ArrayList<>();
        competitors.add(competitor("OTHER_APP", "某平台"));
        competitors.add(competitor("SECOND_APP", "另一平台"));
        List<GsCompetitor> chosen = saveChoosingRows(competitors, 1);
        assertEquals(1, chosen.size());
        assertEquals("SECOND_APP", chosen.get(0).code);
    }

    /** Opens the choice on the competitors, taps the rows in turn and saves: the list handed back. */
    @SuppressWarnings("unchecked")
    private List<GsCompetitor> saveChoosingRows(ArrayList<GsCompetitor> competitors, int... rows) {
        // The competitors go in as an ArrayList because putExtra takes it as a Serializable, so
        // each GsCompetitor inside must be serializable too.
        GsChooseGatherCompetitorActivity screen = host.start(GsChooseGatherCompetitorActivity.class,
                new Intent().putExtra("items", competitors));
        ListView list = screen.findViewById(R.id.listView);
        for (int row : rows) {
            // Robolectric does not lay out ListView children on its own; populateItems creates
            // them before each lookup by index, including after the previous click has changed the
            // list.
            Shadows.shadowOf(list).populateItems();
            list.getChildAt(row).findViewById(R.id.layout_content).performClick();
        }
        HostLog.tapText(screen, screen.getString(R.string.save));
        // The unchecked cast relies on the screen putting a list of GsCompetitor under
        // selected_list in its result intent.
        return (List<GsCompetitor>) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("selected_list");
    }

    private static GsCompetitor competitor(String code, String name) {
        GsCompetitor competitor = new GsCompetitor();
        competitor.code = code;
        competitor.name = name;
        return competitor;
    }
}
