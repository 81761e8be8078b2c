/*
 * Binds each FuelManApplyList record to an item showing station name, station id, apply time, a
 * two-column grid of worker applicants and at most one manager applicant. getLayoutId supplies the
 * item layout, createViewHolder builds a ViewHolder by reflection and looks up its views, and
 * bindViewHolder casts and forwards to ViewHolder.bind. Bind splits the details by userType.
 * bindWorkers then sizes the worker grid through ensureRows before filling its cells, and
 * bindManager fills the single manager line. The showStatus flag, fixed at construction, decides
 * whether per-applicant status labels appear.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.adapter.GasStationBaseAdapter;
import com.solnorix.plugin.gasstation.admin.fuelman.list.model.FuelManApplyList;
import com.solnorix.refreshview.adapter.BaseViewHolder;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FuelManApplyListAdapter extends GasStationBaseAdapter {
    /**
     * Set once per adapter and passed into every bind, so status labels are either shown for all
     * applicants or hidden for all of them.
     */
    private final boolean showStatus;

    /**
     * data may be null, as FuelManApplyListFragment passes it; rows arrive later through setData
     * and addItems.
     */
    public FuelManApplyListAdapter(final Context context, final List<FuelManApplyList> data, final boolean showStatus) {
        super(context, data);
        this.showStatus = showStatus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fuel_man_apply_item;
    }

    @Override
    protected BaseViewHolder createViewHolder(final View convertView) throws IllegalAccessException, InstantiationException {
        return createHolder(convertView);
    }

    /**
     * Typed hook that subclasses may override; the casts in bindViewHolder happen before it is
     * reached.
     */
    protected void bindItem(final ViewHolder holder, final FuelManApplyList data, final View convertView, final ViewGroup parent) {
        holder.bind(data, showStatus);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, Object data, View convertView, ViewGroup parent) {
        // The casts hold only while every data item is a FuelManApplyList and every holder came
        // from createHolder.
        bindItem((ViewHolder) holder, (FuelManApplyList) data, convertView, parent);
    }

    protected ViewHolder createHolder(final View convertView) throws IllegalAccessException, InstantiationException {
        // Created reflectively from getViewHolderClass, which needs an accessible no-argument
        // constructor; any failure surfaces as one of the declared exceptions.
        final ViewHolder holder = getViewHolderClass().newInstance();
        holder.gasStationName = convertView.findViewById(R.id.tv_gas_station_name);
        holder.gasStationId = convertView.findViewById(R.id.tv_gas_station_id);
        holder.applyTime = convertView.findViewById(R.id.tv_apply_time);

        // The containers and manager views are looked up once here and reused each time this
        // holder is bound again.
        holder.workerContainer = convertView.findViewById(R.id.ll_worker_container);
        holder.managerContainer = convertView.findViewById(R.id.ll_manager_container);
        holder.workerTitle = convertView.findViewById(R.id.tv_worker_container_title);
        holder.managerTitle = convertView.findViewById(R.id.tv_manager_title);
        holder.managerStatus = convertView.findViewById(R.id.tv_manager_status);
        return holder;
    }

    @Override
    protected Class<ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Holds one item's views. bind sets visibility on every branch, so state left over from an
     * earlier item does not show through.
     */
    static final class ViewHolder extends BaseViewHolder {
        TextView gasStationName;
        TextView gasStationId;
        TextView applyTime;

        TextView workerTitle;
        LinearLayout workerContainer;

        LinearLayout managerContainer;
        TextView managerTitle;
        TextView managerStatus;

        public void bind(final FuelManApplyList data, final boolean showStatus) {
            gasStationName.setText(data.gasStationName);
            // Any view gives the same Resources, so workerContainer serves for all string and
            // color lookups; the station id is inserted into a format string.
            gasStationId.setText(workerContainer.getResources().getString(R.string.gas_station_id_f, data.gasStationId));
            // createTime is formatted on a 24-hour clock to minute precision, with no seconds.
            applyTime.setText(workerContainer.getResources().getString(R.string.fuel_man_apply_time_f, DateTimeUtil.format(data.createTime, "yyyy-MM-dd HH:mm")));

            // With no details, both worker views and the manager block are hidden, and neither
            // bindWorkers nor bindManager runs.
            if (CollectionsUtil.isEmpty(data.details)) {
                workerContainer.setVisibility(View.GONE);
                workerTitle.setVisibility(View.GONE);

                managerContainer.setVisibility(View.GONE);
            } else {
                final List<FuelManApplyList.Apply> workers = new ArrayList<>();
                // Stays null when no detail has userType 1; if several do, the last one in the
                // list wins. Details with any other userType are dropped.
                FuelManApplyList.Apply manager = null;

                // userType 0: worker, 1: manager
                for (FuelManApplyList.Apply detail : data.details) {
                    if (detail.userType == 0) {
                        workers.add(detail);
                    } else if (detail.userType == 1) {
                        manager = detail;
                    }
                }

                bindWorkers(workers, showStatus);

                bindManager(manager, showStatus);
            }
        }

        /**
         * An empty list hides the worker block. Otherwise ensureRows first makes the grid exactly
         * large enough and blanks every cell, and then each worker fills its own cell in list
         * order.
         */
        private void bindWorkers(final List<FuelManApplyList.Apply> workers, final boolean showStatus) {
            if (CollectionsUtil.isEmpty(workers)) {
                workerContainer.setVisibility(View.GONE);
                workerTitle.setVisibility(View.GONE);
            } else {
                workerContainer.setVisibility(View.VISIBLE);
                workerTitle.setVisibility(View.VISIBLE);

                ensureRows(workers);

                for (int i = 0; i < workers.size(); i++) {
                    final FuelManApplyList.Apply worker = workers.get(i);
                    // Index i maps to row i/2 and column i%2 within the rows that ensureRows
                    // built.
                    final View workerItem = getWorkerItem(i);
                    // The title id comes from another library's R class, so the worker item layout
                    // must contain a view with that id.
                    final TextView tvTitle = workerItem.findViewById(com.lorvonix.lib.permission.R.id.tv_title);
                    tvTitle.setVisibility(View.VISIBLE);
                    // A full-width colon separates name and mobile. Locale.ENGLISH keeps the
                    // formatting independent of the device locale.
                    tvTitle.setText(String.format(Locale.ENGLISH, "%s：%s", worker.userName, worker.mobile));
                    // A marquee needs single-line text on a selected, focusable view. A repeat
                    // limit of -1 scrolls indefinitely, so a long name and mobile stay readable in
                    // a half-width cell.
                    tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    tvTitle.setSingleLine(true);
                    tvTitle.setSelected(true);
                    tvTitle.setFocusable(true);
                    tvTitle.setFocusableInTouchMode(true);
                    tvTitle.setMarqueeRepeatLimit(-1);
                    final TextView tvStatus = workerItem.findViewById(R.id.tv_status);

                    if (showStatus) {
                        setApplyStatus(worker, tvStatus);
                    } else {
                        tvStatus.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Maps a flat index to a cell: index 3 gives row 1, column 1, the second cell of the
         * second row. The row must already exist, so ensureRows runs first; otherwise getChildAt
         * returns null.
         */
        private View getWorkerItem(final int index) {
            final int row = index / 2;
            final int column = index % 2;
            final ViewGroup rowLayout = (ViewGroup) workerContainer.getChildAt(row);
            return rowLayout.getChildAt(column);
        }

        /**
         * Grows or shrinks workerContainer to exactly ceil(n/2) rows of two equal-width cells,
         * then hides the title and status in every cell. For example, 5 workers need 3 rows: the
         * fifth worker takes row 2, column 0, and row 2, column 1 stays hidden.
         */
        private void ensureRows(final List<FuelManApplyList.Apply> workers) {
            // round to integer not less than one
            final int rows = (int) Math.ceil(workers.size() * 1.0f / 2.0f);

            // When the count already equals rows, the while loop adds nothing and the removal
            // branch is skipped.
            if (workerContainer.getChildCount() <= rows) {
                while (workerContainer.getChildCount() < rows) { // add view
                    final LinearLayout layout = new LinearLayout(workerContainer.getContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);

                    // Inflated with workerContainer as parent only to resolve layout params;
                    // attachToRoot false leaves it free to join the row layout instead.
                    final LinearLayout layout1 = (LinearLayout) LayoutInflater.from(workerContainer.getContext()).inflate(R.layout.fuel_man_apply_worker_item, workerContainer, false);
                    // Width 0 with weight 1, shared by both cells, splits the row into two equal
                    // halves.
                    final LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp1.weight = 1;
                    layout.addView(layout1, lp1);

                    final LinearLayout layout2 = (LinearLayout) LayoutInflater.from(workerContainer.getContext()).inflate(R.layout.fuel_man_apply_worker_item, workerContainer, false);
                    layout.addView(layout2, lp1);

                    final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Only rows after the first get the top margin, so the grid starts flush with
                    // its container.
                    if (workerContainer.getChildCount() != 0) {
                        lp.topMargin = workerContainer.getResources().getDimensionPixelOffset(R.dimen.dimen_8);
                    }


                    workerContainer.addView(layout, lp);
                }
            } else { // remove from back to front
                // Starts at the child count and removes index i-1 while i is greater than rows,
                // which takes trailing rows first. Going from 4 rows to 2 removes index 3, then
                // index 2, and stops at i=2.
                for (int i = workerContainer.getChildCount(); i >= 0; i--) {
                    if (i > rows) { // remove
                        workerContainer.removeViewAt(i - 1);
                    } else {
                        break;
                    }
                }
            }

            // Blanks every cell, including the unused second cell of an odd last row and cells
            // still showing an earlier item's applicants; bindWorkers then shows only the filled
            // ones.
            for (int i = 0; i < workerContainer.getChildCount() * 2; i++) {
                final View child = getWorkerItem(i);
                child.findViewById(com.lorvonix.lib.permission.R.id.tv_title).setVisibility(View.GONE);
                child.findViewById(R.id.tv_status).setVisibility(View.GONE);
            }
        }

        /**
         * A null manager hides the block. Otherwise managerTitle shows the name and mobile in the
         * same format as the worker cells, and the status label follows showStatus.
         */
        private void bindManager(final FuelManApplyList.Apply manager, final boolean showStatus) {
            if (manager == null) {
                managerContainer.setVisibility(View.GONE);
            } else {
                managerContainer.setVisibility(View.VISIBLE);

                managerTitle.setText(String.format(Locale.ENGLISH, "%s：%s", manager.userName, manager.mobile));
                if (showStatus) {
                    setApplyStatus(manager, managerStatus);
                } else {
                    managerStatus.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Makes tv visible first, then sets its text and color by status: success and dealing
         * share gs_color_AC7, failure uses gs_color_AC4.
         */
        private void setApplyStatus(final FuelManApplyList.Apply apply, final TextView tv) {
            tv.setVisibility(View.VISIBLE);

            // status 1: succeeded, -1: dealing, 0: failed
            switch (apply.status) {
                case 1: {
                    tv.setText(R.string.fuel_man_apply_success);
                    tv.setTextColor(workerContainer.getResources().getColor(R.color.gs_color_AC7));
                }
                break;
                case -1: {
                    tv.setText(R.string.fuel_man_apply_dealing);
                    tv.setTextColor(workerContainer.getResources().getColor(R.color.gs_color_AC7));
                }
                break;
                case 0: {
                    tv.setText(R.string.fuel_man_apply_fail);
                    tv.setTextColor(workerContainer.getResources().getColor(R.color.gs_color_AC4));
                }
                break;
            }
        }
    }
}
