/*
 * Robolectric tests that each drive one screen of the station area through the HostLog rule.
 * host.start builds a screen from an intent, and the test then checks the recorded request bodies
 * and the shown texts or views. A screen reached from another one is built from the intent the
 * first one started, taken through getNextStartedActivity or HostLog.tapRow, so the extras passed
 * between screens are covered. Picker results are fed back with receiveResult. Some tests advance
 * the main looper by hand. The last test calls OilTypeManager directly after reset().
 */
package com.solnorix.plugin.gasstation.admin.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.apply.activity.GsCertApplyListActivity;
import com.solnorix.plugin.gasstation.admin.contract.DynamicContractActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.BusinessDieselActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasCollectionHomeActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasContractImgEditActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasContractActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasContractNewActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationDetailsActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasStationListActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasWaitDevelopStationDetailActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.MaintainGsBaseInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.SubmitGatherInfoActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.WaitGatherGsListActivity;
import com.solnorix.plugin.gasstation.admin.station.contract.OilTypeManager;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ServiceInfo;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.EditServiceFeeActivity;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.SubmitOnlineInfoActivity;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each screen started as the host or the plug-in starts it, answered by the host stand-in from
 * stubs/data.
 */
@RunWith(RobolectricTestRunner.class)
public class StationJobsTest {
    @Rule
    public final HostLog host = new HostLog();

    @Test
    public void stationDetailShowsTheServedStationAndItsVisits() throws Exception {
        // The station id is a long extra under gas_station_id.
        GasStationDetailsActivity screen = host.start(GasStationDetailsActivity.class,
                new Intent().putExtra("gas_station_id", 12L));

        assertEquals(1, host.requests("/mobile/gas-station/detail").size());
        assertTrue(host.requests("/mobile/gas-station/detail").get(0).contains("\"id\":12"));
        // Besides the detail, the screen sends one /crm/graphql request; the visit text is checked
        // on the screen next to the station name.
        assertEquals(1, host.requests("/crm/graphql").size());
        assertEquals("示例加油站", ((TextView) screen.findViewById(R.id.tv_gs_name)).getText().toString());
        assertTrue(HostLog.texts(screen).contains("示例拜访内容"));
    }

    @Test
    public void addressTapOffersTheListedNavigationApps() {
        GasStationDetailsActivity screen = host.start(GasStationDetailsActivity.class,
                new Intent().putExtra("gas_station_id", 12L));
        screen.findViewById(R.id.ll_address).performClick();

        // The navigation choices are a PopupWindow, not a dialog, so the popup is found through
        // the application's shadow and its whole view tree is read as text.
        PopupWindow navigation = Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        String apps = HostLog.texts(navigation.getContentView());
        assertTrue(apps, apps.contains("百度地图") && apps.contains("高德地图"));
        assertFalse(apps, apps.contains("ONE图导航"));
    }

    @Test
    public void stationPriceGatherShowsTheGatheredStationsAndSubmits() throws Exception {
        GasStationDetailsActivity detail = host.start(GasStationDetailsActivity.class,
                new Intent().putExtra("gas_station_id", 12L));
        detail.findViewById(R.id.ll_gas_price).performClick();
        // The price screen is built from the intent the detail started. The gsId it sends, the
        // string "E12", therefore travels through that intent.
        SubmitGatherInfoActivity screen = host.start(SubmitGatherInfoActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity());

        assertTrue(host.requests("/mobile/gs-info-gather/detail").get(0).contains("\"gsId\":\"E12\""));
        assertTrue(HostLog.texts(screen).contains("示例加油站"));
        screen.findViewById(R.id.btn_submit).performClick();
        host.answer();
        // Submitting sends the price with the same gsId "E12".
        assertTrue(host.requests("/mobile/gs-group-info/price/submit").get(0).contains("\"gsId\":\"E12\""));
    }

    @Test
    public void collectionOpenedByIdLoadsThatStation() throws Exception {
        // Here the id is the string extra gas_id rather than a long, yet the detail request still
        // carries it as the number 12.
        GasCollectionHomeActivity screen = host.start(GasCollectionHomeActivity.class,
                new Intent().putExtra("gas_id", "12"));

        assertTrue(host.requests("/mobile/gas-station/detail").get(0).contains("\"id\":12"));
        assertEquals("示例加油站", ((TextView) screen.findViewById(R.id.et_gas_name)).getText().toString());
    }

    @Test
    public void contractScreenReadsTheStationContract() throws Exception {
        GasContractActivity screen = host.start(GasContractActivity.class,
                new Intent().putExtra("INTENT_GAS_STATION_ID", 12L));

        // Checks only that 12 appears somewhere in the body.
        assertTrue(host.requests("/mobile/gas-station/get-contract").get(0).contains("12"));
        assertTrue(HostLog.texts(screen).contains("示例企业"));
    }

    @Test
    public void aNewContractFillsTheTemplatesOfItsSignWorkflow() throws Exception {
        GasContractImgEditActivity images = host.start(GasContractImgEditActivity.class,
                new Intent().putExtra("gas_station_id", 12L));
        // Runs the main-looper work due within one second before start contract is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        images.findViewById(R.id.tv_start_contract).performClick();
        host.answer();
        // The contract choices are in a RecyclerView inside the latest dialog. It creates no rows
        // until it is measured and laid out, so it is given an exact 800 by 1200 size before its
        // first row is clicked.
        RecyclerView contracts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_contract);
        contracts.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        contracts.layout(0, 0, 800, 1200);
        contracts.getChildAt(0).performClick();
        // The contract screen is built from the intent the row click started; its sign-workflow
        // request must carry workflow code WF1 and station 12.
        DynamicContractActivity screen = host.start(DynamicContractActivity.class,
                Shadows.shadowOf(images).getNextStartedActivity());

        String sent = host.requests("/mobile/gas-station/sign-workflow-info/get").get(0);
        assertTrue(sent, sent.contains("\"workflowCode\":\"WF1\"") && sent.contains("\"gasStationId\":12"));
        String texts = HostLog.texts(screen);
        assertTrue(texts, texts.contains("示例合同模板") && texts.contains("油站名称"));
        // Another second of looper time passes before preview, which must send fill with template
        // code T1.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.btn_preview).performClick();
        assertTrue(host.requests("/mobile/contract/fill").get(0).contains("\"templateCode\":\"T1\""));
    }

    @Test
    public void aContractEndDateBeforeItsStartIsRefused() throws Exception {
        GasContractImgEditActivity images = host.start(GasContractImgEditActivity.class,
                new Intent().putExtra("gas_station_id", 12L));
        TextView end = images.findViewById(R.id.tv_platform_end_date);
        host.pickDate(images.findViewById(R.id.layout_platform_date), 2026, 12, 20);
        // A start of 2026-12-20 with an end of 2026-12-19 is refused: the gs_contact_time_tip_2
        // toast shows and the end field stays empty. An end of 2026-12-20, the same day as the
        // start, is accepted and shown as 2026-12-20.
        host.pickDate(images.findViewById(R.id.layout_platform_end_date), 2026, 12, 19);
        assertEquals(images.getString(R.string.gs_contact_time_tip_2), ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());
        host.pickDate(images.findViewById(R.id.layout_platform_end_date), 2026, 12, 20);
        assertEquals("2026-12-20", end.getText().toString());
    }

    @Test
    public void goLiveFormReadsTheStationOnlineInfo() throws Exception {
        SubmitOnlineInfoActivity screen = host.start(SubmitOnlineInfoActivity.class, new Intent().putExtra("id", 12L));

        // The extra is named id, but the request names the same value gasStationId.
        assertTrue(host.requests("/mobile/gas-station/getOnlineInfo").get(0).contains("\"gasStationId\":12"));
        assertEquals("示例加油站", ((TextView) screen.findViewById(R.id.et_gas_name)).getText().toString());
    }

    @Test
    public void aStatusPickedOnTheStationListReloadsItWithThatCode() {
        GasStationListActivity screen = host.start(GasStationListActivity.class, null);
        // Tapping the 全部 filter starts a chooser whose items array holds 审核通过 at index 3; handing
        // that item back must reload the list with statusList "3".
        HostLog.tapText(screen, "全部");
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("审核通过", chooser.getStringArrayExtra("items")[3]);
        Shadows.shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("item", "审核通过"));
        host.answer();

        // Only the newest listGasStation request is checked, since earlier ones were sent before
        // the choice.
        List<String> lists = host.requests("/mobile/gas-station/listGasStation");
        assertTrue(lists.get(lists.size() - 1), lists.get(lists.size() - 1).contains("\"statusList\":\"3\""));

        // The list's view built again (as when it comes back from the back stack) repeats that search.
        Fragment list = screen.getSupportFragmentManager().getFragments().get(0);
        // commitNow applies each transaction at once, so the view is destroyed and rebuilt before
        // answer() runs.
        screen.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        host.answer();
        lists = host.requests("/mobile/gas-station/listGasStation");
        assertTrue(lists.get(lists.size() - 1), lists.get(lists.size() - 1).contains("\"statusList\":\"3\""));
    }

    @Test
    public void dieselFormOpenedWithoutItsServiceClosesWithADataError() {
        // With no extras the diesel form has no service; it must finish itself and show the
        // gs_data_error toast.
        BusinessDieselActivity screen = host.start(BusinessDieselActivity.class, null);

        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.gs_data_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void threeDecimalsPastedIntoTheEmptyDieselPercentAreUndone() throws Exception {
        // serviceInfo is set by reflection before setup(), so onCreate finds a service and the
        // form stays open, unlike the form started with no extras.
        ActivityController<BusinessDieselActivity> controller = Robolectric.buildActivity(BusinessDieselActivity.class);
        Field service = BusinessDieselActivity.class.getDeclaredField("serviceInfo");
        service.setAccessible(true);
        service.set(controller.get(), new ServiceInfo());
        EditText percent = controller.setup().get().findViewById(R.id.et_business_diesel_percent);

        // The whole text 1.234 arrives in one append to an empty field and must be undone
        // entirely, leaving the field empty.
        percent.getText().append("1.234");

        assertEquals("", percent.getText().toString());
    }

    @Test
    public void aCompanyChosenForANewContractIsShownAndPassesTheCompanyCheck() {
        GasContractNewActivity screen = host.start(GasContractNewActivity.class, null);
        // The company picker's result carries a VATCompanyModel under the extra company_name.
        // After saving, its name must be shown, and the latest toast must not mention the
        // gas_company_title string.
        host.tap(screen.findViewById(R.id.ll_business_name));
        VATCompanyModel company = new VATCompanyModel();
        company.companyId = 88;
        company.companyName = "示例企业";
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra("company_name", company));
        host.tap(screen.findViewById(R.id.btn_save));

        assertEquals("示例企业", ((TextView) screen.findViewById(R.id.tv_business_ame)).getText().toString());
        assertFalse(ShadowToast.getTextOfLatestToast().contains(screen.getString(R.string.gas_company_title)));
    }

    @Test
    public void targetStationsAreListed() throws Exception {
        WaitGatherGsListActivity screen = host.start(WaitGatherGsListActivity.class, null);

        // Any number of target list requests will do; the served station's name must be shown.
        assertFalse(host.requests("/mobile/target-gs/list").isEmpty());
        assertTrue(HostLog.texts(screen).contains("目标加油站"));
    }

    @Test
    public void aTargetStationOpensWithItsServedDetail() throws Exception {
        WaitGatherGsListActivity list = host.start(WaitGatherGsListActivity.class, null);
        // Row 1 of the target list opens its detail, which must load once and stay open with the
        // served name.
        GasWaitDevelopStationDetailActivity screen = host.start(GasWaitDevelopStationDetailActivity.class,
                HostLog.tapRow(list, 1));

        assertEquals(1, host.requests("/mobile/target-gs/detail").size());
        assertFalse(screen.isFinishing());
        assertEquals("目标加油站", ((TextView) screen.findViewById(R.id.tv_station_name)).getText().toString());
    }

    @Test
    public void aCertSupplementShowsTheFilesOfItsApply() throws Exception {
        GsCertApplyListActivity list = host.start(GsCertApplyListActivity.class, null);
        // The contract image screen is opened from row 1 of the cert apply list. It must ask for
        // apply 901's files, then show one business-licence image and the chemical licence date
        // 2027-06-30.
        GasContractImgEditActivity screen = host.start(GasContractImgEditActivity.class, HostLog.tapRow(list, 1));

        assertTrue(host.requests("/mobile/cert/gs-cert-file-info/get").get(0).contains("\"gsCertApplyId\":901"));
        assertFalse(screen.isFinishing());
        assertEquals(1, ((UploadPictureCommonView) screen.findViewById(R.id.uc_business_license)).getUploadImageList().size());
        assertEquals("2027-06-30", ((TextView) screen.findViewById(R.id.tv_chemical_license_date)).getText().toString());
    }

    @Test
    public void baseInfoShowsTheVisitsPlatformInfoReadOnly() throws Exception {
        // The platform info comes in the intent, not from a request. The lane count 4 is shown as
        // 4 and the isolation zone value 1 as the gs_common_yes string. With data_can_modify
        // false, submit is not shown.
        GsPlatformInfo info = new GsPlatformInfo();
        info.outsideStationLaneNum = 4;
        info.outsideStationIsolationZone = 1;
        info.stationWidth = "30";
        MaintainGsBaseInfoActivity screen = host.start(MaintainGsBaseInfoActivity.class, new Intent()
                .putExtra("data_gs_plat_form_info", info).putExtra("data_can_modify", false));

        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_lane_num)).getText().toString());
        assertEquals(screen.getString(R.string.gs_common_yes), ((TextView) screen.findViewById(R.id.tv_lane_gap)).getText().toString());
        assertEquals("30", ((TextView) screen.findViewById(R.id.tv_gs_width)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_submit).isShown());
    }

    @Test
    public void serviceFeeFormShowsThePricesFeeInYuan() throws Exception {
        GasPrice price = new GasPrice();
        price.energyName = "LNG";
        price.oilUnit = "公斤";
        // serviceRise 150 is shown as 1.50: the stored fee is in hundredths of a yuan, 150 / 100 =
        // 1.50, written with two decimals.
        price.serviceRise = 150;
        EditServiceFeeActivity screen = host.start(EditServiceFeeActivity.class,
                new Intent().putExtra("price", price).putExtra("can_modify", true));

        assertEquals("1.50", ((TextView) screen.findViewById(R.id.et_fee)).getText().toString());
    }

    @Test
    public void aPricePayingPerLitreOnlyKeepsTheFeeInput() throws Exception {
        GasPrice price = new GasPrice();
        price.energyName = "LNG";
        price.oilUnit = "公斤";
        // With serviceFeeType and supportServiceFeeType both 2, only the fee row may be shown. The
        // looper is advanced a second first so any view work posted for later has run.
        price.serviceFeeType = 2;
        price.supportServiceFeeType = 2;
        EditServiceFeeActivity screen = host.start(EditServiceFeeActivity.class,
                new Intent().putExtra("price", price).putExtra("can_modify", true));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(screen.findViewById(R.id.ll_fee).isShown());
        assertFalse(screen.findViewById(R.id.ll_rate).isShown());
    }

    @Test
    public void lngSubCategoriesAreSortedWhenNoDieselCategoryIsServed() {
        // OilTypeManager is reached through getInstance(), so reset() runs first to drop what
        // earlier tests classified.
        OilTypeManager.reset();
        GasPrice lng = new GasPrice();
        lng.energyCode = "LNG";
        lng.energyName = "LNG";
        OilType type = new OilType();
        type.code = "LNG01";
        type.sourceCode = "LNG";
        // One LNG price and one oil type LNG01 whose sourceCode is LNG, and no diesel price at
        // all; the LNG codes must still come out as the single list [LNG01].
        OilTypeManager.getInstance().classifyOilTypes(Collections.singletonList(lng), Collections.singletonList(type));

        assertEquals(Collections.singletonList("LNG01"), OilTypeManager.getInstance().getLngCodes());
    }
}
