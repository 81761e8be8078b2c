/*
 * Opens the audit record screen for material 77 and checks that the log names
 * MaterialAuditRecordsQuery and its answer file. It then reads the whole window's text.
 * Newest-first order is proved by text positions, and an auditor name from a record without audit
 * content must not appear.
 */
package com.solnorix.plugin.gasstation.admin.materiel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterielCheckRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A material item's audit records come from MaterialAuditRecordsQuery, newest first, and
 * images without audit content are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterielCheckRecordTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void auditRecordsShowNewestFirst() {
        MaterielCheckRecordActivity activity = host.start(MaterielCheckRecordActivity.class,
                new Intent().putExtra("materialId", 77L));

        assertTrue(host.requests(), host.requests().contains("MaterialAuditRecordsQuery"));
        assertTrue(host.requests(), host.requests().contains("answers graphql/MaterialAuditRecordsQuery.json"));
        String texts = HostLog.texts(activity.getWindow().getDecorView());
        // indexOf gives -1 for missing text, so newer >= 0 also proves the newer record was drawn
        // before the two positions are compared.
        int newer = texts.indexOf("灯箱破损");
        int older = texts.indexOf("海报已张贴");
        assertTrue(texts, newer >= 0 && older > newer);
        assertFalse(texts, texts.contains("审核员丙"));
    }
}
