/*
 * Drives the station contact list and the add-contact form through the HostLog rule, which starts
 * each activity, taps its views and keeps a log of request lines that requests() returns joined by
 * newlines. The list test checks that the list request carries the station id passed as
 * IntentStationId and that the served contact's name and phone are shown once loading has ended.
 * The form test taps submit twice, once with only a name and once with a name and a phone, and
 * asserts on the logged add request and on whether the screen is finishing.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.visit.activity.AddNewContractPersonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Visit contacts: a station's visit contacts are listed from the host, and a new contact is sent
 * only with both a name and a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitContactsTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void contactsOfTheStationAreListed() {
        ContectPersonChoiceListActivity activity = host.start(ContectPersonChoiceListActivity.class,
                new Intent().putExtra("IntentStationId", 12L));

        assertTrue(host.requests(), sent("/mobile/visit/contacts/list").contains("\"gasStationId\":12"));
        ListView list = activity.findViewById(R.id.list_view);
        // populateItems turns the adapter's rows into child views, so the texts read next include
        // the contact rows and not just an empty list.
        Shadows.shadowOf(list).populateItems();
        String texts = HostLog.texts(list);
        assertTrue(texts, texts.contains("王站长") && texts.contains("13800000002"));
        // The refreshing text must be gone from the screen, which shows the list's load has
        // finished rather than still being in progress.
        assertTrue(HostLog.texts(activity), !HostLog.texts(activity).contains(activity.getString(R.string.refreshing)));
    }

    @Test
    public void aContactNeedsNameAndPhoneBeforeItIsSent() {
        AddNewContractPersonActivity activity = host.start(AddNewContractPersonActivity.class,
                new Intent().putExtra("gasId", 12L));
        ((EditText) activity.findViewById(R.id.et_contact_name)).setText("张三");
        // With only the name filled in, this tap must neither log the add request nor close the
        // form.
        host.tap(activity.findViewById(R.id.tv_submit));
        assertFalse(host.requests().contains("/mobile/visit/contacts/add"));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_contact_phone)).setText("13900000000");
        host.tap(activity.findViewById(R.id.tv_submit));
        // sent returns an empty string when no logged line matches, so a missing add request fails
        // the contains checks below with an empty message.
        String sent = sent("/mobile/visit/contacts/add");
        assertTrue(sent, sent.contains("\"contactName\":\"张三\"") && sent.contains("\"contactMobile\":\"13900000000\"")
                && sent.contains("\"gasStationId\":12"));
        assertTrue(activity.isFinishing());
    }

    /** The logged request line of a path. */
    private String sent(String path) {
        for (String line : host.requests().split("\n")) {
            // Appending a space keeps a path from matching a longer one that starts with it; for
            // example "/mobile/visit/add" plus a space does not match a line for
            // "/mobile/visit/add-pay-visit ". The first matching line is returned.
            if (line.contains(path + " ")) {
                return line;
            }
        }
        return "";
    }
}
