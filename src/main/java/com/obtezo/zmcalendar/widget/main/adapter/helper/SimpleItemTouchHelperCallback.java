package com.obtezo.zmcalendar.widget.main.adapter.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import drag.OnStartDragListener;
import itemtouch.ItemMoveCallback;
import itemtouch.ItemSelectionCallback;

/**
 * Long-press drag of the home cards: moves are handed to the adapter, which saves the new order;
 * the host is told when a drag starts. Swiping is off.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemMoveCallback adapter;
    private final OnStartDragListener dragListener;

    public SimpleItemTouchHelperCallback(ItemMoveCallback adapter, OnStartDragListener dragListener) {
        this.adapter = adapter;
        this.dragListener = dragListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Lists move only up and down; grids also allow left and right.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Swipe flags are 0, so a swipe never reaches onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
            @NonNull RecyclerView.ViewHolder target) {
        // The adapter's answer tells ItemTouchHelper whether the move took place.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The host is told on every drag start, including ones started by long press here.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            if (viewHolder instanceof ItemSelectionCallback) {
                ((ItemSelectionCallback) viewHolder).onItemSelected();
            }
            if (dragListener != null) {
                dragListener.onStartDrag(viewHolder.itemView);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The holder's own clearing runs after the default reset of the view.
        if (viewHolder instanceof ItemSelectionCallback) {
            ((ItemSelectionCallback) viewHolder).onItemClear();
        }
    }
}
