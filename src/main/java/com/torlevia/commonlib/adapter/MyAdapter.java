/*
 * A RecyclerView adapter over a list of ViewModels that inflates each row from one data-binding
 * layout. On bind, it puts the row's ViewModel into the binding's viewmodel variable, flushes the
 * binding at once, and then calls onBindItem so a subclass can adjust the row. The row layout must
 * declare a variable with that name, otherwise setVariable does not apply the value.
 */
package com.torlevia.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.BR;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ListViewHolder> {
    public Context context;
    public List<ViewModel> items;
    public int layoutResId;

    public MyAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
        this.layoutResId = defaultresource;
        this.context = context;
        this.items = items;
    }

    public void setItems(List<ViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.binding.setVariable(BR.viewmodel, getItem(position));
        // Executing pending bindings now fills the row before it is drawn instead of on a later
        // frame, so a recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings();
        // onBindItem runs after the bindings have executed, so a subclass sees views already
        // filled from the ViewModel.
        onBindItem(holder.binding, getItem(position), position);
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
        return new ListViewHolder(binding);
    }

    public ViewModel getItem(int position) {
        return this.items.get(position);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ListViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Override this method for setting some custom attributes in your ViewDataBinding.
     *
     * @param itemBinding A data binding for an item inflated from the adapter's layout.
     * @param itemData    A model used for data binding at items.
     * @param position    An item position in the list.
     */
    public void onBindItem(final ViewDataBinding itemBinding, ViewModel itemData, int position) {
    }
}
