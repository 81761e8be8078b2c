/*
 * Drives the screens of the apply center, wallet, price and VAT areas through Robolectric and the
 * HostLog rule. A screen is started with host.start, its request is checked by path and body, and
 * its shown text is searched for a value from the served data. Form tests type into fields, tap
 * views or dialog items, answer the follow-up request and check the body sent. Picker tests read
 * the result Intent the screen set. Screens that open other screens are chained: the test takes
 * the next started Intent, starts the target with it, and hands the target's result back with
 * receiveResult. The private helpers hold these chains so tests share one way of opening the price
 * edit, a new activity apply and a status pick.
 */
package com.solnorix.plugin.gasstation.admin.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solnorix.plugin.gasstation.HostLog.touch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.activity.SingleChoiceActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyDailyActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyGsChooseListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyDailyGsChooseListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ActivityApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.ApplyCenterActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.DutyFieldChoiceBDActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.DutyFieldSwitchApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GasBrandApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GsCertApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.GsContractArchiveListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.QueryMobileNumberActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.TrackerModifyApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.TrackerModifyCartListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.TrackerModifyChoiceSomeBDActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyDailyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.admin.apply.details.ApplyDetailsActivity;
import com.solnorix.plugin.gasstation.admin.apply.list.ActivityApplyRecordListActivity;
import com.solnorix.plugin.gasstation.admin.apply.list.ApplyListActivity;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.price.activity.GasPriceEditActivity;
import com.solnorix.plugin.gasstation.admin.price.activity.GasPriceListActivity;
import com.solnorix.plugin.gasstation.admin.wallet.activity.WalletApplyListActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.AreaCityMultiChoiceActivity;
import com.solnorix.plugin.gasstation.admin.apply.activity.DutyFieldChoiceCityActivity;
import com.solnorix.plugin.gasstation.admin.apply.bean.CityInfoOutput;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.admin.price.activity.GasPriceRecordActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.GasBrandApplyActivity;
import com.solnorix.plugin.gasstation.admin.station.activity.RoadApplyActivityActivity;
import com.solnorix.plugin.gasstation.admin.vat.activity.VATChoiceCompanyListActivity;
import com.solnorix.plugin.gasstation.admin.vat.model.VATCompanyModel;
import com.solnorix.plugin.gasstation.admin.wallet.activity.ReviewLogActivity;
import com.solnorix.plugin.gasstation.admin.wallet.activity.WalletApplyDetailsActivity;
import com.solnorix.plugin.gasstation.admin.wallet.activity.WalletSelectBranchBankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One test a job of the apply center, wallet and price screens: the screen starts, the host
 * stand-in answers its request from stubs/data, and the served data shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest {
    /**
     * Provides start, answer and requests. Its static methods texts, tapRow, tapText, editText and
     * touch are the view helpers used below.
     */
    @Rule
    public HostLog host = new HostLog();

    /**
     * Requires exactly one request to the path, and requires the screen's collected text to
     * contain the served value. The text list is also the failure message, so a mismatch shows
     * what was on screen.
     */
    private void assertShows(Activity screen, String path, String text) {
        assertEquals(1, host.requests(path).size());
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains(text));
    }

    @Test
    public void gasPriceListShowsStationPrices() throws Exception {
        // Started with no extras, so the list loads on its own when the screen opens.
        Activity screen = host.start(GasPriceListActivity.class, null);
        assertShows(screen, "/mobile/gas-station/list", "东环加油站");
    }

    @Test
    public void aStationsRetailPriceIsSetInFen() throws Exception {
        Activity screen = openPriceEdit();

        ((EditText) screen.findViewById(R.id.et_oil_sale)).setText("7.50");
        // Lets a second pass on the main looper before the click so the submit button no longer
        // ignores it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.btn_submit).performClick();
        host.answer();
        List<String> sent = host.requests("/mobile/retail-price/create");
        assertEquals(1, sent.size());
        // The typed 7.50 becomes salePrice 750, the price times 100. 1001 is the station that
        // openPriceEdit opened.
        assertTrue(sent.get(0), sent.get(0).contains("\"salePrice\":750") && sent.get(0).contains("\"gasStationId\":1001"));
        // A successful create closes the edit screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void findMobileNumberSendsTheOrderNumberAndShowsTheBuyer() throws Exception {
        QueryMobileNumberActivity screen = host.start(QueryMobileNumberActivity.class, null);
        // The search field is found from the decor view, and the keyboard's search action starts
        // the lookup in place of a button.
        EditText input = HostLog.editText(screen.getWindow().getDecorView());
        input.setText("ORDER-1");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.answer();
        List<String> sent = host.requests("/mobile/order/get-by-order-no");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("ORDER-1"));
        // The phone number from the served order is shown on screen.
        assertTrue(HostLog.texts(screen).contains("13912345678"));
    }

    @Test
    public void merchantApplyListShowsApplies() throws Exception {
        Activity screen = host.start(ApplyListActivity.class, null);
        assertShows(screen, "/mobile/gather/gas-station/merchant/audit-records", "东环加油站");
    }

    @Test
    public void pickingAReviewStatusReloadsTheGasInfoApplyListWithIt() throws Exception {
        ApplyListActivity screen = host.start(ApplyListActivity.class, null);
        // The right title button opens the review status picker, and the test passes null for the
        // clicked view.
        screen.onRightBtnClick(null);
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        Activity picker = host.start(GasSingleChoiceListActivity.class, pick);
        // The picker lists the served review statuses, including the one checked here.
        assertTrue(HostLog.texts(picker), HostLog.texts(picker).contains("审核驳回"));
        pickRow(screen, pick, picker, 3);
        List<String> sent = host.requests("/mobile/gather/gas-station/merchant/audit-records");
        // More than one list request is expected: the first load plus the reload after the pick.
        // The last one carries auditStatus 3, the value of row 3.
        assertTrue(sent.toString(), sent.size() > 1 && sent.get(sent.size() - 1).contains("\"auditStatus\":3"));
    }

    @Test
    public void pickingAnArchiveStatusShowsItAndReloadsTheArchivesWithIt() throws Exception {
        GsContractArchiveListActivity screen = host.start(GsContractArchiveListActivity.class, null);
        screen.onRightBtnClick(null);
        host.answer();
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        // Row 3 is picked, its label shows on the screen, and it is sent as status 40, so the
        // value sent is not the row index.
        pickRow(screen, pick, host.start(SingleChoiceActivity.class, pick), 3);
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("已寄回"));
        List<String> sent = host.requests("/mobile/certificate-archive/page");
        assertTrue(sent.toString(), sent.get(sent.size() - 1).contains("\"status\":40"));
    }

    @Test
    public void oldApplyDetailsShowStationAndStatus() throws Exception {
        // apply_id carries the apply to load, and 621 must appear in the detail request.
        Intent extras = new Intent().putExtra("apply_id", 621L);
        Activity screen = host.start(ApplyDetailsActivity.class, extras);
        List<String> sent = host.requests("/gsm/mobile/gas-station-material-apply");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("621"));
        assertTrue(HostLog.texts(screen).contains("东环加油站"));
        assertTrue(HostLog.texts(screen).contains("审核中"));
    }

    @Test
    public void dutyFieldSwitchListShowsApplies() throws Exception {
        Activity screen = host.start(DutyFieldSwitchApplyListActivity.class, null);
        assertShows(screen, "/mobile/bd-city-modify-apply/list", "宁波市");
    }

    @Test
    public void dutyFieldSwitchListsTheDirectorsBds() throws Exception {
        Activity screen = host.start(DutyFieldChoiceBDActivity.class, null);
        assertShows(screen, "/mobile/bd-city-modify-apply/director/bd/list", "李四");
    }

    @Test
    public void trackerChangeCartListsItsStations() throws Exception {
        Activity screen = host.start(TrackerModifyCartListActivity.class, null);
        assertShows(screen, "/mobile/gs-tracker-modify-apply/shopping-cart/list", "北门加油站");
    }

    @Test
    public void applyCenterListsItsTools() throws Exception {
        Activity screen = host.start(ApplyCenterActivity.class, null);
        // This check uses the app's own string resource, not served data.
        assertTrue(HostLog.texts(screen).contains(screen.getString(R.string.gas_station_wallet_apply)));
    }

    @Test
    public void activityApplyListShowsActivities() throws Exception {
        Activity screen = host.start(ActivityApplyListActivity.class, null);
        // At least one list request is allowed here, so assertShows, which needs exactly one, is
        // not used.
        assertTrue(host.requests("/mobile/activity/list").size() >= 1);
        assertTrue(HostLog.texts(screen).contains("周末满减活动"));
    }

    @Test
    public void brandApplyListShowsApplies() throws Exception {
        Activity screen = host.start(GasBrandApplyListActivity.class, null);
        assertShows(screen, "/mobile/apply-center/road-info/apply-records", "东环加油站");
    }

    @Test
    public void brandApplyResubmitsTheLoadedBrand() throws Exception {
        Activity screen = host.start(GasBrandApplyActivity.class, new Intent().putExtra("apply_id", 1201L));
        // The brand apply opens the existing apply 1201 and loads its detail first.
        assertTrue(host.requests("/mobile/apply-center/brand-info/apply-detail").get(0).contains("1201"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HostLog.tapText(screen, screen.getString(R.string.submit));
        host.answer();
        List<String> sent = host.requests("/mobile/apply-center/brand-info/submit");
        assertEquals(1, sent.size());
        // Submitting with no changes resends the brand loaded from the detail, id 102.
        assertTrue(sent.get(0), sent.get(0).contains("\"brandId\":102"));
    }

    @Test
    public void roadApplyShowsItsRoadBetweenServedRegions() throws Exception {
        Activity screen = host.start(RoadApplyActivityActivity.class, new Intent().putExtra("apply_id", 1301L));
        assertTrue(host.requests("/mobile/apply-center/road-info/apply-detail").get(0).contains("1301"));
        // The region name comes from the served region data and is shown along with the road.
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("示例市"));
    }

    @Test
    public void certApplyListShowsApplies() throws Exception {
        Activity screen = host.start(GsCertApplyListActivity.class, null);
        assertShows(screen, "/mobile/cert/gs-cert-apply/page", "东环加油站");
    }

    @Test
    public void trackerModifyListShowsApplies() throws Exception {
        Activity screen = host.start(TrackerModifyApplyListActivity.class, null);
        assertShows(screen, "/mobile/gs-tracker-modify-apply/list", "西站加油站");
    }

    @Test
    public void walletApplyListShowsApplies() throws Exception {
        Activity screen = host.start(WalletApplyListActivity.class, null);
        assertShows(screen, "/mobile/gather/wallet/apply-records", "东环加油站钱包");
    }

    @Test
    public void newActivityApplyIsFilledByTappingItsRowsAndSubmitted() throws Exception {
        ActivityApplyActivity screen = newApplyWithAStation();
        // The station chooser asked for the stations of activity 501, the id set in
        // newApplyWithAStation.
        assertTrue(host.requests("/mobile/accord-activity-gs/list").get(0).contains("\"activityId\":501"));
        pickOilAndSubsidyType(screen);
        ((EditText) screen.findViewById(R.id.et_gs_price_cut)).setText("1.5");
        touch(screen.findViewById(R.id.btn_submit));
        host.answer();
        List<String> sent = host.requests("/mobile/activity-apply-record/apply");
        assertEquals(1, sent.size());
        // Station 12 came from row 1, oil 0# from the first oil item, MERCHANT from the second
        // subsidy item, and the typed 1.5 was sent as 150.
        assertTrue(sent.get(0), sent.get(0).contains("\"gasStationId\":12") && sent.get(0).contains("\"oilCode\":\"0#\"")
                && sent.get(0).contains("\"activityRuleType\":\"MERCHANT\"") && sent.get(0).contains("\"discountAmount\":150"));
    }

    @Test
    public void pickingTheOilAgainDropsTheRuleChosenBefore() throws Exception {
        ActivityApplyActivity screen = newApplyWithAStation();
        pickOilAndSubsidyType(screen);
        // The oil is picked again, which blanks the subsidy type shown: no rule is chosen now.
        touch(viewShowing(screen, screen.getString(R.string.gas_choose_gas_oil_code)));
        // The same first oil is picked again, and even an unchanged pick clears the rule chosen
        // before.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) screen.findViewById(R.id.et_gs_price_cut)).setText("1.5");
        touch(screen.findViewById(R.id.btn_submit));
        host.answer();
        // No apply is sent, because submit stops while no rule is chosen.
        assertEquals(0, host.requests("/mobile/activity-apply-record/apply").size());
    }

    @Test
    public void dailyActivityApplyShowsTheRecordAndSendsTheSelfEdit() throws Exception {
        // The activity and the record travel as Serializable extras. Record 701 is what both the
        // detail request and the edit request must carry.
        ActivityApplyItem activity = new ActivityApplyItem();
        activity.id = 501;
        activity.name = "周末满减活动";
        ActivityApplyRecordItem record = new ActivityApplyRecordItem();
        record.id = 701;
        Intent extras = new Intent().putExtra("extra_activity_item", activity)
                .putExtra("extra_apply_record_item", record);
        Activity screen = host.start(ActivityApplyDailyActivity.class, extras);
        List<String> loaded = host.requests("/mobile/activity-apply-record/detail");
        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0), loaded.get(0).contains("701"));
        assertTrue(HostLog.texts(screen).contains("东环加油站"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the submit button's debounce
        screen.findViewById(R.id.btn_submit).performClick();
        host.answer();
        List<String> sent = host.requests("/mobile/activity-apply-record/edit");
        assertEquals(1, sent.size());
        // The edit body names record 701 and carries merchantDiscountPerUnit.
        assertTrue(sent.get(0), sent.get(0).contains("701") && sent.get(0).contains("merchantDiscountPerUnit"));
    }

    @Test
    public void dailyActivityStationChooserReturnsTheTappedStation() throws Exception {
        Activity screen = host.start(ActivityApplyDailyGsChooseListActivity.class,
                new Intent().putExtra("extra_activity_id", 501L));
        assertTrue(host.requests("/mobile/accord-activity-gs/list").get(0).contains("\"activityId\":501"));

        // Row 1 holds station 12, which comes back under extra_data in the result Intent.
        HostLog.tapRow(screen, 1);
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(12, ((ActivityApplyDailyGsItem) result.getSerializableExtra("extra_data")).gasStationId);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void trackerChangeBdChoiceKeepsThePriorSelection() throws Exception {
        // Salesman 22 is passed in as the prior choice and must come back after confirming with no
        // changes.
        SalesmanInfo prior = new SalesmanInfo();
        prior.id = 22;
        ArrayList<SalesmanInfo> selected = new ArrayList<>();
        selected.add(prior);
        TrackerModifyChoiceSomeBDActivity screen = host.start(TrackerModifyChoiceSomeBDActivity.class,
                new Intent().putExtra("extra_bd_choice", selected));
        assertTrue(HostLog.texts(screen).contains("张三"));

        // The right button confirms the choice and sets the result Intent.
        screen.onRightBtnClick(null);
        List<SalesmanInfo> chosen = (List<SalesmanInfo>) Shadows.shadowOf(screen).getResultIntent()
                .getSerializableExtra("extra_bd_choice");
        assertEquals(1, chosen.size());
        assertEquals(22, chosen.get(0).id);
    }

    @Test
    public void priceRecordsShowTheRetailPricesAndDiscounts() throws Exception {
        Activity edit = openPriceEdit();
        HostLog.tapText(edit, edit.getString(R.string.gas_price_record));
        // The record screen is started with the Intent the edit screen started when its record
        // text was tapped.
        Activity screen = host.start(GasPriceRecordActivity.class, Shadows.shadowOf(edit).getNextStartedActivity());
        assertShows(screen, "/mobile/retail-price/my-record", "东环加油站");
        // Both record lists load on one screen, each from its own path with exactly one request.
        assertShows(screen, "/mobile/price-rule/my-record", "西站加油站");
    }

    @Test
    public void dutyFieldCityChoiceStartsFromTheBdsCitiesAndPassesThePicksOn() throws Exception {
        Activity bds = host.start(DutyFieldChoiceBDActivity.class, null);
        // tapRow returns the Intent the BD list started for row 0. That Intent carries the BD's
        // city 330100 into the city list request.
        Activity screen = host.start(DutyFieldChoiceCityActivity.class, HostLog.tapRow(bds, 0));
        assertTrue(host.requests("/mobile/bd-city-modify-apply/director/city/list").get(0).contains("330100"));
        assertTrue(HostLog.texts(screen).contains("宁波市"));

        // Tapping row 1 checks a second city.
        HostLog.tapRow(screen, 1);
        // Lets a second pass before clicking next, so the button no longer ignores the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.btn_next).performClick();
        DutyFiledChoiceBDItem choice = (DutyFiledChoiceBDItem) Shadows.shadowOf(screen).getNextStartedActivity()
                .getSerializableExtra("extra_choice_item");
        // 330100 was already checked and row 1 adds 330200, so targetCityId joins both ids with a
        // comma.
        assertEquals("330100,330200", choice.targetCityId);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void trackerCityChoiceReturnsTheCheckedCities() throws Exception {
        Activity screen = host.start(AreaCityMultiChoiceActivity.class, null);
        assertShows(screen, "/mobile/user/city/list", "宁波市");

        // Tapping the city's text checks it, and the OK text returns the checked cities.
        HostLog.tapText(screen, "宁波市");
        HostLog.tapText(screen, screen.getString(R.string.gas_ok));
        List<CityInfoOutput> chosen = (List<CityInfoOutput>) Shadows.shadowOf(screen).getResultIntent()
                .getSerializableExtra("EXTRA_SELECT_DATA");
        assertEquals(1, chosen.size());
        // One city came back: 330200, the one tapped.
        assertEquals(330200, chosen.get(0).id);
    }

    @Test
    public void walletReviewLogShowsTheApplysLog() throws Exception {
        Activity screen = host.start(ReviewLogActivity.class,
                new Intent().putExtra("ApplyId", 1101L).putExtra("ApiType", 1));
        // ApplyId is sent as commitId in the log request.
        assertTrue(host.requests("/mobile/gather/wallet/audit-logs").get(0).contains("\"commitId\":1101"));
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("【提交申请】业务员 张三"));
        // The refreshing label is gone, which means loading ended once the log arrived.
        assertTrue(HostLog.texts(screen), !HostLog.texts(screen).contains(screen.getString(R.string.refreshing)));
    }

    @Test
    public void walletApplyBankPickerOffersTheServedBanks() throws Exception {
        Activity screen = host.start(WalletApplyDetailsActivity.class, null);
        // The bank list loads once when the screen opens, before the picker is used.
        assertEquals(1, host.requests("/mobile/gather/wallet/bank-list").size());
        screen.findViewById(R.id.ll_gas_wallet_account_bank).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second served bank, and its name fills the bank field.
        Shadows.shadowOf(picker).clickOnItem(1);
        assertEquals("中国建设银行", ((TextView) screen.findViewById(R.id.et_gas_wallet_account_bank)).getText().toString());
    }

    @Test
    public void walletBranchBankPickerListsTheBranchesOfTheBankAndArea() throws Exception {
        Activity screen = host.start(WalletSelectBranchBankActivity.class,
                new Intent().putExtra("bankCode", "CCB").putExtra("bankArea", "100101"));
        // The bank code is sent as given, and the branch shown comes from the served list for that
        // bank and area.
        assertTrue(host.requests("/mobile/gather/wallet/bank-branch-list").get(0).contains("\"bankCode\":\"CCB\""));
        assertTrue(HostLog.texts(screen), HostLog.texts(screen).contains("中国建设银行杭州东环支行"));
        assertTrue(HostLog.texts(screen), !HostLog.texts(screen).contains(screen.getString(R.string.refreshing)));
    }

    @Test
    public void vatCompanyChoiceReturnsTheTappedCompany() throws Exception {
        Activity screen = host.start(VATChoiceCompanyListActivity.class, null);
        assertShows(screen, "/mobile/gs-org/cooperate-gas-orgs", "东环石化有限公司");

        ListView rows = screen.findViewById(R.id.list_view);
        // The rows are populated and the looper is idled before the click, so the row views exist
        // and the click gets through. The click goes to the row's inner company view, not to the
        // list item.
        Shadows.shadowOf(rows).populateItems();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows.getChildAt(1).findViewById(R.id.ll_company_data_view).performClick();
        VATCompanyModel company = (VATCompanyModel) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("company_name");
        // Row 1 holds company 3001, which comes back under company_name.
        assertEquals(3001, company.companyId);
    }

    /** Taps the row of the status picker the screen started and hands the pick back; the screen resumes and reloads. */
    private void pickRow(Activity screen, Intent pick, Activity picker, int row) {
        ListView rows = picker.findViewById(R.id.listView);
        // The picker's list is populated so that getChildAt returns a real row view for the item
        // click.
        Shadows.shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(row), row, row);
        // receiveResult alone does not resume the screen here, so the resume is called directly.
        // answer then serves the reload request.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        host.answer();
    }

    /** Opens a new apply to activity 501 from its record list and picks the first listed station. */
    private ActivityApplyActivity newApplyWithAStation() throws Exception {
        ActivityApplyItem activity = new ActivityApplyItem();
        activity.id = 501;
        activity.name = "周末满减活动";
        // The sign-up end is set as far off as a long allows, so it never reads as past.
        activity.signUpEndTime = Long.MAX_VALUE;
        Activity records = host.start(ActivityApplyRecordListActivity.class, new Intent().putExtra("extra_data", activity));
        touch(records.findViewById(R.id.btn_add_apply));
        // The apply screen is started with the exact Intent the record list sent.
        ActivityApplyActivity screen = host.start(ActivityApplyActivity.class, Shadows.shadowOf(records).getNextStartedActivity());
        touch(screen.findViewById(R.id.tv_gs_choose));
        Intent choose = Shadows.shadowOf(screen).getNextStartedActivity();
        Activity stations = host.start(ActivityApplyGsChooseListActivity.class, choose);
        HostLog.tapRow(stations, 1);
        // The chooser's result is delivered with the Intent that started the chooser, as the
        // system would deliver it.
        Shadows.shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(stations).getResultIntent());
        return screen;
    }

    /** Picks the first oil and the second subsidy type through their rows' dialogs. */
    private void pickOilAndSubsidyType(ActivityApplyActivity screen) throws Exception {
        touch(viewShowing(screen, screen.getString(R.string.gas_choose_gas_oil_code)));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        touch(viewShowing(screen, screen.getString(R.string.gas_subsidy_type)));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    }

    /** The view that shows exactly this text. */
    private static View viewShowing(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case, so the size check guards against a second match.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** Opens the price edit of the second station row, as the station price list does. */
    private Activity openPriceEdit() {
        Activity list = host.start(GasPriceListActivity.class, null);
        ListView rows = list.findViewById(R.id.lv_gas_station);
        Shadows.shadowOf(rows).populateItems();
        // Row 1 is the second station row.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        // The edit screen is started with the Intent the list started for that row.
        return host.start(GasPriceEditActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
    }
}
