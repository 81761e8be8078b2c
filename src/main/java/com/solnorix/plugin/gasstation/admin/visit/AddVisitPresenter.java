/*
 * Builds and sends a visit record for one gas station, and loads what the visit screen needs,
 * reporting each result to a SubmitVisitView. loadStationInfo fetches the station detail and uses
 * its status to drive the view. It then reshapes the road, platform and brand fields and chains
 * into loadLastVisit, which shows them together with the last visit's business status, entry times
 * and material details. loadDuties caches the duty list that submit later uses to turn the chosen
 * duty description into a type, so for a real type to be sent the duties must load before submit.
 * submit flattens a VisitForm into one argument map through the fill helpers and posts it; detach
 * clears the view so late callbacks return without touching it.
 */
package com.solnorix.plugin.gasstation.admin.visit;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.LastVisitQuery;
import com.solnorix.PositionsQuery;
import com.solnorix.VisitLabelsQuery;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.GasBrandInfoMode;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsGatherInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsVisitGatherDetail;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialStateRequest;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialDetails;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterialState;
import com.solnorix.plugin.gasstation.admin.station.model.BizRoadDetail;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.model.GsPlatformInfo;
import com.solnorix.plugin.gasstation.admin.station.model.OwnerShip;
import com.solnorix.plugin.gasstation.admin.visit.contract.SubmitVisitView;
import com.solnorix.plugin.gasstation.admin.visit.query.AddPayVisitRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigMapRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.LastVisitRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.PositionsRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.VisitLabelsRequest;
import com.solnorix.plugin.gasstation.admin.visit.model.Config;
import com.solnorix.plugin.gasstation.admin.visit.model.GasBaseStatusInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;
import com.solnorix.plugin.gasstation.admin.visit.model.KPDuty;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitDetail;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelData;
import com.solnorix.plugin.gasstation.widget.tag.TagItem;
import com.solnorix.plugin.gasstation.widget.tag.TagUtil;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVisitPresenter {

    /**
     * Set to null by detach. Callbacks that use the view check it first, but requests are built
     * with view.getActivity(), so the loaders that do that need an attached view when they are
     * called.
     */
    private SubmitVisitView view;
    /**
     * Filled by loadDuties and null until that request succeeds; while null, findDutyType returns
     * -1.
     */
    private List<KPDuty> dutyList;

    public AddVisitPresenter(SubmitVisitView view) {
        this.view = view;
    }

    /**
     * Linear search by exact description (TextUtils.equals, so two nulls also match) that returns
     * the type of the first match. Returns -1 when duties are not loaded or nothing matches; with
     * duties [{desc "A", type 3}], "A" gives 3 and "B" gives -1.
     */
    private int findDutyType(String dutyDesc) {
        if (dutyList == null) {
            return -1;
        }
        for (KPDuty duty : dutyList) {
            if (TextUtils.equals(dutyDesc, duty.desc)) {
                return duty.type;
            }
        }
        return -1;
    }

    /**
     * Second step of loadStationInfo. The road, platform and brand objects built from the station
     * detail wait for the last visit, so the view receives all of them in one showStationDetail
     * call.
     */
    private void loadLastVisit(long gasStationId, BizRoadDetail roadDetail, GsPlatformInfo platformInfo, GasBrandInfoMode brandInfo) {
        new LastVisitRequest(gasStationId) {
            @Override
            public void onSuccess(LastVisitQuery.Data data) {
                if (view == null) {
                    return;
                }
                VisitDetail detail = toVisitDetail(data);
                //将营业状态及设置更改时间传入到界面
                long businessId = detail.operationStatusInfo == null ? -1 : detail.operationStatusInfo.businessStatusId;
                long baseSettingEntryTime = detail.gsBaseInfoEntryTime;
                long materialsEntryTime = detail.gsMaterialsEntryTime;
                view.showStationDetail(roadDetail, platformInfo, brandInfo, businessId,
                        baseSettingEntryTime, materialsEntryTime);
                //visitIsEdit 为 1 时传null，不展示
                if (detail.materialDetails != null && detail.materialDetails.visitIsEdit == 1) {
                    detail.materialDetails = null;
                }

                view.showMaterialDetails(detail.materialDetails);
            }
        }.execute();
    }

    /**
     * Adds the stage-specific fields, then always puts gsStatus. Stages 1 to 4 map to CHECK,
     * WAIT_RUN, RUN_ONLINE and RUN_OFFLINE; any other stage adds nothing else, and gsStatus keeps
     * its empty initial value.
     */
    private void fillPurposeStatus(final VisitForm form, final int stage, Map<String, Object> args) {
        String status = "";
        switch (stage) {
            case 1:
                args.put("purpose", form.purpose);
                // The sign flag and its reason travel only together, and only when a reason was
                // entered; otherwise isSign is not sent at all.
                if (StringUtil.isNotEmpty(form.signReason)) {
                    args.put("isSign", form.isSign);
                    args.put("signReason", form.signReason);
                }
                status = GsStatus.CHECK.getStatusCode();
                break;
            case 2:
                // Stages 2 and 3 send the selected purpose levels instead of the purpose text;
                // stage 3 adds difficultOfManage on top.
                fillPurposeLevels(form.purposeLevels, args);
                status = GsStatus.WAIT_RUN.getStatusCode();
                break;
            case 3:
                fillPurposeLevels(form.purposeLevels, args);
                args.put("difficultOfManage", form.difficultOfManage);
                status = GsStatus.RUN_ONLINE.getStatusCode();
                break;
            case 4:

                args.put("purpose", form.purpose);
                // As in stage 1, the renewal flag goes out only with a non-empty reason, while
                // offlineReason is put regardless of its value.
                if (StringUtil.isNotEmpty(form.renewalReason)) {
                    args.put("isRenewal", form.isRenewal);
                    args.put("renewalReason", form.renewalReason);
                }
                args.put("offlineReason", form.offlineReason);
                status = GsStatus.RUN_OFFLINE.getStatusCode();
                break;
            default:
                break;
        }
        args.put("gsStatus", status);
    }

    /**
     * Copies every business-status field as it is, nulls included; with no baseStatusInfo, none of
     * these keys are added.
     */
    private void fillBaseStatus(final VisitForm form, Map<String, Object> args) {
        GasBaseStatusInfo info = form.baseStatusInfo;
        if (info != null) {
            args.put("avgDailySalesEvaluation", info.avgDailySalesEvaluation);
            args.put("declineReason", info.declineReason);
            args.put("businessStatus", info.businessStatus);
            args.put("serviceStartTime", info.serviceStartTime);
            args.put("serviceEndTime", info.serviceEndTime);
            args.put("cooperateDemand", info.cooperateDemand);
            args.put("otherCooperateDemand", info.otherCooperateDemand);
            args.put("businessStatusImgUrl", info.businessStatusImgUrl);
            args.put("bizCircleStatus", info.bizCircleStatus);
            args.put("otherBizCircleStatus", info.otherBizCircleStatus);
            args.put("bizCircleStatusImgUrl", info.bizCircleStatusImgUrl);
        }
    }

    /**
     * Groups the selected levels by level number into code,name pairs separated by ';'. Example:
     * {1,"A1","Oil"}, {1,"A2","Gas"}, {2,"B1","Shop"} give purpose "A1,Oil;A2,Gas" and
     * purposeSecondLevel "B1,Shop". Levels outside 1 to 4 are skipped and a level with no entries
     * adds no key; purposeLevels is iterated directly, so it must not be null.
     */
    private void fillPurposeLevels(List<CoLevelData> purposeLevels, Map<String, Object> args) {
        StringBuilder purposeBuilder = new StringBuilder();
        StringBuilder purposeSecondBuilder = new StringBuilder();
        StringBuilder purposeThirdBuilder = new StringBuilder();
        StringBuilder purposeFourthBuilder = new StringBuilder();
        // Maps a level number to its builder; get with a null default lets unknown levels fall
        // through the check below.
        SparseArray<StringBuilder> levelBuilders = new SparseArray<>();
        levelBuilders.put(1, purposeBuilder);
        levelBuilders.put(2, purposeSecondBuilder);
        levelBuilders.put(3, purposeThirdBuilder);
        levelBuilders.put(4, purposeFourthBuilder);
        for (CoLevelData data : purposeLevels) {
            StringBuilder builder = levelBuilders.get(data.level, null);
            if (builder != null) {
                builder.append(data.code)
                        .append(",")
                        .append(data.name)
                        .append(";");
            }
        }
        putJoinedText(args, "purpose", purposeBuilder);
        putJoinedText(args, "purposeSecondLevel", purposeSecondBuilder);
        putJoinedText(args, "purposeThirdLevel", purposeThirdBuilder);
        putJoinedText(args, "purposeFourthLevel", purposeFourthBuilder);
    }

    /**
     * Removes the trailing ';' the loop leaves behind; an empty builder adds no key at all instead
     * of an empty value.
     */
    private void putJoinedText(Map<String, Object> args, String key, StringBuilder builder) {
        if (builder.length() > 0) {
            //delete last ;
            builder.deleteCharAt(builder.length() - 1);
            args.put(key, builder.toString());
        }
    }

    /**
     * Always puts visitGatherPrice as a JSON string carrying the station id and name. The price
     * list is set only when gather info exists with a non-empty oilPriceInfoList; otherwise it
     * stays null in the object.
     */
    private void fillGatherInfo(VisitForm form, Map<String, Object> args) {
        VisitGatherPrice gas = new VisitGatherPrice();
        gas.gasStationId = form.gasStationId;
        gas.gasStationName = form.gasStationName;
        GsGatherInfo items = form.gatherInfo;
        if (items != null) {
            if (!CollectionsUtil.isEmpty(items.oilPriceInfoList)) {
                List<GsVisitGatherDetail.PriceDetail> oilSpecPrices = new ArrayList<>();
                // Renames each gathered price into the visit's price detail:
                // productCode/productName become the spec, retailPrice becomes the machine price,
                // and realPrice becomes the final price.
                for (GsOilPriceInfo price : items.oilPriceInfoList) {
                    GsVisitGatherDetail.PriceDetail detail = new GsVisitGatherDetail.PriceDetail();
                    detail.specCode = price.productCode;
                    detail.specName = price.productName;
                    detail.oilMachinePrice = price.retailPrice;
                    detail.oilMachineImgs = price.oilMachineImgs;
                    detail.finalPrice = price.realPrice;
                    oilSpecPrices.add(detail);
                }
                gas.oilSpecPrices = oilSpecPrices;
            }
        }
        String str = JsonUtil.toJson(gas);
        args.put("visitGatherPrice", str);
    }

    /**
     * Reverses the mapping done in loadStationInfo: the station type id and name go out as
     * position and positionName, and the brand name as brand. Each of the three sections is
     * skipped whole when its object is null.
     */
    private void fillStationInfo(VisitForm form, Map<String, Object> args) {
        if (form.roadDetail != null) {
            BizRoadDetail roadDetail = form.roadDetail;
            args.put("bizCircleType", roadDetail.bizCircleType);
            if(StringUtil.isNotEmpty(roadDetail.industrialAreaName)) {
                args.put("industrialAreaName", roadDetail.industrialAreaName);
            }

            args.put("position", roadDetail.gasStationTypeId);
            args.put("positionName", roadDetail.gasStationTypeName);
            // The road list is nested, so it is sent as a JSON string rather than as a list value.
            args.put("roadInfoList", JsonUtil.toJson(roadDetail.roadInfoList));
        }
        if (form.platformInfo != null) {
            GsPlatformInfo platformInfo = form.platformInfo;
            args.put("outsideStationLaneNum", platformInfo.outsideStationLaneNum);
            args.put("outsideStationLaneImgUrl", platformInfo.outsideStationLaneImgUrl);
            args.put("outsideStationIsolationZone", platformInfo.outsideStationIsolationZone);

            args.put("satisfyTruckNum", platformInfo.satisfyTruckNum);
            args.put("stationWidth", platformInfo.stationWidth);
            args.put("stationDepth", platformInfo.stationDepth);
            args.put("dieselGunsNum", platformInfo.dieselGunsNum);
            args.put("isCeiling", platformInfo.isCeiling);

        }
        if (form.brandInfo != null) {
            GasBrandInfoMode brandInfo = form.brandInfo;

            args.put("brandId", brandInfo.brandId);
            args.put("brand", brandInfo.brand);
            // The other-brand name is sent only when the brand id equals the OWNERSHIP_QT id.
            if (OwnerShip.OWNERSHIP_QT.getId() == brandInfo.brandId) {
                args.put("otherBrandName", brandInfo.otherBrandName);
            }
            if (StringUtil.isNotEmpty(brandInfo.brandImage)) {

                args.put("brandImage", brandInfo.brandImage);
            }
        }
    }

    public void start() {
    }

    /**
     * After this, callbacks that still arrive return early instead of using the view; requests
     * already running are not cancelled here.
     */
    public void detach() {
        this.view = null;
    }

    /**
     * A null result from TagUtil is shown as a tag-loading error. Otherwise the tags are shown,
     * followed by the saving state.
     */
    public void loadVisitTags() {
        new VisitLabelsRequest() {
            @Override
            public void onSuccess(VisitLabelsQuery.Data data) {
                if (view == null) {
                    return;
                }
                List<TagItem> items = TagUtil.toTagItems(toVisitTags(data));
                if (items == null) {
                    view.showMessage(view.getActivity().getString(R.string.gas_get_visit_tag_error));
                } else {
                    view.showTags(items);
                    view.showSaving();
                }
            }
        }.execute();
    }

    /**
     * Every successful response replaces the cached list, so findDutyType always matches against
     * the latest duties.
     */
    public void loadDuties() {
        new PositionsRequest() {
            @Override
            public void onSuccess(PositionsQuery.Data data) {
                if (view == null) {
                    return;
                }
                dutyList = toDuties(data);
                view.showKpDuties(dutyList);
            }
        }.execute();
    }

    /**
     * Parses the response as a JSON array of CoLevelConfig and passes the list to the callback.
     * This callback runs without checking whether the view is still attached.
     */
    public void loadCoLevelConfigs(String key, String code, CoLevelConfigCallback callback) {
        Map<String, Object> args = new HashMap<>();
        args.put("key", key);
        args.put("code", code);
        new ConfigStringRequest(view.getActivity(), args) {
            @Override
            public void notifySuccess(String res) {
                super.notifySuccess(res);
                ArrayList<CoLevelConfig> temps = new Gson().fromJson(res, new TypeToken<ArrayList<CoLevelConfig>>() {
                }.getType());
                callback.onCoLevelConfigsLoaded(temps);
            }
        }.execute();
    }

    /**
     * Expects a JSON array of strings and wraps each one in a Config, keeping their order. When
     * CollectionsUtil reports the list empty, an empty message is shown and the callback is not
     * called.
     */
    public void loadConfigs(String key, String code, ConfigCallback callback) {
        Map<String, Object> args = new HashMap<>();
        args.put("key", key);
        args.put("code", code);
        new ConfigStringRequest(view.getActivity(), args) {

            @Override
            public void notifySuccess(String res) {
                // Checked before super, so nothing at all runs for a detached view.
                if (view == null) {
                    return;
                }
                super.notifySuccess(res);

                ArrayList<String> temps = new Gson().fromJson(res, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (CollectionsUtil.isEmpty(temps)) {
                    view.showMessage("");
                } else {
                    List<Config> configs = new ArrayList<>();
                    for (String t : temps) {
                        Config config = new Config();
                        config.value = t;
                        configs.add(config);
                    }
                    callback.onConfigsLoaded(configs);
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (view == null) {
                    return;
                }
                super.onError(code, msg);
            }
        }.execute();
    }

    /**
     * Reads the location-limit config map and passes its "meter" entry as a single Config; Map.get
     * gives null when that key is absent.
     */
    public void loadLocationLimit(ConfigCallback callback) {

        Map<String, Object> args = new HashMap<>();
        args.put("key", "VISIT_GS_LOCATION_LIMIT_KEY");
        args.put("code", "VISIT_GS_LOCATION_LIMIT_CODE");
        new ConfigMapRequest(view.getActivity(), args) {
            @Override
            public void onError(String code, String msg) {
                if (view == null) {
                    return;
                }
                super.onError(code, msg);
            }

            @Override
            public void notifySuccess(Map<String, String> map) {
                if (view == null) {
                    return;
                }
                super.notifySuccess(map);
                List<Config> configs = new ArrayList<>();
                Config config = new Config();
                config.value = map.get("meter");
                configs.add(config);
                callback.onConfigsLoaded(configs);
            }
        }.execute();

    }

    /**
     * Start of the station load chain. The view shows the station first, and the status then picks
     * the follow-up. The detail is reshaped into the three objects that fillStationInfo later
     * reads, and loadLastVisit runs for every status, including those that finish the view.
     */
    public void loadStationInfo(long gasStationId) {
        Map<String, Object> args = new HashMap<>();
        args.put("id", gasStationId);
        new GasStationDetailRequest(view.getActivity(), args) {
            @Override
            public void notifySuccess(GasStationOutPut res) {
                if (view == null) {
                    return;
                }
                super.notifySuccess(res);
                GasnerStatus status = GasnerStatus.valueOf(res.status);
                view.showStationInfo(res);

                switch (status) {
                    case CHECK_PASS:

                        view.showEmpty();
                        break;
                    case ONLINE:
                        // For ONLINE, res.isOnline() decides: an online station dismisses the
                        // dialog, otherwise the view refreshes.
                        if (res.isOnline()) {
                            view.dismissDialog();
                        } else {
                            view.refreshView();
                        }
                        break;
                    case SIGNED:
                    case NON_COOPERATION:
                    case CONTRACT_TO_BE_AUDITED:
                    case CONTRACT_NOT_APPROVED:
                    case WAIT_ON_LINE:
                        view.finishView();
                        break;
                    default:
                        break;
                }
                BizRoadDetail detail = new BizRoadDetail();
                detail.bizCircleType = res.bizCircleType;
                detail.industrialAreaName = res.industrialAreaName;
                detail.gasStationTypeId = res.position;
                detail.gasStationTypeName = res.positionName;
                // A missing or empty road list is replaced by a new empty list, so later readers
                // and the JSON in fillStationInfo get a list object.
                detail.roadInfoList = CollectionsUtil.isEmpty(res.roadInfoList) ? new ArrayList<>() : res.roadInfoList;
                GsPlatformInfo platformInfo = new GsPlatformInfo();

                platformInfo.outsideStationLaneNum = res.outsideStationLaneNum;
                platformInfo.outsideStationLaneImgUrl = res.outsideStationLaneImgUrl;
                platformInfo.outsideStationIsolationZone = res.outsideStationIsolationZone;
                platformInfo.satisfyTruckNum = res.satisfyTruckNum;
                platformInfo.stationWidth = res.stationWidth;
                platformInfo.stationDepth = res.stationDepth;
                platformInfo.dieselGunsNum = res.dieselGunsNum;
                platformInfo.isCeiling = res.isCeiling;

                GasBrandInfoMode brandInfo = new GasBrandInfoMode();
                brandInfo.brandImage = res.brandImage;
                brandInfo.brandId = res.brandId;
                brandInfo.brand = res.brandName;
                brandInfo.otherBrandName = res.otherBrandName;
                //获取上次回访记录
                loadLastVisit(gasStationId, detail, platformInfo, brandInfo);
            }

            @Override
            public void notifyError(String code, String msg) {
                if (view == null) {
                    return;
                }
                super.notifyError(code, msg);

            }
        }.execute();
    }


    /**
     * 获取物料展示
     */
    public void loadMaterialShow(long mId) {
        // The view's KP flag follows MaterialState.isShow() from the response.
        Map<String, Object> args = new HashMap<>();
        args.put("", mId);
        new MaterialStateRequest(args) {
            @Override
            public void notifySuccess(MaterialState res) {
                super.notifySuccess(res);
                if (view == null) {
                    return;
                }
                view.setKp(res.isShow());
            }

            @Override
            public void onError(String code, String msg) {
                if (view == null) {
                    return;
                }
                super.notifyError(code, msg);
            }
        }.execute();
    }


    /**
     * Reads the material-manage config map and hands baseInfoIntervalMonths to the view as its
     * stage count.
     */
    public void loadMaterialIntervalMonths() {
        Map<String, Object> args = new HashMap<>();
        args.put("key", "VISIT_GS_MATERIAL_MANAGE_KEY");
        args.put("code", "VISIT_GS_MATERIAL_MANAGE_CODE");
        new ConfigMapRequest(view.getActivity(), args) {

            @Override
            public void notifySuccess(Map<String, String> res) {
                super.notifySuccess(res);
                if (null == view) {
                    return;
                }
                // Default of 6 months. Integer.parseInt throws NumberFormatException for a missing
                // (null) or non-numeric value, and the empty catch keeps this default.
                int stages = 6;
                try {
                    stages = Integer.parseInt(res.get("baseInfoIntervalMonths"));
                } catch (Exception e) {
                }
                view.setStage(stages);
            }
        }.execute();
    }

    /**
     * Builds the visit arguments in a fixed sequence: contact and visit fields, then stage fields,
     * station info, business status, prices and materials. The duty is -1 when the form has no
     * duty or when findDutyType finds no match.
     */
    public void submit(VisitForm form, int stage) {
        Map<String, Object> args = new HashMap<>();
        args.put("", form.gasStationId);
        args.put("gasStationName", form.gasStationName);
        args.put("intervieweeName", form.intervieweeName);
        args.put("intervieweeMobile", form.intervieweeMobile);
        args.put("", form.hasDuty ? 1 : 0);
        if (form.hasDuty) {
            args.put("duty", findDutyType(form.dutyDesc));
        } else {
            args.put("duty", -1);
        }
        args.put("intention", form.intention);
        // Content is URL-encoded as UTF-8 before sending, and if the encoding fails the error is
        // logged and content is left out. URLEncoder.encode throws on null, so content must be
        // set.
        try {
            args.put("content", URLEncoder.encode(form.content, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(e);
        }
        args.put("visitStartTime", form.visitStartTime);
        args.put("visitEndTime", form.visitEndTime);
        args.put("address", form.address);
        args.put("labelIdList", IdListUtils.join(form.labelIds, ""));

        args.put("lng", form.lng);
        args.put("lat", form.lat);
        args.put("distanceFromGs", form.distanceFromGs);
        //阶段 带的数据
        fillPurposeStatus(form, stage, args);
        //基础信息 共用的数据
        fillStationInfo(form, args);
        //营业状态 共用的数据
        fillBaseStatus(form, args);
        //油品价格 共用的数据
        fillGatherInfo(form, args);
        // kp装填 共用数据
        if (null != form.materialDetails) {
            // Materials are sent as a JSON string, and only when the form has them.
            args.put("materials", JsonUtil.toJson(form.materialDetails));

        }
        // The form's biddingStartTime is what goes out as gsBaseInfoEntryTime.
        args.put("gsBaseInfoEntryTime", form.biddingStartTime);
        args.put("gsMaterialsEntryTime", form.materialsEntryTime);


        fillBaseStatus(form, args);
        new AddPayVisitRequest(view.getActivity(), args) {
            @Override
            public void onSuccess(Void res) {
                // On success the view switches to its loading state; a detached view receives
                // nothing.
                super.onSuccess(res);
                if (view == null) {
                    return;
                }
                view.showLoading();
            }
        }.execute();
    }

    /**
     * Shape that fillGatherInfo serializes into the visitGatherPrice argument.
     */
    public static class VisitGatherPrice implements Serializable {
        public long gasStationId;
        public String gasStationName;
        public List<GsVisitGatherDetail.PriceDetail> oilSpecPrices;
    }

    /**
     * Receives values from loadConfigs (one Config per array entry) and from loadLocationLimit
     * (the single meter value).
     */
    public interface ConfigCallback {
        void onConfigsLoaded(List<Config> configs);
    }

    /**
     * Receives the list parsed in loadCoLevelConfigs.
     */
    public interface CoLevelConfigCallback {
        void onCoLevelConfigsLoaded(List<CoLevelConfig> configs);
    }

    /**
     * Holds one visit's inputs for submit. Fields without public can only be set from this
     * package. purposeLevels must be non-null for stages 2 and 3, and content must be non-null for
     * encoding.
     */
    public static class VisitForm {

        public String biddingStartTime;
        public String materialsEntryTime;
        public MaterialDetails materialDetails;
        public GsGatherInfo gatherInfo;
        public List<CoLevelData> purposeLevels;
        String content;
        long gasStationId;
        String gasStationName;
        String address;
        String visitStartTime;
        String visitEndTime;
        String intervieweeName;
        String intervieweeMobile;
        boolean hasDuty;
        /**
         * Read only when hasDuty is set; it is matched by exact text against the loaded duties.
         */
        String dutyDesc;
        int intention;
        List<Long> labelIds;
        public double lng;
        public double lat;
        public double distanceFromGs;
        /**
         * Sent only when renewalReason is non-empty, and only for stage 4.
         */
        public int isRenewal;
        public String renewalReason;
        public String signReason;
        /**
         * Sent only when signReason is non-empty, and only for stage 1.
         */
        public int isSign;
        public String purpose;
        public String offlineReason;
        public String difficultOfManage;

        public BizRoadDetail roadDetail;
        public GsPlatformInfo platformInfo;
        public GasBrandInfoMode brandInfo;
        public GasBaseStatusInfo baseStatusInfo;
    }
}
