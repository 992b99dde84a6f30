package com.tallalix.userinfo.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager for lists whose data can change while a layout pass runs (paged
 * loading): an inconsistency found during layout is logged instead of crashing the list.
 */
public class RecycLinearLayoutManager extends LinearLayoutManager {

    public RecycLinearLayoutManager(Context context) {
        // The list is vertical and not reversed, as LinearLayoutManager(Context) sets by default.
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When this pass throws, it is dropped with only a log line, and the list keeps what
            // it showed until the next layout. Other exception types still propagate.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("RecycLinearLayoutManager", "onLayoutChildren: " + e);
        }
    }
}
