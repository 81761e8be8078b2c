package com.solnorix.plugin.gasstation.admin.home.tool.gather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * J37: the visit tab lists the gathered prices and searches them by name, a row opens its gathering,
 * whose refused prices are edited and sent again (a missing real price is refused first); the group
 * tab lists the cooperating stations.
 */
@RunWith(RobolectricTestRunner.class)
public class GsGatherListActivityTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void listsSearchesAndOpensVisitGatheringsThenGroupStations() {
        GsGatherListActivity screen = host.start(GsGatherListActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("/mobile/visit/gather-price/list"));
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("东门加油站") && texts.contains("审核不通过"));

        host.search(screen, "东门");
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/visit/gather-price/list [^\n]*\"likeGasStationName\":\"东门\".*"));

        Intent opened = HostLog.tapRow(screen, 1);
        assertEquals(AddGatherInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("ext.apply_id"));
        assertEquals("UNCHECKED", opened.getStringExtra("ext.gas_status"));
        AddGatherInfoActivity form = openForm(opened);
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/visit/gather-price/detail [^\n]*\"applyId\":\"31\".*"));
        String shown = HostLog.texts(form);
        assertTrue(shown, shown.contains("东门加油站") && shown.contains("油机照片不清晰")
                && shown.contains("92#汽油") && shown.contains("7.35") && shown.contains("6.98"));
        ((EditText) form.findViewById(R.id.tv_machine_price)).setText("7.40");
        host.tap(form.findViewById(R.id.btn_submit));
        assertTrue(host.requests(), host.requests().matches("(?s).*/mobile/visit/gather-price/update [^\n]*\"applyId\":\"31\""
                + "[^\n]*specCode[^\n]*92[^\n]*oilMachinePrice\\\\?\":740,[^\n]*finalPrice\\\\?\":698.*"));
        assertTrue(form.isFinishing());

        screen.findViewById(R.id.btn_group).performClick();
        host.answer();
        assertTrue(host.requests(), host.requests().matches(
                "(?s).*/mobile/gas-station/page [^\n]*\"isCooperationGs\":1\\b.*"));
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("示例加油站"));
    }

    @Test
    public void visitGatheringWithoutRealPriceIsNotResubmitted() {
        Intent opened = new Intent().putExtra("ext.apply_id", "31").putExtra("ext.gas_status", "UNCHECKED");
        AddGatherInfoActivity form = openForm(opened);
        ((EditText) form.findViewById(R.id.tv_real_price)).setText("");
        host.tap(form.findViewById(R.id.btn_submit));
        assertEquals("92#汽油" + form.getString(R.string.gs_real_price) + form.getString(R.string.gas_form_not_null),
                ShadowToast.getTextOfLatestToast());
        assertTrue(host.requests("/gather-price/update").isEmpty());
        assertFalse(form.isFinishing());
    }

    /** Opens the gathering form and lays out its price rows. */
    private AddGatherInfoActivity openForm(Intent extras) {
        AddGatherInfoActivity form = host.start(AddGatherInfoActivity.class, extras);
        Shadows.shadowOf((ListView) form.findViewById(R.id.lv_station_oil)).populateItems();
        return form;
    }
}
