/*
 * The adapter shows each string of the caller's list in one TextView row and reports taps by
 * position to at most one listener. It keeps the list reference it was given rather than a copy,
 * so the caller and the adapter index the same data.
 */
package com.solnorix.plugin.gasstation.utils.router;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.List;

public class RouterTestAdapter extends RecyclerView.Adapter<RouterTestAdapter.ViewHolder> {

    private List<String> mRouterValues;
    private OnItemClickListener mOnItemClickListener;

    public RouterTestAdapter(List<String> routerValues) {
        mRouterValues = routerValues;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_router_test, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        String router = mRouterValues.get(position);
        holder.mTvRouterPath.setText(router);
        // A new click listener is attached on every bind and captures the bound position. The
        // listener field is read at click time, so a listener set after binding still receives
        // clicks.
        holder.mTvRouterPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mRouterValues.size();
    }

    /**
     * Caches the TextView lookup so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvRouterPath;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvRouterPath = itemView.findViewById(R.id.tv_router_path);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
