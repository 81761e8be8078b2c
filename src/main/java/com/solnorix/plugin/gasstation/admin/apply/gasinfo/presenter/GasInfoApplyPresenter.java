/*
 * Runs a gas-station onboarding form that either starts a new merchant application or shows an
 * existing one for review and resubmission. The constructor binds the views and, when given a
 * positive apply id, fetches the stored application and hands it to showDetails, which also
 * decides whether the form stays editable. Choosing a station loads that station's modules, and
 * showModels lays them out as a quality section (key 1) and a brand section (key 2), noting which
 * exist in two flags. Image taps, essay picks and uploads write into shared URL fields and edit
 * boxes, and submission checks that state and then rebuilds the module list from it.
 */
package com.solnorix.plugin.gasstation.admin.apply.gasinfo.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.imageloader.WuliuImageLoader;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasSingleChoiceListActivity;
import com.solnorix.plugin.gasstation.activity.ViewImageActivity;
import com.solnorix.plugin.gasstation.admin.apply.audit.GasApplyDetailsRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.MerchantApplyRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.MerchantEssayListRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.MerchantModelsRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.Essay;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyModel;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyModelContent;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasApplyPicture;
import com.solnorix.plugin.gasstation.admin.apply.bean.ModelEssay;
import com.solnorix.plugin.gasstation.admin.apply.gasinfo.model.GasApplyDetailsModel;
import com.solnorix.plugin.gasstation.admin.choose.CommonChooseGsActivity;
import com.solnorix.plugin.gasstation.admin.station.config.CropParamsFactory;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.wallet.model.ReviewLogData;
import com.solnorix.plugin.gasstation.base.RequestManager;
import com.solnorix.plugin.gasstation.utils.ImageOptionsUtil;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.plugincommons.widget.listener.OnSingleClickListener;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加油信息入驻页面，包括招商申请和审核查看信息
 */
public class GasInfoApplyPresenter extends RequestManager {
    /**
     * Host whose views are bound and which receives every picker result; the host must forward its
     * results to handleActivityResult, because the station picker, the essay picker and the image
     * selector all report back only through that path.
     */
    private final Activity activity;
    /**
     * Starts from the constructor argument and is replaced by canModify() once details load. It
     * gates station picking, essay picking, image selection and submission; when false, tapping an
     * image opens a viewer instead of the selector.
     */
    private boolean editable;
    private ImageSelector mediaSelector;

    private TextView applyStatusView;
    private TextView gasStationView;
    private ImageView qualityReportImage;
    private ImageView authOneImage;
    private ImageView authTwoImage;
    private EditText qualityDescEdit;
    private ImageView brandLogoImage;
    private EditText brandDescEdit;
    private TextView submitButton;
    private View qualityLayout;
    private View brandStoryLayout;

    /**
     * Remote URLs of the four images, filled from loaded details or from finished uploads.
     * buildModels reads these fields, not the image views, so an image counts as uploaded only
     * once its URL lands here.
     */
    private String qualityReportUrl;
    private String authOneUrl;
    private String authTwoUrl;
    private String brandLogoUrl;

    /**
     * Whether the latest module list held a quality module (key 1) or a brand module (key 2). They
     * are reset on every showModels call and decide both validation and which modules buildModels
     * sends.
     */
    private boolean hasQualityModel;
    private boolean hasBrandModel;

    /**
     * Starts empty, so a new application has station id 0 and fails validation until a station is
     * chosen; it is swapped for the loaded details, and the station picker result writes its id
     * and name.
     */
    private GasApplyDetailsModel details;

    /**
     * Created on the first displayImage call and reused for every later image.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Views are bound before the request starts so that the success callback can fill them. An
     * applyId of zero or less means a new application: nothing is fetched and the layout stays as
     * inflated.
     */
    public GasInfoApplyPresenter(Activity activity, long applyId, boolean editable) {
        this.hasQualityModel = false;
        this.hasBrandModel = false;
        this.details = new GasApplyDetailsModel();
        this.activity = activity;
        this.editable = editable;
        bindViews();

        if (applyId > 0) {

            GasApplyDetailsRequest requst = new GasApplyDetailsRequest(activity, null) {
                @Override
                public void onFailure(WlqqTaskResult.Status status, String message) {
                    super.onFailure(status, message);
                }

                @Override
                public void notifySuccess(GasApplyDetailsModel detailsModel) {
                    // showDetails returns at once on a null model, so an empty success leaves the
                    // blank form in place.
                    super.notifySuccess(detailsModel);
                    showDetails(detailsModel);
                }
            };
            startRequest(requst.setId(applyId));
        }
    }

    /**
     * Looks up every view and installs all listeners; the fill and display methods dereference
     * these fields, so this must run before any of them.
     */
    private void bindViews() {
        applyStatusView = (TextView) activity.findViewById(R.id.tv_apply_status);
        gasStationView = (TextView) activity.findViewById(R.id.tv_gas_station);
        qualityReportImage = (ImageView) activity.findViewById(R.id.im_gas_quality_report);
        authOneImage = (ImageView) activity.findViewById(R.id.img_auth_one);
        authTwoImage = (ImageView) activity.findViewById(R.id.img_auth_two);
        qualityDescEdit = (EditText) activity.findViewById(R.id.et_quity_disc_content);
        brandLogoImage = (ImageView) activity.findViewById(R.id.im_brand_logo);
        brandDescEdit = (EditText) activity.findViewById(R.id.et_brand_disc_content);
        submitButton = (TextView) activity.findViewById(R.id.btn_submit);

        qualityLayout = activity.findViewById(R.id.ll_quity_model_layout);
        brandStoryLayout = activity.findViewById(R.id.ll_brand_story_layout);

        activity.findViewById(R.id.ll_gas_station).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editable) {
                    // Request code 20000 is the one handleActivityResult matches to read the
                    // chosen station id and name.
                    CommonChooseGsActivity.start(activity, 20000);
                }
            }
        });

        // The selector's callback gets back the request code given to showPopupWithOption(s),
        // which chooseImage sets to the image type (50, 60, 70 or 80), so uploadImage knows which
        // URL field the result belongs to.
        mediaSelector = new ImageSelector(activity, CropParamsFactory.create(activity));
        mediaSelector.setResultCallback(new ImageSelector.ResultCallback() {

            @Override
            public void onImageSelected(int requestCode, String imagePath) {
                uploadImage(requestCode, imagePath);
            }
        });

        qualityReportImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each image passes its type and current URL; chooseImage uses the URL only in
                // read-only mode, for the viewer.
                chooseImage(50, qualityReportUrl);
            }
        });

        authOneImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseImage(60, authOneUrl);
            }
        });

        authTwoImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseImage(70, authTwoUrl);
            }
        });

        brandLogoImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                chooseImage(80, brandLogoUrl);
            }
        });

        submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitApplication();
            }
        });

        activity.findViewById(R.id.tv_add_medel_disc).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (editable) {
                    // Mode 1 asks for quality-description essays and mode 2 for brand-story
                    // essays; showEssayChoice maps them to result codes 2001 and 2002.
                    showEssayChoice(1);
                }
            }
        });

        activity.findViewById(R.id.tv_add_medel_brand_disc).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (editable) {
                    showEssayChoice(2);
                }

            }
        });
    }

    /**
     * Fetches the essays for a mode and opens a single-choice list of their contents; the pick
     * comes back in handleActivityResult as the "item" extra. A null response or an empty list
     * shows a toast and opens nothing.
     */
    private void showEssayChoice(final int modeId) {
        MerchantEssayListRequest request = new MerchantEssayListRequest(activity, null) {
            @Override
            public void notifySuccess(ModelEssay modelEssay) {
                super.notifySuccess(modelEssay);
                if (modelEssay == null || CollectionsUtil.isEmpty(modelEssay.essays)) {
                    MessageToastFactory.getInstance().show(R.string.gas_apply_no_essay_can_choice);
                    return;
                }
                List<Essay> essayList = modelEssay.essays;
                String[] choices = new String[essayList.size()];
                for (int i = 0; i < essayList.size(); i++) {
                    choices[i] = essayList.get(i).content;
                }
                // Any mode other than 1 maps to 2002, so mode 2 lands in the brand description
                // box.
                int requestCode = modeId == 1 ? 2001 : 2002;
                GasSingleChoiceListActivity.start(
                        activity,
                        activity.getString(R.string.gas_quality_add_model),
                        choices,
                        0,
                        requestCode,
                        false);
            }
        };
        startRequest(request.setModeId(modeId));
    }

    private void uploadImage(final int imageType, String selectedImage) {
        Map<String, Object> files = new HashMap<>();
        files.put("file", "file://" + selectedImage);
        startRequest(new UploadFileInfoRequest(activity, files, false) {
            @Override
            public void notifySuccess(GeneralFileInfo fileInfo) {
                super.notifySuccess(fileInfo);
                if (fileInfo == null) {
                    return;
                }
                saveUploadedUrl(fileInfo, imageType);
            }
        });
    }

    /**
     * On error, showModels(null) hides both sections and the submit button, so a failed load
     * cannot be submitted with modules left over from another station.
     */
    private void loadApplyModels(long gasStationId) {
        MerchantModelsRequest request = new MerchantModelsRequest(activity, null) {
            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                showModels(null);
            }

            @Override
            public void notifySuccess(List<GasApplyModel> gasApplyModels) {
                super.notifySuccess(gasApplyModels);
                showModels(gasApplyModels);
            }
        };
        startRequest(request.setGasStationId(gasStationId));
    }

    /**
     * Shows the quality section and fills its text box and images. A module with null content
     * leaves the section visible but the fields untouched. Pictures are matched by position: 3 is
     * the quality report, 1 and 2 the two auth images; other positions are skipped, and a later
     * picture at the same position overwrites an earlier one.
     */
    private void fillQualityModel(GasApplyModel model) {
        if (model == null) {
            qualityLayout.setVisibility(View.GONE);
            return;
        }
        qualityLayout.setVisibility(View.VISIBLE);
        if (model.content == null) {
            return;
        }
        qualityDescEdit.setEnabled(editable);
        qualityDescEdit.setText(model.content.description);

        if (CollectionsUtil.isEmpty(model.content.pictures)) {
            return;
        }
        List<GasApplyPicture> pictures = model.content.pictures;
        for (GasApplyPicture ap : pictures) {
            if (ap == null) {
                continue;
            }
            if (ap.position == 3) {
                qualityReportUrl = ap.url;
                displayImage(ap.url, qualityReportImage);
            } else if (ap.position == 1) {
                authOneUrl = ap.url;
                displayImage(ap.url, authOneImage);
            } else if (ap.position == 2) {
                authTwoUrl = ap.url;
                displayImage(ap.url, authTwoImage);
            }
        }
    }

    /**
     * Same pattern as the quality section, except that only the first picture is read as the logo;
     * if that entry is null no logo is shown even when later entries exist.
     */
    private void fillBrandModel(GasApplyModel model) {
        if (model == null) {
            brandStoryLayout.setVisibility(View.GONE);
            return;
        }
        brandStoryLayout.setVisibility(View.VISIBLE);
        if (model.content == null) {
            return;
        }
        brandDescEdit.setEnabled(editable);
        brandDescEdit.setText(model.content.description);

        if (CollectionsUtil.isEmpty(model.content.pictures) || model.content.pictures.get(0) == null) {
            return;
        }
        brandLogoUrl = model.content.pictures.get(0).url;
        displayImage(brandLogoUrl, brandLogoImage);
    }

    /**
     * Ignores a null model. Otherwise it replaces details and takes editable from canModify(), so
     * every later tap and the submit guard follow that value, and the submit button is relabelled
     * for resubmission.
     */
    private void showDetails(GasApplyDetailsModel model) {
        if (model == null) {
            return;
        }
        details = model;
        editable = model.canModify();

        submitButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        submitButton.setText(R.string.gas_apply_submit_again);
        gasStationView.setText(model.gasStationName);

        TextView timeView = (TextView) activity.findViewById(R.id.tv_apply_status_time);
        applyStatusView.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.line_apply_status).setVisibility(View.VISIBLE);

        String statusText = model.statusName;
        // Without an audit record the plain status name is shown. With one, a non-blank reason is
        // merged with the status name through a format string, and the record's operator and time
        // appear as 【name yyyy-MM-dd HH:mm:ss】; a blank operator gives the bracket, a space and
        // then the time.
        if (model.latestAuditRecord == null) {
            statusText = model.statusName;
        } else {
            ReviewLogData log = model.latestAuditRecord;
            if (StringUtil.isNotBlank(log.reason)) {
                statusText = activity.getString(R.string.gas_apply_details_status_disc_and_resion, model.statusName, log.reason);
            }

            String timeText = DateTimeUtil.format(log.createTime, "yyyy-MM-dd HH:mm:ss");
            String userName = StringUtil.isBlank(log.operatorName) ? "" : log.operatorName;
            String time = "【" + userName + " " + timeText + "】";
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(time);
        }

        applyStatusView.setText(statusText);
        // Runs last and sets the submit button's visibility again, from whether any modules exist.
        showModels(model.models);
    }

    /**
     * Maps the image type back to its URL field; unknown types are ignored.
     */
    private void saveUploadedUrl(GeneralFileInfo fileInfo, int imageType) {
        switch (imageType) {
            case 50:
                qualityReportUrl = fileInfo.url;
                break;
            case 60:
                authOneUrl = fileInfo.url;
                break;
            case 70:
                authTwoUrl = fileInfo.url;
                break;
            case 80:
                brandLogoUrl = fileInfo.url;
                break;
            default:
                break;
        }
    }

    private void displayImage(String url, ImageView imageView) {
        if (displayOptions == null) {
            displayOptions = ImageOptionsUtil.createOptionsWithStub();
        }
        WuliuImageLoader.getInstance().displayImage(url, imageView, displayOptions);
    }

    /**
     * Clearing the flags first keeps a station change from leaving a flag set for a module the new
     * station lacks. Modules with keys other than 1 or 2 are ignored, and sections with no module
     * are hidden after the loop, since each fill method only touches the section it is given.
     */
    private void showModels(List<GasApplyModel> models) {
        hasQualityModel = false;
        hasBrandModel = false;
        // 没有模块信息
        if (CollectionsUtil.isEmpty(models)) {
            qualityLayout.setVisibility(View.GONE);
            brandStoryLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            return;
        }
        submitButton.setVisibility(View.VISIBLE);
        for (GasApplyModel model : models) {
            if (model == null) {
                continue;
            }
            if (1 == model.modelKey) {
                hasQualityModel = true;
                fillQualityModel(model);
            } else if (2 == model.modelKey) {
                hasBrandModel = true;
                fillBrandModel(model);
            }
        }
        if (!hasQualityModel) {
            qualityLayout.setVisibility(View.GONE);
        }
        if (!hasBrandModel) {
            brandStoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs editable and a passing validation. It then sends the details' commentId, station id
     * and name with modules rebuilt from the current fields, and on success shows a toast and
     * finishes the activity.
     */
    private void submitApplication() {
        if (!editable) {
            return;
        }
        if (!validateSubmit()) {
            return;
        }
        MerchantApplyRequest request = new MerchantApplyRequest(activity, null) {
            @Override
            public void notifySuccess(Void result) {
                super.notifySuccess(result);
                if (activity != null) {
                    MessageToastFactory.getInstance().show(R.string.gas_submit_success_s);
                    activity.finish();
                }
            }
        };
        startRequest(request.setApplyParams(details.commentId, details.gasStationId, details.gasStationName, buildModels()));
    }

    /**
     * In read-only mode, a URL that URLUtil rejects, including null or empty, does nothing. In
     * edit mode it sets the selector's bounds and ratio per type: 50 uses 510 by 675 at 51:68, 60
     * and 70 use 510 by 330 at 51:33, and 80 uses 450 by 276 at 45:28. Types 50 and 80 pass one
     * drawable with a tip string; 60 and 70 pass two such pairs.
     */
    private void chooseImage(int imageType, String url) {
        if (!editable) {
            // 不可编辑，查看大图
            if (URLUtil.isValidUrl(url)) {
                ViewImageActivity.start(activity, url);
            }
            return;
        }
        switch (imageType) {
            case 50:
                mediaSelector.maxWidth = 510;
                mediaSelector.maxHeight = 675;
                mediaSelector.setAspectRatio(51, 68);
                mediaSelector.showPopupWithOption(imageType, qualityReportImage, R.drawable.gas_quity_report_img, activity.getString(R.string.gas_quality_img_tips));
                break;
            case 60:
                mediaSelector.maxWidth = 510;
                mediaSelector.maxHeight = 330;
                mediaSelector.setAspectRatio(51, 33);
                mediaSelector.showPopupWithOptions(imageType, authOneImage, R.drawable.gas_auth_img_a, activity.getString(R.string.gas_other_img_tips), R.drawable.gas_auth_img_b, activity.getString(R.string.gas_add_gas_img_tips));
                break;
            case 70:
                mediaSelector.maxWidth = 510;
                mediaSelector.maxHeight = 330;
                mediaSelector.setAspectRatio(51, 33);
                mediaSelector.showPopupWithOptions(imageType, authTwoImage, R.drawable.gas_auth_img_c, activity.getString(R.string.gas_wybsp_img_tips), R.drawable.gas_auth_img_d, activity.getString(R.string.gas_yzyp_img_tips));
                break;
            case 80:
                mediaSelector.maxWidth = 450;
                mediaSelector.maxHeight = 276;
                mediaSelector.setAspectRatio(45, 28);
                mediaSelector.showPopupWithOption(imageType, brandLogoImage, R.drawable.gas_logo_tips, activity.getString(R.string.gas_logo_tips));
                break;
            default:
                break;
        }
    }

    /**
     * Every result is handed to the image selector first, before the null-data check, so its own
     * request codes are served even when this method returns early.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mediaSelector.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 20000:
                long gsId = data.getLongExtra("chosen_gs_id", 0);
                String gsName = data.getStringExtra("chosen_gs_name");
                // A zero id or a missing name hides the sections and the submit button but keeps
                // the station already held in details. This case does not check resultCode and
                // relies on the extras alone.
                if (gsId == 0 || gsName == null) {
                    showModels(null);
                    return;
                }
                details.gasStationId = gsId;
                details.gasStationName = gsName;
                gasStationView.setText(gsName);
                loadApplyModels(gsId);
                break;
            case 2001:
                // Essay picks count only with RESULT_OK; the chosen text replaces the box's
                // contents rather than being appended.
                if (Activity.RESULT_OK != resultCode) {
                    return;
                }
                String text = data.getStringExtra("item");
                qualityDescEdit.setText(text);
                break;
            case 2002:
                if (Activity.RESULT_OK != resultCode) {
                    return;
                }
                String txt = data.getStringExtra("item");
                brandDescEdit.setText(txt);
                break;
            default:
                break;
        }
    }

    /**
     * A station with a positive id and a non-blank name is required. The quality report is
     * required only when a quality module exists; the auth images and the brand logo are optional.
     */
    private boolean validateSubmit() {
        if (details.gasStationId <= 0 || StringUtil.isBlank(details.gasStationName)) {
            MessageToastFactory.getInstance().show(R.string.gas_err_need_choose_gs);
            return false;
        }
        if (hasQualityModel && StringUtil.isBlank(qualityReportUrl)) {
            MessageToastFactory.getInstance().show(R.string.gas_please_upload_quity_report);
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the request body from the current fields, not from the loaded models. The quality
     * report goes first at position 3, since validation has ensured it is set; the auth images
     * follow at 1 and 2 only when non-blank. For example, a report plus only the second auth image
     * gives pictures at positions 3 and 2.
     */
    private List<GasApplyModel> buildModels() {
        List<GasApplyModel> models = new ArrayList<>();
        if (hasQualityModel) {
            GasApplyModel qualityModel = GasApplyModel.createQuityModel();
            GasApplyModelContent content = new GasApplyModelContent();
            content.description = qualityDescEdit.getText().toString();
            List<GasApplyPicture> pictures = new ArrayList<>();
            GasApplyPicture picture = new GasApplyPicture();
            picture.url = qualityReportUrl;
            picture.position = 3;
            pictures.add(picture);
            if (StringUtil.isNotBlank(authOneUrl)) {
                picture = new GasApplyPicture();
                picture.url = authOneUrl;
                picture.position = 1;
                pictures.add(picture);
            }
            if (StringUtil.isNotBlank(authTwoUrl)) {
                picture = new GasApplyPicture();
                picture.url = authTwoUrl;
                picture.position = 2;
                pictures.add(picture);
            }
            content.pictures = pictures;
            qualityModel.content = content;
            models.add(qualityModel);
        }
        if (hasBrandModel) {
            GasApplyModel model = GasApplyModel.createBrandModel();
            GasApplyModelContent content = new GasApplyModelContent();
            content.description = brandDescEdit.getText().toString();

            List<GasApplyPicture> pictures = new ArrayList<>();
            // Without a logo URL the brand module is still sent, with its description and an empty
            // picture list.
            if (StringUtil.isNotBlank(brandLogoUrl)) {
                GasApplyPicture picture = new GasApplyPicture();
                picture.url = brandLogoUrl;
                picture.position = 1;
                pictures.add(picture);
            }
            content.pictures = pictures;
            model.content = content;
            models.add(model);
        }
        return models;
    }
}
