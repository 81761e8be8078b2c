/*
 * An Android screen for viewing and editing ten kinds of promotional material at a gas station.
 * Each kind has a MaterialItemView, a GasGridPicAdapter holding up to five pictures, and a string
 * key that the presenter uses in its callbacks. onCreate reads the intent into one of two modes:
 * maintain mode, where details are passed in, or load mode, where only ids are passed. It builds
 * the presenter, and setupView then either hands over the passed details or calls
 * presenter.load(). A picture flows from the adapter's add click to the selector popup, then
 * through onImageSelected to presenter.upload. Saving validates every item in a fixed order and
 * collects those with a known status, then either returns them as the activity result (maintain
 * mode) or asks the presenter to save them.
 */
package com.solnorix.plugin.gasstation.admin.materiel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.materiel.adapter.GasGridPicAdapter;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielItemType;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielMainType;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterialEditPresenter;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialDetailView;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialItemData;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialItemView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.plugincommons.widget.titlebar.AbstractTitleBar;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class MaterialDetailActivity extends BaseActivity implements MaterialDetailView {
    /**
     * Keys passed to presenter.upload and presenter.removeImageAt and matched again in showImage
     * and showImageList. A key must be spelled the same in all of these places, or that item's
     * callbacks are silently dropped.
     */
    private static final String KEY_STANDARD_POSTER = "standard_poster";
    private static final String KEY_X_RACK = "x_rack";
    private static final String KEY_BANER = "baner";
    private static final String KEY_PAYMENT_CARD = "payment_card";
    private static final String KEY_BILLBOARD = "billboard";
    private static final String KEY_KNIFE_FLAG = "knife_flag";
    private static final String KEY_PRINTING = "printing";
    private static final String KEY_LIGHT = "light_box";
    private static final String KEY_POSTER = "poster";
    private static final String KEY_OTHER = "other";

    /**
     * Created in initCropper. It receives every onActivityResult, and it reports picked pictures
     * through the callback set in registerListeners.
     */
    private ImageSelector mediaSelector;
    /**
     * One adapter per material kind, each created by its init method through createAdapter with a
     * limit of 5 pictures and its own key.
     */
    private GasGridPicAdapter standardPosterAdapter;

    private GasGridPicAdapter xRackAdapter;

    private GasGridPicAdapter bannerAdapter;

    private GasGridPicAdapter paymentCardAdapter;
    private GasGridPicAdapter billboardAdapter;
    private GasGridPicAdapter knifeFlagAdapter;
    private GasGridPicAdapter printingAdapter;
    private GasGridPicAdapter lightBoxAdapter;
    private GasGridPicAdapter posterAdapter;
    private GasGridPicAdapter otherAdapter;
    /**
     * Holds at most one dialog at a time. showProgress dismisses any earlier one, and
     * dismissProgress resets this to null.
     */
    private Dialog progressDialog;
    private TextView saveButton;
    /**
     * Both ids are -1 when the intent or the passed details carry none.
     */
    private long gasStationId;
    private long materialId;
    /**
     * A list reused on every save click. It is cleared before being refilled, and in maintain mode
     * it becomes the materialList of the returned details.
     */
    private List<MaterialImg> materialImgs = new ArrayList<>();
    private MaterialEditPresenter presenter;
    /**
     * Set only in maintain mode, from the "material_data" extra. It stays null otherwise.
     */
    private MaterialDetails materialDetails;
    /**
     * Set to true only by startForResult and startMaintain. It decides whether details are passed
     * in or loaded, and whether save returns a result or calls the presenter.
     */
    private boolean isMaintain = false;
    /**
     * Read from the "sourc3" extra. validateMaterial compares it with "GAS_STATION_VISIT" to apply
     * the stricter rules for standard items.
     */
    private String source;
    /**
     * Item views found by id in bindViews. The save handler reads each one's current MaterialImg
     * through getData.
     */
    private MaterialItemView standardPosterView;
    private MaterialItemView paymentCardView;
    private MaterialItemView xRackView;
    private MaterialItemView knifeFlagView;
    private MaterialItemView printingView;
    private MaterialItemView bannerView;
    private MaterialItemView billboardView;
    private MaterialItemView lightBoxView;
    private MaterialItemView posterView;
    private MaterialItemView otherView;

    /**
     * Builds a picture grid for one material kind. Tapping add opens the selector popup for that
     * type. Tapping a picture opens it full screen, and a null uri is ignored. Deleting a picture
     * asks the presenter to remove the picture at that position under the key. Going over the
     * limit shows a toast quoting realLimit rather than showLimit.
     */
    private GasGridPicAdapter createAdapter(final int type, int count, final String key) {
        return new GasGridPicAdapter(this, count, new GasGridPicAdapter.PicListener() {
            @Override
            public void onAddClick() {
                showTipsForType(type);
            }

            @Override
            public void onPicClick(String uri) {
                if (uri != null) {
                    ViewImageActivity.start(MaterialDetailActivity.this, uri);
                }
            }

            @Override
            public void onPicDelete(int position, String path) {
                // Deletion is passed on only while presenter.canRetry() is true. Otherwise the
                // handler returns without telling the presenter.
                if (!presenter.canRetry()) {
                    return;
                }
                presenter.removeImageAt(key, position);
            }

            @Override
            public void onMaxReached(int showLimit, int realLimit) {
                MessageToastFactory.getInstance().show(getString(R.string.gas_err_upload_pic_over_limit, realLimit));
            }
        });
    }

    /**
     * Chooses two example images and two tip texts for the selector popup. Types 1, 11, 12 and 13
     * each have their own set, and every other type falls to the default set with the knife-flag
     * images and the generic tips.
     */
    private void showTipsForType(int type) {
        int img1;
        String word1;
        int img2;
        int word2;

        // the item types double as the selector's request types
        switch (type) {
            case 1:
                img1 = R.drawable.gs_ic_material_poster_1;
                word1 = getString(R.string.gs_materiel_poster_tip1);
                img2 = R.drawable.gs_ic_material_poster_2;
                word2 = R.string.gs_materiel_poster_tip2;
                break;
            case 11:
                img1 = R.drawable.gs_ic_material_xrack_1;
                word1 = getString(R.string.gs_materiel_x_rack_tip1);
                img2 = R.drawable.gs_ic_material_xrack_2;
                word2 = R.string.gs_materiel_x_rack_tip2;
                break;
            case 12:
                img1 = R.drawable.gs_ic_material_payment_card_1;
                word1 = getString(R.string.gs_materiel_payment_card_tip1);
                img2 = R.drawable.gs_ic_material_payment_card_2;
                word2 = R.string.gs_materiel_payment_card_tip2;
                break;
            case 13:
                img1 = R.drawable.gs_ic_material_billboard_1;
                word1 = getString(R.string.gs_materiel_billboard_tip1);
                img2 = R.drawable.gs_ic_material_billboard_2;
                word2 = R.string.gs_materiel_billboard_tip2;
                break;
            default:
                img1 = R.drawable.gs_ic_material_knife_flag_1;
                word1 = getString(R.string.gs_materiel_other_tip1);
                img2 = R.drawable.gs_ic_material_knife_flag_2;
                word2 = R.string.gs_materiel_other_tip2;
                break;
        }
        // The type goes first, and the onImageSelected switch in registerListeners matches it to
        // pick the upload key. word1 is already a string, while word2 is a resource id resolved
        // here.
        mediaSelector.showPopupWithOptions(type, null, img1, word1, img2, getString(word2));
    }

    /**
     * Opens maintain mode and expects a result. No "can_modify" extra is sent, so setupView reads
     * its default of true. The save handler returns the edited details under "material_data" with
     * RESULT_OK.
     */
    public static void startForResult(Activity context, MaterialDetails materialDetails, String gasStationName, int reqCode) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putExtra("material_data", materialDetails);
        intent.putExtra("gas_name", gasStationName);
        intent.putExtra("is_maintain", true);
        intent.putExtra("sourc3", "GAS_STATION_VISIT");
        context.startActivityForResult(intent, reqCode);
    }

    /**
     * Opens maintain mode without asking for a result. canModify reaches
     * presenter.setPlaceholderEnabled in setupView.
     */
    public static void startMaintain(Activity context, MaterialDetails materialDetails, String gasStationName, boolean canModify) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putExtra("material_data", materialDetails);
        intent.putExtra("gas_name", gasStationName);
        intent.putExtra("is_maintain", true);
        intent.putExtra("can_modify", canModify);
        intent.putExtra("sourc3", "GAS_STATION_VISIT");
        context.startActivity(intent);
    }

    /**
     * Opens load mode only when at least one id is positive; otherwise the call does nothing. For
     * example, materialId 0 and gasStationId 0 start nothing. The three status texts appear in
     * their TextViews only when non-empty. "can_modify" is false, which disables placeholders
     * whenever materialId is not -1.
     */
    public static void startWithStatus(Activity context, String source, long materialId, String gasStationName, long gasStationId, String stand, String nonstand, String other) {
        if (materialId > 0 || gasStationId > 0) {
            Intent intent = new Intent(context, MaterialDetailActivity.class);
            intent.putExtra("material_id", materialId);
            intent.putExtra("gas_name", gasStationName);
            intent.putExtra("gas_id", gasStationId);
            intent.putExtra("sourc3", source);
            intent.putExtra("standard_status", stand);
            intent.putExtra("nonstandard_status", nonstand);
            intent.putExtra("other_status", other);
            intent.putExtra("can_modify", false);
            context.startActivity(intent);
        }
    }

    /**
     * Opens load mode for a station alone. No material id is sent, so materialId becomes -1 and
     * setupView never calls setPlaceholderEnabled.
     */
    public static void startWithGasStation(Activity context, String source, String gasStationName, long gasStationId) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putExtra("gas_name", gasStationName);
        intent.putExtra("gas_id", gasStationId);
        intent.putExtra("sourc3", source);
        context.startActivity(intent);
    }

    /**
     * Checks one item against the rules for its status. It returns false after showing the toast
     * for the first rule that fails, and true otherwise. Both BROKEN and NORMAL items need at
     * least two pictures once any are present. For example, ["a"] fails and ["a","b"] passes. An
     * empty list fails only when count > 0, or when a standard main type is opened from a station
     * visit.
     */
    private boolean validateMaterial(MaterialImg img, MaterielItemType type) {
        switch (img.getStatusEnum()) {
            case REPORT:
                // Only items whose type field equals 10 must also give kp and then kpMobile. The
                // remark check below still applies to every REPORT item.
                if (img.type == 10) {
                    if (StringUtil.isEmpty(img.kp)) {
                        MessageToastFactory.getInstance().show(getString(R.string.gs_materiel_kp_empty, type.getName()));
                        return false;
                    } else if (StringUtil.isEmpty(img.kpMobile)) {
                        MessageToastFactory.getInstance().show(getString(R.string.gs_materiel_kp_mobile_empty, type.getName()));
                        return false;
                    }
                }
                if (StringUtil.isEmpty(img.remark)) {
                    String tips = getString(R.string.gs_materiel_remark_empty, type.getName());
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                break;
            case BROKEN:
                // The remark is required only when isUpdate() is false. Picture rules follow
                // either way.
                if (!img.isUpdate() && StringUtil.isEmpty(img.remark)) {
                    String tips = getString(R.string.gs_materiel_remark_empty, type.getName());
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                if (CollectionsUtil.isEmpty(img.imgUrlList)) {
                    if (img.count > 0 || (type.getMainType() == MaterielMainType.STANDARD.getType() && source.equals("GAS_STATION_VISIT"))) {
                        String tips = getString(R.string.gs_materiel_2_pic_at_least, type.getName());
                        MessageToastFactory.getInstance().show(tips);
                        return false;
                    }
                } else {
                    // A list of exactly one picture fails. Two or more pass.
                    if (img.imgUrlList.size() == 1) {
                        String tips = getString(R.string.gs_materiel_2_pic_at_least, type.getName());
                        MessageToastFactory.getInstance().show(tips);
                        return false;
                    }
                }
                break;
            case MISSING:
                // A missing item needs a remark unless isUpdate() is true. It has no picture rule.
                if (!img.isUpdate() && StringUtil.isEmpty(img.remark)) {
                    String tips = getString(R.string.gs_materiel_remark_empty, type.getName());
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                break;
            case CANCEL:
                if (StringUtil.isEmpty(img.remark)) {
                    String tips = getString(R.string.gs_materiel_remark_empty, type.getName());
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                break;
            case NORMAL:
                if (CollectionsUtil.isEmpty(img.imgUrlList)) {
                    if (img.count > 0 || (type.getMainType() == MaterielMainType.STANDARD.getType() && source.equals("GAS_STATION_VISIT"))) {
                        String tips = getString(R.string.gs_materiel_2_pic_at_least, type.getName());
                        MessageToastFactory.getInstance().show(tips);
                        return false;
                    }
                } else {
                    if (img.imgUrlList.size() == 1) {
                        String tips = getString(R.string.gs_materiel_2_pic_at_least, type.getName());
                        MessageToastFactory.getInstance().show(tips);
                        return false;
                    }
                }
                break;
            // Covers any other status, including one not yet chosen. A standard item opened from a
            // station visit always fails here: the toast says the status is empty if pictures
            // exist, and asks for two pictures if none do.
            default:
                if (type.getMainType() == MaterielMainType.STANDARD.getType() && source.equals("GAS_STATION_VISIT")) {
                    String tips;
                    if (!CollectionsUtil.isEmpty(img.imgUrlList)) {
                        tips = getString(R.string.gs_materiel_status_empty, type.getName());
                    } else {
                        tips = getString(R.string.gs_materiel_2_pic_at_least, type.getName());
                    }
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                // Any other item with no status passes only when it has no pictures and its
                // preStatus is UNKNOWN. It is then left out of the save list.
                if (!CollectionsUtil.isEmpty(img.imgUrlList)
                        || img.preStatus != MaterialImg.Status.UNKNOWN.getValue()) {
                    String tips = getString(R.string.gs_materiel_status_empty, type.getName());
                    MessageToastFactory.getInstance().show(tips);
                    return false;
                }
                break;
        }
        return true;
    }

    /**
     * Builds a modal progress dialog with a transparent window background. An empty or null
     * message hides the text view instead of showing blank text.
     */
    private Dialog createProgressDialog(String message, boolean cancelAble) {
        final Dialog progressDialog = new Dialog(this, R.style.progress_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null);
        // main progress and message
        TextView msgView = (TextView) view.findViewById(com.lorvonix.lib.permission.R.id.message);
        if (TextUtils.isEmpty(message)) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setText(message);
        }
        // set view, style and attribute
        progressDialog.setContentView(view);
        progressDialog.setCanceledOnTouchOutside(false); // not touch other views when show
        progressDialog.setCancelable(cancelAble);
        // set background transparent
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return progressDialog;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showDetails(MaterialDetails data) {
        // Ignores the data itself. It only shows the save button while the presenter says edits
        // are allowed.
        saveButton.setVisibility(presenter.canRetry() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImage(String key, MaterialImg payload, boolean saved) {
        // Stays null for an unknown key, so such a callback changes nothing.
        MaterialItemView view = null;
        switch (key) {
            case KEY_STANDARD_POSTER:
                // The adapter's second argument is !saved, so saved payloads and unsaved edits are
                // shown differently.
                standardPosterAdapter.setPics(payload.imgUrlList, !saved);
                view = standardPosterView;
                break;
            case KEY_X_RACK:
                xRackAdapter.setPics(payload.imgUrlList, !saved);
                view = xRackView;
                break;
            case KEY_BANER:
                bannerAdapter.setPics(payload.imgUrlList, !saved);
                view = bannerView;
                break;
            case KEY_PAYMENT_CARD:
                paymentCardAdapter.setPics(payload.imgUrlList, !saved);
                view = paymentCardView;
                break;
            case KEY_BILLBOARD:
                billboardAdapter.setPics(payload.imgUrlList, !saved);
                view = billboardView;
                break;
            case KEY_KNIFE_FLAG:
                knifeFlagAdapter.setPics(payload.imgUrlList, !saved);
                view = knifeFlagView;
                break;
            case KEY_PRINTING:
                printingAdapter.setPics(payload.imgUrlList, !saved);
                view = printingView;
                break;
            case KEY_LIGHT:
                lightBoxAdapter.setPics(payload.imgUrlList, !saved);
                view = lightBoxView;
                break;
            case KEY_POSTER:
                posterAdapter.setPics(payload.imgUrlList, !saved);
                view = posterView;
                break;
            case KEY_OTHER:
                otherAdapter.setPics(payload.imgUrlList, !saved);
                view = otherView;
                break;
            default:
                break;
        }
        if (view != null) {
            // Binds the item's status, payload, saved flag, audit text and type, so the view shows
            // the presenter's state as well as its pictures.
            view.bindState(
                    MaterialImg.Status.getStatus(payload.status),
                    payload,
                    saved,
                    payload.auditContent,
                    payload.type);
        }
    }

    /**
     * Refreshes only the picture grid for the key and leaves the item's status untouched. An
     * unknown key is ignored.
     */
    @Override
    public void showImageList(String key, List<String> pics, boolean saved) {
        GasGridPicAdapter adapter = null;
        switch (key) {
            case KEY_STANDARD_POSTER:
                adapter = standardPosterAdapter;
                break;
            case KEY_X_RACK:
                adapter = xRackAdapter;
                break;
            case KEY_BANER:
                adapter = bannerAdapter;
                break;
            case KEY_PAYMENT_CARD:
                adapter = paymentCardAdapter;
                break;
            case KEY_BILLBOARD:
                adapter = billboardAdapter;
                break;
            case KEY_KNIFE_FLAG:
                adapter = knifeFlagAdapter;
                break;
            case KEY_PRINTING:
                adapter = printingAdapter;
                break;
            case KEY_LIGHT:
                adapter = lightBoxAdapter;
                break;
            case KEY_POSTER:
                adapter = posterAdapter;
                break;
            case KEY_OTHER:
                adapter = otherAdapter;
                break;
            default:
                break;
        }
        if (adapter != null) {
            adapter.setPics(pics, !saved);
        }
    }

    /**
     * Dismisses the previous dialog first, so a second call does not leave an older dialog on
     * screen with no reference to close it.
     */
    public void showProgress(String message, boolean cancelable) {
        dismissProgress();
        progressDialog = createProgressDialog(message, cancelable);
        progressDialog.show();
    }

    /**
     * Closes the screen without setting a result.
     */
    @Override
    public void onLoadFailed() {
        finish();
    }


    /**
     * Called after presenter.saveMaterials succeeds. It closes without a result, since load mode
     * is started without one.
     */
    @Override
    public void onSubmitted() {
        finish();
    }


    @Override
    public void showEmptyState() {

    }

    /**
     * Shows a dialog with no text that the back key cannot cancel.
     */
    @Override
    public void showLoading() {
        showProgress("", false);
    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_materiel_details_layout;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_materiel_details;
    }

    /**
     * Safe to call when nothing is showing. Resetting the field makes repeated calls no-ops.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the selector finish camera, gallery or crop flows and then call
        // onImageSelected.
        mediaSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mode fields and the presenter are filled before super.onCreate, because setupView and
        // registerListeners read presenter, isMaintain and materialDetails.
        isMaintain = getIntent().getBooleanExtra("is_maintain", false);
        source = getIntent().getStringExtra("sourc3");
        if (isMaintain) {
            materialDetails = (MaterialDetails) getIntent().getSerializableExtra("material_data");
            // A null materialId in the passed details becomes -1, matching the load-mode default.
            materialId = materialDetails.materialId != null ? materialDetails.materialId : -1;
            gasStationId = materialDetails.gasStationId;
        } else {
            materialId = getIntent().getLongExtra("material_id", -1);
            gasStationId = getIntent().getLongExtra("gas_id", -1);
        }
        presenter = new MaterialEditPresenter(this, materialId, gasStationId, source);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away. presenter.cancelAll runs afterwards
        // so pending work stops calling back into this view.
        dismissProgress();
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelAll();
        }
    }

    @Override
    public void onRightBtnClick(View view) {
        // Opens the check records for materialId, which is -1 when none was given.
        MaterielCheckRecordActivity.start(this, materialId);
    }

    /**
     * Uses the station name as the title when it is not blank, and adds an icon after the title.
     * Tapping the title shows a tips popup just below it. The right button opens the record list.
     */
    private void initTitleBar() {
        String gasStationName = getIntent().getStringExtra("gas_name");
        if (StringUtil.isNotBlank(gasStationName)) {
            mTitleBarWidget.setTitleText(gasStationName);
        }
        mTitleBarWidget.setTitleCompoundDrawables(0, 0, R.drawable.icon_yiwen, 0);
        mTitleBarWidget.setTitleCompoundDrawablePadding(20);
        mTitleBarWidget.setOnTitleClickListener(new AbstractTitleBar.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                TextView view = (TextView) LayoutInflater.from(MaterialDetailActivity.this)
                        .inflate(R.layout.text_dash_board_itme, null);
                // The popup is focusable and outside touches are enabled, so tapping elsewhere
                // closes it.
                final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT, true);
                // Caps the tip width at 500 pixels so long text wraps.
                view.setMaxWidth(500);
                view.setText(getString(R.string.gs_materiel_details_tips));
                popupWindow.setOutsideTouchable(true);
                popupWindow.showAsDropDown(v);
            }
        });
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
        mTitleBarWidget.setRightBtnText(getString(R.string.gs_materiel_record));
    }

    /**
     * Uses mediaSelector and saveButton, so initCropper, which also binds the views, must already
     * have run.
     */
    @Override
    protected void registerListeners() {
        super.registerListeners();
        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {
            @Override
            public void onImageSelected(int type, String path) {
                // A cancelled or failed pick gives an empty path and is ignored.
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                // Turns the selector type back into the item key. A type not listed here drops the
                // picture without uploading it.
                switch (type) {
                    case 11:
                        presenter.upload(path, KEY_X_RACK, false);
                        break;
                    case 1:
                        presenter.upload(path, KEY_STANDARD_POSTER, false);
                        break;
                    case 13:
                        presenter.upload(path, KEY_BILLBOARD, false);
                        break;
                    case 12:
                        presenter.upload(path, KEY_PAYMENT_CARD, false);
                        break;
                    case 7:
                        presenter.upload(path, KEY_BANER, false);
                        break;
                    case 6:
                        presenter.upload(path, KEY_PRINTING, false);
                        break;
                    case 5:
                        presenter.upload(path, KEY_KNIFE_FLAG, false);
                        break;
                    case 14:
                        presenter.upload(path, KEY_POSTER, false);
                        break;
                    case 15:
                        presenter.upload(path, KEY_LIGHT, false);
                        break;
                    case 99:
                        presenter.upload(path, KEY_OTHER, false);
                    default:
                        break;
                }
            }
        });
        saveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // standard poster
                MaterialImg standardPoster = standardPosterView.getData();
                if (!validateMaterial(standardPoster, MaterielItemType.STANDARD_POSTER)) {
                    return;
                }
                // X rack
                MaterialImg xRack = xRackView.getData();
                if (!validateMaterial(xRack, MaterielItemType.X_RACK)) {
                    return;
                }
                // banner
                MaterialImg banner = bannerView.getData();
                if (!validateMaterial(banner, MaterielItemType.BANNER)) {
                    return;
                }
                MaterialImg paymentCard = paymentCardView.getData();
                if (!validateMaterial(paymentCard, MaterielItemType.PAYMENT_CARD)) {
                    return;
                }
                // billboard
                MaterialImg billboard = billboardView.getData();
                if (!validateMaterial(billboard, MaterielItemType.BILLBOARD)) {
                    return;
                }
                // knife flag
                MaterialImg knifeFlag = knifeFlagView.getData();
                if (!validateMaterial(knifeFlag, MaterielItemType.KNIFE_FLAG)) {
                    return;
                }
                MaterialImg printing = printingView.getData();
                if (!validateMaterial(printing, MaterielItemType.PRINTING)) {
                    return;
                }
                // light box
                MaterialImg lightBox = lightBoxView.getData();
                if (!validateMaterial(lightBox, MaterielItemType.LIGHT_BOX)) {
                    return;
                }
                // poster
                MaterialImg poster = posterView.getData();
                if (!validateMaterial(poster, MaterielItemType.POSTER)) {
                    return;
                }
                MaterialImg other = otherView.getData();
                if (!validateMaterial(other, MaterielItemType.OTHER)) {
                    return;
                }
                // The list is reused across clicks, so it must be emptied or earlier items would
                // be sent twice.
                materialImgs.clear();
                // Items still in UNKNOWN status are left out. Validation has already ensured such
                // items hold no pictures.
                if (standardPoster.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(standardPoster);
                }
                if (xRack.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(xRack);
                }
                if (banner.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(banner);
                }
                if (paymentCard.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(paymentCard);
                }
                if (billboard.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(billboard);
                }
                if (knifeFlag.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(knifeFlag);
                }
                if (printing.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(printing);
                }
                if (lightBox.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(lightBox);
                }
                if (poster.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(poster);
                }
                if (other.status != MaterialImg.Status.UNKNOWN.getValue()) {
                    materialImgs.add(other);
                }

                // Nothing left to submit means no request and no result.
                if (CollectionsUtil.isEmpty(materialImgs)) {
                    MessageToastFactory.getInstance().show(R.string.gas_apply_empty_reason);
                    return;
                }

                // Maintain mode hands the edited list back to the caller instead of saving it
                // here.
                if (isMaintain) {
                    Intent intent = new Intent();
                    MaterialDetails materialDetails = new MaterialDetails();
                    // Joins each item's non-empty URLs into imgUrls with commas and drops the
                    // trailing comma. For example, ["a","","b"] builds "a,b," and then becomes
                    // "a,b". If every entry is empty, the builder stays empty and imgUrls keeps
                    // its old value.
                    for (MaterialImg materialImg : materialImgs) {
                        if (materialImg.imgUrlList != null) {
                            StringBuilder str = new StringBuilder();
                            for (String value : materialImg.imgUrlList) {
                                if (StringUtil.isEmpty(value)) {
                                    continue;
                                }
                                str.append(value).append(",");
                            }
                            if (str.length() > 1) {
                                materialImg.imgUrls = str.toString().substring(0, str.length() - 1);
                            }
                        }
                    }
                    materialDetails.materialList = materialImgs;
                    materialDetails.gasStationId = gasStationId;
                    materialDetails.visitIsEdit = 1;
                    // A missing id (-1) is sent back as null rather than as a negative id.
                    materialDetails.materialId = materialId > 0 ? materialId : null;
                    materialDetails.source = "GAS_STATION_VISIT";
                    intent.putExtra("material_data", materialDetails);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    // In load mode the presenter saves, and onSubmitted closes the screen on
                    // success.
                    presenter.saveMaterials(materialImgs);
                }
            }
        });
    }


    @Override
    protected void setupView() {
        // The title bar is set up before the base view. initCropper must precede the init methods,
        // because it binds the item views they call setData on.
        initTitleBar();
        super.setupView();
        initCropper();
        initStandardPoster();
        initXRack();
        initBanner();
        initPaymentCard();
        initBillboard();
        initKnifeFlag();
        initPrinting();
        initLightBox();
        initPoster();
        initOther();
        if (isMaintain) {
            // The default of true means startForResult allows edits, because it sends no
            // "can_modify" extra.
            boolean canModify = getIntent().getBooleanExtra("can_modify", true);
            presenter.setPlaceholderEnabled(canModify);
            // Forces the visit source onto the passed details before the presenter shows them.
            materialDetails.source = "GAS_STATION_VISIT";
            presenter.showDetails(materialDetails);
            saveButton.setVisibility(presenter.canRetry() ? View.VISIBLE : View.GONE);
        } else {
            // Status labels from startWithStatus are shown only when non-empty. Otherwise they
            // keep their layout visibility.
            String standardStatus = getIntent().getStringExtra("standard_status");
            String nonstandardStatus = getIntent().getStringExtra("nonstandard_status");
            String otherStatus = getIntent().getStringExtra("other_status");
            if (!StringUtil.isEmpty(standardStatus)) {
                findViewById(R.id.tv_standard_status).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_standard_status)).setText(standardStatus);
            }
            if (!StringUtil.isEmpty(nonstandardStatus)) {
                findViewById(R.id.tv_nonstandard_status).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_nonstandard_status)).setText(nonstandardStatus);
            }
            if (!StringUtil.isEmpty(otherStatus)) {
                findViewById(R.id.tv_other_status).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tv_other_status)).setText(otherStatus);
            }
            presenter.load();
            // Placeholders are configured only when a material id was passed.
            if (materialId != -1) {
                boolean canModify = getIntent().getBooleanExtra("can_modify", true);
                presenter.setPlaceholderEnabled(canModify);
            }
        }
    }

    /**
     * Crop settings for picked pictures: a 7:10 aspect ratio, compression quality 50 and a maximum
     * bitmap size of 1800. Maintain mode uses popup style 2, and load mode uses style 1.
     */
    private void initCropper() {
        CropParams cropParams = new CropParams(this);
        cropParams.aspectX = 7;
        cropParams.aspectY = 10;
        cropParams.compressQuality = 50;
        cropParams.maxBitmapSize = 1800;
        bindViews();
        mediaSelector = new ImageSelector(this, cropParams);
        mediaSelector.setPopupStyle(isMaintain ? 2 : 1);
    }

    /**
     * Each init method follows this pattern: create the five-picture adapter with the item's type
     * and key, then give the adapter and the item type to its view. The type is what add clicks
     * later pass to showTipsForType.
     */
    private void initStandardPoster() {
        int type = MaterielItemType.STANDARD_POSTER.getType();
        standardPosterAdapter = createAdapter(type, 5, KEY_STANDARD_POSTER);
        MaterialItemData data = new MaterialItemData();
        data.adapter = standardPosterAdapter;
        data.itemType = MaterielItemType.STANDARD_POSTER;
        standardPosterView.setData(data);
    }

    private void initXRack() {
        int type = MaterielItemType.X_RACK.getType();
        xRackAdapter = createAdapter(type, 5, KEY_X_RACK);
        MaterialItemData data = new MaterialItemData();
        data.adapter = xRackAdapter;
        data.itemType = MaterielItemType.X_RACK;
        xRackView.setData(data);
    }

    private void initBanner() {
        int type = MaterielItemType.BANNER.getType();
        bannerAdapter = createAdapter(type, 5, KEY_BANER);
        MaterialItemData data = new MaterialItemData();
        data.adapter = bannerAdapter;
        data.itemType = MaterielItemType.BANNER;
        bannerView.setData(data);
    }

    private void initPaymentCard() {
        int type = MaterielItemType.PAYMENT_CARD.getType();
        paymentCardAdapter = createAdapter(type, 5, KEY_PAYMENT_CARD);
        MaterialItemData data = new MaterialItemData();
        data.adapter = paymentCardAdapter;
        data.itemType = MaterielItemType.PAYMENT_CARD;
        paymentCardView.setData(data);
    }

    private void initBillboard() {
        int type = MaterielItemType.BILLBOARD.getType();
        billboardAdapter = createAdapter(type, 5, KEY_BILLBOARD);
        MaterialItemData data = new MaterialItemData();
        data.adapter = billboardAdapter;
        data.itemType = MaterielItemType.BILLBOARD;
        billboardView.setData(data);
    }

    private void initKnifeFlag() {
        int type = MaterielItemType.KNIFE_FLAG.getType();
        knifeFlagAdapter = createAdapter(type, 5, KEY_KNIFE_FLAG);
        MaterialItemData data = new MaterialItemData();
        data.adapter = knifeFlagAdapter;
        data.itemType = MaterielItemType.KNIFE_FLAG;
        knifeFlagView.setData(data);
    }

    private void initPrinting() {
        int type = MaterielItemType.PRINTING.getType();
        printingAdapter = createAdapter(type, 5, KEY_PRINTING);
        MaterialItemData data = new MaterialItemData();
        data.adapter = printingAdapter;
        data.itemType = MaterielItemType.PRINTING;
        printingView.setData(data);
    }

    private void initLightBox() {
        int type = MaterielItemType.LIGHT_BOX.getType();
        lightBoxAdapter = createAdapter(type, 5, KEY_LIGHT);
        MaterialItemData data = new MaterialItemData();
        data.adapter = lightBoxAdapter;
        data.itemType = MaterielItemType.LIGHT_BOX;
        lightBoxView.setData(data);
    }

    private void initPoster() {
        int type = MaterielItemType.POSTER.getType();
        posterAdapter = createAdapter(type, 5, KEY_POSTER);
        MaterialItemData data = new MaterialItemData();
        data.adapter = posterAdapter;
        data.itemType = MaterielItemType.POSTER;
        posterView.setData(data);
    }

    private void initOther() {
        int type = MaterielItemType.OTHER.getType();
        otherAdapter = createAdapter(type, 5, KEY_OTHER);
        MaterialItemData data = new MaterialItemData();
        data.adapter = otherAdapter;
        data.itemType = MaterielItemType.OTHER;
        otherView.setData(data);
    }

    /**
     * Looks up every item view and the save button. Standard poster and payment card are marked
     * standard, and the other eight are made expandable.
     */
    private void bindViews() {
        standardPosterView = (MaterialItemView) findViewById(R.id.standard_poster_view);
        paymentCardView = (MaterialItemView) findViewById(R.id.payment_card_view);
        xRackView = (MaterialItemView) findViewById(R.id.xrack_view);
        knifeFlagView = (MaterialItemView) findViewById(R.id.knife_flag_view);
        printingView = (MaterialItemView) findViewById(R.id.printing_view);
        billboardView = (MaterialItemView) findViewById(R.id.billboard_view);
        lightBoxView = (MaterialItemView) findViewById(R.id.light_box_view);
        posterView = (MaterialItemView) findViewById(R.id.poster_view);
        bannerView = (MaterialItemView) findViewById(R.id.banner_view);
        otherView = (MaterialItemView) findViewById(R.id.other_view);

        standardPosterView.setStandard(true);
        paymentCardView.setStandard(true);
        xRackView.setupExpandable();
        knifeFlagView.setupExpandable();
        printingView.setupExpandable();
        billboardView.setupExpandable();
        lightBoxView.setupExpandable();
        posterView.setupExpandable();
        bannerView.setupExpandable();
        otherView.setupExpandable();

        saveButton = (TextView) findViewById(R.id.tv_save);
    }
}
