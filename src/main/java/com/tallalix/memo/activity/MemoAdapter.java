/*
 * Binds memo item view models to RecyclerView rows and switches the rows between a browse mode and
 * a checkbox edit mode. In browse mode a tap opens MemoDetailActivity with the memo's id. A long
 * press turns on edit mode, checks that row and forwards the event to the registered long-click
 * listener. In edit mode, taps on the row or its checkbox flip the item's checked flag. Every bind
 * pushes editState and layoutManagerType into the row's binding variables, and clears the checked
 * flag while edit mode is off.
 */
package com.tallalix.memo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.tallalix.memo.BR;

import com.tallalix.memo.databinding.MemoLinearItemLayoutBinding;
import com.tallalix.memo.entity.Memo;
import com.tallalix.memo.viewModel.MemoItemViewModel;
import com.torlevia.commonlib.adapter.MyAdapter;

import java.util.List;

public class MemoAdapter extends MyAdapter {

    public static final int VIEW_TYPE_MEMO = 1;
    /**
     * getItemViewType always returns this value, so onBindItem installs its listeners on every
     * row.
     */
    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_OTHER = 2;

    public ItemClickListener itemClickListener;

    public View.OnLongClickListener longClickListener;

    public boolean editState = false;

    /**
     * MemoManagerActivity sets 1 for the linear list and 2 for the two-column staggered grid. The
     * value reaches rows through the layoutManager binding variable.
     */
    public int layoutManagerType = 1;


    public MemoAdapter(@NonNull Context context, int layoutId, List<ViewModel> items) {
        super(context, layoutId, items);
    }

    private void onItemClick(int position, View view) {
        if (!editState) {
            // In browse mode a row with no memo does nothing when tapped.
            if (getItem(position).getMemo() != null) {
                Intent intent = new Intent(context, MemoDetailActivity.class);
                intent.putExtra(MemoDetailActivity.EXTRA_MEMO_ID, getItem(position).getMemo().getId());
                context.startActivity(intent);
            }
            return;
        }
        MemoItemViewModel item = getItem(position);
        // In edit mode the flag is flipped and only this row is rebound, so its checkbox redraws.
        item.setChecked(!item.checked.getValue());
        notifyItemChanged(position);
    }

    private boolean onItemLongClick(ViewDataBinding itemBinding,
            int position, View view) {
        // The long press is consumed only when the row uses the linear item layout and a listener
        // is set. Without a listener the row is still checked and editState still set, but false
        // is returned.
        if (itemBinding instanceof MemoLinearItemLayoutBinding) {
            getItem(position).setChecked(true);
            // Setting the field directly triggers no refresh, unlike setEditState.
            editState = true;
            if (longClickListener != null) {
                longClickListener.onLongClick(view);
                return true;
            }
        }
        return false;
    }

    private void onCheckClick(int position, View view) {
        // Outside edit mode a checkbox tap leaves the item's checked flag unchanged.
        if (editState) {
            MemoItemViewModel item = getItem(position);
            item.setChecked(!item.checked.getValue());
        }
    }

    @Override
    public void onBindItem(ViewDataBinding itemBinding, ViewModel itemData,
            int position) {
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            // The lambdas capture the position at bind time. They stay correct because rows are
            // rebound after notifyItemChanged and notifyDataSetChanged.
            itemBinding.getRoot().setOnClickListener(view -> {
                onItemClick(position, view);
            });
            itemBinding.getRoot().setOnLongClickListener(view -> {
                return onItemLongClick(itemBinding, position, view);
            });

            if (itemBinding instanceof MemoLinearItemLayoutBinding) {
                MemoLinearItemLayoutBinding binding = (MemoLinearItemLayoutBinding) itemBinding;
                binding.deleteCheckBox.setOnClickListener(view -> {
                    onCheckClick(position, view);
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapter.ListViewHolder holder,
            int position) {
        super.onBindViewHolder(holder, position);
        // These two variables are set after super's bind, so every rebind shows the current mode
        // and layout type.
        holder.binding.setVariable(BR.isEditState, editState);
        holder.binding.setVariable(BR.layoutManager, this.layoutManagerType);
        // Leaving edit mode through setEditState(false) rebinds every row, and this step then
        // drops all selections.
        if (!editState) {
            getItem(position).setChecked(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public MyAdapter.ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        // viewType is ignored, and every row is inflated from the one layoutResId given to the
        // constructor.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId,
                parent, false);
        return new MyAdapter.ListViewHolder(binding);
    }

    @Override
    public MemoItemViewModel getItem(int index) {
        // The cast requires every item in the list to be a MemoItemViewModel.
        return (MemoItemViewModel) super.getItem(index);
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
        // A full refresh makes every visible row rebind and pick up the new mode.
        notifyDataSetChanged();
    }

    public void setLayoutManagerType(int layoutManagerType) {
        // No refresh is made here, so only rows bound after this call get the new type.
        this.layoutManagerType = layoutManagerType;
    }

    public void setOnLongClickItemListener(View.OnLongClickListener l) {
        this.longClickListener = l;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, Memo memo);
    }
}
