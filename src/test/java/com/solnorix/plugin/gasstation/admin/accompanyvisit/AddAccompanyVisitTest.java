package com.solnorix.plugin.gasstation.admin.accompanyvisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.activity.AddAccompanyVisitActivity;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter.AccompanyVisitPresenter;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.home.GsAdminHomeActivity;
import com.solnorix.plugin.gasstation.admin.visit.activity.VisitRecordActivity;
import com.solnorix.plugin.gasstation.admin.visit.model.IntentionLevel;
import com.solnorix.utils.date.DateTimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * On the shipped data: the user the home loads opens the visit list from the CRM tab and taps a
 * visit's 添加陪访 at the station (the located user is near the station the detail answers), which
 * opens the accompany form for that visit. Its required photos: an accompany visit with its cooperation, content and suggestion but
 * no photo is refused and nothing is sent; with a photo picked from the gallery, cropped and uploaded
 * it is sent with the address the upload answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAccompanyVisitTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void anAccompanyVisitNeedsAPhotoAndIsSentWithIt() {
        GsAdminHomeActivity home = host.start(GsAdminHomeActivity.class, null);
        host.tap(home.findViewById(R.id.tv_visit));
        VisitRecordActivity records = host.start(VisitRecordActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity());
        ListView list = records.findViewById(R.id.lv_gas_visit_record);
        Shadows.shadowOf(list).populateItems();
        host.tap(list.getChildAt(1).findViewById(R.id.btn_add_accompany));
        Intent opened = Shadows.shadowOf(records).getNextStartedActivity();
        assertNotNull(host.requests(), opened);
        assertEquals(42L, opened.getLongExtra("payVisitId", 0));
        AddAccompanyVisitActivity form = host.start(AddAccompanyVisitActivity.class, opened);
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

        pickPhoto(form, true);
        assertEquals(1, host.requests("/mobile/img/upload-private-file-info").size());
        host.tap(form.findViewById(R.id.btn_submit));
        String sent = host.requests("/mobile/visit/add-accompany-visit").get(0);
        assertTrue(sent, sent.contains("\"payVisitId\":42") && sent.contains("private-7002.png")
                && sent.contains("\"visitEndTime\":\"" + day + " 10:00:00\""));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aCropAnsweredWithoutAnIntentStillUploadsThePhoto() {
        AddAccompanyVisitActivity form = host.start(AddAccompanyVisitActivity.class,
                new Intent().putExtra("payVisitId", 42L));
        pickPhoto(form, false);
        assertEquals(1, host.requests("/mobile/img/upload-private-file-info").size());
    }

    @Test
    public void theFormAsksForItsStationById() {
        host.start(AddAccompanyVisitActivity.class, new Intent().putExtra("payVisitId", 42L).putExtra("gasStationId", 12L));
        assertTrue(host.requests(), host.requests("/mobile/gas-station/detail").get(0).contains("\"id\":12"));
    }

    /** A config request that fails after its screen has closed is dropped. */
    @Test
    public void aConfigFailureAfterTheScreenClosedIsDropped() {
        AddAccompanyVisitActivity form = host.start(AddAccompanyVisitActivity.class,
                new Intent().putExtra("payVisitId", 42L));
        AccompanyVisitPresenter presenter = new AccompanyVisitPresenter(form);
        presenter.loadCoLevelConfigs("NO_SUCH_KEY", "NO_SUCH_CODE", configs -> fail());
        presenter.detach();
        host.answer();
        assertFalse(form.isFinishing());
    }

    /**
     * Picks a gallery photo for the form's first picture cell and answers the crop screen, with its
     * intent or without one, then lets the upload answer.
     */
    private void pickPhoto(AddAccompanyVisitActivity form, boolean cropAnswersWithIntent) {
        GridView photos = form.findViewById(R.id.uc_img_view);
        Shadows.shadowOf(photos).populateItems();
        host.tap(photos.getChildAt(0).findViewById(R.id.iv_pic));
        Shadows.shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shadows.shadowOf(form.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pick_photo).performClick();
        Intent gallery = Shadows.shadowOf(form).getNextStartedActivity();
        Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/visit.jpg")));
        Intent crop = Shadows.shadowOf(form).getNextStartedActivity();
        Shadows.shadowOf(form).receiveResult(crop, Activity.RESULT_OK, cropAnswersWithIntent ? crop : null);
        host.answer();
    }
}
