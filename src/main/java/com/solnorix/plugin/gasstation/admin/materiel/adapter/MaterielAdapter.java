/*
 * Binds each MaterielBean in a list to one row of the materiel list: the station name with its id,
 * the latest upload time, a completeness badge and a hint about unqualified or missing material.
 * ListAdapter2 takes the layout id and holder class from the two overrides, and convert fills one
 * holder per row through its four injected TextViews. Each view that convert touches gets its
 * visibility set on every branch, so a holder filled for an earlier row keeps none of that row's
 * state.
 */
package com.solnorix.plugin.gasstation.admin.materiel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielBean;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielStatus;
import com.solnorix.plugin.gasstation.admin.materiel.presenter.MaterialEditPresenter;
import com.solnorix.plugin.gasstation.base.list.ListAdapter2;
import com.solnorix.refreshview.inject.annotation.InjectView;
import com.solnorix.utils.base.StringUtil;

import java.util.List;

public class MaterielAdapter extends ListAdapter2<MaterielBean, MaterielAdapter.ViewHolder> {

    public MaterielAdapter(Context context, List<MaterielBean> materielList) {
        super(context, materielList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_materiel_layout;
    }

    @Override
    protected Class<ViewHolder> getHolderClass() {
        return ViewHolder.class;
    }

    @Override
    protected void convert(final ViewHolder holder, final MaterielBean item, View convertView,
            ViewGroup parent) {
        // Name is followed by the id in parentheses, for example "East Road(42)" for name East
        // Road and id 42.
        holder.stationName.setText(String.format("%s(%d)", item.gasStationName, item.gasStationId));

        if (StringUtil.isNotBlank(item.latestUpdateTime)) {
            holder.nearTime.
                    setText(context.getString(R.string.gs_materiel_near_upload_time, item.latestUpdateTime));
            holder.nearTime.setVisibility(View.VISIBLE);
        } else {
            holder.nearTime.setVisibility(View.GONE);
        }

        // The text comes from a MaterielStatus lookup, so an isComplete value other than 0, 1 or 2
        // shows the ALL name; the badge check below then hides the view.
        holder.materielType.setText(MaterielStatus.get(item.isComplete).getName());
        // Order matters here. A positive unqualified count wins. Otherwise, when
        // MaterialEditPresenter says the tracker is not the current user and the station has no
        // material data, a fixed tip is shown. In every other case the view is hidden.
        if (item.disqualificationCnt > 0) {
            holder.noQualifiedNumber.setText(context.getString(R.string.gs_materiel_no_qualified,
                    item.disqualificationCnt));
            holder.noQualifiedNumber.setVisibility(View.VISIBLE);
        } else if (!MaterialEditPresenter.isCurrentUser(item.trackerId) && !item.hasMaterial) {
            holder.noQualifiedNumber.setVisibility(View.VISIBLE);
            holder.noQualifiedNumber
                    .setText(R.string.gs_materiel_record_no_data_item_tips);
        } else {
            holder.noQualifiedNumber.setVisibility(View.GONE);
        }
        // Badge colour: 1 (HOLE) gives green, 0 (NO_HOLE) gives red, and any other value hides the
        // view even though its text was set above.
        if (item.isComplete == MaterielStatus.HOLE.getType()) {
            holder.materielType.setBackgroundResource(R.drawable.icon_marteril_green);
            holder.materielType.setVisibility(View.VISIBLE);
        } else if (item.isComplete == MaterielStatus.NO_HOLE.getType()) {
            holder.materielType.setBackgroundResource(R.drawable.icon_marteril_red);
            holder.materielType.setVisibility(View.VISIBLE);
        } else {
            holder.materielType.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupHolder(ViewHolder holder) {
        // No action
    }

    /**
     * Holds the row's four text views; the private fields are bound to the item layout ids named
     * in their InjectView annotations.
     */
    public static class ViewHolder extends ListAdapter2.ViewHolder {

        @InjectView(id = R.id.tv_station_name)
        private TextView stationName;
        @InjectView(id = R.id.tv_materiel_type)
        private TextView materielType;
        @InjectView(id = R.id.tv_near_time)
        private TextView nearTime;
        @InjectView(id = R.id.tv_no_qualified_number)
        private TextView noQualifiedNumber;
    }
}
