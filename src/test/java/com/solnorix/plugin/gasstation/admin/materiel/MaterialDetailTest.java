/*
 * Tests the material detail screen in its two modes, chosen by the sourc3 extra. From a visit, the
 * open helper passes a poster with the given photos and a payment card that already has two. That
 * leaves the poster alone to decide whether the save is refused. A passing save finishes with
 * RESULT_OK and the edited material under material_data. From material management, the screen
 * loads the station's newest record and submits it as an application.
 */
package com.solnorix.plugin.gasstation.admin.materiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.materiel.activity.MaterialDetailActivity;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielItemType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Material photo rule: on a station visit each standard item in use (poster, payment card) needs at least
 * two photos; with one the save is refused, with two the checked material goes back to the visit.
 * Outside a visit, the station's newest material is loaded and submitted as an application.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialDetailTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void aStandardPosterNeedsTwoPhotos() {
        MaterialDetailActivity one = open("poster1.jpg");
        save(one);
        // The refusal names the poster item in the two-photo message and keeps the screen open.
        assertEquals(one.getString(R.string.gs_materiel_2_pic_at_least, "标准海报"), ShadowToast.getTextOfLatestToast());
        assertFalse(one.isFinishing());

        MaterialDetailActivity two = open("poster1.jpg,poster2.jpg");
        save(two);
        assertTrue(two.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(two).getResultCode());
        MaterialDetails back = (MaterialDetails) Shadows.shadowOf(two).getResultIntent().getSerializableExtra("material_data");
        // The returned copy has visitIsEdit set to 1. It keeps both items in order, with the
        // poster's two photos as given, and station id 12 from the input.
        assertEquals(1, back.visitIsEdit);
        assertEquals(2, back.materialList.size());
        assertEquals("poster1.jpg,poster2.jpg", back.materialList.get(0).imgUrls);
        assertEquals(12L, back.gasStationId);
    }

    @Test
    public void anApplicationIsSubmittedWithTheStationsNewestMaterial() {
        MaterialDetailActivity detail = host.start(MaterialDetailActivity.class, new Intent()
                .putExtra("gas_name", "第二加油站").putExtra("gas_id", 13L).putExtra("sourc3", "MATERIAL_MANAGE"));
        // The screen asks for the newest record of the station in gas_id as soon as it starts.
        assertTrue(host.requests(), host.requests("/material/audit-record/get-newest-record").get(0)
                .contains("\"gasStationId\":13"));
        save(detail);
        host.answer();

        String sent = host.requests("/mobile/gas-station/material-apply/submit").get(0);
        // poster2.png is not in the intent, so its presence shows that the submission carries the
        // photos from the newest-record answer.
        assertTrue(sent, sent.contains("\"gasStationId\":13") && sent.contains("poster2.png"));
        assertTrue(detail.isFinishing());
    }

    /**
     * is_maintain set to true and a GAS_STATION_VISIT source put the screen in the visit mode that
     * the first test checks.
     */
    private MaterialDetailActivity open(String photos) {
        MaterialDetails details = new MaterialDetails();
        details.gasStationId = 12;
        details.materialList.add(item(MaterielItemType.STANDARD_POSTER, photos));
        details.materialList.add(item(MaterielItemType.PAYMENT_CARD, "card1.jpg,card2.jpg"));
        return host.start(MaterialDetailActivity.class, new Intent().putExtra("material_data", details)
                .putExtra("gas_name", "示例加油站").putExtra("is_maintain", true).putExtra("sourc3", "GAS_STATION_VISIT"));
    }

    /**
     * Builds an item in NORMAL status from a type's main and sub type codes and a comma-separated
     * photo list.
     */
    private static MaterialImg item(MaterielItemType type, String photos) {
        MaterialImg img = new MaterialImg();
        img.type = type.getMainType();
        img.subType = type.getType();
        img.status = MaterialImg.Status.NORMAL.getValue();
        img.imgUrls = photos;
        return img;
    }

    private static void save(Activity activity) {
        // A second of uptime passes first so the click debounce does not swallow the save tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_save).performClick();
    }
}
