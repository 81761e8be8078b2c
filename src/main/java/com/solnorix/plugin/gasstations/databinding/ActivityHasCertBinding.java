/*
 * Binds the views of the activity_has_cert layout, whose root is a LinearLayout, into one object
 * of final fields so callers can reach them without their own lookups. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by id in a
 * fixed order, wraps the included sub-layouts in ItemNoPicTvBinding objects, and only then calls
 * the private constructor. A binding is therefore either complete, with every field non-null, or
 * never made at all: the first id not found ends bind with a NullPointerException naming that id.
 * The object holds view references only and keeps no other state.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The fields are fixed once built and point at views inside the tree under getRoot().
 */
public final class ActivityHasCertBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it is exposed through getRoot rather than as
     * a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ImageView fields, igvIdcardBack through igvIdcardFirstClose, are plain lookups of
     * the igv_idcard_* ids with no wrapping.
     */
    @NonNull
    public final ImageView igvIdcardBack;

    @NonNull
    public final ImageView igvIdcardBackClose;

    @NonNull
    public final ImageView igvIdcardFirst;

    @NonNull
    public final ImageView igvIdcardFirstClose;

    /**
     * Each ItemNoPicTvBinding field holds a nested binding built by ItemNoPicTvBinding.bind on the
     * view found under the matching tv_*_desc id. Its inner views are reached through that object,
     * not directly through this one.
     */
    @NonNull
    public final ItemNoPicTvBinding tvAddTaxDesc;

    @NonNull
    public final ItemNoPicTvBinding tvBusinessLicenseDesc;

    @NonNull
    public final ItemNoPicTvBinding tvBusinessXlzDesc;

    @NonNull
    public final ItemNoPicTvBinding tvChemicalLicenseDesc;

    @NonNull
    public final ItemNoPicTvBinding tvContractDesc;

    /**
     * tvContractTips, tvIdBackDesc and tvIdFirstDesc are plain TextView lookups, unlike the other
     * tv* fields, which are nested bindings.
     */
    @NonNull
    public final TextView tvContractTips;

    @NonNull
    public final TextView tvIdBackDesc;

    @NonNull
    public final TextView tvIdFirstDesc;

    @NonNull
    public final ItemNoPicTvBinding tvNotClassDesc;

    @NonNull
    public final ItemNoPicTvBinding tvOpenUserDesc;

    @NonNull
    public final ItemNoPicTvBinding tvSupplementAgreementDesc;

    @NonNull
    public final ItemNoPicTvBinding tvUploadOtherDesc;

    /**
     * The nine UploadPictureCommonView fields are direct lookups of the uc_* ids. findViewById's
     * generic result is assigned straight to this type, so a view of another class under one of
     * these ids makes bind fail with ClassCastException.
     */
    @NonNull
    public final UploadPictureCommonView ucAddTaxImgView;

    @NonNull
    public final UploadPictureCommonView ucBusinessLicense;

    @NonNull
    public final UploadPictureCommonView ucBusinessXlz;

    @NonNull
    public final UploadPictureCommonView ucChemicalLicense;

    @NonNull
    public final UploadPictureCommonView ucContractImgView;

    @NonNull
    public final UploadPictureCommonView ucOpenUser;

    @NonNull
    public final UploadPictureCommonView ucSupplementAgreement;

    @NonNull
    public final UploadPictureCommonView ucUploadNotClass;

    @NonNull
    public final UploadPictureCommonView ucUploadOther;

    /**
     * Typed as plain View, so a view of any class under view_line_supplement_agreement is
     * accepted.
     */
    @NonNull
    public final View viewLineSupplementAgreement;

    private ActivityHasCertBinding(@NonNull LinearLayout rootView, @NonNull ImageView igvIdcardBack,
            @NonNull ImageView igvIdcardBackClose, @NonNull ImageView igvIdcardFirst,
            @NonNull ImageView igvIdcardFirstClose, @NonNull ItemNoPicTvBinding tvAddTaxDesc,
            @NonNull ItemNoPicTvBinding tvBusinessLicenseDesc,
            @NonNull ItemNoPicTvBinding tvBusinessXlzDesc,
            @NonNull ItemNoPicTvBinding tvChemicalLicenseDesc,
            @NonNull ItemNoPicTvBinding tvContractDesc, @NonNull TextView tvContractTips,
            @NonNull TextView tvIdBackDesc, @NonNull TextView tvIdFirstDesc,
            @NonNull ItemNoPicTvBinding tvNotClassDesc, @NonNull ItemNoPicTvBinding tvOpenUserDesc,
            @NonNull ItemNoPicTvBinding tvSupplementAgreementDesc,
            @NonNull ItemNoPicTvBinding tvUploadOtherDesc,
            @NonNull UploadPictureCommonView ucAddTaxImgView,
            @NonNull UploadPictureCommonView ucBusinessLicense,
            @NonNull UploadPictureCommonView ucBusinessXlz,
            @NonNull UploadPictureCommonView ucChemicalLicense,
            @NonNull UploadPictureCommonView ucContractImgView,
            @NonNull UploadPictureCommonView ucOpenUser,
            @NonNull UploadPictureCommonView ucSupplementAgreement,
            @NonNull UploadPictureCommonView ucUploadNotClass,
            @NonNull UploadPictureCommonView ucUploadOther, @NonNull View viewLineSupplementAgreement) {
        this.rootView = rootView;
        this.igvIdcardBack = igvIdcardBack;
        this.igvIdcardBackClose = igvIdcardBackClose;
        this.igvIdcardFirst = igvIdcardFirst;
        this.igvIdcardFirstClose = igvIdcardFirstClose;
        this.tvAddTaxDesc = tvAddTaxDesc;
        this.tvBusinessLicenseDesc = tvBusinessLicenseDesc;
        this.tvBusinessXlzDesc = tvBusinessXlzDesc;
        this.tvChemicalLicenseDesc = tvChemicalLicenseDesc;
        this.tvContractDesc = tvContractDesc;
        this.tvContractTips = tvContractTips;
        this.tvIdBackDesc = tvIdBackDesc;
        this.tvIdFirstDesc = tvIdFirstDesc;
        this.tvNotClassDesc = tvNotClassDesc;
        this.tvOpenUserDesc = tvOpenUserDesc;
        this.tvSupplementAgreementDesc = tvSupplementAgreementDesc;
        this.tvUploadOtherDesc = tvUploadOtherDesc;
        this.ucAddTaxImgView = ucAddTaxImgView;
        this.ucBusinessLicense = ucBusinessLicense;
        this.ucBusinessXlz = ucBusinessXlz;
        this.ucChemicalLicense = ucChemicalLicense;
        this.ucContractImgView = ucContractImgView;
        this.ucOpenUser = ucOpenUser;
        this.ucSupplementAgreement = ucSupplementAgreement;
        this.ucUploadNotClass = ucUploadNotClass;
        this.ucUploadOther = ucUploadOther;
        this.viewLineSupplementAgreement = viewLineSupplementAgreement;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, not a new lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no parent. The caller
     * must add it to a hierarchy or set it as content itself. With a null parent, the root's own
     * layout_ attributes get no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityHasCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static ActivityHasCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, even when attaching, so inflate returns the layout's own
        // root rather than the parent. A non-null parent still supplies LayoutParams built from
        // the root's layout attributes.
        View root = inflater.inflate(R.layout.activity_has_cert, parent, false);
        // Attaching after inflation keeps root as the value handed to bind. With attachToParent
        // true, the view is added as the last child of parent, using the LayoutParams made above.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root added just above stays in parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, not only one made by inflate.
     * rootView must also be a LinearLayout, but this is checked only by the cast after every
     * lookup succeeds.
     */
    @NonNull
    public static ActivityHasCertBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error below.
        int id;
        // Each lookup sets id before searching and breaks out of this labelled block on null, so
        // the code after the block runs only on failure; success always leaves through the return
        // inside. Example: if igv_idcard_back and igv_idcard_back_close are found but
        // igv_idcard_first is not, id holds R.id.igv_idcard_first at the break, and
        // igv_idcard_first_close and the later ids are never searched.
        missingId: {
            id = R.id.igv_idcard_back;
            ImageView igvIdcardBack = rootView.findViewById(id);
            if (igvIdcardBack == null) {
                break missingId;
            }

            id = R.id.igv_idcard_back_close;
            ImageView igvIdcardBackClose = rootView.findViewById(id);
            if (igvIdcardBackClose == null) {
                break missingId;
            }

            id = R.id.igv_idcard_first;
            ImageView igvIdcardFirst = rootView.findViewById(id);
            if (igvIdcardFirst == null) {
                break missingId;
            }

            id = R.id.igv_idcard_first_close;
            ImageView igvIdcardFirstClose = rootView.findViewById(id);
            if (igvIdcardFirstClose == null) {
                break missingId;
            }

            // For an included layout, the found view is first null-checked as a plain View and
            // only then wrapped. An exception from ItemNoPicTvBinding.bind propagates from that
            // call and does not go through the missing-id message below.
            id = R.id.tv_add_tax_desc;
            View tvAddTaxDesc = rootView.findViewById(id);
            if (tvAddTaxDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvAddTaxDesc = ItemNoPicTvBinding.bind(tvAddTaxDesc);

            id = R.id.tv_business_license_desc;
            View tvBusinessLicenseDesc = rootView.findViewById(id);
            if (tvBusinessLicenseDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvBusinessLicenseDesc = ItemNoPicTvBinding.bind(tvBusinessLicenseDesc);

            id = R.id.tv_business_xlz_desc;
            View tvBusinessXlzDesc = rootView.findViewById(id);
            if (tvBusinessXlzDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvBusinessXlzDesc = ItemNoPicTvBinding.bind(tvBusinessXlzDesc);

            id = R.id.tv_chemical_license_desc;
            View tvChemicalLicenseDesc = rootView.findViewById(id);
            if (tvChemicalLicenseDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvChemicalLicenseDesc = ItemNoPicTvBinding.bind(tvChemicalLicenseDesc);

            id = R.id.tv_contract_desc;
            View tvContractDesc = rootView.findViewById(id);
            if (tvContractDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvContractDesc = ItemNoPicTvBinding.bind(tvContractDesc);

            id = R.id.tv_contract_tips;
            TextView tvContractTips = rootView.findViewById(id);
            if (tvContractTips == null) {
                break missingId;
            }

            id = R.id.tv_id_back_desc;
            TextView tvIdBackDesc = rootView.findViewById(id);
            if (tvIdBackDesc == null) {
                break missingId;
            }

            id = R.id.tv_id_first_desc;
            TextView tvIdFirstDesc = rootView.findViewById(id);
            if (tvIdFirstDesc == null) {
                break missingId;
            }

            id = R.id.tv_not_class_desc;
            View tvNotClassDesc = rootView.findViewById(id);
            if (tvNotClassDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvNotClassDesc = ItemNoPicTvBinding.bind(tvNotClassDesc);

            id = R.id.tv_open_user_desc;
            View tvOpenUserDesc = rootView.findViewById(id);
            if (tvOpenUserDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvOpenUserDesc = ItemNoPicTvBinding.bind(tvOpenUserDesc);

            id = R.id.tv_supplement_agreement_desc;
            View tvSupplementAgreementDesc = rootView.findViewById(id);
            if (tvSupplementAgreementDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvSupplementAgreementDesc = ItemNoPicTvBinding.bind(tvSupplementAgreementDesc);

            id = R.id.tv_upload_other_desc;
            View tvUploadOtherDesc = rootView.findViewById(id);
            if (tvUploadOtherDesc == null) {
                break missingId;
            }
            ItemNoPicTvBinding binding_tvUploadOtherDesc = ItemNoPicTvBinding.bind(tvUploadOtherDesc);

            // The upload views are searched from here on. The order of these blocks decides which
            // id is reported when several are missing: always the first one in this sequence.
            id = R.id.uc_add_tax_img_view;
            UploadPictureCommonView ucAddTaxImgView = rootView.findViewById(id);
            if (ucAddTaxImgView == null) {
                break missingId;
            }

            id = R.id.uc_business_license;
            UploadPictureCommonView ucBusinessLicense = rootView.findViewById(id);
            if (ucBusinessLicense == null) {
                break missingId;
            }

            id = R.id.uc_business_xlz;
            UploadPictureCommonView ucBusinessXlz = rootView.findViewById(id);
            if (ucBusinessXlz == null) {
                break missingId;
            }

            id = R.id.uc_chemical_license;
            UploadPictureCommonView ucChemicalLicense = rootView.findViewById(id);
            if (ucChemicalLicense == null) {
                break missingId;
            }

            id = R.id.uc_contract_img_view;
            UploadPictureCommonView ucContractImgView = rootView.findViewById(id);
            if (ucContractImgView == null) {
                break missingId;
            }

            id = R.id.uc_open_user;
            UploadPictureCommonView ucOpenUser = rootView.findViewById(id);
            if (ucOpenUser == null) {
                break missingId;
            }

            id = R.id.uc_supplement_agreement;
            UploadPictureCommonView ucSupplementAgreement = rootView.findViewById(id);
            if (ucSupplementAgreement == null) {
                break missingId;
            }

            id = R.id.uc_upload_not_class;
            UploadPictureCommonView ucUploadNotClass = rootView.findViewById(id);
            if (ucUploadNotClass == null) {
                break missingId;
            }

            id = R.id.uc_upload_other;
            UploadPictureCommonView ucUploadOther = rootView.findViewById(id);
            if (ucUploadOther == null) {
                break missingId;
            }

            id = R.id.view_line_supplement_agreement;
            View viewLineSupplementAgreement = rootView.findViewById(id);
            if (viewLineSupplementAgreement == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The cast of rootView to LinearLayout is
            // the last check, and it throws ClassCastException rather than the missing-id error if
            // the root is another view type.
            return new ActivityHasCertBinding((LinearLayout) rootView, igvIdcardBack,
                    igvIdcardBackClose, igvIdcardFirst, igvIdcardFirstClose, binding_tvAddTaxDesc,
                    binding_tvBusinessLicenseDesc, binding_tvBusinessXlzDesc,
                    binding_tvChemicalLicenseDesc, binding_tvContractDesc, tvContractTips,
                    tvIdBackDesc, tvIdFirstDesc, binding_tvNotClassDesc, binding_tvOpenUserDesc,
                    binding_tvSupplementAgreementDesc, binding_tvUploadOtherDesc, ucAddTaxImgView,
                    ucBusinessLicense, ucBusinessXlz, ucChemicalLicense, ucContractImgView,
                    ucOpenUser, ucSupplementAgreement, ucUploadNotClass, ucUploadOther,
                    viewLineSupplementAgreement);
        }
        // id is the resource id of the first view not found. getResourceName turns it into a
        // readable name of the form package:id/entry, ending in id/igv_idcard_first for the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull result true for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
