package com.solnorix.plugin.gasstation.admin.accompanyvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AddAccompanyVisitActivity;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.utils.date.DateTimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * J07 and its required photos: an accompany visit with its cooperation, content and suggestion but
 * no photo is refused and nothing is sent; with a photo it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAccompanyVisitTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void anAccompanyVisitNeedsAPhotoAndIsSentWithIt() {
        AddAccompanyVisitActivity form = host.start(AddAccompanyVisitActivity.class, new Intent()
                .putExtra("payVisitId", 42L).putExtra("gasStationId", 9L)
                .putExtra("gasStationName", "示例加油站").putExtra("visitorName", "示例用户"));
        ((TextView) form.findViewById(R.id.tv_cooperation_intention)).setText(IntentionLevel.getLabels(form)[0]);
        HostLog.editText(form.findViewById(R.id.ce_visit_content)).setText("陪同拜访，站长确认续签意向");
        HostLog.editText(form.findViewById(R.id.ce_visit_suggestion)).setText("下周带合同上门");
        String day = DateTimeUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
        ((TextView) form.findViewById(R.id.tv_start_time)).setText(day + " 09:00:00");
        ((TextView) form.findViewById(R.id.tv_end_time)).setText(day + " 10:00:00");
        host.tap(form.findViewById(R.id.btn_submit));

        assertEquals(form.getString(R.string.gs_no_choose_visit_pic_image_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(host.requests(), host.requests().contains("/mobile/visit/add-accompany-visit"));
        assertFalse(form.isFinishing());

        ((UploadPictureCommonView) form.findViewById(R.id.uc_img_view))
                .setImageUrls(Collections.singletonList("https://img.example/visit.png"), true);
        host.tap(form.findViewById(R.id.btn_submit));
        String sent = host.requests("/mobile/visit/add-accompany-visit").get(0);
        assertTrue(sent, sent.contains("\"payVisitId\":42") && sent.contains("visit.png")
                && sent.contains("\"visitEndTime\":\"" + day + " 10:00:00\""));
        assertTrue(form.isFinishing());
    }
}
