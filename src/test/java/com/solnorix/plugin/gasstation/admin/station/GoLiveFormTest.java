/*
 * Robolectric tests of the go-live form for station 12, which is passed as a long extra named id.
 * servedForm() builds the form and answers its loading. After that, a submit either sends
 * modifyOnlineInfo with the served values or is refused with an error on a field. One test puts
 * the screen in the background before the answer arrives and checks that the form is filled once
 * the screen returns.
 */
package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.SubmitOnlineInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The go-live form sends the station's info only when every required field is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveFormTest {
    @Rule
    public final HostLog host = new HostLog();

    private SubmitOnlineInfoActivity servedForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOnlineInfoActivity.class)
                .putExtra("id", 12L);
        SubmitOnlineInfoActivity screen = Robolectric.buildActivity(SubmitOnlineInfoActivity.class, intent).setup().get();
        host.answer();
        return screen;
    }

    @Test
    public void completeFormIsSent() throws Exception {
        SubmitOnlineInfoActivity screen = servedForm();
        screen.findViewById(R.id.btn_submit).performClick();
        host.answer();

        // The form is submitted unedited, so the name and channel sent are the served ones.
        String sent = host.requests("/mobile/gas-station/modifyOnlineInfo").get(0);
        assertTrue(sent.contains("\"gasStationName\":\"示例加油站\""));
        assertTrue(sent.contains("\"channel\":\"C1\""));
    }

    @Test
    public void aDetailArrivingAfterTheScreenWentToTheBackgroundStillFillsTheForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOnlineInfoActivity.class)
                .putExtra("id", 12L);
        ActivityController<SubmitOnlineInfoActivity> form = Robolectric.buildActivity(SubmitOnlineInfoActivity.class, intent).setup();
        // The answer is given only after pause, stop and saveInstanceState, so the detail reaches
        // a screen that is not in the foreground; restart, start and resume then bring it back.
        form.pause().stop().saveInstanceState(new Bundle());
        host.answer();
        form.restart().start().resume();
        host.answer();

        TextView name = form.get().findViewById(R.id.et_gas_name);
        assertEquals("示例加油站", name.getText().toString());
    }

    @Test
    public void emptyRequiredFieldsAreRefused() throws Exception {
        SubmitOnlineInfoActivity screen = servedForm();
        TextView name = screen.findViewById(R.id.et_gas_name);
        // An emptied name must be refused with an error set on the name field itself.
        name.setText("");
        screen.findViewById(R.id.btn_submit).performClick();
        assertNotNull(name.getError());

        name.setText("示例加油站");
        TextView bossPhone = screen.findViewById(R.id.et_boss_phone);
        // With the name restored, the three-digit boss phone is left invalid and must get its own
        // error.
        bossPhone.setText("123");
        screen.findViewById(R.id.btn_submit).performClick();
        assertNotNull(bossPhone.getError());
        // answer() runs before counting, so a request from either click would appear; the count
        // must stay zero.
        host.answer();

        assertEquals(0, host.requests("/mobile/gas-station/modifyOnlineInfo").size());
    }
}
