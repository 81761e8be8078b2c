/*
 * Drives the contract-filling screen for one signing workflow. loadWorkflow must succeed first,
 * because it stores the workflow code, name and sign nodes that fillContract and
 * batchFillContracts later send or read. fillContract sends one template's field values and opens
 * a preview of the returned document. batchFillContracts splits the per-template form items into
 * regular templates, which it sends to the server, and account forms, which it keeps locally. When
 * the server replies, those account forms are merged with the workflow's sign nodes into a
 * WorkFlow that is passed to the view.
 */
package com.solnorix.plugin.gasstation.admin.contract.cache;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.contract.ContractPreviewActivity;
import com.solnorix.plugin.gasstation.admin.contract.ContractView;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractBatchFillOutput;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractFillOutput;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplateItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.ContractTemplates;
import com.solnorix.plugin.gasstation.admin.contract.bean.DynamicItem;
import com.solnorix.plugin.gasstation.admin.contract.bean.SignFlowNodeBean;
import com.solnorix.plugin.gasstation.admin.contract.bean.SignWorkflowBean;
import com.solnorix.plugin.gasstation.admin.contract.task.ContractBatchFillTask;
import com.solnorix.plugin.gasstation.admin.contract.task.ContractFillTask;
import com.solnorix.plugin.gasstation.admin.contract.task.SignWorkflowTask;
import com.solnorix.plugin.gasstation.admin.station.model.ElectronicContract;
import com.solnorix.plugin.gasstation.admin.station.model.WorkFlow;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.ResultCallback;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractFillPresenter extends BasePresenter2<ContractView> {

    /**
     * One serializer encodes both request payloads. Complex map-key serialization only changes the
     * output for maps whose keys are not plain strings; every map built here uses String keys.
     */
    private final Gson gson;
    /**
     * Passed through to view.showTemplates. When it is 1, loadWorkflow also seeds
     * DynamicContractDataManager with the sign-node accounts returned by the server.
     */
    private final int fillType;
    /**
     * These three fields stay null until loadWorkflow succeeds. Until then, requests send a null
     * workflowCode and a built WorkFlow has no name and an empty node list.
     */
    private String workflowCode;
    private String workflowName;
    private List<SignFlowNodeBean> workflowNodes;

    public ContractFillPresenter(ContractView view, int fillType) {
        super(view);
        gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        this.fillType = fillType;
    }

    /**
     * Flattens the ContractTemplateItem entries into paramCode to input and skips any other
     * DynamicItem; a null or empty list gives an empty map. If two items share a paramCode, the
     * later one wins. With filterLicence, the "licenseType" row has its input label swapped for
     * one of three fixed codes. A label matching none of them drops the key entirely rather than
     * sending the raw text.
     */
    private Map<String, String> buildTemplateParams(boolean filterLicence, List<DynamicItem> items) {

        if (CollectionsUtil.isEmpty(items)) {
            return new HashMap<>();
        }

        Map<String, String> params = new HashMap<>();
        for (DynamicItem item : items) {
            if (!(item instanceof ContractTemplateItem)) {
                continue;
            }
            ContractTemplateItem contractTemplateItem = (ContractTemplateItem) item;

            if (filterLicence && "licenseType".equals(contractTemplateItem.paramCode)) {
                String fieldValue;

                if ("机构代码证".equals(contractTemplateItem.input)) {
                    fieldValue = "ORANO";
                } else if ("社会信用代码".equals(contractTemplateItem.input)) {
                    fieldValue = "SOCNO";
                } else if ("工商注册号".equals(contractTemplateItem.input)) {
                    fieldValue = "BUSNO";
                } else {
                    // Skips the put, so an unrecognised licence label leaves licenseType out of
                    // the map.
                    continue;
                }
                params.put(contractTemplateItem.paramCode, fieldValue);
            } else {
                params.put(contractTemplateItem.paramCode, contractTemplateItem.input);
            }
        }

        return params;
    }

    private void showEncodeError() {
        MessageToastFactory.getInstance().show(R.string.gs_encode_error_tip);
    }

    /**
     * Turns each batch output into an ElectronicContract in server order and builds at most one
     * sign-node account entry per signer type. It then hands the assembled WorkFlow to
     * view.onWorkflowResult; nothing is cached in this method.
     */
    private void buildAndSaveWorkFlow(List<ContractBatchFillOutput> outputs,
                                       List<DynamicItem> personAccountItems,
                                       List<DynamicItem> enterpriseAccountItems,
                                       List<DynamicItem> myPersonAccountItems) {
        WorkFlow workFlow = new WorkFlow();
        workFlow.workflowCode = workflowCode;
        workFlow.workflowName = workflowName;

        List<ElectronicContract> electronicContractList = new ArrayList<>();
        for (ContractBatchFillOutput batchFillOutput : outputs) {
            ElectronicContract electronicContract = ElectronicContract.getElectronicContract(batchFillOutput);
            electronicContractList.add(electronicContract);
        }
        workFlow.signTemplateDTOS = electronicContractList;

        List<WorkFlow.SignNodeAccountDTO> signNodeAccountDTOList;
        // No nodes yields an empty list rather than null, so the view can iterate it without a
        // check.
        if (CollectionsUtil.isEmpty(workflowNodes)) {
            signNodeAccountDTOList = new ArrayList<>();
        } else {

            signNodeAccountDTOList = new ArrayList<>();

            // 每种签署类型只添加第一个节点：2 第三方企业，1 我方企业，0 个人
            boolean thirdEnterpriseHasPush = true;
            // Each flag starts true and is cleared after the first node of its type is added.
            // Example: node types [1, 2, 2, 0] produce OUR_ENTERPRISE, THIRD_ENTERPRISE and PERSON
            // in that order; the second type-2 node and any type other than 0, 1 or 2 are ignored.
            boolean hostEnterpriseHasPush = true;
            boolean personEnterpriseHasPush = true;
            for (SignFlowNodeBean bean : workflowNodes) {
                if (2 == bean.signerTypeEnum && thirdEnterpriseHasPush) {

                    WorkFlow.SignNodeAccountDTO signNodeAccountDTO = new WorkFlow.SignNodeAccountDTO();
                    // Only the third-party enterprise node carries both account maps, and only the
                    // enterprise map gets the licence-label translation.
                    signNodeAccountDTO.thirdPersonAccountDTO = buildTemplateParams(false, personAccountItems);
                    signNodeAccountDTO.thirdEnterpriseAccountDTO = buildTemplateParams(true, enterpriseAccountItems);
                    signNodeAccountDTO.nodeCode = bean.nodeCode;
                    signNodeAccountDTO.signerTypeEnum = "THIRD_ENTERPRISE";
                    signNodeAccountDTOList.add(signNodeAccountDTO);
                    thirdEnterpriseHasPush = false;

                } else if (1 == bean.signerTypeEnum && hostEnterpriseHasPush) {

                    // Our own enterprise node carries no account fields, only the node code and
                    // type.
                    WorkFlow.SignNodeAccountDTO signNodeAccountDTO = new WorkFlow.SignNodeAccountDTO();
                    signNodeAccountDTO.nodeCode = bean.nodeCode;
                    signNodeAccountDTO.signerTypeEnum = "OUR_ENTERPRISE";
                    signNodeAccountDTOList.add(signNodeAccountDTO);
                    hostEnterpriseHasPush = false;

                } else if (0 == bean.signerTypeEnum && personEnterpriseHasPush) {

                    WorkFlow.SignNodeAccountDTO signNodeAccountDTO = new WorkFlow.SignNodeAccountDTO();
                    // The personal node is filled from the MyPersonAccount form, not from
                    // PersonAccount.
                    signNodeAccountDTO.thirdPersonAccountDTO = buildTemplateParams(false, myPersonAccountItems);
                    signNodeAccountDTO.nodeCode = bean.nodeCode;
                    signNodeAccountDTO.signerTypeEnum = "PERSON";
                    signNodeAccountDTOList.add(signNodeAccountDTO);
                    personEnterpriseHasPush = false;

                }
            }
        }

        workFlow.signNodeAccountDTOS = signNodeAccountDTOList;
        view.onWorkflowResult(workFlow);
    }

    /**
     * Each SparseArray value must be non-empty and start with a ContractTemplates header, because
     * the first item is cast. Special templates are sorted into three account lists by
     * templateCode, and special templates with any other code are dropped. All other templates
     * become TemplateInputs. One empty entry aborts the whole batch before anything is sent.
     */
    public void batchFillContracts(SparseArray<List<DynamicItem>> templateItemsArray) {
        Map<String, Object> params = new HashMap<>();
        params.put("workflowCode", workflowCode);

        int size = templateItemsArray.size();
        List<ContractBatchFillTask.TemplateInput> templateInputs = new ArrayList<>();

        List<DynamicItem> personAccountItems = new ArrayList<>();
        List<DynamicItem> myPersonAccountItems = new ArrayList<>();
        List<DynamicItem> enterpriseAccountItems = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            List<DynamicItem> items = templateItemsArray.valueAt(i);
            if (CollectionsUtil.isEmpty(items)) {
                // The toast names the SparseArray key of the empty entry.
                MessageToastFactory.getInstance().show(view.getActivity().getString(R.string.gas_templates_1s_is_empty_tip, templateItemsArray.keyAt(i)));
                return;
            }

            ContractTemplates templates = (ContractTemplates) items.get(0);

            if (templates.isSpecial()) {

                if ("PersonAccount".equals(templates.templateCode)) {
                    personAccountItems.addAll(items);
                } else if ("EnterpriseAccount".equals(templates.templateCode)) {
                    enterpriseAccountItems.addAll(items);
                } else if ("MyPersonAccount".equals(templates.templateCode)) {
                    myPersonAccountItems.addAll(items);
                }

            } else {
                templateInputs.add(ContractBatchFillTask.TemplateInput.getStringParams(items));
            }
        }

        String templateParams;
        try {
            // The TemplateInput list is sent as URL-encoded JSON. UTF-8 support is required on
            // every Java platform, so the catch branch is not expected to run; if it does, it
            // still returns without sending.
            templateParams = URLEncoder.encode(gson.toJson(templateInputs), "utf-8");
        } catch (UnsupportedEncodingException e) {
            showEncodeError();
            return;
        }
        params.put("templateParams", templateParams);

        startRequest(new ContractBatchFillTask(view.getActivity(), params) {
            @Override
            public void notifySuccess(List<ContractBatchFillOutput> dataList) {
                super.notifySuccess(dataList);

                // Copies each input's stringParams onto every output with the same templateCode.
                // Outputs with no matching input keep the value the server sent.
                for (ContractBatchFillTask.TemplateInput templateInput : templateInputs) {
                    for (ContractBatchFillOutput batchFillOutput : dataList) {
                        if (TextUtils.equals(templateInput.templateCode, batchFillOutput.templateCode)) {
                            batchFillOutput.stringParams = templateInput.stringParams;
                        }
                    }
                }

                // The three account lists were filled before the request started and are captured
                // by this callback; the server never sees them.
                buildAndSaveWorkFlow(dataList, personAccountItems, enterpriseAccountItems, myPersonAccountItems);
            }
        });
    }

    /**
     * Fetches the workflow for a station. On success it stores the workflow state, or closes the
     * screen when no templates come back. A failure shows a generic toast and closes the screen.
     * An error closes the screen without a toast, because the empty message is skipped.
     */
    public void loadWorkflow(String workflowCode, long gasStationId) {

        Map<String, Object> params = new HashMap<>();
        params.put("workflowCode", workflowCode);
        params.put("gasStationId", gasStationId);

        startRequest(new SignWorkflowTask(view.getActivity(), params) {

            private void showMessageAndFinish(String message) {

                if (StringUtil.isNotEmpty(message)) {
                    MessageToastFactory.getInstance().show(message);
                }

                view.getActivity().finish();
            }

            @Override
            public void notifySuccess(SignWorkflowBean data) {
                super.notifySuccess(data);

                // Qualified because the method parameter of the same name shadows the field;
                // without it only the parameter would change.
                ContractFillPresenter.this.workflowCode = data.workflowCode;
                workflowName = data.workflowName;
                workflowNodes = data.workflowNodeDTOS;

                if (CollectionsUtil.isEmpty(data.contractTemplateDTOS)) {
                    showMessageAndFinish(view.getActivity().getString(R.string.gas_no_templates_tips));
                    return;
                }

                //获取网络的参数保存到缓存
                if (fillType == 1 && !CollectionsUtil.isEmpty(data.signNodeAccountDTOS)) {
                    // saveSignNodesFromNet keeps any auto-input entry that already exists for a
                    // signer type, so these server values only fill gaps.
                    DynamicContractDataManager.getInstance().saveSignNodesFromNet(data.signNodeAccountDTOS);
                }

                // Uses the code from the response rather than the one requested.
                view.showTemplates(ContractFillPresenter.this.workflowCode, fillType, data.contractTemplateDTOS);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                showMessageAndFinish(view.getActivity().getString(R.string.gas_get_contract_failed_tip));
            }

            @Override
            public void notifyError(String errorCode, String errorMsg) {
                super.notifyError(errorCode, errorMsg);
                showMessageAndFinish("");
            }
        });
    }

    /**
     * Fills a single template for preview. Unlike the batch path, this applies no licence-label
     * translation. With empty items it shows a toast and returns without calling the callback. In
     * this code the callback is only ever called with true, after the preview activity has been
     * started.
     */
    public void fillContract(String templateCode, List<ContractTemplateItem> fillItems, final ResultCallback<Boolean> callback) {
        if (CollectionsUtil.isEmpty(fillItems)) {
            MessageToastFactory.getInstance().show(R.string.gas_contract_is_empty);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("workflowCode", workflowCode);
        params.put("templateCode", templateCode);

        Map<String, String> paramsMap = new HashMap<>();
        for (ContractTemplateItem item : fillItems) {
            paramsMap.put(item.paramCode, item.input);
        }

        String stringParams;
        try {
            stringParams = URLEncoder.encode(gson.toJson(paramsMap), "utf-8");
        } catch (UnsupportedEncodingException e) {
            showEncodeError();
            return;
        }
        params.put("stringParams", stringParams);

        startRequest(new ContractFillTask(view.getActivity(), params) {
            @Override
            public void notifySuccess(ContractFillOutput data) {
                super.notifySuccess(data);
                ContractPreviewActivity.startPreview(view.getActivity(), data.downloadUrl);
                callback.onResult(true);
            }
        });
    }
}
