/*
 * Covers the three material lists and where each row leads. Rows are laid out with populateItems
 * before any child is read or clicked. The audit list and the station picker open
 * MaterialDetailActivity with ids taken from the served rows. Where a material-list row leads
 * depends on the served data and on the signed-in CRM user, which a singleton holds.
 */
package com.solnorix.plugin.gasstation.admin.materiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialAuditListActivity;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialDetailActivity;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialGasListActivity;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialListActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Material lists: the applications awaiting audit open their detail with the statuses of the row; a new
 * application starts from a station picked in the station list; the material list (started by
 * name) shows each station's material from MaterialByGasStationQuery, and a station with material,
 * or one the user tracks, opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialListsTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void anApplicationAwaitingAuditOpensItsDetail() {
        MaterialAuditListActivity audits = host.start(MaterialAuditListActivity.class, null);
        ListView list = audits.findViewById(R.id.list_view);
        // Without populateItems the ListView has no child views to read or click.
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("待审核") && texts.contains("审核通过"));

        // Child 1 is the row with material id 901, and the detail receives its material id and
        // status text as extras.
        list.getChildAt(1).findViewById(R.id.ll_station).performClick();
        Intent opened = Shadows.shadowOf(audits).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(901L, opened.getLongExtra("material_id", 0));
        assertEquals("待审核", opened.getStringExtra("standard_status"));
    }

    @Test
    public void aNewApplicationIsForAStationPickedFromTheList() {
        MaterialAuditListActivity audits = host.start(MaterialAuditListActivity.class, null);
        audits.findViewById(R.id.btn_add_apply).performClick();
        MaterialGasListActivity stations = host.start(MaterialGasListActivity.class,
                Shadows.shadowOf(audits).getNextStartedActivity());
        // The picker asks only for stations in status 6.
        assertTrue(host.requests(), host.requests("/mobile/gas-station/listGasStation").get(0).contains("\"statusList\":6"));
        ListView list = stations.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        // Child 2 carries station 13. Picking it opens the detail for a new application and
        // finishes the picker screen.
        list.getChildAt(2).findViewById(R.id.ll_station).performClick();

        Intent opened = Shadows.shadowOf(stations).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(13L, opened.getLongExtra("gas_id", 0));
        assertEquals("第二加油站", opened.getStringExtra("gas_name"));
        assertTrue(stations.isFinishing());
    }

    @Test
    public void materialListShowsEachStationsMaterial() {
        MaterialListActivity materials = host.start(MaterialListActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("MaterialByGasStationQuery"));
        ListView list = materials.findViewById(R.id.list_view);
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("示例加油站") && texts.contains("东站加油站"));

        // Row 2's station has no material, and with no user set no detail opens. A toast says so
        // instead.
        HostLog.tapRow(materials, 2);
        assertEquals(materials.getString(R.string.gs_materiel_no_data_details), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStationWithMaterialOrTrackedByTheUserOpensItsDetail() {
        MaterialListActivity materials = host.start(MaterialListActivity.class, null);
        // Row 1 has material, so its detail opens by material id 901.
        Intent opened = HostLog.tapRow(materials, 1);
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(901L, opened.getLongExtra("material_id", 0));

        // Once the signed-in user has id 3002, the same row 2 opens a detail keyed by station id
        // 13 instead of a toast. The user id alone changes that row's outcome.
        CrmUserInfo user = new CrmUserInfo();
        user.id = 3002;
        CrmUserManager.getInstance().setUserInfo(user);
        opened = HostLog.tapRow(materials, 2);
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(13L, opened.getLongExtra("gas_id", 0));
        // The user lives in a singleton, so it is cleared to keep it from reaching later tests.
        CrmUserManager.getInstance().setUserInfo(null);
    }
}
