/*
 * Fills each row of item_activity_apply from an ActivityApplyItem: the activity name and two time
 * strings that the item builds itself from the adapter's context. ListAdapter2 is given the layout
 * and the holder class, and convert sets the holder's three TextViews.
 */
package com.solnorix.plugin.gasstation.admin.apply.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;

import java.util.List;

public class ActivityApplyAdapter extends ListAdapter2<ActivityApplyItem, ActivityApplyAdapter.ActivityApplyViewHolder> {
    public ActivityApplyAdapter(Context context, List<ActivityApplyItem> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_activity_apply;
    }

    /**
     * No extra holder setup is needed; every field is set again in convert.
     */
    @Override
    public void initViewHolder(ActivityApplyViewHolder holder) {

    }

    @Override
    protected void convert(ActivityApplyViewHolder holder, ActivityApplyItem activityApplyItem, View view, ViewGroup parent) {

        holder.nameView.setText(activityApplyItem.name);
        // The item formats its own time and sign-up time, so the display format lives in the bean
        // rather than here.
        holder.timeView.setText(activityApplyItem.getTime(context));
        holder.signUpTimeView.setText(activityApplyItem.getSignUpTime(context));
    }

    @Override
    protected Class<ActivityApplyViewHolder> getViewHolderClass() {
        return ActivityApplyViewHolder.class;
    }

    public static class ActivityApplyViewHolder extends ViewHolder {

        @InjectView(id = R.id.tv_activity_name)
        TextView nameView;

        @InjectView(id = R.id.tv_activity_time)
        TextView timeView;

        @InjectView(id = R.id.tv_activity_sign_up_time)
        TextView signUpTimeView;
    }
}
