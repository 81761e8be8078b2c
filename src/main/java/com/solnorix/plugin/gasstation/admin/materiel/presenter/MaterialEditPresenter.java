/*
 * Keeps the locally edited image lists for ten material kinds of one gas station and sends them to
 * the server. load fetches either the newest audit record for the station and source or one
 * material by id; fillImages splits each item's comma-joined urls into the matching list, and
 * refreshViews pushes the ten holder objects to the view. Uploads and removals change those same
 * lists and redraw one kind at a time, and saveMaterials joins the urls back into strings before
 * submitting. placeholderEnabled decides whether each reset list starts with a null slot, and it
 * is passed to every view call.
 */
package com.solnorix.plugin.gasstation.admin.materiel.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialDetailRequest;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialSubmitRequest;
import com.solnorix.plugin.gasstation.admin.materiel.request.NewestAuditRecordRequest;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialImg;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielItemType;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialDetailView;
import com.solnorix.plugin.gasstation.admin.station.contract.ImageUploadPresenter;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物料本地编辑的Presenter
 */

public class MaterialEditPresenter extends ImageUploadPresenter {

    /**
     * The same object passed to the superclass, kept with its own type to reach the detail-view
     * methods.
     */
    private final MaterialDetailView detailView;
    /**
     * gasStationId and source are sent with the newest-record query and with the submission;
     * materialId picks which query load runs.
     */
    private final long gasStationId;
    private final String source;
    private final long materialId;

    /**
     * When true, every reset list gets a leading null entry, the view is told to show a
     * placeholder, and canRetry returns true; a null detail response by id sets it to false.
     */
    private boolean placeholderEnabled = true;

    /**
     * One holder per material kind. The constructor makes each holder's imgUrlList the matching
     * url list below, so changes to those lists show through the holder passed to showImage; the
     * other holder fields are overwritten by fillImages.
     */
    private  MaterialImg standardPosterImg =new MaterialImg();
    private  MaterialImg xRackImg=new MaterialImg();
    private  MaterialImg bannerImg=new MaterialImg();
    private  MaterialImg paymentCardImg=new MaterialImg();
    private  MaterialImg billboardImg=new MaterialImg();
    private  MaterialImg knifeFlagImg=new MaterialImg();
    private  MaterialImg printingImg=new MaterialImg();
    private  MaterialImg lightBoxImg=new MaterialImg();
    private  MaterialImg posterImg=new MaterialImg();
    private  MaterialImg otherImg=new MaterialImg();
    /**
     * These lists are final and are only cleared or mutated, never replaced, which keeps the
     * holders and the view sharing one list per kind.
     */
    private final List<String> standardPosterUrls = new ArrayList<>();
    private final List<String> xRackUrls = new ArrayList<>();//x易拉宝
    private final List<String> bannerUrls = new ArrayList<>();//banner
    private final List<String> paymentCardUrls = new ArrayList<>();//付款注意卡片
    private final List<String> billboardUrls = new ArrayList<>();//广告牌
    private final List<String> knifeFlagUrls = new ArrayList<>();//刀旗
    private final List<String> printingUrls = new ArrayList<>();//印花
    private final List<String> lightBoxUrls = new ArrayList<>();//灯箱
    private final List<String> posterUrls = new ArrayList<>();//海报
    private final List<String> otherUrls = new ArrayList<>();//其他

    /**
     * materialDetailId becomes materialId; the view serves both as the upload base's view and as
     * detailView.
     */
    public MaterialEditPresenter(MaterialDetailView view, long materialDetailId, long gasStationId, String source) {
        super(view);
        this.detailView = view;
        this.gasStationId = gasStationId;
        this.source = source;
        this.materialId = materialDetailId;
        // Links each holder to its list once; fillImages and resetAllLists rely on this link
        // instead of reassigning imgUrlList.
        standardPosterImg.imgUrlList =standardPosterUrls;
        xRackImg.imgUrlList =xRackUrls;//x易拉宝
        bannerImg.imgUrlList =bannerUrls;//banner
        paymentCardImg.imgUrlList =paymentCardUrls;//付款注意卡片
        billboardImg.imgUrlList =billboardUrls;//广告牌
        knifeFlagImg.imgUrlList =knifeFlagUrls;//刀旗
        printingImg.imgUrlList =printingUrls;//印花
        lightBoxImg.imgUrlList =lightBoxUrls;//灯箱
        posterImg.imgUrlList =posterUrls;//海报
        otherImg.imgUrlList =otherUrls;//其他
    }

    @Override
    protected void onFileUploaded(GeneralFileInfo result, String type) {
        // An upload with an empty url is reported with a toast and added to no list.
        if (StringUtil.isEmpty(result.url)) {
            MessageToastFactory.getInstance().showToast(R.string.gs_materiel_upload_fail_tip);
            return;
        }
        // The type key selects the list to extend. Keys are matched exactly, including "baner",
        // and an unknown key is ignored; only the changed kind is redrawn.
        switch (type) {
            case "standard_poster": {
                    standardPosterUrls.add(result.url);
                    detailView.showImageList(type, standardPosterUrls, placeholderEnabled);
            }
            break;
            case "x_rack": {
                xRackUrls.add(result.url);
                detailView.showImageList(type, xRackUrls, placeholderEnabled);
            }
            break;
            case "baner": {
                bannerUrls.add(result.url);
                detailView.showImageList(type, bannerUrls, placeholderEnabled);
            }
            break;
            case "payment_card": {
                paymentCardUrls.add(result.url);
                detailView.showImageList(type, paymentCardUrls, placeholderEnabled);
            }
            break;
            case "billboard": {
                billboardUrls.add(result.url);
                detailView.showImageList(type, billboardUrls, placeholderEnabled);
            }
            break;
            case "knife_flag": {
                knifeFlagUrls.add(result.url);
                detailView.showImageList(type, knifeFlagUrls, placeholderEnabled);
            }
            break;
            case "printing": {
                printingUrls.add(result.url);
                detailView.showImageList(type, printingUrls, placeholderEnabled);
            }
            break;
            case "light_box": {
                lightBoxUrls.add(result.url);
                detailView.showImageList(type, lightBoxUrls, placeholderEnabled);
            }
            break;
            case "poster": {
                posterUrls.add(result.url);
                detailView.showImageList(type, posterUrls, placeholderEnabled);
            }
            break;
            case "other": {
                otherUrls.add(result.url);
                detailView.showImageList(type, otherUrls, placeholderEnabled);
            }
            break;
        }
    }

    /**
     * Uses the same keys as onFileUploaded; an unknown key does nothing.
     */
    public void removeImageAt(String type, int index) {
        switch (type) {
            case "standard_poster": {
                removeImage("standard_poster", standardPosterUrls, index);
            }
            break;
            case "x_rack": {
                removeImage("x_rack", xRackUrls, index);
            }
            break;
            case "baner": {
                removeImage("baner", bannerUrls, index);
            }
            break;
            case "payment_card": {
                removeImage("payment_card", paymentCardUrls, index);
            }
            break;
            case "billboard": {
                removeImage("billboard", billboardUrls, index);
            }
            break;
            case "knife_flag": {
                removeImage("knife_flag", knifeFlagUrls, index);
            }
            break;
            case "printing": {
                removeImage("printing", printingUrls, index);
            }
            break;
            case "light_box": {
                removeImage("light_box", lightBoxUrls, index);
            }
            break;
            case "poster": {
                removeImage("poster", posterUrls, index);
            }
            break;
            case "other": {
                removeImage("other", otherUrls, index);
            }
            break;
        }
    }

    private void removeImage(String key, List<String> urlList, int index) {
        // An empty list or an index at or past the end is ignored, e.g. index 2 on a list of size
        // 2. After a reset with placeholders on, index 0 is the null slot.
        if (CollectionsUtil.isEmpty(urlList) || index >= urlList.size()) {
            return;
        }

        urlList.remove(index);
        // Only the changed kind is redrawn, with the current placeholder flag.
        detailView.showImageList(key, urlList, placeholderEnabled);
    }

    /**
     * 保存物料
     */
    public void saveMaterials(List<MaterialImg> materialImgs) {
        // Each holder's url list is joined into imgUrls, skipping null and empty entries such as
        // the placeholder; e.g. [null, "a.jpg", "b.jpg"] becomes "a.jpg,b.jpg". A holder with a
        // null list keeps its old imgUrls.
        for (MaterialImg materialImg : materialImgs) {
            if (materialImg.imgUrlList != null) {
                StringBuilder imgUrls = new StringBuilder();
                for (String img : materialImg.imgUrlList) {
                    if (StringUtil.isEmpty(img)) {
                        continue;
                    }
                    imgUrls.append(img).append(",");
                }
                // Drops the trailing comma; when no url was appended, imgUrls is set to an empty
                // string.
                if (imgUrls.length()>1) {
                    materialImg.imgUrls = imgUrls.toString().substring(0, imgUrls.length() - 1);
                } else {
                    materialImg.imgUrls = "";
                }
            }
        }
        // The whole list, with imgUrls now filled, is serialized to JSON and submitted with source
        // and gasStationId. Only success is overridden, so only success calls onSubmitted.
        MaterialSubmitRequest request = new MaterialSubmitRequest(detailView.getActivity(), null) {
            @Override
            public void notifySuccess(Void result) {
                super.notifySuccess(result);
                // The view is told only after the base request's own success handling.
                detailView.onSubmitted();
            }
        };

        startRequest(request.setSubmitParams(source, gasStationId, JsonUtil.toJson(materialImgs)));
    }

    /**
     * Clears all ten lists in place; each gets a single null entry when placeholders are on.
     */
    private void resetAllLists() {
        resetList(standardPosterUrls, placeholderEnabled);
        resetList(xRackUrls, placeholderEnabled);
        resetList(bannerUrls, placeholderEnabled);
        resetList(paymentCardUrls, placeholderEnabled);
        resetList(billboardUrls, placeholderEnabled);
        resetList(knifeFlagUrls, placeholderEnabled);
        resetList(printingUrls, placeholderEnabled);
        resetList(lightBoxUrls, placeholderEnabled);
        resetList(posterUrls, placeholderEnabled);
        resetList(otherUrls, placeholderEnabled);
    }

    /**
     * The parameter shadows the field, so callers pass the current flag explicitly.
     */
    private void resetList(List<String> urlList, boolean placeholderEnabled) {
        urlList.clear();

        if (placeholderEnabled) {
            urlList.add(null);
        }
    }

    /**
     * Affects only later resets and view calls; lists already built keep or lack their null slot.
     */
    public void setPlaceholderEnabled(boolean placeholderEnabled) {
        this.placeholderEnabled = placeholderEnabled;
    }

    /**
     * Returns the placeholder flag, which a null response in the by-id load sets to false.
     */
    public boolean canRetry() {
        return placeholderEnabled;
    }

    /**
     * Compares with the logged-in user's id from CrmUserManager; with no user info it returns
     * false.
     */
    public static boolean isCurrentUser(long auditorId) {
        CrmUserInfo userInfo = CrmUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return auditorId == userInfo.id;
    }

    public void load() {
        // A materialId of zero or less means no stored material is being opened, so the newest
        // audit record for the station and source is fetched instead of a detail by id.
        if (materialId <= 0l) {
            Map<String, Object> param = new HashMap<>();
            param.put("gasStationId", gasStationId);
            param.put("source", source);
            NewestAuditRecordRequest request = new NewestAuditRecordRequest(param) {
                @Override
                public void notifySuccess(MaterialDetails result) {
                    // A null result is treated like an empty record: every list is reset and the
                    // view gets null details.
                    if (result == null) {
                        //  如果未返回值  就置空
                        resetAllLists();
                        // In each load branch refreshViews runs before showDetails, so the images
                        // are in place when the details are shown.
                        refreshViews();
                        detailView.showDetails(null);
                        return;
                    }
                    loadDetails(result);
                    refreshViews();
                    detailView.showDetails(result);
                }

                @Override
                public void notifyFailure(WlqqTaskResult.Status status, String error) {
                    // A failure falls back to empty lists and null details, the same as a null
                    // result.
                    super.notifyFailure(status, error);
                    resetAllLists();
                    refreshViews();
                    detailView.showDetails(null);
                }

                @Override
                public void notifyError(String error, String message) {
                    super.notifyError(error, message);
                    // Here an error reports a failed load, while a failure shows empty details.
                    detailView.onLoadFailed();
                }
            };
            request.execute();

            // Runs right after execute() returns, whatever the callbacks do: all lists are reset,
            // every kind is redrawn and details are cleared.
            resetAllLists();
            refreshViews();
            detailView.showDetails(null);

        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("materialId", materialId);
            // Opening a stored material loads it by id; here both failure and error report
            // onLoadFailed.
            MaterialDetailRequest request = new MaterialDetailRequest(params) {
                @Override
                public void notifySuccess(MaterialDetails result) {
                    // A null detail turns placeholders off and leaves the lists and the view
                    // untouched.
                    if (result == null) {
                        placeholderEnabled = false;
                        return;
                    }
                    // true copies each item's auditContent into its holder as well.
                    fillImages(result, true);
                    refreshViews();
                    detailView.showDetails(result);
                }

                @Override
                public void notifyFailure(WlqqTaskResult.Status status, String error) {
                    super.notifyFailure(status, error);
                    detailView.onLoadFailed();
                }

                @Override
                public void notifyError(String error, String message) {
                    super.notifyError(error, message);
                    detailView.onLoadFailed();
                }
            };
            request.execute();

        }

    }

    /**
     * Used by the newest-record path and by showDetails; it never copies auditContent.
     */
    private void loadDetails(MaterialDetails details) {
        fillImages(details, false);
    }

    /**
     * Resets every list first, so the result replaces earlier content; with placeholders on, each
     * list ends as [null, urls...]. An empty or null materialList leaves only the reset lists and
     * does not touch the holder fields.
     */
    private void fillImages(MaterialDetails materialAuditDetails, boolean needAuditContent) {
        resetAllLists();

        if (CollectionsUtil.isEmpty(materialAuditDetails.materialList)) {
            return;
        }

        for (MaterialImg materialImg : materialAuditDetails.materialList) {
            if (materialImg == null) {
                continue;
            }
            if (!StringUtil.isEmpty(materialImg.imgUrls)) {
                // Splits on commas without trimming; e.g. "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"],
                // which after the placeholder makes [null, "a.jpg", "b.jpg"]. The incoming item's
                // own imgUrlList is replaced with a new list.
                String[] split = materialImg.imgUrls.split(",");
                materialImg.imgUrlList = new ArrayList<>(Arrays.asList(split));
            } else {
                // An item with empty imgUrls adds no urls, but its holder fields are still copied.
                materialImg.imgUrlList = new ArrayList<>();
            }

            // Matches subType against each MaterielItemType in turn, and an item whose subType
            // matches none is skipped. Two items with the same subType both append their urls, and
            // the later item's fields win.
            if (materialImg.subType == MaterielItemType.STANDARD_POSTER.getType()) {
                standardPosterUrls.addAll(materialImg.imgUrlList);
                standardPosterImg.type = materialImg.type;
                standardPosterImg.subType = materialImg.subType;
                standardPosterImg.latestUpdateTime = materialImg.latestUpdateTime;
                standardPosterImg.status = materialImg.status;
                standardPosterImg.remark = materialImg.remark;
                // kp and kpMobile are copied only for the standard poster and the payment card.
                standardPosterImg.kpMobile = materialImg.kpMobile;
                standardPosterImg.kp = materialImg.kp;
                // Without needAuditContent the holder's auditContent is left as it was.
                if (needAuditContent) {
                    standardPosterImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.X_RACK.getType()) {
                xRackUrls.addAll(materialImg.imgUrlList);
                xRackImg.type = materialImg.type;
                xRackImg.subType = materialImg.subType;
                xRackImg.latestUpdateTime = materialImg.latestUpdateTime;
                xRackImg.status = materialImg.status;
                xRackImg.remark = materialImg.remark;
                if (needAuditContent) {
                    xRackImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.BANNER.getType()) {
                bannerUrls.addAll(materialImg.imgUrlList);
                bannerImg.type = materialImg.type;
                bannerImg.subType = materialImg.subType;
                bannerImg.latestUpdateTime = materialImg.latestUpdateTime;
                bannerImg.status = materialImg.status;
                bannerImg.remark = materialImg.remark;
                if (needAuditContent) {
                    bannerImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.PAYMENT_CARD.getType()) {
                paymentCardUrls.addAll(materialImg.imgUrlList);
                paymentCardImg.type = materialImg.type;
                paymentCardImg.subType = materialImg.subType;
                paymentCardImg.latestUpdateTime = materialImg.latestUpdateTime;
                paymentCardImg.status = materialImg.status;
                paymentCardImg.remark = materialImg.remark;
                paymentCardImg.kp = materialImg.kp;
                paymentCardImg.kpMobile = materialImg.kpMobile;
                if (needAuditContent) {
                    paymentCardImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.BILLBOARD.getType()) {
                billboardUrls.addAll(materialImg.imgUrlList);
                billboardImg.type = materialImg.type;
                billboardImg.subType = materialImg.subType;
                billboardImg.latestUpdateTime = materialImg.latestUpdateTime;
                billboardImg.status = materialImg.status;
                billboardImg.remark = materialImg.remark;
                if (needAuditContent) {
                    billboardImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.KNIFE_FLAG.getType()) {
                knifeFlagUrls.addAll(materialImg.imgUrlList);
                knifeFlagImg.type = materialImg.type;
                knifeFlagImg.subType = materialImg.subType;
                knifeFlagImg.latestUpdateTime = materialImg.latestUpdateTime;
                knifeFlagImg.status = materialImg.status;
                knifeFlagImg.remark = materialImg.remark;
                if (needAuditContent) {
                    knifeFlagImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.PRINTING.getType()) {
                printingUrls.addAll(materialImg.imgUrlList);
                printingImg.type = materialImg.type;
                printingImg.subType = materialImg.subType;
                printingImg.latestUpdateTime = materialImg.latestUpdateTime;
                printingImg.status = materialImg.status;
                printingImg.remark = materialImg.remark;
                if (needAuditContent) {
                    printingImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.LIGHT_BOX.getType()) {
                lightBoxUrls.addAll(materialImg.imgUrlList);
                lightBoxImg.type = materialImg.type;
                lightBoxImg.subType = materialImg.subType;
                lightBoxImg.latestUpdateTime = materialImg.latestUpdateTime;
                lightBoxImg.status = materialImg.status;
                lightBoxImg.remark = materialImg.remark;
                if (needAuditContent) {
                    lightBoxImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.POSTER.getType()) {
                posterUrls.addAll(materialImg.imgUrlList);
                posterImg.type = materialImg.type;
                posterImg.subType = materialImg.subType;
                posterImg.latestUpdateTime = materialImg.latestUpdateTime;
                posterImg.status = materialImg.status;
                posterImg.remark = materialImg.remark;
                if (needAuditContent) {
                    posterImg.auditContent = materialImg.auditContent;
                }
            } else if (materialImg.subType == MaterielItemType.OTHER.getType()) {
                otherUrls.addAll(materialImg.imgUrlList);
                otherImg.type = materialImg.type;
                otherImg.subType = materialImg.subType;
                otherImg.latestUpdateTime = materialImg.latestUpdateTime;
                otherImg.status = materialImg.status;
                otherImg.remark = materialImg.remark;
                if (needAuditContent) {
                    otherImg.auditContent = materialImg.auditContent;
                }
            }
        }
    }

    /**
     * Sends each holder under its key; because the holders share the url lists, the view sees the
     * current urls with the current placeholder flag.
     */
    private void refreshViews() {
        detailView.showImage("standard_poster", standardPosterImg, placeholderEnabled);
        detailView.showImage("x_rack", xRackImg, placeholderEnabled);
        detailView.showImage("baner", bannerImg, placeholderEnabled);
        detailView.showImage("payment_card", paymentCardImg, placeholderEnabled);
        detailView.showImage("billboard", billboardImg, placeholderEnabled);
        detailView.showImage("knife_flag", knifeFlagImg, placeholderEnabled);
        detailView.showImage("printing", printingImg, placeholderEnabled);
        detailView.showImage("light_box", lightBoxImg, placeholderEnabled);
        detailView.showImage("poster", posterImg, placeholderEnabled);
        detailView.showImage("other", otherImg, placeholderEnabled);
    }

    /**
     * Lets a caller supply details directly: fills the lists and holders without auditContent and
     * redraws, but does not call the view's showDetails.
     */
    public void showDetails(MaterialDetails detail) {
        loadDetails(detail);
        refreshViews();
    }
}
