/*
 * Runs the network requests behind an accompany-visit form: visit labels, config option lists,
 * co-level configs, the gas station's status, and the final submission. Every request is built
 * with view.getActivity(), so each public load or submit method must be called while the view is
 * attached; replies check the view field and are dropped after detach. submitVisit assembles its
 * parameters through putStatusParams, which picks the purpose fields and gsStatus by intention. It
 * also uses putPurposeLevels, which flattens chosen purpose levels into one string per level.
 */
package com.solnorix.plugin.gasstation.admin.accompanyvisit.presenter;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.model.VisitLabel;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.request.AddAccompanyVisitRequest;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.request.VisitLabelListRequest;
import com.solnorix.plugin.gasstation.admin.accompanyvisit.view.AccompanyVisitView;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.visit.AddVisitPresenter;
import com.solnorix.plugin.gasstation.admin.visit.model.Config;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.admin.visit.model.GsStatus;
import com.solnorix.plugin.gasstation.admin.visit.query.ConfigStringRequest;
import com.solnorix.plugin.gasstation.admin.visit.query.GasStationDetailRequest;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelConfig;
import com.solnorix.plugin.gasstation.widget.form.bean.CoLevelData;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccompanyVisitPresenter {

    private AccompanyVisitView view;

    public AccompanyVisitPresenter(AccompanyVisitView view) {
        this.view = view;
    }

    /**
     * Intentions 1 and 4 send a plain purpose, plus their sign or renewal flag only when the
     * matching reason is not empty. Intentions 2 and 3 send the level strings from purposeLevels
     * instead. Any other intention adds no purpose fields and leaves gsStatus at its initial
     * value.
     */
    private void putStatusParams(VisitRequest request, int intention, Map<String, Object> params) {
        String gsStatus = "";
        switch (intention) {
            case 1:
                params.put("purpose", request.purpose);
                if (StringUtil.isNotEmpty(request.signReason)) {
                    params.put("isSign", request.sign);
                    params.put("signReason", request.signReason);
                }
                gsStatus = GsStatus.CHECK.getStatusCode();
                break;
            case 2:
                gsStatus = GsStatus.WAIT_RUN.getStatusCode();
                putPurposeLevels(request.purposeLevels, params);
                break;
            case 3:
                putPurposeLevels(request.purposeLevels, params);
                gsStatus = GsStatus.RUN_ONLINE.getStatusCode();
                break;
            case 4:
                params.put("purpose", request.purpose);
                if (StringUtil.isNotEmpty(request.renewalReason)) {
                    params.put("isRenewal", request.renewal);
                    params.put("renewalReason", request.renewalReason);
                }
                gsStatus = GsStatus.RUN_OFFLINE.getStatusCode();
                break;
        }
        params.put("gsStatus", gsStatus);
    }

    private void putPurposeLevels(List<CoLevelData> purposeLevels, Map<String, Object> params) {
        StringBuilder levelOneBuilder = new StringBuilder();
        StringBuilder levelTwoBuilder = new StringBuilder();
        StringBuilder levelThreeBuilder = new StringBuilder();
        StringBuilder levelFourBuilder = new StringBuilder();
        // Maps level numbers 1 to 4 to their builders; entries with any other level find no
        // builder and are skipped.
        SparseArray<StringBuilder> levelBuilders = new SparseArray<>();
        levelBuilders.put(1, levelOneBuilder);
        levelBuilders.put(2, levelTwoBuilder);
        levelBuilders.put(3, levelThreeBuilder);
        levelBuilders.put(4, levelFourBuilder);
        // purposeLevels must be non-null here. Each entry adds "code,name;" to its level, so
        // entries (1,A,a), (1,B,b) and (2,C,c) build "A,a;B,b;" for level one and "C,c;" for level
        // two.
        for (CoLevelData levelData : purposeLevels) {
            StringBuilder levelBuilder = levelBuilders.get(levelData.level, null);
            if (levelBuilder == null) {
                continue;
            }
            levelBuilder.append(levelData.code).append(",").append(levelData.name).append(";");
        }
        // Level one goes under "purpose", the same key intentions 1 and 4 use for their plain
        // purpose.
        putJoinedLevel(params, "purpose", levelOneBuilder);
        putJoinedLevel(params, "purposeSecondLevel", levelTwoBuilder);
        putJoinedLevel(params, "purposeThirdLevel", levelThreeBuilder);
        putJoinedLevel(params, "purposeFourthLevel", levelFourBuilder);
    }

    private void putJoinedLevel(Map<String, Object> params, String key, StringBuilder levelBuilder) {
        // Only levels with at least one entry are sent; the last ";" is removed, turning
        // "A,a;B,b;" into "A,a;B,b".
        if (levelBuilder.length() > 0) {
            levelBuilder.deleteCharAt(levelBuilder.length() - 1);
            params.put(key, levelBuilder.toString());
        }
    }

    public void detach() {
        this.view = null;
    }

    /**
     * Asks for the labels of one visit and hands them to showLabels unless the view was detached
     * meanwhile.
     */
    public void loadLabels(long visitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("visitId", visitId);
        new VisitLabelListRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(List<VisitLabel> labels) {
                super.notifySuccess(labels);
                if (view == null) {
                    return;
                }
                view.showLabels(labels);
            }
        }.execute();
    }

    /**
     * content and result must not be null, because URLEncoder.encode rejects null; both are
     * percent-encoded in UTF-8, so a space becomes "+" and non-ASCII characters become %XX
     * escapes.
     */
    public void submitVisit(long visitId, int intention, VisitRequest request, String result,
                            String content, String labels, String photoUrls,
                            List<String> viewUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("payVisitId", visitId);
        try {
            params.put("suggestion", URLEncoder.encode(content, "UTF-8"));
            params.put("content", URLEncoder.encode(result, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(e);
        }
        params.put("intention", intention);
        putStatusParams(request, request.intention, params);
        params.put("visitStartTime", labels);
        params.put("visitEndTime", photoUrls);
        // The image URL list is sent as one JSON string.
        params.put("imgUrlListJsonStr", JsonUtil.toJson(viewUrl));
        new AddAccompanyVisitRequest(view.getActivity(), params) {
            @Override
            public void onSuccess(Void obj) {
                super.onSuccess(obj);
                if (view == null) {
                    return;
                }
                // The dialog is closed here, on success.
                view.dismissDialog();
            }
        }.execute();
    }

    /**
     * The reply is a JSON array that Gson parses into CoLevelConfig objects; the TypeToken
     * subclass keeps the element type, which a plain List class would lose to erasure.
     */
    public void loadCoLevelConfigs(String key, String code,
                                   final CoLevelConfigCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("code", code);
        new ConfigStringRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(String result) {
                super.notifySuccess(result);
                if (view == null) {
                    return;
                }
                ArrayList<CoLevelConfig> stringList = new Gson().fromJson(result,
                        new TypeToken<ArrayList<CoLevelConfig>>() {
                        }.getType());
                callback.onConfigLoaded(stringList);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String errorMsg) {
                super.notifyFailure(status, errorMsg);
                if (view == null) {
                    return;
                }
                // Failure and error both end the screen with a message, so the form does not stay
                // open without its level config.
                view.showMessage(view.getActivity().getString(
                        R.string.gs_get_accompany_visit_error));
                view.getActivity().finish();
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                if (view == null) {
                    return;
                }
                view.showMessage(view.getActivity().getString(
                        R.string.gs_get_accompany_visit_error));
                view.getActivity().finish();
            }
        }.execute();
    }

    /**
     * Uses the same config request as loadCoLevelConfigs, but the reply is a JSON array of
     * strings. Each string is wrapped into a Config holding it as value, so for ["A","B"] the
     * callback gets two Configs.
     */
    public void loadConfigOptions(String key, String code,
                                  final AddVisitPresenter.ConfigCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("code", code);
        new ConfigStringRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(String result) {
                // Unlike in loadCoLevelConfigs, a detached view also skips the base class handling
                // of the reply.
                if (view == null) {
                    return;
                }
                super.notifySuccess(result);
                ArrayList<String> stringList = new Gson().fromJson(result,
                        new TypeToken<ArrayList<String>>() {
                        }.getType());
                // An empty or missing list shows a message and never reaches the callback.
                if (CollectionsUtil.isEmpty(stringList)) {
                    view.showMessage("");
                    return;
                }
                List<Config> datas = new ArrayList<>();
                for (String configStr : stringList) {
                    Config config = new Config();
                    config.value = configStr;
                    datas.add(config);
                }
                callback.onConfigsLoaded(datas);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (view == null) {
                    return;
                }
                super.onError(errorCode, errorMessage);
            }
        }.execute();
    }

    /**
     * Fetches the station and switches the form's loading and empty views by its GasnerStatus.
     */
    public void loadGasStatus(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", gasStationId);
        new GasStationDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(GasStationOutPut gasResult) {
                if (view == null) {
                    return;
                }
                super.notifySuccess(gasResult);
                GasnerStatus status = GasnerStatus.valueOf(gasResult.status);
                switch (status) {
                    // CHECK_PASS shows loading, and ONLINE hides loading when isOnline is true and
                    // shows the empty view otherwise. The five statuses after that hide the empty
                    // view, and any status not listed changes nothing.
                    case CHECK_PASS:
                        view.showLoading();
                        break;
                    case ONLINE:
                        if (gasResult.isOnline()) {
                            view.hideLoading();
                        } else {
                            view.showEmpty();
                        }
                        break;

                    case WAIT_ON_LINE:
                    case SIGNED:
                    case NON_COOPERATION:
                    case CONTRACT_TO_BE_AUDITED:
                    case CONTRACT_NOT_APPROVED:
                        view.hideEmpty();
                        break;
                }
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                if (view == null) {
                    return;
                }
                super.notifyError(errorCode, errorMsg);
            }
        }.execute();
    }

    /**
     * Receives the parsed co-level list; it is called only while the view is attached.
     */
    public interface CoLevelConfigCallback {
        void onConfigLoaded(List<CoLevelConfig> coLevelConfigs);
    }

    /**
     * Form values passed to submitVisit; which of them are sent depends on intention, as
     * putStatusParams shows.
     */
    public static class VisitRequest {
        public int intention;
        public int renewal;
        /**
         * Sent together with sign only when not empty.
         */
        public String signReason;
        public int sign;
        public String purpose;
        /**
         * Read only for intentions 2 and 3, where it must be non-null.
         */
        public List<CoLevelData> purposeLevels;
        /**
         * Sent together with renewal only when not empty.
         */
        public String renewalReason;
    }
}
