/*
 * Builds a pay-code image and saves it to the gallery. Construction at once composes a background
 * drawable, a QR code of payCode and the station name centred as text, then passes the result to
 * the view. saveToGallery inserts that bitmap into MediaStore, resolves the file path from the
 * returned URI and runs a media scan. The progress dialog is shown at the start of saving and
 * hidden on every outcome. The scan completion decides success or failure.
 */
package com.solnorix.plugin.gasstation.admin.paycode;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugincommons.qrcode.QrCodeUtil;
import com.solnorix.utils.base.StringUtil;

public class PayCodeSaver {

    private final String payCode;
    private final String stationName;
    private PayCodeView view;
    /**
     * Holds the composed image from construction, or null if composing failed. saveToGallery
     * reuses this bitmap.
     */
    private Bitmap qrBitmap;
    /**
     * Kept as a field so the connection callbacks can call scanFile and disconnect on the same
     * connection they belong to.
     */
    private MediaScannerConnection scanner;

    public PayCodeSaver(PayCodeView view, String payCode, String stationName) {
        this.view = view;
        this.payCode = payCode;
        this.stationName = stationName;
        generateImage();
    }

    /**
     * Scanning is asynchronous: connect() triggers onMediaScannerConnected, which starts the scan,
     * and onScanCompleted reports the result.
     */
    private void scanFile(final String path) {
        scanner = new MediaScannerConnection(view.getContext(),
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        scanner.scanFile(path, null);
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        scanner.disconnect();
                        view.hideProgressDialog();
                        // A null URI from the scan is treated as a failed save even though the
                        // file was already inserted.
                        if (uri == null) {
                            view.onSaveFailure();
                        } else {
                            view.onSaveSuccess();
                        }
                    }
                });
        scanner.connect();
    }

    /**
     * Looks up the file path for a MediaStore content URI by reading the DATA column of the first
     * row. A null cursor or any exception during the query returns null, and the cursor is closed
     * in every case.
     */
    private String queryImagePath(String uri) {
        Cursor cursor = null;
        try {
            cursor = view.getContext().getContentResolver().query(Uri.parse(uri), null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
            return null;
        } catch (Exception ignore) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void generateImage() {
        qrBitmap = composeCodeImage();
        view.showCode(qrBitmap);
    }

    /**
     * Returns null if the background cannot be decoded or the QR code cannot be created. Offsets
     * and sizes come from dimension resources, so the layout of the code on the background is set
     * there.
     */
    private Bitmap composeCodeImage() {
        Bitmap bg = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.gs_new_bg_pay_code);
        Bitmap qrCode = null;
        Bitmap result = null;
        if (bg == null)
            return null;
        Resources res = view.getContext().getResources();
        int leftOffset = res.getDimensionPixelOffset(R.dimen.pay_code_left);
        int topOffset = res.getDimensionPixelOffset(R.dimen.pay_code_top);
        int qrWidth = res.getDimensionPixelSize(R.dimen.pay_code_width);
        int qrHeight = res.getDimensionPixelSize(R.dimen.pay_code_height);
        int nameOffset = res.getDimensionPixelOffset(R.dimen.pay_code_name_top);
        qrCode = QrCodeUtil.createQrCode(payCode, qrWidth, qrHeight);
        if (qrCode == null)
            return null;
        try {
            int width = bg.getWidth();
            int height = bg.getHeight();
            // The result has the background's size and config, so the QR code and text are drawn
            // over an exact copy of it.
            result = Bitmap.createBitmap(width, height, bg.getConfig());
            Canvas c = new Canvas(result);
            c.drawBitmap(bg, 0, 0, null);
            c.drawBitmap(qrCode, leftOffset, topOffset, null);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(res.getColor(R.color.mc2));
            paint.setTextSize(res.getDimensionPixelSize(R.dimen.t5));
            float length = paint.measureText(stationName);
            // The cast applies to (width - length) before the shift, so this halves the free space
            // to centre the text. For example, width 600 and text length 200 give (600 - 200) >> 1
            // = 200.
            int offsetX = (int) (width - length) >> 1;
            c.drawText(stationName, offsetX, nameOffset, paint);
        } catch (Exception e) {
            if (result != null) {
                result.recycle();
                result = null;
            }
        } finally {
            // The QR bitmap is only needed while drawing onto result, so it is recycled here
            // whether drawing succeeded or not.
            qrCode.recycle();
        }
        return result;
    }

    /**
     * Success is reported later from the scan callback. Only the failure paths finish within this
     * method.
     */
    public void saveToGallery() {
        view.showProgressDialog("", false);
        // insertImage returns a content URI string, or null when the insert fails. stationName is
        // used as the image title.
        String imgUri = MediaStore.Images.Media.insertImage(view.getContext().getContentResolver(),
                qrBitmap, stationName, "");
        if (imgUri != null) {
            String imagePath = queryImagePath(imgUri);
            if (StringUtil.isNotEmpty(imagePath)) {
                scanFile(imagePath);
                return;
            }
        }
        view.hideProgressDialog();
        view.onSaveFailure();
    }
}
