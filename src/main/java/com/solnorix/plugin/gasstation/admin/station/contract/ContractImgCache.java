/*
 * Keeps the contract images of one station grouped by ContractImgType, one list per type, in a
 * process-wide instance that getInstance creates on first use and reset discards. Loaded images
 * arrive through distribute, which sorts them by their type field. A single type can later be
 * swapped out with replaceImgs, read back live with getImgs, or flattened with the others by
 * getAll for upload. checkUploaded reads the same lists, plus the workflow list from
 * DynamicContractDataManager, to decide whether the required images are present before submission.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.config.ContractImgType;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

public class ContractImgCache {
    /**
     * Shared instance; null until the first getInstance call, and null again after reset.
     */
    private static ContractImgCache instance = null;

    /**
     * Each list is created once and afterwards only cleared and refilled, so a reference handed
     * out by getImgs stays tied to this cache until reset replaces the whole instance.
     */
    private final List<GeneralFileInfo> platformImgs;
    private final List<GeneralFileInfo> addContractImgs;
    private final List<GeneralFileInfo> businessLicenseImgs;
    private final List<GeneralFileInfo> jyxkImgs;
    private final List<GeneralFileInfo> hxxkImgs;
    private final List<GeneralFileInfo> khxkImgs;
    private final List<GeneralFileInfo> legalFirstImgs;
    private final List<GeneralFileInfo> legalBackImgs;
    private final List<GeneralFileInfo> supplyImgs;

    //自定义类型图片集合
    private final List<GeneralFileInfo> otherImgs;

    public ContractImgCache() {
        platformImgs = new ArrayList<>();
        addContractImgs = new ArrayList<>();
        businessLicenseImgs = new ArrayList<>();
        jyxkImgs = new ArrayList<>();
        hxxkImgs = new ArrayList<>();
        khxkImgs = new ArrayList<>();
        legalFirstImgs = new ArrayList<>();
        legalBackImgs = new ArrayList<>();
        supplyImgs = new ArrayList<>();
        otherImgs = new ArrayList<>();
    }

    /**
     * The first call builds an empty cache, and later calls return that same object until reset is
     * called.
     */
    public static ContractImgCache getInstance() {
        if (instance == null) {
            instance = new ContractImgCache();
        }
        return instance;
    }

    /**
     * Stamps every entry with the numeric type of the given enum, changing the objects in place,
     * and returns the same list; an empty list is returned unchanged.
     */
    private List<GeneralFileInfo> tagType(List<GeneralFileInfo> infos, ContractImgType type) {
        if (CollectionsUtil.isEmpty(infos)) {
            return infos;
        }
        for (GeneralFileInfo info : infos) {
            info.type = type.getType();
        }
        return infos;
    }

    /**
     * Drops the shared cache, so the next getInstance call starts over with ten empty lists.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * 分类区分图片缓存
     */
    public List<GeneralFileInfo> getImgs(ContractImgType type) {
        // Returns the cache's own list, not a copy, so adding or removing through it changes what
        // getAll and checkUploaded see; a type with no case below yields null.
        switch (type) {
            case TYPE_PLATFORM:
                return platformImgs;
            case TYPE_ADD_CONTRACT:
                return addContractImgs;
            case TYPE_YYZZ:
                return businessLicenseImgs;
            case TYPE_JYXK:
                return jyxkImgs;
            case TYPE_LEGAL_FIRST:
                return legalFirstImgs;
            case TYPE_LEGAL_BACK:
                return legalBackImgs;
            case TYPE_SUPPLY:
                return supplyImgs;
            case TYPE_KHXK:
                return khxkImgs;
            case TYPE_HX_XK:
                return hxxkImgs;
            case TYPE_OTHER:
                return otherImgs;
            default:
                return null;
        }
    }

    /**
     * 按类型分发图片到各缓存
     */
    public void distribute(List<GeneralFileInfo> generalFileInfos) {
        // A null or empty input returns here, before the clearing below, so the images cached
        // earlier stay in place.
        if (CollectionsUtil.isEmpty(generalFileInfos)) {
            return;
        }
        // All ten lists are emptied first, so each call replaces the whole cache rather than
        // adding to it.
        jyxkImgs.clear();
        khxkImgs.clear();
        businessLicenseImgs.clear();
        hxxkImgs.clear();
        otherImgs.clear();

        platformImgs.clear();
        legalBackImgs.clear();
        legalFirstImgs.clear();
        addContractImgs.clear();
        supplyImgs.clear();

        for (GeneralFileInfo info : generalFileInfos) {
            // Null entries are skipped, and entries whose type matches no case below are dropped
            // by the default branch.
            if (info == null) {
                continue;
            }

            List<GeneralFileInfo> imgs;

            switch (ContractImgType.get(info.type)) {
                case TYPE_JYXK:
                    imgs = this.jyxkImgs;
                    break;
                case TYPE_KHXK:
                    imgs = khxkImgs;
                    break;
                case TYPE_YYZZ:
                    imgs = businessLicenseImgs;
                    break;
                case TYPE_HX_XK:
                    imgs = hxxkImgs;
                    break;
                case TYPE_OTHER:
                    imgs = otherImgs;
                    break;
                case TYPE_PLATFORM:
                    imgs = platformImgs;
                    break;
                case TYPE_LEGAL_BACK:
                    imgs = legalBackImgs;
                    break;
                case TYPE_LEGAL_FIRST:
                    imgs = legalFirstImgs;
                    break;
                case TYPE_ADD_CONTRACT:
                    imgs = addContractImgs;
                    break;
                case TYPE_SUPPLY:
                    imgs = supplyImgs;
                    break;
                default:
                    continue;
            }

            // The entry object itself is stored, not a copy, so later changes to it are visible
            // through this list as well.
            imgs.add(info);
        }
    }

    /**
     * 替换指定类型的图片
     */
    public void replaceImgs(List<GeneralFileInfo> requestInfos, ContractImgType type) {
        // An unknown type returns from the default branch before anything is cleared; a known type
        // empties its list first, so the result holds exactly the request entries.
        List<GeneralFileInfo> targetList;
        switch (type) {
            case TYPE_JYXK:
                this.jyxkImgs.clear();
                targetList = this.jyxkImgs;
                break;
            case TYPE_KHXK:
                this.khxkImgs.clear();
                targetList = khxkImgs;
                break;
            case TYPE_YYZZ:
                this.businessLicenseImgs.clear();
                targetList = businessLicenseImgs;
                break;
            case TYPE_HX_XK:
                this.hxxkImgs.clear();
                targetList = hxxkImgs;
                break;
            case TYPE_OTHER:
                this.otherImgs.clear();
                targetList = otherImgs;
                break;
            case TYPE_PLATFORM:
                this.platformImgs.clear();
                targetList = platformImgs;
                break;
            case TYPE_LEGAL_BACK:
                this.legalBackImgs.clear();
                targetList = legalBackImgs;
                break;
            case TYPE_LEGAL_FIRST:
                this.legalFirstImgs.clear();
                targetList = legalFirstImgs;
                break;
            case TYPE_ADD_CONTRACT:
                this.addContractImgs.clear();
                targetList = addContractImgs;
                break;
            case TYPE_SUPPLY:
                this.supplyImgs.clear();
                targetList = supplyImgs;
                break;
            default:
                return;
        }

        // Entries are retyped to the target type before they are inserted, so an item that arrived
        // with another type is counted under this one by getAll and the upload models.
        targetList.addAll(tagType(requestInfos, type));
    }

    /**
     * The checks run in a fixed order and stop at the first missing group, so only one toast is
     * shown. The contract step passes if workflows exist or if either the platform or the
     * add-contract list is non-empty. For example, no workflows, no platform images and one
     * add-contract image passes that step; an empty business-license list then fails with its own
     * message.
     */
    public boolean checkUploaded() {
        boolean workFlowEmpty = CollectionsUtil.isEmpty(DynamicContractDataManager.getInstance().getWorkFlows());
        if (workFlowEmpty && CollectionsUtil.isEmpty(platformImgs) && CollectionsUtil.isEmpty(addContractImgs)) {
            MessageToastFactory.
                    getInstance().
                    show(AppContext.getContext().getString(R.string.gas_please_upload_contract_data));
            return false;
        }

        if (CollectionsUtil.isEmpty(businessLicenseImgs)) {
            MessageToastFactory.
                    getInstance().
                    show(AppContext.getContext().getString(R.string.gas_please_upload_business_data));
            return false;
        }

        if (CollectionsUtil.isEmpty(jyxkImgs)) {
            MessageToastFactory.
                    getInstance().
                    show(AppContext.getContext().getString(R.string.gas_please_upload_business_xk));
            return false;
        }

        return true;
    }

    /**
     * Builds a fresh list on each call, in the order platform, add-contract, business license,
     * jyxk, hxxk, khxk, legal first, legal back, other, supply; the entries are the cached objects
     * themselves.
     */
    public List<GeneralFileInfo> getAll() {
        List<GeneralFileInfo> all = new ArrayList<>();
        all.addAll(platformImgs);
        all.addAll(addContractImgs);
        all.addAll(businessLicenseImgs);
        all.addAll(jyxkImgs);
        all.addAll(hxxkImgs);
        all.addAll(khxkImgs);
        all.addAll(legalFirstImgs);
        all.addAll(legalBackImgs);
        all.addAll(otherImgs);
        all.addAll(supplyImgs);
        return all;
    }
}
