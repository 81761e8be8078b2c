/*
 * Builds a shareable invite poster by downloading a background image and stamping a QR code onto
 * it. The poster is then either saved to the gallery or written to a file that is handed to the
 * share helper. A separate request fetches an invite QR code URL for display. Share info, which
 * holds the image and QR URLs, is requested as soon as the presenter is built. If downloadQrCode
 * or shareWithSource is called before that info arrives, it records a pending action that the
 * success callback replays. Asynchronous callbacks stop once detachView has cleared view.
 */
package com.solnorix.plugin.gasstation.promote.point.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.point.model.GasActivityShareInfo;
import com.solnorix.plugin.gasstation.promote.point.model.InviteCode;
import com.solnorix.plugin.gasstation.promote.point.request.GasActivityShareInfoRequest;
import com.solnorix.plugin.gasstation.promote.point.request.InviteCodeRequest;
import com.solnorix.plugin.gasstation.promote.point.view.ShareView;
import com.solnorix.plugin.gasstation.region.ShareServiceHelper;
import com.solnorix.plugincommons.qrcode.QrCodeUtil;
import com.solnorix.ucrop.util.CropHelper;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.io.IoUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InviteCodePresenter {

    private ShareView view;
    private final Context context;
    private final Context appContext;

    private GasActivityShareInfo shareInfo;
    /**
     * Only one pending action is kept, so a later call made before the share info arrives
     * overwrites an earlier one.
     */
    private int pendingAction = 0; // 0 : no pending action, 1 : share with source, 2 : share
    private Integer pendingSource; // def : null, share with source if not null
    /**
     * Stays set while the share-info request runs, so repeated fetches do not start in parallel.
     * Pending actions recorded in the meantime are replayed by the running request.
     */
    private boolean loading;

    /**
     * Path of the written poster file. Once set, later shares reuse it instead of rebuilding the
     * image.
     */
    private String shareImagePath;

    public InviteCodePresenter(ShareView view, Context context, Context appContext) {
        this.view = view;
        this.context = context;
        this.appContext = appContext;
        fetchShareInfo();
    }

    private Bitmap composeShareImage(Bitmap original, Bitmap second) {
        // The canvas is a fixed 1080x1920. The background is drawn at the origin with an identity
        // matrix, so it is not scaled. The 284x284 QR code is drawn at (744, 1396), so it covers x
        // 744–1028 and y 1396–1680.
        Bitmap newBitmap = Bitmap.createBitmap(1080, 1920, original.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(original, new Matrix(), null);
        canvas.drawBitmap(second, 744, 1396, null);

        return newBitmap;
    }

    private void saveShareImage(int source, Bitmap bitmap) {
        String title = "";
        Uri uri = CropHelper.generateUri(title);
        File mOriginalBitmapFile = new File(uri.getPath());
        BufferedOutputStream outputStream = null;

        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(mOriginalBitmapFile));
            // Uses JPEG at quality 100. A false return from compress is turned into an
            // IOException, so it takes the same log, toast and hide-loading path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("Compress bitmap failed !");
            }
            outputStream.flush();
        } catch (IOException e) {
            LogUtil.e("GasInviteCode", "save share image as temp file failed.", e);
            MessageToastFactory.getInstance().showMessageRes(R.string.gas_invite_code_share_failed);
            view.hideLoading();
            return;
        } finally {
            IoUtil.closeQuietly(outputStream);
        }

        // The path is stored only after a successful write, so after a failed save the next share
        // rebuilds the image.
        shareImagePath = uri.getPath();
        shareImage(source, shareImagePath);
    }

    private void shareImage(int source, String imagePath) {
        view.hideLoading();
        ShareServiceHelper.shareImage(appContext, source, imagePath, null);
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // Checking isRecycled makes a second call on the same bitmap do nothing.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void loadShareImage(final Integer shareWithSource) {
        ImageLoader.getInstance().loadImage(shareInfo.imgUrl, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (InviteCodePresenter.this.view == null) return;
                InviteCodePresenter.this.view.onDownloadFailed();
                InviteCodePresenter.this.view.hideLoading();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (InviteCodePresenter.this.view == null) return;
                Bitmap qrCode = createQrBitmap();
                Bitmap newBitmap = composeShareImage(loadedImage, qrCode);
                if (newBitmap == null) {
                    recycleBitmap(loadedImage);
                    recycleBitmap(qrCode);
                }
                // A null source means download, so the poster goes to the gallery. Otherwise it is
                // written to a file and shared to that source.
                if (shareWithSource == null) {
                    insertImageToGallery(newBitmap);
                    InviteCodePresenter.this.view.onDownloadSuccess();
                    InviteCodePresenter.this.view.hideLoading();
                } else {
                    saveShareImage(shareWithSource, newBitmap);
                }
                // The composed poster is recycled here because both the gallery insert and the
                // file write have already finished with it synchronously.
                recycleBitmap(newBitmap);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (InviteCodePresenter.this.view == null) return;
                InviteCodePresenter.this.view.hideLoading();
            }
        });
    }

    private void insertImageToGallery(Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
    }

    /**
     * 从服务端拿分享数据以及二维码
     */
    private void fetchShareInfo() {
        if (loading) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("source", 11);
        // The flag is raised before the request starts and is cleared when either callback handles
        // the reply.
        loading = true;
        new GasActivityShareInfoRequest(params) {
            @Override
            public void onSucceed(GasActivityShareInfo shareInfo) {
                if (InviteCodePresenter.this.view == null) return;
                InviteCodePresenter.this.shareInfo = shareInfo;
                loading = false;
                // Replays the action requested while share info was missing: 1 shares to the saved
                // source and 2 saves the poster to the gallery.
                if (pendingAction == 1) {
                    shareWithSource(pendingSource);
                    pendingSource = null;
                } else if (pendingAction == 2) {
                    downloadQrCode();
                }
                pendingAction = 0;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (InviteCodePresenter.this.view == null) return;
                // A failure is reported to the view as a download failure, whichever action was
                // waiting, and the pending action is dropped.
                InviteCodePresenter.this.view.onDownloadFailed();
                InviteCodePresenter.this.view.hideLoading();
                loading = false;
                pendingAction = 0;
            }
        }.execute();
    }

    /**
     * 确保 shareInfo 已经存在, 不存在时发起请求并返回 false
     *
     * @return shareInfo 是否存在
     */
    private boolean ensureShareInfo() {
        // When share info is missing, this also starts a fetch, or returns at once if one is
        // already running. Callers then record a pending action for the reply to replay.
        if (shareInfo == null) {
            fetchShareInfo();
            return false;
        }
        return true;
    }

    private Bitmap createQrBitmap() {
        // Encodes the share info's QR URL. It needs shareInfo to be set, which both public entry
        // points check before reaching this point.
        return QrCodeUtil.createQrCode(shareInfo.qrCodeUrl, 284, 284);
    }

    /**
     * 确保存在 shareInfo, 然后拿到图片生成二维码, 保存到相册
     */
    public void downloadQrCode() {
        if (!ensureShareInfo()) {
            pendingAction = 2;
            return;
        }

        loadShareImage(null);
    }

    /**
     * 保存图片到本地, 用于分享
     *
     * @param source 具体分享给哪个APP
     */
    public void shareWithSource(int source) {
        if (!ensureShareInfo()) {
            pendingSource = source;
            pendingAction = 1;
            return;
        }

        // A poster already written for an earlier share is reused without a new download, whatever
        // source it was shared to before.
        if (shareImagePath != null) {
            shareImage(source, shareImagePath);
            return;
        }

        loadShareImage(source);
    }

    public void fetchInviteCode(String source) {

        Map<String, Object> params = new HashMap<>();

        // The source parameter is sent only when the string is non-empty, so an empty value makes
        // the request without it.
        if (StringUtil.isNotEmpty(source)) {
            params.put("source", source);
        }

        view.showLoading();

        new InviteCodeRequest(params) {
            @Override
            public void onError(WlqqTaskResult.Status status, String errorMsg) {
                super.onError(status, errorMsg);
                if (InviteCodePresenter.this.view == null) return;
                InviteCodePresenter.this.view.hideLoading();
            }

            @Override
            public void onSucceed(InviteCode inviteCode) {
                super.onSucceed(inviteCode);
                if (InviteCodePresenter.this.view == null) return;

                // An empty QR code URL counts as a failed request, and showQrCode is still
                // called with that value.
                if (StringUtil.isEmpty(inviteCode.qrCodeUrl)) {
                    InviteCodePresenter.this.view.onRequestFailed();
                }

                InviteCodePresenter.this.view.hideLoading();
                InviteCodePresenter.this.view.showQrCode(inviteCode.qrCodeUrl);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (InviteCodePresenter.this.view == null) return;
                InviteCodePresenter.this.view.hideLoading();
                InviteCodePresenter.this.view.onRequestFailed();
            }
        }.execute();
    }

    public void deleteShareImage() {
        if (shareImagePath != null) {
            try {
                File file = new File(shareImagePath);
                // A failed delete is only logged, and any exception is printed rather than
                // rethrown, so a failed deletion does not reach the caller.
                if (!file.delete()) {
                    LogUtil.e("GasInviteCode", "Unable to delete file");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void detachView() {
        this.view = null;
    }
}
