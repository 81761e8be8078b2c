/*
 * Shows, read-only, the certificate images on file for one gas station. onCreate reads the station
 * id and asks GasCertPresenter for its certificates, and the presenter answers through CertView
 * with showCerts or showEmptyCerts. showCerts sorts each item by its ContractImgType into one list
 * per category. Each category then either fills its picture view or is swapped for its description
 * view, while the two ID images show only their first file. Visibility swaps are one-way, since
 * toggleViews only ever hides the first view and shows the second.
 */
package com.solnorix.plugin.gasstation.admin.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.presenter.GasCertPresenter;
import com.solnorix.plugin.gasstation.admin.apply.view.CertView;
import com.solnorix.plugin.gasstation.admin.station.config.ContractImgType;
import com.solnorix.plugin.gasstation.admin.station.model.CertItem;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class HasCertActivity extends BaseActivity implements CertView {

    private static final String KEY_GAS_STATION_ID = "gasStationId";

    /**
     * The station id travels as a long extra.
     */
    public static void start(Activity activity, long gasStationId) {
        Intent intent = new Intent(activity, HasCertActivity.class);
        intent.putExtra(KEY_GAS_STATION_ID, gasStationId);

        activity.startActivity(intent);
    }

    private UploadPictureCommonView contractPicView;
    private UploadPictureCommonView taxPicView;
    private UploadPictureCommonView businessLicensePicView;
    private UploadPictureCommonView businessXlzPicView;
    private UploadPictureCommonView chemicalLicensePicView;
    private UploadPictureCommonView openUserPicView;
    private UploadPictureCommonView otherPicView;
    private UploadPictureCommonView supplementPicView;
    private UploadPictureCommonView notClassPicView;

    private TextView idFirstDescView;
    private TextView idBackDescView;
    private View contractDescView;
    private View taxDescView;
    private View businessLicenseDescView;
    private View businessXlzDescView;
    private View chemicalLicenseDescView;
    private View openUserDescView;
    private View otherDescView;
    private View supplementDescView;
    private View notClassDescView;

    private ImageView idFirstImage;
    private ImageView idBackImage;

    private GasCertPresenter presenter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_has_cert;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_have_cert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the extra is absent, -1 is passed to the presenter as is.
        final long gasStationId = getIntent().getLongExtra(KEY_GAS_STATION_ID, -1);

        super.onCreate(savedInstanceState);

        presenter = new GasCertPresenter(this);
        presenter.loadHasCert(gasStationId);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // cancelAll is called on the presenter before the activity goes away; the null check
            // covers a destroy that comes before onCreate created it.
            presenter.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    protected void setupView() {
        super.setupView();

        idFirstImage = (ImageView)findViewById(R.id.igv_idcard_first);
        idBackImage = (ImageView)findViewById(R.id.igv_idcard_back);

        openUserPicView = (UploadPictureCommonView)findViewById(R.id.uc_open_user);
        chemicalLicensePicView = (UploadPictureCommonView)findViewById(R.id.uc_chemical_license);
        businessXlzPicView = (UploadPictureCommonView)findViewById(R.id.uc_business_xlz);
        businessLicensePicView = (UploadPictureCommonView)findViewById(R.id.uc_business_license);
        taxPicView = (UploadPictureCommonView)findViewById(R.id.uc_add_tax_img_view);
        contractPicView = (UploadPictureCommonView)findViewById(R.id.uc_contract_img_view);
        otherPicView = (UploadPictureCommonView)findViewById(R.id.uc_upload_other);
        supplementPicView = (UploadPictureCommonView)findViewById(R.id.uc_supplement_agreement);
        notClassPicView = (UploadPictureCommonView)findViewById(R.id.uc_upload_not_class);

        idFirstDescView = (TextView)findViewById(R.id.tv_id_first_desc);
        idBackDescView = (TextView)findViewById(R.id.tv_id_back_desc);
        contractDescView = findViewById(R.id.tv_contract_desc);
        openUserDescView = findViewById(R.id.tv_open_user_desc);
        chemicalLicenseDescView = findViewById(R.id.tv_chemical_license_desc);
        businessXlzDescView = findViewById(R.id.tv_business_xlz_desc);
        businessLicenseDescView = findViewById(R.id.tv_business_license_desc);
        taxDescView = findViewById(R.id.tv_add_tax_desc);
        otherDescView = findViewById(R.id.tv_upload_other_desc);
        supplementDescView = findViewById(R.id.tv_supplement_agreement_desc);
        notClassDescView = findViewById(R.id.tv_not_class_desc);

        // Every category picker is made display-only before any data arrives.
        configurePicker(contractPicView);
        configurePicker(taxPicView);
        configurePicker(businessLicensePicView);
        configurePicker(businessXlzPicView);
        configurePicker(chemicalLicensePicView);
        configurePicker(openUserPicView);
        configurePicker(otherPicView);
        configurePicker(supplementPicView);
        configurePicker(notClassPicView);
    }

    /**
     * Hides the first view with GONE and shows the second; nothing here reverses it, so a hidden
     * picker stays hidden.
     */
    private void toggleViews(View hide, View show) {
        hide.setVisibility(View.GONE);
        show.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyCerts() {
        // Every picker and both ID images give way to their description views.
        toggleViews(contractPicView, contractDescView);
        toggleViews(taxPicView, taxDescView);
        toggleViews(businessLicensePicView, businessLicenseDescView);
        toggleViews(businessXlzPicView, businessXlzDescView);
        toggleViews(chemicalLicensePicView, chemicalLicenseDescView);
        toggleViews(openUserPicView, openUserDescView);
        toggleViews(supplementPicView, supplementDescView);
        toggleViews(otherPicView, otherDescView);
        toggleViews(notClassPicView, notClassDescView);
        toggleViews(idFirstImage, idFirstDescView);
        toggleViews(idBackImage, idBackDescView);

        // The ID descriptions also get the no-picture text, since unlike the other descriptions
        // they are TextViews that can carry it.
        idFirstDescView.setText(R.string.gs_no_pic);
        toggleViews(idFirstImage, idFirstDescView);

        idBackDescView.setText(R.string.gs_no_pic);
        toggleViews(idBackImage, idBackDescView);
    }

    /**
     * Only the first file of an ID list is loaded into the image; an empty list or a null first
     * entry shows the no-picture text instead.
     */
    private void showImage(ImageView image, TextView desc, List<GeneralFileInfo> files) {
        if (CollectionsUtil.isEmpty(files) || files.get(0) == null) {
            desc.setText(R.string.gs_no_pic);
            toggleViews(image, desc);
            return;
        }

        GeneralFileInfo file = files.get(0);
        WuliuImageLoader.getInstance()
                .displayImage(file.url, image, ImageOptionsUtil.createOptionsWithStub());
    }

    private void setPictures(UploadPictureCommonView ucPictures, View desc,
            List<GeneralFileInfo> files) {
        // An empty category hides its picker and shows its description view; otherwise the files
        // go in read-only.
        if (CollectionsUtil.isEmpty(files)) {
            toggleViews(ucPictures, desc);
            return;
        }

        ucPictures.setImages(files, false);
    }

    private void configurePicker(UploadPictureCommonView ucPictures) {
        // A cap of 99 and no add button make the view a plain gallery.
        ucPictures.setMaxCount(99)
                .setShowAddButton(false)
                .reset();
    }

    /**
     * Copies the certificate's url and type into a file entry for the picture views.
     */
    private void addFile(List<GeneralFileInfo> list, CertItem cert) {
        GeneralFileInfo file = new GeneralFileInfo();
        file.url = cert.imgUrl;
        file.type = cert.type;
        list.add(file);
    }

    @Override
    public void showCerts(List<CertItem> certs) {
        List<GeneralFileInfo> contractImgList = new ArrayList<>();
        List<GeneralFileInfo> addContractImgList = new ArrayList<>();
        List<GeneralFileInfo> businessLicenseImgList = new ArrayList<>();
        List<GeneralFileInfo> businessXlzImageList = new ArrayList<>();
        List<GeneralFileInfo> chemicalLicenseImgList = new ArrayList<>();
        List<GeneralFileInfo> openUserImgList = new ArrayList<>();
        List<GeneralFileInfo> idFirstImgList = new ArrayList<>();
        List<GeneralFileInfo> idBackImgList = new ArrayList<>();
        List<GeneralFileInfo> supplementImgList = new ArrayList<>();
        List<GeneralFileInfo> uploadOtherList = new ArrayList<>();
        List<GeneralFileInfo> notClassList = new ArrayList<>();

        // Each certificate goes into exactly one list by its type, and a type matching no case
        // adds nothing. For example, items of types TYPE_YYZZ, TYPE_YYZZ and TYPE_LEGAL_FIRST give
        // two business license pictures and one front ID image.
        for (CertItem item : certs) {
            switch (ContractImgType.get(item.type)) {
                case TYPE_PLATFORM:
                    addFile(contractImgList, item);
                    break;
                // This category is shown in the tax picker and its description.
                case TYPE_ADD_CONTRACT:
                    addFile(addContractImgList, item);
                    break;
                case TYPE_YYZZ:
                    addFile(businessLicenseImgList, item);
                    break;
                case TYPE_JYXK:
                    addFile(businessXlzImageList, item);
                    break;
                case TYPE_HX_XK:
                    addFile(chemicalLicenseImgList, item);
                    break;
                case TYPE_KHXK:
                    addFile(openUserImgList, item);
                    break;
                case TYPE_LEGAL_FIRST:
                    addFile(idFirstImgList, item);
                    break;
                case TYPE_LEGAL_BACK:
                    addFile(idBackImgList, item);
                    break;
                case TYPE_SUPPLY:
                    addFile(supplementImgList, item);
                    break;
                case TYPE_OTHER:
                    addFile(uploadOtherList, item);
                    break;
                case TYPE_NOT_CLASS:
                    addFile(notClassList, item);
                    break;
            }
        }

        // The category views are filled only after sorting, so each picker receives its whole list
        // in one setImages call.
        setPictures(contractPicView, contractDescView, contractImgList);
        setPictures(taxPicView, taxDescView, addContractImgList);
        setPictures(businessLicensePicView, businessLicenseDescView, businessLicenseImgList);
        setPictures(businessXlzPicView, businessXlzDescView, businessXlzImageList);
        setPictures(chemicalLicensePicView, chemicalLicenseDescView, chemicalLicenseImgList);
        setPictures(openUserPicView, openUserDescView, openUserImgList);
        setPictures(supplementPicView, supplementDescView, supplementImgList);
        setPictures(otherPicView, otherDescView, uploadOtherList);
        setPictures(notClassPicView, notClassDescView, notClassList);

        showImage(idFirstImage, idFirstDescView, idFirstImgList);
        showImage(idBackImage, idBackDescView, idBackImgList);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
