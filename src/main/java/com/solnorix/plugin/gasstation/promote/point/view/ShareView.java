/*
 * Callbacks for a share screen: QR-code display, loading and share-dialog toggles, and share
 * failure.
 */
package com.solnorix.plugin.gasstation.promote.point.view;

public interface ShareView {

    void showQrCode(String qrCodeUrl);

    void showLoading();

    void hideLoading();

    void onRequestFailed();

    void onDownloadSuccess();

    void onDownloadFailed();
}
