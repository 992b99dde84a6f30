/*
 * Shows TicketDateInfo entries as item_ticket_date rows with a weekday and a date, highlighting
 * the entry whose isSelected flag is set. The adapter only reads that flag: a tap passes the item
 * and its current position to OnDateClickListener, and any change of selection is left to the
 * listener.
 */
package com.obtezo.zmcalendar.adapter.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

import ticket.TicketDateInfo;

public class TicketDateAdapter extends BaseQuickAdapter<TicketDateInfo, BaseViewHolder> {
    public OnDateClickListener listener;

    public TicketDateAdapter(@Nullable List<TicketDateInfo> data) {
        super(R.layout.item_ticket_date, data);
    }

    public TicketDateAdapter(@Nullable List<TicketDateInfo> data, OnDateClickListener onItemClickListener) {
        super(R.layout.item_ticket_date, data);
        this.listener = onItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TicketDateInfo ticketInfo) {
        TextView tv_week = viewHolder.getView(R.id.tv_week);
        tv_week.setText(ticketInfo.getWeek());

        TextView tv_date = viewHolder.getView(R.id.tv_date);
        LinearLayout ll_itemView = viewHolder.getView(R.id.ll_itemView);
        // Each branch sets both the background and the date text, so a recycled row that was
        // highlighted loses its look when bound to an unselected date, and selected entries show
        // getSelectedDateText instead of getDateText.
        if (ticketInfo.isSelected()) {
            ll_itemView.setBackgroundResource(R.drawable.shape_item_ticket_date_bg);
            tv_date.setText(ticketInfo.getSelectedDateText());
        } else {
            ll_itemView.setBackgroundResource(R.color.transparent);
            tv_date.setText(ticketInfo.getDateText());
        }
        ll_itemView.setOnClickListener(view -> onItemClick(ticketInfo, viewHolder, view));
    }

    private void onItemClick(TicketDateInfo ticketInfo, BaseViewHolder viewHolder, View view) {
        if (listener != null) {
            // The position is read at tap time, not at bind, so it follows items moved since; it
            // can be NO_POSITION (-1) if the item was removed or the data changed before the next
            // layout.
            listener.onDateClick(ticketInfo, viewHolder.getAbsoluteAdapterPosition());
        }
    }

    public interface OnDateClickListener {
        void onDateClick(TicketDateInfo data, int position);
    }
}
