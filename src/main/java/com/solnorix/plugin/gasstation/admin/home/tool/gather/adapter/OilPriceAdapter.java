/*
 * Binds oil price rows. Each row has a product name and a retail price field, then either a real
 * price field or a full-cut rule editor, chosen by showRealPrice. Below them is a picker for oil
 * machine photos. Watchers added once per holder write typed prices back into the record at
 * holder.position. Photo results cross into the host screen. Tapping add in a row saves that row's
 * picture view and flags its record isTakingPhoto, and the host must forward its onActivityResult
 * here so the result reaches that view. Every bind reads editable, so setEditable only affects
 * rows bound after it is called.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.gather.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsFullCutRule;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilPriceInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.widget.FullCutView;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.plugin.gasstation.utils.AmountFormatUtil;
import com.solnorix.plugin.gasstation.utils.MaxDecimalInputFilter;
import com.solnorix.plugin.gasstation.widget.UploadPictureCommonView;
import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageSelector;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.ucrop.util.CropParams;
import com.solnorix.utils.app.ScreenUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class OilPriceAdapter extends ListAdapter2<GsOilPriceInfo, OilPriceAdapter.OilPriceViewHolder> {

    /**
     * Chooses the row mode: true shows the real price field and allows 1 photo; false shows the
     * full-cut editor and allows 5.
     */
    private boolean showRealPrice = false;
    private boolean hideRequiredMark;
    private boolean editable = true;
    /**
     * Picture view of the row whose add button was tapped last; set only in that click callback
     * and read by onActivityResult.
     */
    private UploadPictureCommonView pictureView;

    public OilPriceAdapter(final Context context, final List<GsOilPriceInfo> dataList, final boolean hideRequiredMark) {
        super(context, dataList);
        this.hideRequiredMark = hideRequiredMark;
    }

    public OilPriceAdapter(final Context context, final List<GsOilPriceInfo> dataList,
                           final boolean hideRequiredMark, final boolean showRealPrice) {
        super(context, dataList);
        this.hideRequiredMark = hideRequiredMark;
        this.showRealPrice = showRealPrice;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_gather_oil_info;
    }

    /**
     * Forwards the result to the saved picture view for the first record flagged isTakingPhoto; if
     * no record is flagged nothing happens. Only requestCode 69 clears the flag, so results with
     * other codes leave it set and a later result still reaches the same view.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        for (GsOilPriceInfo info : mData) {
            if (!info.isTakingPhoto) {
                continue;
            }
            pictureView.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 69) {
                info.isTakingPhoto = false;
            }
            break;
        }
    }

    @Override
    public void initViewHolder(final OilPriceViewHolder holder) {
        // Keyed by holder.position on each change, like the real price watcher below, so reused
        // holders write into their current record; an empty field stores 0.
        holder.retailPriceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (StringUtil.isEmpty(s)) {
                    mData.get(holder.position).retailPrice = 0;
                } else {
                    mData.get(holder.position).retailPrice = AmountFormatUtil.yuanToFen(s.toString());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        // Installed even when the real price field is hidden; a hidden field receives no typing,
        // so realPrice is then left as bound.
        holder.realPriceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (StringUtil.isEmpty(s)) {
                    mData.get(holder.position).realPrice = 0;
                } else {
                    mData.get(holder.position).realPrice = AmountFormatUtil.yuanToFen(s.toString());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

    }

    @Override
    protected void bindViewHolder(final OilPriceViewHolder holder, final GsOilPriceInfo data, final View convertView, final ViewGroup parent) {
        holder.oilCodeView.setText(data.productName);
        // 0 means no price and is shown as an empty field.
        if (0 != data.retailPrice) {
            holder.retailPriceView.setText(AmountFormatUtil.fenToYuan(data.retailPrice));
        } else {
            holder.retailPriceView.setText("");
        }
        if (showRealPrice) {
            holder.realPriceLayout.setVisibility(View.VISIBLE);
            // A stored real price is always shown; with none, a read-only row hides the whole real
            // price block, while an editable row shows an empty field to fill.
            if (0 != data.realPrice) {
                holder.realPriceView.setText(AmountFormatUtil.fenToYuan(data.realPrice));
            } else {
                if (!editable) {
                    holder.realPriceLayout.setVisibility(View.GONE);
                } else {
                    holder.realPriceView.setText("");
                }
            }
            // At most two decimals and 10 characters, reset on every bind; the field is disabled
            // when the adapter is not editable.
            holder.realPriceView.setFilters(new InputFilter[]{new MaxDecimalInputFilter(2), new InputFilter.LengthFilter(10)});
            holder.realPriceView.setEnabled(editable);
            // The full-cut discount block is hidden in real price mode; the else branch hides the
            // real price block instead.
            holder.discountLayout.setVisibility(View.GONE);
        } else {
            holder.realPriceLayout.setVisibility(View.GONE);
            // A null rule list is replaced and stored on the record before it is passed to the
            // view, so both refer to the same list.
            if (data.fullCuts == null) {
                data.fullCuts = new ArrayList<>();
            }
            holder.fullCutView.setData(data.fullCuts);
            // A new listener is set on each bind; any rule change redraws every row from its
            // record.
            holder.fullCutView.setDataChangeListener(new FullCutView.DataChangeListener() {
                @Override
                public void onDataChanged(final List<GsFullCutRule> rules) {
                    notifyDataSetChanged();
                }
            });
        }
        holder.retailPriceView.setFilters(new InputFilter[]{new MaxDecimalInputFilter(2), new InputFilter.LengthFilter(10)});
        holder.retailPriceView.setEnabled(editable);

        // With hideRequiredMark all compound drawables are cleared; otherwise the required icon
        // sits to the right of the photo title with 3 dp padding.
        if (hideRequiredMark) {
            holder.photoTitleView.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_not_null);
            holder.photoTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            final int dp3 = ScreenUtil.dp2px(context, 3);
            holder.photoTitleView.setCompoundDrawablePadding(dp3);
        }
        setupPictureUpload(data, holder.picturesView);
    }

    /**
     * Configures the row's picture view with a 7:10 crop, quality 50 and a 1800 pixel cap. Upload
     * is turned off, the selection limit is 2 and the add button shows only when editable. It then
     * calls reset before loading this record's URLs.
     */
    private void setupPictureUpload(GsOilPriceInfo data, final UploadPictureCommonView pictureView) {
        CropParams params = new CropParams(context);
        params.aspectX = 7;
        params.aspectY = 10;
        params.compressQuality = 50; //百分数
        params.maxBitmapSize = 1800;//像素
        pictureView.setUploadEnabled(false).setCropParams(params)
                .setSelectionLimit(2).setShowAddButton(editable).setMaxCount(showRealPrice ? 1 : 5)
                .setSelectionCallback(new UploadPictureCommonView.SelectionCallback() {
                    @Override
                    public void onSelected(ImageSelector select) {
                        select.showPopupWithOption(0, null, R.drawable.gs_ic_oil_machine_photo
                                , context.getString(R.string.gs_oil_machine_tip));
                    }
                })
                .reset();
        // A record with no images gets a fresh list stored on it, so the watcher callbacks below
        // always have a list to replace.
        if (!CollectionsUtil.isEmpty(data.oilMachineImgs)) {
            pictureView.setImageUrls(data.oilMachineImgs, editable);
        } else {
            data.oilMachineImgs = new ArrayList<>();
        }
        // The add click is the only place that sets the adapter's pictureView and flags the
        // record; onActivityResult relies on both.
        pictureView.setAddClickListener(new UploadPictureCommonView.AddClickListener() {
            @Override
            public void onAddClick() {
                OilPriceAdapter.this.pictureView = pictureView;
                data.isTakingPhoto = true;
            }
        });
        // Keeps oilMachineImgs in step with the view: a removal rereads the view's whole URL list,
        // and a change stores the list it is given.
        pictureView.setImageWatcher(new UploadPictureCommonView.ImageWatcher() {
            @Override
            public void onRemoved(int index) {
                data.oilMachineImgs = pictureView.getPicUrlStrs();
            }

            @Override
            public void onChanged(List<String> urls) {
                data.oilMachineImgs = urls;
            }
        });
    }

    /**
     * Only stores the flag; rows already on screen keep their state until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected Class<OilPriceViewHolder> getViewHolderClass() {
        return OilPriceViewHolder.class;
    }

    /**
     * Injected views for one row; realPriceLayout and discountLayout are the two blocks toggled by
     * showRealPrice.
     */
    public static class OilPriceViewHolder extends ViewHolder {
        @InjectView(id = R.id.tv_oil_code)
        TextView oilCodeView;
        @InjectView(id = R.id.tv_machine_price)
        EditText retailPriceView;
        @InjectView(id = R.id.tv_real_price)
        EditText realPriceView;
        @InjectView(id = R.id.break_price)
        FullCutView fullCutView;
        @InjectView(id = R.id.tv_photo_title)
        TextView photoTitleView;
        @InjectView(id = R.id.pictures)
        UploadPictureCommonView picturesView;
        @InjectView(id = R.id.ll_real_price)
        View realPriceLayout;
        @InjectView(id = R.id.ll_price_break_discount)
        View discountLayout;
    }
}
