/*
 * Loads one contract archive's files for display and submits express-delivery details for an
 * archive. Both go through startRequest and report back to the GeneralFileView.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.CertificateArchiveCreateRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ContractArchiveDetailRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.ExpressInfo;
import com.solnorix.plugin.gasstation.admin.apply.view.GeneralFileView;
import com.solnorix.plugin.gasstation.admin.station.config.ContractImgType;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContractArchivePresenter extends BasePresenter2<GeneralFileView> {

    public ContractArchivePresenter(GeneralFileView view) {
        super(view);
    }

    /**
     * Shows the archive's files only when the list is non-empty; an empty or null fileList leaves
     * the view unchanged.
     */
    public void loadArchive(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        startRequest(new ContractArchiveDetailRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(ContractArchiveItem item) {
                super.notifySuccess(item);
                if (!CollectionsUtil.isEmpty(item.fileList)) {
                    view.showFiles(item.fileList);
                }
            }
        });
    }

    /**
     * Sends type 1 with the archive's express number. archive.fileList must be non-null. Every
     * file's type is overwritten with the express delivery type on the caller's own objects before
     * serialization.
     */
    public void submitExpress(ContractArchiveItem archive, List<ExpressInfo> expresses) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("expressDeliveryNo", archive.expressDeliveryNo);
        for (GeneralFileInfo file : archive.fileList) {
            file.type = ContractImgType.EXPRESS_DELIVERY.getType();
        }
        // This Gson instance writes only fields marked with @Expose, so any other GeneralFileInfo
        // fields are left out of imgList.
        params.put("imgList", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(archive.fileList, new TypeToken<List<GeneralFileInfo>>() {
        }.getType()));

        params.put("gasStationInfoList", JsonUtil.toJson(expresses));

        startRequest(new CertificateArchiveCreateRequest(view.getActivity(), params) {
            @Override
            public void notifySuccess(Void aVoid) {
                super.notifySuccess(aVoid);
                // On success the success text goes to showFileUrl and the activity is finished,
                // closing the screen.
                view.showFileUrl(view.getActivity().getString(R.string.gas_submit_success_s));
                view.getActivity().finish();
            }
        });
    }
}
