/*
 * Shows an invite QR code and lets the user share it or save it. setupView draws the code straight
 * away when the intent carries an invite URL; otherwise it asks InviteCodePresenter to fetch one,
 * which reports back through showQrCode or onRequestFailed. Only once a code is drawn does the
 * title bar's right button appear; it opens a lazily built popup whose two entries start either a
 * share-channel dialog or a download, each preceded by a blocking progress dialog. onDestroy has
 * the presenter delete its share image and then detaches it.
 */
package com.solnorix.plugin.gasstation.promote.point.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.plugin.gasstation.promote.point.presenter.InviteCodePresenter;
import com.solnorix.plugin.gasstation.promote.point.view.ShareView;
import com.solnorix.plugin.gasstation.share.ShareSourceDialog;
import com.solnorix.plugincommons.qrcode.QrCodeUtil;
import com.solnorix.popup.ListPointerPopup;
import com.solnorix.popup.PointerPopupWindow;
import com.solnorix.popup.listener.PopupItemClickListener;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油站邀请码界面
 */
public class GasInviteCodeActivity extends GasBaseActivity implements ShareView {
    /**
     * Built on the first showMenu call and reused afterwards, so its items and click listener are
     * set only once.
     */
    private ListPointerPopup<MenuItem> shareMenu;
    private InviteCodePresenter presenter;
    /**
     * Null whenever no dialog exists; hideLoading clears it so the next showLoading builds a fresh
     * one.
     */
    private Dialog progressDialog;

    @Override
    protected int getContentViewLayout() {
        return R.layout.gas_activity_invite_code;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_invite_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter removes its share image when the page closes, and detaching stops later
        // callbacks from reaching this destroyed activity.
        presenter.deleteShareImage();
        presenter.detachView();
    }

    @Override
    public void onRightBtnClick(View v) {
        super.onRightBtnClick(v);
        showMenu(v);
    }

    @Override
    protected void setupView() {
        super.setupView();
        presenter = new InviteCodePresenter(this, this, getHostContext());
        String inviteUrl = getIntent().getStringExtra("gas_invite_url");
        String inviteSource = getIntent().getStringExtra("gas_invite_source");
        // A passed-in URL skips the request entirely; with no URL, inviteSource is handed to the
        // presenter to fetch the code.
        if (StringUtil.isNotEmpty(inviteUrl)) {
            renderQrCode(inviteUrl);
        } else {
            presenter.fetchInviteCode(inviteSource);
        }
    }

    /**
     * 本地生成二维码
     */
    private void renderQrCode(String url) {
        ImageView qrView = (ImageView) findViewById(R.id.iv_qr);
        Point screenSize = ScreenUtil.getScreenSize(this);
        // The code is a square three quarters of the screen width; a 1080-pixel-wide screen gives
        // 1080 * 3 / 4 = 810 pixels per side, with integer division dropping any fraction.
        int qrSize = screenSize.x * 3 / 4;
        Bitmap bitmap = QrCodeUtil.createQrCode(url, qrSize, qrSize);
        qrView.setImageBitmap(bitmap);

        TextView tvDesc2 = (TextView) findViewById(R.id.tv_desc_2);
        // Html.fromHtml lets the string resource carry markup for this description.
        tvDesc2.setText(Html.fromHtml(getString(R.string.gas_invite_code_desc2)));

        // The right button is set up and shown only after a code is drawn, so the share and
        // download menu cannot open before there is something to share.
        mTitleBarWidget.setRightBtnCompoundDrawables(getResources().getDrawable(R.drawable.gs_ic_nav_more),
                null, null, null);
        mTitleBarWidget.setRightBtnText(getString(R.string.gas_more));
        mTitleBarWidget.setRightBtnVisibility(View.VISIBLE);
    }

    public void showMenu(View anchor) {
        if (shareMenu == null) {
            final int paddingV = getResources().getDimensionPixelOffset(R.dimen.dimen_8);
            final int paddingH = getResources().getDimensionPixelOffset(R.dimen.dimen_10);
            final int gap = getResources().getDimensionPixelOffset(R.dimen.dimen_5);
            final int menuWidth = getResources().getDimensionPixelOffset(
                    R.dimen.width_invite_code_menu);
            final int dx = getResources().getDimensionPixelOffset(R.dimen.dimen_10);

            shareMenu = new ListPointerPopup<MenuItem>(this, menuWidth) {
                @Override
                public int getItemHeight() {
                    return ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                @Override
                public int countItems(List<MenuItem> items) {
                    // Fixed at two whatever the item list holds, matching the two addItem calls
                    // below.
                    return 2; // 硬编码两个菜单项
                }

                @Override
                public View getItemView(MenuItem item, int position, View convertView,
                        ViewGroup parent) {
                    TextView itemView;
                    // A new TextView with padding and colour is built only when no recycled view
                    // is offered; text and icon are set on every call because a recycled view may
                    // still show another item.
                    if (convertView == null) {
                        itemView = new TextView(GasInviteCodeActivity.this);
                        itemView.setLayoutParams(
                                new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                        itemView.setGravity(Gravity.CENTER_VERTICAL);
                        itemView.setTextColor(GasInviteCodeActivity.this.getResources().getColor(R.color.ac2));
                        itemView.setPadding(paddingH, paddingV, paddingH, paddingV);
                    } else {
                        itemView = (TextView) convertView;
                    }

                    itemView.setText(item.label);
                    @SuppressWarnings("all")
                    Drawable leftIcon = GasInviteCodeActivity.this.getResources().getDrawable(item.iconRes);
                    itemView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
                    itemView.setCompoundDrawablePadding(gap);

                    return itemView;
                }

                @Override
                protected AbsListView createListView(Context context) {
                    return (ListView) LayoutInflater.from(context)
                            .inflate(R.layout.gas_popup_list_view, null);
                }
            };
            shareMenu.setAlignment(4);
            // Applies an extra offset of minus dimen_10 pixels to the popup's position.
            shareMenu.setExtraOffset(-dx);
            shareMenu.addItem(0, new MenuItem(R.drawable.gs_ic_share,
                    getString(R.string.gas_invite_code_share)));
            shareMenu.addItem(1, new MenuItem(R.drawable.gs_ic_download,
                    getString(R.string.gas_invite_code_download)));
            shareMenu.setItemClickListener(new PopupItemClickListener<MenuItem>() {
                @Override
                public void onItemClick(PointerPopupWindow<MenuItem> pointerPopupWindow, View view,
                        MenuItem menuItem, int position) {
                    // Position 0 is the share entry added above; any other position is treated as
                    // the download entry.
                    if (position == 0) {
                        showShareOptions();
                    } else {
                        // The progress dialog is shown before the presenter starts the download,
                        // blocking the page while it runs.
                        showLoading();
                        presenter.downloadQrCode();
                    }
                }
            });
        }

        shareMenu.show(anchor);
    }

    /**
     * 分享选项
     */
    public void showShareOptions() {
        // 允许的分享渠道
        List<Integer> allow = new ArrayList<>();
        // Only channel ids 1 and 2 are offered in the share dialog.
        allow.add(1);
        allow.add(2);
        ShareSourceDialog.show(getHostContext(), allow, new ShareSourceDialog.Listener() {
            @Override
            public void onSelected(int source) {
                // Loading is shown before the presenter starts sharing to the chosen channel.
                showLoading();
                presenter.shareWithSource(source);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void showQrCode(String url) {
        renderQrCode(url);
    }

    @Override
    public void onDownloadFailed() {
        MessageToastFactory.getInstance().show(R.string.gas_invite_code_download_failed);
    }

    @Override
    public void onDownloadSuccess() {
        MessageToastFactory.getInstance().show(R.string.gas_invite_code_download_success);
    }

    @Override
    public void onRequestFailed() {
        MessageToastFactory.getInstance().show(R.string.gas_invite_code_request_failed);
        // With no code there is nothing to show, so the page closes after the failure message.
        finish();
    }

    @Override
    public void showLoading() {
        // Reuses an existing dialog and avoids showing it twice when several operations start.
        if (progressDialog == null) {
            progressDialog = createProgressDialog();
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropping the reference after dismissing makes the next showLoading create a new
            // dialog.
            progressDialog = null;
        }
    }

    /**
     * 创建加载提示弹出框。
     */
    private Dialog createProgressDialog() {
        final Dialog dialog = new Dialog(this, R.style.progress_dialog);
        final View view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null);
        final TextView tv = (TextView) view.findViewById(com.lorvonix.lib.permission.R.id.message);
        // The message line of the progress layout is hidden, leaving only the indicator.
        tv.setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes it, so it stays until dismissed in code.
        dialog.setCancelable(false);
        // A transparent window background means only the layout's own content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * Icon resource and label for one popup entry, read by getItemView.
     */
    private static class MenuItem {
        int iconRes;
        String label;

        public MenuItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }
}
