/*
 * A generic RecyclerView adapter that inflates every row from one data-binding layout and keeps
 * the resulting ViewDataBinding on each ListViewHolder. onBindViewHolder itself sets no values, so
 * whatever fills the rows must reach them through that binding.
 */
package com.torlevia.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter<T>.ListViewHolder> {
    public Context context;
    public List<T> items;
    public int layoutResId;

    public CommonAdapter(@NonNull Context context, int defaultresource, List<T> items) {
        this.layoutResId = defaultresource;
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches the
        // holder's view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new ListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data is available.
        return null == items == true ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Replacing the whole list gives no position information, so a full refresh of every row
        // is requested.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ListViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
