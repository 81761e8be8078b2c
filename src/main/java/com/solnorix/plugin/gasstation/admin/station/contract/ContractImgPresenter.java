/*
 * Drives the contract detail screen. reload fetches the station's contract with ContractRequest
 * and hands the contract images to the shared ContractImgCache. The presenter also keeps five
 * image lists of its own, for the running-account licence and for the platform and organisation
 * advance-charge licence and protocol slots; each is addressed by a string key that the view uses
 * too. Uploads, removals and clears edit these lists and redraw them through view.showFiles, and a
 * leading null entry is kept while a list may be edited. submit turns the detail, the cache and
 * the lists into one ModifyContractRequest, and every request callback checks that cancelAll has
 * not cleared the view.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceBusinessType;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeInfo;
import com.solnorix.plugin.gasstation.admin.station.model.BankAccountPurposeType;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasUploadContractImgModel;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.AdvanceChargeRequest;
import com.solnorix.plugin.gasstation.admin.station.request.ContractRequest;
import com.solnorix.plugin.gasstation.admin.station.request.ModifyContractRequest;
import com.solnorix.plugin.gasstation.admin.station.view.ContractDetailView;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractImgPresenter extends ImageUploadPresenter {
    private final long gasStationId;
    private ContractDetailView view;
    private final boolean canEdit;

    /**
     * Lists for the running-account licence and the platform advance-charge files. After
     * resetList(list, true), index 0 holds null, so an index passed to removeFile counts that
     * entry.
     */
    private final List<GeneralFileInfo> licenseImgs;
    private final List<GeneralFileInfo> advanceLicenseImgs;
    private final List<GeneralFileInfo> advanceProtocolImgs;

    /**
     * Organisation advance-charge lists. fillOrgAdvanceImgs fills them without redrawing, so they
     * reach the view only through updateAdvanceEditable, onFileUploaded or removeFile.
     */
    private final List<GeneralFileInfo> orgAdvanceLicenseImgs;
    private final List<GeneralFileInfo> orgAdvanceProtocolImgs;

    //是否已加载平台融资安通信息
    private boolean advanceLoaded = false;

    /**
     * view is kept non-final because cancelAll sets it to null. Callbacks that arrive after that
     * return without touching the view.
     */
    public ContractImgPresenter(ContractDetailView view, long gasStationId, boolean canEdit) {
        super(view);
        this.view = view;
        this.gasStationId = gasStationId;
        this.canEdit = canEdit;
        this.licenseImgs = new ArrayList<>();
        this.advanceLicenseImgs = new ArrayList<>();
        this.advanceProtocolImgs = new ArrayList<>();
        this.orgAdvanceLicenseImgs = new ArrayList<>();
        this.orgAdvanceProtocolImgs = new ArrayList<>();
    }

    /**
     * 填充平台融资安通信息
     */
    private void fillAdvanceImgs(ContractDetail data, boolean appendEmptyFiles) {
        // Resetting first means files from an earlier load are replaced, not appended to. With
        // appendEmptyFiles the null slot comes before the loaded files; for example, two server
        // images give [null, a, b].
        resetList(advanceLicenseImgs, appendEmptyFiles);
        resetList(advanceProtocolImgs, appendEmptyFiles);
        if (!CollectionsUtil.isEmpty(data.advanceChargeImgList)) {
            advanceLicenseImgs.addAll(data.advanceChargeImgList);
        }
        if (!CollectionsUtil.isEmpty(data.advanceChargeProtocolImgList)) {
            advanceProtocolImgs.addAll(data.advanceChargeProtocolImgList);
        }
        // The flag that added the placeholder is also passed as the view's edit flag, the same
        // argument position that other calls fill with canEdit.
        view.showFiles("advance_license", advanceLicenseImgs, appendEmptyFiles);
        view.showFiles("advance_protocol", advanceProtocolImgs, appendEmptyFiles);
    }

    /**
     * joinUrls and toUploadModels read url, while server data carries the address in imgUrl, so
     * each entry gets url set from imgUrl; a null list is skipped.
     */
    private void copyImgUrls(List<GeneralFileInfo> fileInfos) {
        if (fileInfos == null) return;
        for (GeneralFileInfo file : fileInfos) {
            file.url = file.imgUrl;
        }
    }

    private void resetList(List<GeneralFileInfo> list, boolean shouldAddEmptyFile) {
        list.clear();
        if (shouldAddEmptyFile) {
            list.add(null);
        }
    }

    /**
     * Comma-joins the url of each entry, skipping null placeholders and empty urls, then trims the
     * trailing comma. For example, [null, url "p1", url "", url "p2"] gives "p1,p2", and a list
     * with no urls gives an empty string.
     */
    private String joinUrls(List<GeneralFileInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (GeneralFileInfo file : list) {
            if (file == null || StringUtil.isEmpty(file.url)) {
                continue;
            }
            sb.append(file.url);
            sb.append(',');
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * copy imgUrl into url
     */
    private void copyDetailUrls(ContractDetail detail) {
        // Runs before the lists are filled in reload, so that later joinUrls and toUploadModels
        // calls find url already set.
        copyImgUrls(detail.imgList);
        copyImgUrls(detail.runningImgList);
        copyImgUrls(detail.advanceChargeImgList);
        copyImgUrls(detail.advanceChargeProtocolImgList);
        copyImgUrls(detail.orgTruckAdvanceChargeImgList);
        copyImgUrls(detail.orgTruckAdvanceChargeProtocolImgList);
    }

    /**
     * 填充机构融资安通信息
     */
    private void fillOrgAdvanceImgs(ContractDetail data, boolean appendEmptyFiles) {
        // Unlike fillAdvanceImgs, this method does not call the view.
        resetList(orgAdvanceLicenseImgs, appendEmptyFiles);
        resetList(orgAdvanceProtocolImgs, appendEmptyFiles);

        if (!CollectionsUtil.isEmpty(data.orgTruckAdvanceChargeImgList)) {
            orgAdvanceLicenseImgs.addAll(data.orgTruckAdvanceChargeImgList);
        }
        if (!CollectionsUtil.isEmpty(data.orgTruckAdvanceChargeProtocolImgList)) {
            orgAdvanceProtocolImgs.addAll(data.orgTruckAdvanceChargeProtocolImgList);
        }
    }

    /**
     * Turns each entry that has a url into a model holding its url and type, then serialises the
     * list as JSON; the TypeToken gives JsonUtil the generic list type.
     */
    private String toUploadModels(List<GeneralFileInfo> list) {
        List<GasUploadContractImgModel> uploadContractImgModels = new ArrayList<>();
        for (GeneralFileInfo info : list) {
            if (info == null || StringUtil.isEmpty(info.url)) {
                continue;
            }
            GasUploadContractImgModel uploadContractImgModel = new GasUploadContractImgModel();
            uploadContractImgModel.imgUrl = info.url;
            uploadContractImgModel.type = info.type;
            uploadContractImgModels.add(uploadContractImgModel);
        }
        return JsonUtil.toJson(uploadContractImgModels,
                new TypeToken<List<GasUploadContractImgModel>>() {
                }.getType());
    }

    /**
     * Redraws the licence list and the platform advance lists with their current contents; the
     * organisation lists are left out.
     */
    private void pushImgLists() {
        view.showFiles("license", licenseImgs, canEdit);
        view.showFiles("advance_license", advanceLicenseImgs, canEdit);
        view.showFiles("advance_protocol", advanceProtocolImgs, canEdit);
    }

    /**
     * 提交
     */
    public void submit(ContractDetail detail) {
        view.hideLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gasStationId", gasStationId);
        map.put("orgName", detail.orgName);
        map.put("runningAccount", JsonUtil.toJson(detail.runningAccount));
        // When the running account is also used for advances, its JSON is sent as the advance
        // account too. Otherwise an advance account is sent only if one exists with a non-blank
        // bank user name, and the key is absent if neither holds.
        if (BankAccountPurposeType.FLOW_AND_ADVANCE.getType() == detail.runningAccount.use) {
            map.put("advanceChargeAccount", JsonUtil.toJson(detail.runningAccount));
        } else if (detail.advanceChargeAccount != null
                && StringUtil.isNotBlank(detail.advanceChargeAccount.bankUserName)) {
            map.put("advanceChargeAccount", JsonUtil.toJson(detail.advanceChargeAccount));
        }
        // The contract images come from the shared cache, so they must already have been loaded by
        // distribute or replaceImgs; each entry keeps its type in the JSON.
        map.put("imgList", toUploadModels(ContractImgCache.getInstance().getAll()));
        map.put("runningImgList", joinUrls(licenseImgs));

        // Only one advance branch is sent: platform fields when businessType is PLATFORM, and
        // organisation fields for any other value. The advance record is included only when its
        // amount is above zero, while its image lists are always sent, possibly as empty strings.
        if (detail.businessType == AdvanceBusinessType.PLATFORM.getType()) {
            if (detail.advanceCharge != null && detail.advanceCharge.advanceMoney > 0) {
                map.put("advanceCharge", JsonUtil.toJson(detail.advanceCharge));
            }
            map.put("advanceChargeImgList", joinUrls(advanceLicenseImgs));
            map.put("advanceChargeProtocolImgList", joinUrls(advanceProtocolImgs));
        } else {
            if (detail.orgTruckAdvanceCharge != null && detail.orgTruckAdvanceCharge.advanceAmount > 0) {
                map.put("orgTruckAdvanceCharge", JsonUtil.toJson(detail.orgTruckAdvanceCharge));
            }
            map.put("orgTruckAdvanceChargeImgList", joinUrls(orgAdvanceLicenseImgs));
            map.put("orgTruckAdvanceChargeProtocolImgList", joinUrls(orgAdvanceProtocolImgs));
        }

        // CertImageDateStore is handed the finished map just before the request is sent.
        CertImageDateStore.getInstance().fillParams(map);

        new ModifyContractRequest(map) {
            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                // Each callback runs super first, then returns if cancelAll has already cleared
                // the view.
                super.onError(status, message);
                if (view == null) return;
                view.hideEmptyState();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) return;
                view.hideEmptyState();
            }

            @Override
            public void onResult(Void value) {
                super.onResult(value);
                if (view == null) return;
                // On success, the view is told the contract was submitted before the empty state
                // is hidden.
                view.submitContract();
                view.hideEmptyState();
            }
        }.execute();
    }

    /**
     * 根据营运类型状态 更新安通信息UI
     */
    public void updateAdvanceEditable(ContractDetail data, AdvanceBusinessType advanceBusinessType) {
        // Only decides the view's edit flag; the lists are passed unchanged. The flag is true when
        // canEdit holds and the chosen record lacks an account, the record itself or its id. For
        // example, canEdit with an advance charge whose id is null gives true, and a complete
        // record with an id gives false.
        if (advanceBusinessType == AdvanceBusinessType.PLATFORM) {
            boolean appendEmptyFile = (data.advanceChargeAccount == null || data.advanceCharge == null
                    || data.advanceCharge.id == null) && canEdit;
            view.showFiles("advance_license", advanceLicenseImgs, appendEmptyFile);
            view.showFiles("advance_protocol", advanceProtocolImgs, appendEmptyFile);
        } else {
            boolean appendEmptyFile = (data.advanceChargeAccount == null || data.orgTruckAdvanceCharge == null
                    || data.orgTruckAdvanceCharge.id == null) && canEdit;
            view.showFiles("advance_license_org", orgAdvanceLicenseImgs, appendEmptyFile);
            view.showFiles("advance_protocol_org", orgAdvanceProtocolImgs, appendEmptyFile);
        }
    }

    @Override
    protected void onFileUploaded(GeneralFileInfo generalFileInfo, String fileInputName) {
        // Appends the uploaded file to the list named by fileInputName and redraws that list with
        // canEdit; an unknown name leaves all lists unchanged.
        switch (fileInputName) {
            case "license":
                licenseImgs.add(generalFileInfo);
                view.showFiles("license", licenseImgs, canEdit);
                break;
            case "advance_license":
                advanceLicenseImgs.add(generalFileInfo);
                view.showFiles("advance_license", advanceLicenseImgs, canEdit);
                break;
            case "advance_protocol":
                advanceProtocolImgs.add(generalFileInfo);
                view.showFiles("advance_protocol", advanceProtocolImgs, canEdit);
                break;
            case "advance_license_org":
                orgAdvanceLicenseImgs.add(generalFileInfo);
                view.showFiles("advance_license_org", orgAdvanceLicenseImgs, canEdit);
                break;
            case "advance_protocol_org":
                orgAdvanceProtocolImgs.add(generalFileInfo);
                view.showFiles("advance_protocol_org", orgAdvanceProtocolImgs, canEdit);
                break;
            default:
                break;
        }

    }

    /**
     * Fetches the platform advance charge for orgName. A non-null reply replaces the platform
     * advance lists and marks them loaded, while a null reply only clears the loaded flag.
     */
    public void loadOrgInfo(final String orgName) {
        view.hideLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("orgName", orgName);

        new AdvanceChargeRequest(map) {
            @Override
            public void onResult(AdvanceChargeInfo info) {
                super.onResult(info);
                if (view == null) return;
                // The view receives the reply even when it is null, before any list is touched.
                view.showAdvanceCharge(info);
                if (info == null) {
                    advanceLoaded = false;
                } else {
                    advanceLoaded = true;
                    // The lists are rebuilt without a placeholder and shown with the edit flag set
                    // to false.
                    resetList(advanceLicenseImgs, false);
                    resetList(advanceProtocolImgs, false);
                    if (!CollectionsUtil.isEmpty(info.advanceChargeImgList)) {
                        advanceLicenseImgs.addAll(info.advanceChargeImgList);
                    }
                    if (!CollectionsUtil.isEmpty(info.advanceChargeProtocolImgList)) {
                        advanceProtocolImgs.addAll(info.advanceChargeProtocolImgList);
                    }
                    view.showFiles("advance_license", advanceLicenseImgs, false);
                    view.showFiles("advance_protocol", advanceProtocolImgs, false);
                }
                view.hideEmptyState();
            }

            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                super.onError(status, message);
                if (view == null) return;
                view.hideEmptyState();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) return;
                view.hideEmptyState();
            }
        }.execute();
    }


    /**
     * Removes by position within the named list, counting any null placeholder. An empty list, or
     * an index at or past the end, returns with no change and no redraw.
     */
    public void removeFile(String key, int index) {
        switch (key) {
            case "license":
                if (CollectionsUtil.isEmpty(licenseImgs) || index >= licenseImgs.size()) {
                    return;
                }
                licenseImgs.remove(index);
                view.showFiles("license", licenseImgs, canEdit);
                break;
            case "advance_license":
                if (CollectionsUtil.isEmpty(advanceLicenseImgs) || index >= advanceLicenseImgs.size()) {
                    return;
                }
                advanceLicenseImgs.remove(index);
                view.showFiles("advance_license", advanceLicenseImgs, canEdit);
                break;
            case "advance_protocol":
                if (CollectionsUtil.isEmpty(advanceProtocolImgs) || index >= advanceProtocolImgs.size()) {
                    return;
                }
                advanceProtocolImgs.remove(index);
                view.showFiles("advance_protocol", advanceProtocolImgs, canEdit);
                break;
            case "advance_license_org":
                if (CollectionsUtil.isEmpty(orgAdvanceLicenseImgs) || index >= orgAdvanceLicenseImgs.size()) {
                    return;
                }
                orgAdvanceLicenseImgs.remove(index);
                view.showFiles("advance_license_org", orgAdvanceLicenseImgs, canEdit);
                break;
            case "advance_protocol_org":
                if (CollectionsUtil.isEmpty(orgAdvanceProtocolImgs) || index >= orgAdvanceProtocolImgs.size()) {
                    return;
                }
                orgAdvanceProtocolImgs.remove(index);
                view.showFiles("advance_protocol_org", orgAdvanceProtocolImgs, canEdit);
                break;
            default:
                break;
        }
    }

    /**
     * True only after a load found an existing platform advance charge, either in reload or in
     * loadOrgInfo.
     */
    public boolean canRetry() {
        return advanceLoaded;
    }

    public void reload() {
        view.hideLoading();
        // The lists the presenter already holds are drawn at once, before the request replies.
        pushImgLists();

        Map<String, Object> map = new HashMap<>();
        map.put("gasStationId", gasStationId);

        new ContractRequest(map) {
            @Override
            public void onError(WlqqTaskResult.Status status, String message) {
                super.onError(status, message);
                if (view == null) return;
                view.hideEmptyState();
            }

            @Override
            public void onResult(ContractDetail detail) {
                super.onResult(detail);
                if (view == null) return;
                view.showContractDetail(detail);
                List<GeneralFileInfo> contractInfos = new ArrayList<>();
                // With no detail, every list is reset to its placeholder state, but nothing is
                // redrawn in this branch.
                if (detail == null) {
                    resetList(licenseImgs, canEdit);
                    resetList(advanceLicenseImgs, canEdit);
                    resetList(advanceProtocolImgs, canEdit);
                    resetList(orgAdvanceLicenseImgs, canEdit);
                    resetList(orgAdvanceProtocolImgs, canEdit);
                } else {
                    copyDetailUrls(detail);

                    resetList(licenseImgs, canEdit);
                    if (!CollectionsUtil.isEmpty(detail.imgList)) {
                        contractInfos.addAll(detail.imgList);
                    }
                    if (!CollectionsUtil.isEmpty(detail.runningImgList)) {
                        licenseImgs.addAll(detail.runningImgList);
                    }
                    view.showFiles("license", licenseImgs, canEdit);

                    // A platform advance charge counts as existing only with an account, a record
                    // and a record id. In that case the lists are filled without a placeholder and
                    // advanceLoaded is set; otherwise the placeholder follows canEdit. The
                    // organisation check below reuses the same advanceChargeAccount.
                    if (detail.advanceChargeAccount == null
                            || detail.advanceCharge == null || detail.advanceCharge.id == null) {
                        advanceLoaded = false;
                        fillAdvanceImgs(detail, canEdit);
                    } else {
                        advanceLoaded = true;
                        fillAdvanceImgs(detail, false);
                    }

                    if (detail.advanceChargeAccount == null
                            || detail.orgTruckAdvanceCharge == null || detail.orgTruckAdvanceCharge.id == null) {
                        fillOrgAdvanceImgs(detail, canEdit);
                    } else {
                        fillOrgAdvanceImgs(detail, false);
                    }

                    // refreshFiles is called only for an editable screen that has neither an
                    // advance charge nor an advance account.
                    if (detail.advanceCharge == null && detail.advanceChargeAccount == null && canEdit) {
                        view.refreshFiles();
                    }
                    view.hideEmptyState();
                }
                // Runs in both branches. With a null detail, contractInfos is empty, so distribute
                // leaves the cache as it was.
                ContractImgCache.getInstance().distribute(contractInfos);

                //填充合同信息到缓存
                CertImageDateStore.getInstance().setContractDetail(detail);

                //动态合同缓存
                DynamicContractDataManager.getInstance().setContractDetail(detail);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                if (view == null) return;
                view.hideEmptyState();
            }
        }.execute();
    }

    /**
     * 清空当前类型的图片, 可能会同时清空连带的类型
     */
    public void clearImgsByType(String fileType) {
        // Clearing a platform advance key also resets the matching organisation list, but only the
        // platform list is redrawn. The licence key affects only its own list, and any other key,
        // including the organisation keys, does nothing.
        switch (fileType) {
            case "license":
                resetList(licenseImgs, canEdit);
                view.showFiles("license", licenseImgs, canEdit);
                break;
            case "advance_license":
                resetList(advanceLicenseImgs, canEdit);
                resetList(orgAdvanceLicenseImgs, canEdit);
                view.showFiles("advance_license", advanceLicenseImgs, canEdit);
                break;
            case "advance_protocol":
                resetList(advanceProtocolImgs, canEdit);
                resetList(orgAdvanceProtocolImgs, canEdit);
                view.showFiles("advance_protocol", advanceProtocolImgs, canEdit);
                break;
            default:
                break;
        }
    }

    @Override
    public void cancelAll() {
        // Only the view reference is dropped here. Requests already sent still complete, and their
        // callbacks stop at the null checks.
        view = null;
    }
}
