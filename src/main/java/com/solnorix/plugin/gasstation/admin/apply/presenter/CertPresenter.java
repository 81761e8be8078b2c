/*
 * Loads and submits a gas station's certificate application. loadCertsAndDetail chains the
 * requests: it fetches the station's existing certificates, adjusts the view from their types, and
 * stores the contract detail in DynamicContractDataManager. For a non-negative application id it
 * then loads the application detail. That detail fills ContractImgCache, the work flows and the
 * expiry dates in the CertImageDateStore singleton. submitCert later reads those same dates back
 * through buildCertImagesJson when it serializes the images.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.CertApplyDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.GsManageDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.CertApplyImage;
import com.solnorix.plugin.gasstation.admin.apply.bean.GsHasCertDetail;
import com.solnorix.plugin.gasstation.admin.contract.cache.DynamicContractDataManager;
import com.solnorix.plugin.gasstation.admin.station.config.ContractImgType;
import com.solnorix.plugin.gasstation.admin.station.contract.CertImageDateStore;
import com.solnorix.plugin.gasstation.admin.station.contract.ContractImgCache;
import com.solnorix.plugin.gasstation.admin.station.model.CertApplyDetail;
import com.solnorix.plugin.gasstation.admin.station.model.CertItem;
import com.solnorix.plugin.gasstation.admin.station.model.Contract;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDetail;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDownloadUrl;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.admin.station.request.ContractCatalogRequest;
import com.solnorix.plugin.gasstation.admin.station.request.ContractDownloadUrlRequest;
import com.solnorix.plugin.gasstation.admin.station.request.ContractRequest;
import com.solnorix.plugin.gasstation.admin.station.request.GsCertApplyRequest;
import com.solnorix.plugin.gasstation.admin.station.view.ContractListView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertPresenter extends BasePresenter2<ContractListView> {
    /**
     * Shared by submitCert for the work-flow list and by buildCertImagesJson for the image list.
     * Complex map key serialization makes Gson write maps with non-string keys as arrays of
     * key/value pairs instead of using each key's toString.
     */
    private final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

    public CertPresenter(ContractListView view) {
        super(view);
    }

    /**
     * Fetches the station's contract detail and keeps it only in the DynamicContractDataManager
     * singleton; nothing is shown on the view here.
     */
    private void loadContracts(long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);

        startRequest(new ContractRequest(params) {
            @Override
            public void onResult(ContractDetail contract) {
                super.onResult(contract);

                DynamicContractDataManager.getInstance().setContractDetail(contract);
            }
        });
    }

    /**
     * Fetches the certificates the station already holds, and runs callback only on success, with
     * certList as returned. A failure shows a tip through showError, while an error just calls
     * view.onLoadMore. In neither case does the callback run, so nothing chained after it starts.
     */
    private void loadHasCerts(long gasStationId, final ResultCallback<List<CertItem>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", gasStationId);

        startRequest(new GsManageDetailRequest(view.getActivity(), params) {

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                showError(view.getActivity().getString(R.string.gs_get_has_cert_error));
            }

            @Override
            public void notifySuccess(GsHasCertDetail gasHasCertDetail) {
                super.notifySuccess(gasHasCertDetail);

                callback.onResult(gasHasCertDetail.certList);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                view.onLoadMore();
            }
        });
    }

    /**
     * Iterates certs directly, so it expects a non-null list. Type 1 sets hasHX, type 2 sets
     * hasKY, and other types are ignored. With both present it calls finishRefresh, onLoadStart
     * and showTotalCount(0); with only type 1, finishRefresh and showTotalCount(1); with only type
     * 2, onLoadStart and showTotalCount(2); with neither, no view call. For types [1, 1, 3] the
     * result is finishRefresh and showTotalCount(1).
     */
    private void updateCertButtons(List<CertItem> certs) {
        boolean hasHX = false;
        boolean hasKY = false;

        for (CertItem certItem : certs) {
            if (certItem.type == 1) {
                hasHX = true;
            } else if (certItem.type == 2) {
                hasKY = true;
            }
        }

        if (hasHX && hasKY) {
            view.finishRefresh();
            view.onLoadStart();
            view.showTotalCount(0);
        } else if (hasHX) {
            view.finishRefresh();
            view.showTotalCount(1);
        } else if (hasKY) {
            view.onLoadStart();
            view.showTotalCount(2);
        }
    }

    /**
     * Builds the JSON sent as certFileAddInputListJsonStr. Each file with a non-empty url becomes
     * a CertApplyImage with the same url and type, and null files or files without a url are
     * dropped. The expiry date comes from CertImageDateStore rather than from the file, so it
     * reflects whatever was last stored there, such as by loadCertApplyDetail.
     */
    private String buildCertImagesJson(List<GeneralFileInfo> files) {

        List<CertApplyImage> images = new ArrayList<>();
        for (GeneralFileInfo file : files) {
            if (file == null || StringUtil.isEmpty(file.url)) {
                continue;
            }

            CertApplyImage image = new CertApplyImage();
            image.url = file.url;
            image.type = file.type;
            String endEffectiveDate = "";
            // Only the types in this switch read a stored date, and both identity card sides share
            // getIdCardEffectiveDate. Any other type leaves endEffectiveDate empty, so that image
            // is sent with a null date.
            switch (ContractImgType.get(file.type)) {
                case TYPE_HX_XK:
                    endEffectiveDate = CertImageDateStore.getInstance().getHazardousChemicalsLicenseDate();
                    break;
                case TYPE_KHXK:
                    endEffectiveDate = CertImageDateStore.getInstance().getOpenAccountLicenceDate();
                    break;
                case TYPE_LEGAL_FIRST:
                case TYPE_LEGAL_BACK:
                    endEffectiveDate = CertImageDateStore.getInstance().getIdCardEffectiveDate();
                    break;
            }

            // The stored yyyy-MM-dd string is converted to epoch milliseconds. A string that fails
            // to parse is only logged and leaves the value null, so the image is still sent but
            // without an expiry.
            Long endDataMills = null;
            if (!StringUtil.isEmpty(endEffectiveDate)) {
                try {
                    endDataMills = DateTimeUtil.convert2Millis(endEffectiveDate, "yyyy-MM-dd");
                } catch (ParseException e) {
                    LogUtil.e("parse error");
                }
            }
            image.endEffectiveDate = endDataMills;

            images.add(image);
        }

        return gson.toJson(images, new TypeToken<List<CertApplyImage>>() {
        }.getType());
    }

    /**
     * Shows the message as a tip and then calls view.onLoadMore; submitCert reuses it for its
     * success message.
     */
    private void showError(String message) {
        view.showTip(message);
        view.onLoadMore();
    }

    /**
     * Loads an existing application by gsCertApplyId. On success it hands the files to
     * ContractImgCache, replaces the work flows in DynamicContractDataManager, copies each file's
     * expiry into CertImageDateStore, and then clears and reloads the view. A failure shows a tip;
     * an error only calls onLoadMore.
     */
    private void loadCertApplyDetail(long applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gsCertApplyId", applyId);

        startRequest(new CertApplyDetailRequest(view.getActivity(), params) {

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                super.onFailure(status, message);
                showError(view.getActivity().getString(R.string.gs_get_cert_apply_detail_error));
            }

            @Override
            public void notifySuccess(final CertApplyDetail certApplyDetail) {
                super.notifySuccess(certApplyDetail);

                //设置图片数据
                ContractImgCache.getInstance().distribute(certApplyDetail.gsCertFileFileList);
                //设置申请流程
                DynamicContractDataManager.getInstance().setWorkFlows(certApplyDetail.workflowList, false);

                //设置证照截止日期
                for (GeneralFileInfo info : certApplyDetail.gsCertFileFileList) {
                    // Each file's endEffectiveDate overwrites the stored date for its type. Both
                    // identity card sides write the same slot, so the later of the two in the list
                    // wins, and types outside the switch are skipped.
                    ContractImgType contractImgType = ContractImgType.get(info.type);
                    switch (contractImgType) {
                        case TYPE_KHXK:
                            CertImageDateStore.getInstance().setOpenAccountLicenceDate(info.endEffectiveDate);
                            break;
                        case TYPE_HX_XK:
                            CertImageDateStore.getInstance().setHazardousChemicalsLicenseDate(info.endEffectiveDate);
                            break;
                        case TYPE_LEGAL_FIRST:
                        case TYPE_LEGAL_BACK:
                            CertImageDateStore.getInstance().setIdCardEffectiveDate(info.endEffectiveDate);
                            break;
                    }
                }

                // The view is cleared and reloaded only after the image cache, the work flows and
                // the dates have all been written.
                view.clearContracts();
                view.showEmptyView();
                view.reload();
            }

            @Override
            public void notifyError(String code, String message) {
                super.notifyError(code, message);
                view.onLoadMore();
            }
        });
    }

    /**
     * Fetches the contract catalogue tree and shows only its file leaves, as a flat list.
     */
    public void loadContractTree() {
        startRequest(new ContractCatalogRequest(view.getActivity()) {
            // Collects nodes whose type is "FILE" depth-first, in child order; a FILE node is
            // returned alone without visiting its children. A null input, or a non-file node with
            // no children, gives null, and a folder whose subtree holds no files gives an empty
            // list. For a root with children [folder A with files a1 and a2, file b] the result is
            // [a1, a2, b].
            private List<Contract> flattenFiles(Contract contract) {
                if (contract == null) {
                    return null;
                }

                List<Contract> contracts = new ArrayList<>();
                if ("FILE".equals(contract.type)) {
                    contracts.add(contract);
                    return contracts;
                } else if (CollectionsUtil.isEmpty(contract.children)) {
                    return null;
                }

                for (Contract child : contract.children) {
                    List<Contract> fileList = flattenFiles(child);
                    if (!CollectionsUtil.isEmpty(fileList)) {
                        contracts.addAll(fileList);
                    }
                }

                return contracts;
            }

            @Override
            public void onResult(List<Contract> contracts) {
                super.onResult(contracts);

                // The top-level nodes are wrapped in a synthetic folder so flattenFiles can walk
                // them as one tree. An empty or null list makes flattenFiles return null, which
                // reaches showContracts unchanged.
                Contract contract = new Contract();
                contract.children = contracts;
                contract.type = "FILE_FOLDER";//模拟根目录

                List<Contract> fileList = flattenFiles(contract);
                view.showContracts(fileList);
            }
        });
    }

    /**
     * The contract and detail loads start only inside the certificate callback, so a failed
     * certificate fetch stops the whole chain.
     */
    public void loadCertsAndDetail(final long applyId, final long gasStationId) {
        loadHasCerts(gasStationId, new ResultCallback<List<CertItem>>() {
            @Override
            public void onResult(List<CertItem> certs) {
                updateCertButtons(certs);
                loadContracts(gasStationId);
                // A negative applyId skips the detail load; 0 still loads it.
                if (applyId >= 0) {
                    loadCertApplyDetail(applyId);
                }
            }
        });
    }

    /**
     * Sends the application with the parameters built here. files must be non-null, because
     * buildCertImagesJson iterates it.
     */
    public void submitCert(long id, long gasStationId, List<GeneralFileInfo> files, int contractType, List<WorkFlow> workFlows) {
        Map<String, Object> params = new HashMap<>();
        // id is sent only when positive; otherwise the map has no id key.
        if (id > 0) {
            params.put("id", id);
        }
        params.put("entityId", gasStationId);
        // Null or empty workFlows send no contractSign. Otherwise the list is turned into JSON and
        // URL-encoded as UTF-8, so braces and quotes reach the server percent-encoded.
        if (!CollectionsUtil.isEmpty(workFlows)) {
            String contractSign;

            try {
                contractSign = URLEncoder.encode(gson.toJson(workFlows), "utf-8");
            } catch (UnsupportedEncodingException e) {
                MessageToastFactory.getInstance().showToast(R.string.gs_contract_encode_error_tip);
                // Nothing is sent if encoding fails; only the toast is shown.
                return;
            }
            params.put("contractSign", contractSign);
        }
        params.put("contractType", contractType);
        params.put("certFileAddInputListJsonStr", buildCertImagesJson(files));

        startRequest(new GsCertApplyRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                // A successful submit shows the success text through showError, which also calls
                // onLoadMore.
                showError(view.getActivity().getString(R.string.gas_submit_success_s));
            }
        });
    }

    /**
     * Asks for the download URL of fileKey and passes it to view.showMessage.
     */
    public void loadDownloadUrl(String downloadKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("fileKey", downloadKey);

        startRequest(new ContractDownloadUrlRequest(params) {
            @Override
            public void onResult(ContractDownloadUrl contractDownloadUrl) {
                super.onResult(contractDownloadUrl);
                view.showMessage(contractDownloadUrl.downloadUrl);
            }
        });
    }
}
