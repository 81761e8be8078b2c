/*
 * Checks three form rules by driving presenters and one form directly, without their full screens.
 * The activity discount presenter turns a typed amount into fen in the calculation request and
 * passes the served result to its view. The tracker filter presenter reports the list total and
 * the cart count to its view, and after a batch add that carries the list's filters it loads the
 * count again. The private wallet account form refuses to fill its model until name, ID card,
 * account and an eleven-digit phone are typed. Each test makes its calls, then calls host.answer()
 * before it reads the bodies sent by path and what the views received.
 */
package com.solnorix.plugin.gasstation.admin.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.HostLog;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.presenter.TrackerModifyApplyGsFilterPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyPageView;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DiscountAmount;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDetail;
import com.solnorix.plugin.gasstation.admin.apply.presenter.ActivityApplyDetailPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.ActivityApplyView;
import com.solnorix.plugin.gasstation.admin.wallet.applydetails.PrivateAccountForm;
import com.solnorix.plugin.gasstation.admin.wallet.model.WalletApplyDetailsModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The rules the apply forms rest on: the activity discount calculation request, the tracker cart
 * counts, and the wallet form's required fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFormRulesTest {
    /**
     * Records the request bodies the code under test sends and serves answers to them, and the
     * tests read those bodies back by path.
     */
    @Rule
    public HostLog host = new HostLog();

    @Test
    public void discountIsSentInFenAndTheServedAmountReachesTheForm() throws Exception {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-slot array so the anonymous view can hand back the discount it was shown, because a
        // local variable cannot be assigned from inside an inner class.
        final DiscountAmount[] shown = new DiscountAmount[1];
        // Only getActivity and showDiscount matter here, so the other callbacks are left empty.
        // 501 is the activity id, and it comes back as activityId in the request body.
        ActivityApplyDetailPresenter presenter = new ActivityApplyDetailPresenter(new ActivityApplyView() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void showApplyDetail(ActivityApplyGsItem item, ActivityApplyDetail detail) {
            }

            @Override
            public void showError(String msg) {
            }

            @Override
            public void showDiscount(DiscountAmount discount) {
                shown[0] = discount;
            }

            @Override
            public void showDetailWithType(ActivityApplyDetail detail, int type) {
            }
        }, 501L);
        // The two queries differ only in the typed amount, so each conversion can be checked:
        // "1.5" times 100 gives 150 and "2" times 100 gives 200.
        presenter.queryDiscount("1.5", 1001L, "92");
        presenter.queryDiscount("2", 1001L, "92");
        // Both requests are issued before any answer is served, and the assertions below read what
        // was sent and what the view got.
        host.answer();
        List<String> sent = host.requests("/mobile/activity-apply-record/discount-amount/calculation");
        // Each query sends its own request, and neither is dropped or merged with the other.
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"discountAmount\":150"));
        assertTrue(sent.get(0), sent.get(0).contains("\"activityId\":501"));
        assertTrue(sent.get(1), sent.get(1).contains("\"discountAmount\":200"));
        // 50 comes from the served response and is not computed locally, so this proves the
        // response reaches showDiscount. shown[0] holds the discount delivered last.
        assertEquals(Long.valueOf(50), shown[0].newBuyerUnitDiscountAmount);
    }

    /** The tracker change screen's part of the cart: it is an Activity, as the add request needs. */
    public static class CartScreen extends Activity implements ApplyPageView<TrackerModifyApplyGsItem> {
        /**
         * Both fields start at -1 so a test can tell a callback that never came from one that
         * delivered 0.
         */
        long total = -1;
        int cart = -1;

        @Override
        public void showApplyIdList(long applyId) {
            // The presenter reports the list total through showApplyIdList, and it is kept here as
            // total.
            total = applyId;
        }

        @Override
        public void showPageIndex(int pageIndex) {
            // The cart count arrives through showPageIndex.
            cart = pageIndex;
        }

        @Override
        public void updateListData(List<TrackerModifyApplyGsItem> data) {
        }

        @Override
        public void appendListData(List<TrackerModifyApplyGsItem> data) {
        }

        @Override
        public void clearListData() {
        }

        @Override
        public void showEmptyView(boolean show) {
        }

        @Override
        public void cancelRefresh() {
        }

        @Override
        public void onNoMoreData() {
        }
    }

    @Test
    public void trackerCartCountIsShownAndReloadedAfterAnAddWithTheListFilters() throws Exception {
        // setup() takes the screen through create, start and resume, so it is a live Activity when
        // the presenter uses it.
        CartScreen screen = Robolectric.buildActivity(CartScreen.class).setup().get();
        TrackerModifyApplyGsFilterPresenter presenter = new TrackerModifyApplyGsFilterPresenter(screen);
        // refresh keeps the filters in the presenter. The keyword is checked below in the list
        // request, and the city shows up later as citys in the add request.
        presenter.refresh("东环", "杭州市", "11,");
        presenter.loadApplyCount();
        host.answer();
        // 2 and 3 are the served total and the served cart count.
        assertEquals(2, screen.total);
        assertEquals(3, screen.cart);
        assertTrue(host.requests("/mobile/gas-station/tracker-modify-gs/list").get(0).contains("东环"));

        // Reset so the check after the add proves the count was delivered again and was not left
        // over from the first load.
        screen.cart = -1;
        // true is sent as isAll 1, and the id string is sent as passed, trailing comma included.
        presenter.submitBatchApply(true, "1001,1002,");
        host.answer();
        List<String> added = host.requests("/mobile/gs-tracker-modify-apply/shopping-cart/add");
        assertEquals(1, added.size());
        assertTrue(added.get(0), added.get(0).contains("\"isAll\":1"));
        assertTrue(added.get(0), added.get(0).contains("\"gasStationIds\":\"1001,1002,\""));
        assertTrue(added.get(0), added.get(0).contains("\"citys\":\"杭州市\""));
        assertEquals(3, screen.cart);
        // Two count requests are expected: one from loadApplyCount and the reload that follows the
        // add.
        assertEquals(2, host.requests("/mobile/gs-tracker-modify-apply/shopping-cart/count").size());
    }

    @Test
    public void privateWalletAccountNeedsNameIdCardAccountAndAnElevenDigitPhone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent, since the form only needs the view tree to find its fields.
        View root = LayoutInflater.from(activity).inflate(R.layout.gas_act_wallate_private, null);
        PrivateAccountForm form = new PrivateAccountForm(activity, root);
        WalletApplyDetailsModel model = new WalletApplyDetailsModel();

        // With every field empty, the check fails on the name first, and the toast names that
        // field.
        assertFalse(form.collectInput(model));
        assertEquals(activity.getString(R.string.gas_please_input, activity.getString(R.string.gas_private_name)),
                ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(R.id.et_gas_private_name)).setText("张三");
        ((EditText) root.findViewById(R.id.et_gas_private_id_card)).setText("330100199001010000");
        ((EditText) root.findViewById(R.id.et_gas_private_bank_account_no)).setText("6222000011112222");
        ((EditText) root.findViewById(R.id.et_gas_private_bank_phone_no)).setText("1391234");
        // Name, ID card and account now pass. The seven-digit phone fails the eleven-digit rule,
        // so the toast asks for the contact phone.
        assertFalse(form.collectInput(model));
        assertEquals(activity.getString(R.string.gas_please_input, activity.getString(R.string.gas_constact_phone)),
                ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(R.id.et_gas_private_bank_phone_no)).setText("13912345678");
        // With an eleven-digit phone the input is accepted, and the name and phone are copied into
        // the model.
        assertTrue(form.collectInput(model));
        assertEquals("张三", model.bankUserName);
        assertEquals("13912345678", model.bindMobile);
    }
}
