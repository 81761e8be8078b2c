/*
 * Loads, edits and submits an apply record's station images and videos for a detail screen, and
 * reports each result to an ApplyDetailsView2. loadDetails fetches a record by id, while
 * loadMienInfo fills a caller-owned ApplyHeadImgDetails from station media info. submitApply later
 * reads that same object, so one of the loads is expected to run first. Each successful load
 * updates the view in a fixed order: show details, refresh the grid, then show or hide the mien
 * section. uploadImage sends one local file and reports back through the grid's callback.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.audit.ApplyHeadImgDetailsRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.HeadImgSubmitRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.MienImageRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyHeadImgDetails;
import com.solnorix.plugin.gasstation.admin.apply.bean.MienInfo;
import com.solnorix.plugin.gasstation.admin.station.request.UploadFileInfoRequest;
import com.solnorix.plugin.gasstation.admin.station.model.GeneralFileInfo;
import com.solnorix.plugin.gasstation.admin.station.model.ImageInfo;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.widget.girduploadimage.GridUploadImageView;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyDetailsPresenter2 extends BasePresenter2<ApplyDetailsView2> {
    protected ApplyDetailsPresenter2(ApplyDetailsView2 detailsView2) {
        super(detailsView2);
    }

    public void loadDetails(long applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        // Unlike the other requests, this one is given a null Activity instead of
        // view.getActivity() or a caller's Activity.
        startRequest(new ApplyHeadImgDetailsRequest(null, params) {
            @Override
            public void onResult(ApplyHeadImgDetails result) {
                super.onResult(result);
                // A null result returns before any view call, so the screen keeps whatever it
                // showed before.
                if (result == null) {
                    return;
                }
                // 所有文件大小统一设为默认值10
                if (!CollectionsUtil.isEmpty(result.imgAndVideoList)) {
                    for (GeneralFileInfo info : result.imgAndVideoList) {
                        info.size = 10L;
                    }
                }
                if (!CollectionsUtil.isEmpty(result.showMienImageList)) {
                    for (GeneralFileInfo info : result.showMienImageList) {
                        info.size = 10L;
                    }
                }

                view.showDetails(result);
                // resetImages runs between showDetails and refreshImageGrid, so the grid is
                // rebuilt from the freshly shown details.
                view.resetImages();
                view.refreshImageGrid();
                if (result.showMienImages) {
                    // Editability comes from the record's own canModify() here, whereas
                    // loadMienInfo always enables editing.
                    view.setModifiable(result.canModify());
                    view.showMienImages();
                    view.showMienConfig();
                } else {
                    view.hideMienImages();
                }
            }
        });
    }

    private String encodeFiles(List<GeneralFileInfo> files) throws UnsupportedEncodingException {
        // Only fields marked with Gson's @Expose are written, so other GeneralFileInfo fields
        // never reach the server.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String gasStationFileJson = gson.toJson(files, new TypeToken<List<GeneralFileInfo>>() {
        }.getType());
        // The JSON is URL-encoded as UTF-8, which every JVM supports, so the catch in submitApply
        // is unlikely to run.
        return URLEncoder.encode(gasStationFileJson, "utf-8");
    }

    /**
     * 将 ImageInfo 列表转换为 GeneralFileInfo 列表, 列表为空时返回 null.
     */
    private List<GeneralFileInfo> toGeneralFiles(List<ImageInfo> images, boolean isVideo) {
        if (CollectionsUtil.isEmpty(images)) {
            return null;
        }

        List<GeneralFileInfo> fileInfos = new ArrayList<>();
        for (ImageInfo info : images) {
            GeneralFileInfo fileInfo = new GeneralFileInfo();
            fileInfo.url = info.url;

            if (isVideo) {
                // 视频类型为40, 保留原有大小, 大小为0时使用默认值10
                fileInfo.type = 40;
                fileInfo.size = info.size == 0 ? 10L : info.size;
            } else {
                fileInfo.type = info.type;
                fileInfo.size = 10L; // 非视频类型大小固定为10
            }
            fileInfos.add(fileInfo);
        }
        return fileInfos;
    }

    public void submitApply(final Activity activity, ApplyHeadImgDetails details) {
        try {
            // imgAndVideoList must be non-null here, because addAll throws on null. Mien images
            // are appended after it only when showMienImages is set.
            List<GeneralFileInfo> files = new ArrayList<>();
            files.addAll(details.imgAndVideoList);
            if (details.showMienImages) {
                files.addAll(details.showMienImageList);
            }
            final String encodeFiles = encodeFiles(files);

            Map<String, Object> params = new HashMap<>();
            // An id of zero or less leaves the "id" key out of the request entirely.
            if (details.id > 0) {
                params.put("id", details.id);
            }
            params.put("gasStationId", details.gasStationId);
            params.put("gasStationName", details.gasStationName);
            params.put("files", encodeFiles);
            startRequest(new HeadImgSubmitRequest(activity, params) {
                @Override
                public void onResult(Void result) {
                    super.onResult(result);
                    MessageToastFactory.getInstance().show(R.string.gas_submit_success_s);
                    // The screen closes only after a successful submit; a failed request leaves it
                    // open.
                    activity.finish();
                }
            });
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, only a toast is shown and no request is sent.
            MessageToastFactory.getInstance().show(R.string.err_unknown_error);
        }
    }

    public void loadMienInfo(final ApplyHeadImgDetails details) {
        Map<String, Object> params = new HashMap<>();
        params.put("gasStationId", details.gasStationId);
        // This request overwrites the media and mien fields of the passed details object in place,
        // so submitApply later sends what is loaded here.
        startRequest(new MienImageRequest(view.getActivity(), params) {
            @Override
            public void onResult(MienInfo result) {
                super.onResult(result);

                // The merged list holds images first, then videos. It is an empty list rather than
                // null when both are missing.
                List<GeneralFileInfo> files = new ArrayList<>();
                List<GeneralFileInfo> images = toGeneralFiles(result.imageList, false);
                List<GeneralFileInfo> videos = toGeneralFiles(result.videoList, true);
                if (!CollectionsUtil.isEmpty(images)) {
                    files.addAll(images);
                }
                if (!CollectionsUtil.isEmpty(videos)) {
                    files.addAll(videos);
                }
                details.imgAndVideoList = files;
                // The mien list is taken as returned by the server, and its sizes are then forced
                // to 10 below.
                details.showMienImageList = result.showMienImageList;
                details.showMienImages = result.showMienImages;
                details.showMienConfig = result.showMienConfig;
                if (!CollectionsUtil.isEmpty(details.showMienImageList)) {
                    for (GeneralFileInfo info : details.showMienImageList) {
                        info.size = 10L;
                    }
                }

                view.showDetails(details);
                view.refreshImageGrid();
                if (details.showMienImages) {
                    // Always true here, unlike loadDetails, which uses canModify().
                    view.setModifiable(true);
                    view.showMienImages();
                    view.showMienConfig();
                } else {
                    view.hideMienImages();
                }
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);

                // On error, only the mien section is hidden, and details is left unchanged.
                view.hideMienImages();
            }
        });
    }

    public void uploadImage(String imagePath, final GridUploadImageView.UploadCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // The size is read locally before upload, and File.length() gives 0 for a missing file.
        // That local size, not a server value, is passed to onSuccess.
        final long filesize = new File(imagePath).length();
        params.put("file", "file://" + imagePath);

        startRequest(new UploadFileInfoRequest(view.getActivity(), params, false) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String reason) {
                super.onFailure(status, reason);

                // Both onFailure and notifyError report failure. A null result in onResult calls
                // neither callback method.
                callback.onFailure();
            }

            @Override
            public void onResult(GeneralFileInfo result) {
                super.onResult(result);
                if (result == null) {
                    return;
                }

                callback.onSuccess(result.url, filesize);
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);

                callback.onFailure();
            }
        });
    }
}
