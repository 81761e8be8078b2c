/*
 * Edits a station's brand. A single-choice item lists the ownership brands and offers a free-text
 * "other" value for OWNERSHIP_QT. An upload view holds at most one brand picture, whose path is
 * tracked in mBrandImage. Saved data from the arguments is applied in onViewCreated, which needs
 * setupView to have bound both views already. An approved audit status locks both controls.
 * getData builds a new GasBrandInfoMode from the current choice and picture.
 */
package com.solnorix.plugin.gasstation.admin.station.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.station.StationChangeListener;
import com.solnorix.plugin.gasstation.admin.station.config.ContractCropParams;
import com.solnorix.plugin.gasstation.admin.station.model.OwnerShip;
import com.solnorix.plugin.gasstation.admin.station.road.typeconfig.AuditStatus;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.ItemPredicate;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.form.SingleChoiceItem;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站品牌信息Fragment
 */
public class GsBrandInfoFragment extends BaseFragment {
    private static final String DATA = "data";
    public static final String DATA_CAN_MODIFY = "data_can_modify";
    /**
     * Code passed to the host listener when the add-picture button is tapped.
     */
    public static final int TYPE = 1003;
    private SingleChoiceItem mBrandChoice;
    private UploadPictureCommonView mUploadPictureCommonView;
    /**
     * The single brand image: set by setData or the image watcher, and cleared to "" on removal.
     */
    private String mBrandImage;
    /**
     * Set only when the attached context implements StationChangeListener; otherwise add taps do
     * nothing here.
     */
    private StationChangeListener mResultTypeListener;
    private boolean mCanModify = true;

    public GsBrandInfoFragment() {
    }

    public static GsBrandInfoFragment newInstance() {
        return new GsBrandInfoFragment();
    }

    public static GsBrandInfoFragment newInstance(
            GasBrandInfoMode recordMode,
            boolean canModify) {
        // canModify is boxed to a Boolean, and onViewCreated reads it back with getBoolean.
        Bundle date = new Bundle();
        date.putSerializable(DATA, recordMode);
        date.putSerializable(DATA_CAN_MODIFY, canModify);
        GsBrandInfoFragment fragment = new GsBrandInfoFragment();
        fragment.setArguments(date);
        return fragment;
    }

    private void initUploadPicture() {
        // At most one image; the add button follows mCanModify, and uploading is turned off.
        mUploadPictureCommonView.setSelectionLimit(2)
                .setCropParams(new ContractCropParams(getActivity()))
                .setMaxCount(1)
                .setShowAddButton(mCanModify)
                .setUploadEnabled(false)
                .reset();
        mUploadPictureCommonView.setAddClickListener(new UploadPictureCommonView.AddClickListener() {
            @Override
            public void onAddClick() {
                if (mResultTypeListener != null) {
                    mResultTypeListener.onChanged(TYPE);
                }
            }
        });
        mUploadPictureCommonView.setImageWatcher(new UploadPictureCommonView.ImageWatcher() {
            @Override
            public void onRemoved(int position) {
                // Any removal clears the image, since only one is held.
                mBrandImage = "";
            }

            @Override
            public void onChanged(List<String> newImages) {
                // An empty or null list leaves the current image unchanged.
                if (CollectionsUtil.isEmpty(newImages)) {
                    return;
                }
                mBrandImage = newImages.get(0);
            }
        });
    }

    /**
     * Shows a toast and returns false when no brand image is held.
     */
    private boolean validateBrandPic() {
        if (StringUtil.isEmpty(mBrandImage)) {
            MessageToastFactory.getInstance().showMessageRes(R.string.gas_station_product_pic_tip);
            return false;
        }
        return true;
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_gs_brand_info;
    }

    /**
     * Returns a new object each call. Brand fields stay at their defaults when nothing is chosen,
     * and otherBrandName is filled only when the brand id equals OWNERSHIP_QT's id.
     */
    public GasBrandInfoMode getData() {
        GasBrandInfoMode data = new GasBrandInfoMode();
        Displayable choiceValue = mBrandChoice.getChoiceDisPlay();
        if (choiceValue != null) {
            // The displayed text is mapped back to an OwnerShip by looking it up with
            // OwnerShip.get.
            OwnerShip ownerShip = OwnerShip.get(choiceValue.display());
            data.brandId = ownerShip.getId();
            data.brand = ownerShip.getName();
            if (OwnerShip.OWNERSHIP_QT.getId() == (data.brandId)) {
                data.otherBrandName = mBrandChoice.getOtherData();
            }
        }
        data.brandImage = mBrandImage;
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mUploadPictureCommonView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context that implements the listener is kept.
        if (context instanceof StationChangeListener) {
            mResultTypeListener = (StationChangeListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GasBrandInfoMode mode = null;
        if (null != getArguments()) {
            mode = (GasBrandInfoMode) getArguments().getSerializable(DATA);
            // A missing flag means the fragment is editable.
            mCanModify = getArguments().getBoolean(DATA_CAN_MODIFY, true);
        }
        // Editability is applied before the saved data, so setData can still lock the choice for
        // an approved record.
        mBrandChoice.setCanModify(mCanModify);
        initUploadPicture();

        if (null == mode) {
            return;
        }
        setData(mode);
    }

    /**
     * Applies saved brand data. An unknown brandId leaves the choice unchanged, while
     * otherBrandName is applied either way. The picture is loaded only when a non-empty path
     * exists.
     */
    public void setData(GasBrandInfoMode mode) {

        OwnerShip ownerShip = OwnerShip.get(mode.brandId);
        if (ownerShip != null) {
            mBrandChoice.setValue(ownerShip.getName());
            if (ownerShip == OwnerShip.OWNERSHIP_QT) {
                mBrandChoice.showOther();
            }
        }
        mBrandChoice.setOtherData(mode.otherBrandName);
        if (StringUtil.isNotEmpty(mode.brandImage)) {
            mBrandImage = mode.brandImage;
            List<String> pictures = new ArrayList<>();
            pictures.add(mode.brandImage);
            mUploadPictureCommonView.setImageUrls(pictures, mCanModify);
        }
        // An approved audit locks the picture and the choice, whatever canModify says.
        if (mode.auditStatus == AuditStatus.AUDIT_SUC.getKey()) {
            mUploadPictureCommonView.setShowAddButton(false);
            mBrandChoice.setCanModify(false);
        }
    }

    @Override
    protected void setupView(View parentView) {
        super.setupView(parentView);
        mBrandChoice = (SingleChoiceItem) parentView.findViewById(R.id.single_choice_brand);
        mBrandChoice.setChoiceTitle(getString(R.string.gas_station_product));
        // The items are the display names of all OwnerShip values.
        mBrandChoice.setChoice(OwnerShip.getNameDisplayList());
        mBrandChoice.setChoiceListener(new ItemPredicate() {
            @Override
            public boolean test(Displayable value) {
                // True only for the item whose display text is the OWNERSHIP_QT name.
                return OwnerShip.OWNERSHIP_QT.getName().equals(value.display());
            }
        }, null);
        mUploadPictureCommonView = (UploadPictureCommonView) parentView
                .findViewById(R.id.uc_brand_pic);
    }

    /**
     * Validity rests only on the brand choice item.
     */
    public boolean validate() {
        return mBrandChoice.isValid();
    }
}
