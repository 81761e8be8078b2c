/*
 * Binds each promoter row to a pair of EditTexts, one for the name and one for the mobile, and
 * keeps the row object in step with what the user types. Each holder owns one name watcher and one
 * mobile watcher. Both are created on the holder's first bind and pointed at the new row on each
 * later bind, so a reused view writes into the row it currently shows. The watchers strip leading
 * and trailing spaces while text changes, then copy the final text into userName or mobile.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

/**
 * List<FuelManPromoter>适配器。
 */
public class FuelManPromoterAdapter extends ListAdapter2<FuelManPromoter, FuelManPromoterAdapter.ViewHolder> {
    public FuelManPromoterAdapter(Context context, List<FuelManPromoter> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_edit_fuel_man_promoter;
    }

    @Override
    protected Class<ViewHolder> getHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder) {

    }

    @Override
    protected void bindItem(ViewHolder holder, FuelManPromoter item, View dataView, ViewGroup parent) {
        // Labels count from 1, so the row with index 0 is shown as the first name and the first
        // mobile.
        holder.nameLabel.setText(context.getString(R.string.gas_name_in_order, item.index + 1));
        holder.phoneLabel.setText(context.getString(R.string.gas_mobile_in_order, item.index + 1));

        // A watcher is added only once per EditText. Adding another on every bind would stack
        // listeners, and a reused view would then write into several rows at once.
        if (holder.nameWatcher == null) {
            holder.nameWatcher = new NameWatcher(item, holder.nameEdit, this);
            holder.nameEdit.addTextChangedListener(holder.nameWatcher);
        } else {
            holder.nameWatcher.setPromoter(item);
        }

        if (holder.phoneWatcher == null) {
            holder.phoneWatcher = new MobileWatcher(item, holder.phoneEdit, this);
            holder.phoneEdit.addTextChangedListener(holder.phoneWatcher);
        } else {
            holder.phoneWatcher.setPromoter(item);
        }

        // setText fires the watchers. They must already point at this item, or the previous row's
        // object would receive this row's text.
        holder.nameEdit.setText(item.userName);
        holder.phoneEdit.setText(item.mobile);
    }

    /**
     * Base for both watchers. It holds the row being edited, which can be replaced, and the
     * EditText it trims.
     */
    abstract static class PromoterWatcher implements TextWatcher {
        protected FuelManPromoter promoter;
        protected final EditText editText;
        protected final FuelManPromoterAdapter adapter;

        PromoterWatcher(FuelManPromoter promoter, EditText editText, FuelManPromoterAdapter adapter) {
            this.promoter = promoter;
            this.editText = editText;
            this.adapter = adapter;
        }

        void setPromoter(FuelManPromoter promoter) {
            this.promoter = promoter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = s.toString().trim();
            // The text is replaced only when trimming changed its length. The replacement fires
            // this method again, and on that pass the lengths match, so it stops. For example, "
            // ab" becomes "ab" after one extra pass.
            if (content.length() != s.length()) {
                editText.setTextKeepState(content);
            }
        }
    }

    static class NameWatcher extends PromoterWatcher {
        NameWatcher(FuelManPromoter promoter, EditText editText, FuelManPromoterAdapter adapter) {
            super(promoter, editText, adapter);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The Editable already holds the trimmed text here, so the row stores it without
            // spaces at either end.
            if (s != null && promoter != null) {
                promoter.userName = s.toString();
            }
        }
    }

    static class MobileWatcher extends PromoterWatcher {
        MobileWatcher(FuelManPromoter promoter, EditText editText, FuelManPromoterAdapter adapter) {
            super(promoter, editText, adapter);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && promoter != null) {
                promoter.mobile = s.toString();
            }
        }
    }

    public static class ViewHolder extends ListAdapter2.ViewHolder {


        @InjectView(id = R.id.tv_name_label)
        public TextView nameLabel;
        @InjectView(id = R.id.tv_phone_label)
        public TextView phoneLabel;
        @InjectView(id = R.id.ed_name)
        public EditText nameEdit;
        @InjectView(id = R.id.ed_phone)
        public EditText phoneEdit;

        /**
         * Both stay null until the holder's first bind and are reused on every bind after that.
         */
        PromoterWatcher nameWatcher;
        PromoterWatcher phoneWatcher;
    }
}
