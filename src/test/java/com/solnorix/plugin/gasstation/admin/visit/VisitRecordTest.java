package com.solnorix.plugin.gasstation.admin.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitRecordActivity;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.widget.tag.TagItem;
import com.solnorix.plugin.gasstation.widget.tag.TagView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * J06: a user who may add visits sees the visits VisitListQuery served and opens the add form
 * from the list; the form refuses a visit without its content (20 characters), a visit tag or a
 * contact, and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordTest {
    @Rule
    public final HostLog host = new HostLog();

    @Rule
    public final TemporaryFolder data = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("gas.data.dir");
    }

    @Test
    public void listedVisitsAndTheAddFormRefusingAnIncompleteVisit() {
        CrmUserInfo user = new CrmUserInfo();
        user.menuCodes = Collections.singletonList("M_OPPORTUNITY_VISIT_ADD");
        CrmUserManager.getInstance().setUserInfo(user);

        VisitRecordActivity records = host.start(VisitRecordActivity.class, null);
        assertTrue(host.requests(), host.requests().contains("VisitListQuery"));
        ListView list = records.findViewById(R.id.lv_gas_visit_record);
        Shadows.shadowOf(list).populateItems();
        assertTrue(HostLog.texts(list), HostLog.texts(list).contains("示例加油站"));

        click(records.findViewById(R.id.btn_add_visit));
        Intent opened = Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(AddVisitActivity.class.getName(), opened.getComponent().getClassName());

        // the form's configs and station data are not served: its checks stand without them
        System.setProperty("gas.data.dir", data.getRoot().getPath());
        AddVisitActivity form = host.start(AddVisitActivity.class, opened);
        EditText content = find(form.findViewById(R.id.ce_visit_content));
        content.setText("太短");
        click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gas_pls_input_visit_content), ShadowToast.getTextOfLatestToast());

        content.setText("站长对合作意向明确，约定下周再次上门沟通细节。");
        click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gas_pls_choose_visit_tag), ShadowToast.getTextOfLatestToast());

        TagItem tag = new TagItem();
        tag.id = 3;
        tag.name = "日常维护";
        ((TagView) form.findViewById(R.id.tag_view)).setData(Collections.singletonList(tag));
        click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.gs_choose_contact), ShadowToast.getTextOfLatestToast());
        host.answer();
        assertFalse(host.requests(), host.requests().contains("/mobile/visit/add-pay-visit"));
        assertFalse(form.isFinishing());
    }

    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap after the double-tap guard's interval. */
    private static void click(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }
}
