package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.view.GasStationView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.report.UploadReporter;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.network.NetworkUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 主要实现文件上传的重试功能
 */
public abstract class ImageUploadPresenter extends BasePresenter2 {


    /**
     * Retries made for the current upload; reset by each upload call and read by all request
     * callbacks of this presenter.
     */
    private int retryCount;
    private GasStationView uploadView;

    public ImageUploadPresenter(GasStationView view) {
        super(view);
        this.uploadView = view;
    }


    /**
     * Uses file type 2 when none is given.
     */
    public void upload(final String path, String field, boolean showProgress) {
        upload(path, field,showProgress, 2);
    }

    public void upload(final String path, String field, boolean showProgress, int fileType) {
        retryCount = 0;
        // showProgress is also passed as the isOldApi flag, which uploadFile only logs; retries
        // always pass false.
        uploadFile(path, field, showProgress, fileType, showProgress);
    }


    private void uploadFile(final String path, final String fileName, final boolean showProgress, final int fileType, boolean isOldApi) {
        LogUtil.d("UploadImage", "is use old api: " + isOldApi);
        uploadView.hideEmptyState();
        // Retry attempts show the empty state; the first attempt calls hideLoading instead.
        if (retryCount > 0) {
            uploadView.showEmptyState();
        } else {
            uploadView.hideLoading();
        }
        Map<String, Object> params = new HashMap<>();

        File file = new File(path);
        // Size is read once before sending and reused in every report for this attempt;
        // File.length gives 0 for a missing file.
        final long fileSize = file.length();
        LogUtil.d("UploadImage", "upload file size: " + fileSize);

        params.put("file", "file://" + path);
        startRequest(new UploadFileInfoRequest(null, params, showProgress) {
            @Override
            public void onResult(GeneralFileInfo data) {
                super.onResult(data);
                // Stamps the requested file type on the result before handing it on, so
                // onFileUploaded sees it.
                data.fileType = fileType;
                UploadReporter.reportUploadSuccess(fileName, fileSize);
                // The retry count is reported on success too, for example 1 if the first attempt
                // failed and the second worked.
                UploadReporter.reportUploadRetry(fileName, fileSize, retryCount);
                if (uploadView == null) {
                    return;
                }
                uploadView.hideEmptyState();
                onFileUploaded(data, fileName);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                UploadReporter.reportUploadFailure(fileName, fileSize, retryCount);
                if (uploadView == null) {
                    return;
                }
                // Trace: the first failure has retryCount 0 and retries as 1, the second retries
                // as 2, and the third fails canRetry because 2 < 2 is false, so it stops.
                if (canRetry()) {
                    retryCount++;
                    retryUpload(path, fileName, showProgress, fileType);
                } else {
                    // Out of retries or offline: the empty state is hidden and showLoading is
                    // called.
                    uploadView.hideEmptyState();
                    uploadView.showLoading();
                }
            }

            @Override
            public void notifyError(String message, String errorCode) {
                super.notifyError(message, errorCode);
                UploadReporter.reportUploadFailure(fileName, fileSize, retryCount);
                if (uploadView == null) {
                    return;
                }
                // Errors never retry; only the empty state is hidden.
                uploadView.hideEmptyState();
            }
        });
    }

    private boolean canRetry() {
        return NetworkUtil.isConnected(AppContext.getContext()) && retryCount < 2;
    }

    private void retryUpload(final String path, String fileName, boolean showProgress, int fileType) {
        uploadFile(path, fileName, showProgress, fileType, false);
    }


    /**
     * 文件上传成功回调
     */
    protected abstract void onFileUploaded(GeneralFileInfo data, String type);
}
