/*
 * Dialog listing the given items' texts in a vertical list; tapping one passes that item to the
 * listener and closes the dialog. The window width, the list and the adapter are all set up in
 * onCreate from the items and listener given to the constructor.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.List;

public class SingleChoiceDialog extends Dialog {
    private final List<ChoiceItem> items;
    private final OnChoiceListener listener;

    public interface ChoiceItem {
        int getCode();

        String getText();
    }

    public interface OnChoiceListener {
        void onChoose(ChoiceItem choiceItem);
    }


    /**
     * The listener is called without a null check, so it must not be null; items is handed to the
     * adapter as its data.
     */
    public SingleChoiceDialog(Context context, List<ChoiceItem> items,
                              OnChoiceListener listener) {
        super(context, R.style.Dialog_Style);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_choose);

        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // set the width is 60% of the screen
        attributes.width = dm.widthPixels / 5 * 3;
        getWindow().setAttributes(attributes);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        BaseQuickAdapter<ChoiceItem, BaseViewHolder> adapter = new BaseQuickAdapter<ChoiceItem, BaseViewHolder>(R.layout.item_single_choose_dialog, items) {
            @Override
            protected void convert(BaseViewHolder holder, ChoiceItem item) {
                // Each row shows only getText(); getCode() is not read here.
                holder.setText(R.id.tv_content, item.getText());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener gets the tapped item before the dialog is dismissed, so it runs
                // while the dialog is still showing.
                ChoiceItem item = (ChoiceItem) adapter.getItem(position);
                listener.onChoose(item);
                SingleChoiceDialog.this.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);
    }
}
