// Stand-in for com.andview.refreshview.recyclerview.BaseRecyclerAdapter (XRefreshView): a RecyclerView adapter over the subclass's item hooks.
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The hooks exist under their full names and under the short names some subclasses override
 * (h = item count, i = item view type, l = view holder for a view, t = create, s = bind); the
 * full-name ones hand on to the short ones, so a subclass overrides either set.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int getAdapterItemCount() {
        return h();
    }

    public int getAdapterItemViewType(int position) {
        return i(position);
    }

    public VH getViewHolder(View view) {
        return l(view);
    }

    public VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return t(parent, viewType, isItem);
    }

    public void onBindViewHolder(VH holder, int position, boolean isItem) {
        s(holder, position, isItem);
    }

    /** Empties the adapter's list and redraws. */
    public <T> void clear(java.util.List<T> list) {
        if (list == null) return;
        list.clear();
        notifyDataSetChanged();
    }

    /** clear under its short name. */
    public <T> void g(java.util.List<T> list) {
        clear(list);
    }

    public int h() {
        return 0;
    }

    public int i(int position) {
        return 0;
    }

    public VH l(View view) {
        return null;
    }

    public VH t(ViewGroup parent, int viewType, boolean isItem) {
        return null;
    }

    public void s(VH holder, int position, boolean isItem) {
    }

    @Override
    public final int getItemCount() {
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
