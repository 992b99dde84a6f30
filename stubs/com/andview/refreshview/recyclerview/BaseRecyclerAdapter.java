// Stand-in for com.andview.refreshview.recyclerview.BaseRecyclerAdapter (XRefreshView): a RecyclerView adapter over the subclass's item hooks.
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int getAdapterItemCount() {
        return 0;
    }

    public int getAdapterItemViewType(int position) {
        return 0;
    }

    public VH getViewHolder(View view) {
        return null;
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return null;
    }

    public void onBindViewHolder(VH holder, int position, boolean isItem) {
    }

    /** Empties the adapter's list and redraws. */
    public <T> void clear(java.util.List<T> list) {
        if (list == null) return;
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Unlike XRefreshView, no header or load-more footer is counted; this stub has neither.
        return getAdapterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return getAdapterItemViewType(position);
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, true);
    }
}
