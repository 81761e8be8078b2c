/*
 * Shows a list of GasStationDynamicInfo entries in a RecyclerView, where any entry that is a
 * DummyGasStationDynamicInfo becomes a "no more data" row. getItemViewType picks the row type from
 * the entry's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills in name and address only for normal rows and forwards taps to the registered listener.
 * append and setData change the backing list without calling any notify method, so the caller must
 * refresh the RecyclerView afterwards.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.DummyGasStationDynamicInfo;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasStationDynamicInfo;

import java.util.ArrayList;
import java.util.List;

public class GasStationDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NO_MORE_DATA = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private final Context mContext;
    /**
     * May be null after setData(null); getItemCount then reports 0, and the append methods create
     * a fresh list before adding.
     */
    private List<GasStationDynamicInfo> mGasStations;
    private OnItemClickListener mListener;

    public GasStationDynamicAdapter(Context context) {
        mContext = context;
        mGasStations = new ArrayList<>();
    }

    public void append(GasStationDynamicInfo info) {
        if (mGasStations == null) {
            mGasStations = new ArrayList<>();
        }
        mGasStations.add(info);
    }

    public void append(List<GasStationDynamicInfo> gasStations) {
        if (mGasStations == null) {
            mGasStations = new ArrayList<>();
        }
        mGasStations.addAll(gasStations);
    }

    public List<GasStationDynamicInfo> getData() {
        return mGasStations;
    }

    @Override
    public int getItemCount() {
        return mGasStations == null ? 0 : mGasStations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so the list is non-null here.
        GasStationDynamicInfo info = mGasStations.get(position);

        if (info instanceof DummyGasStationDynamicInfo) {
            return VIEW_TYPE_NO_MORE_DATA;
        }

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GasStationDynamicInfo info = mGasStations.get(position);

        // Dummy rows have no fields to fill, so their holder is skipped and the placeholder
        // entry's data is never read.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvName.setText(info.gasStationName);
            viewHolder.mTvAddress.setText(info.address);

            // The listener field is read at click time, not bind time, so a listener set after
            // binding still receives taps; the click passes the entry captured for this position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(info);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NO_MORE_DATA) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_no_more_data, parent, false);
            return new DummyViewHolder(itemView);
        }

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_gas_station_info, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Keeps the caller's list object itself, so later append calls add into that same list.
     */
    public void setData(List<GasStationDynamicInfo> gasStations) {
        mGasStations = gasStations;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    class DummyViewHolder extends RecyclerView.ViewHolder {

        public DummyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvName;
        private final TextView mTvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GasStationDynamicInfo gasStationInfo);
    }
}
