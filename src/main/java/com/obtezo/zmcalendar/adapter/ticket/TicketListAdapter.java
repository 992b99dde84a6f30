/*
 * Shows train tickets as item_ticket rows with dates, stations, train, duration, a sale badge, a
 * reminder button and a follow toggle. Each control's look follows the TicketInfo flags isOnSale,
 * isAlarmEnabled and isFollowed, which the adapter only reads. Taps on the two buttons go to one
 * OnTicketActionListener with the item and its position at tap time, and the adapter changes
 * nothing itself.
 */
package com.obtezo.zmcalendar.adapter.ticket;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

import ticket.TicketInfo;

public class TicketListAdapter extends BaseQuickAdapter<TicketInfo, BaseViewHolder> {
    /**
     * Optional and public; taps on both buttons are dropped while it is null.
     */
    public OnTicketActionListener listener;

    public TicketListAdapter(@Nullable List<TicketInfo> data) {
        super(R.layout.item_ticket, data);
    }

    public TicketListAdapter(@Nullable List<TicketInfo> data, OnTicketActionListener onItemClickListener) {
        super(R.layout.item_ticket, data);
        this.listener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder viewHolder, TicketInfo ticketInfo) {
        viewHolder.setText(R.id.tv_startDate, ticketInfo.getStartDate());
        viewHolder.setText(R.id.tv_endDate, ticketInfo.getEndDate());
        viewHolder.setText(R.id.tv_startStation, ticketInfo.getStartStation());
        viewHolder.setText(R.id.tv_endStation, ticketInfo.getEndStation());
        viewHolder.setText(R.id.tv_trains, ticketInfo.getTrains());
        viewHolder.setText(R.id.tv_durationTime, ticketInfo.getDurationTime());
        TextView tv_saleTime = viewHolder.getView(R.id.tv_saleTime);
        // A null or empty sale time hides the badge even when the ticket is on sale; otherwise an
        // on-sale ticket gets the fixed on-sale label in orange, and any other gets its sale time
        // plus the 起售 suffix in blue, so 08:00 shows 08:00起售.
        if (TextUtils.isEmpty(ticketInfo.getSaleTime())) {
            tv_saleTime.setVisibility(View.GONE);
        } else {
            tv_saleTime.setVisibility(View.VISIBLE);
            if (ticketInfo.isOnSale()) {
                tv_saleTime.setText("已开售");
                tv_saleTime.setTextColor(Color.parseColor("#F07B33"));
                tv_saleTime.setBackgroundResource(R.drawable.shape_item_ticket_on_sale_bg);
            } else {
                tv_saleTime.setText(ticketInfo.getSaleTime() + "起售");
                tv_saleTime.setTextColor(Color.parseColor("#219BFF"));
                tv_saleTime.setBackgroundResource(R.drawable.shape_item_ticket_presale_bg);
            }
        }

        final TextView tv_addAlarm = viewHolder.getView(R.id.tv_addAlarm);
        // The reminder button is hidden for tickets on sale, yet its text and colors are still set
        // below so a recycled row that shows it again is already styled.
        if (ticketInfo.isOnSale()) {
            tv_addAlarm.setVisibility(View.GONE);
        } else {
            tv_addAlarm.setVisibility(View.VISIBLE);
        }
        if (ticketInfo.isAlarmEnabled()) {
            tv_addAlarm.setText("已加提醒");
            tv_addAlarm.setTextColor(Color.parseColor("#111111"));
            tv_addAlarm.setBackgroundResource(R.drawable.shape_item_ticket_cancel_alarm_bg);
        } else {
            tv_addAlarm.setText("添加提醒");
            tv_addAlarm.setTextColor(Color.parseColor("#FF503D"));
            tv_addAlarm.setBackgroundResource(R.drawable.shape_item_ticket_add_alarm_bg);
        }
        // Listeners are set again on every bind so a recycled row reports the ticket it now holds;
        // the position is looked up only when tapped.
        tv_addAlarm.setOnClickListener(view -> onAlarmClick(ticketInfo, viewHolder, view));

        TextView tv_follow = viewHolder.getView(R.id.tv_follow);
        if (ticketInfo.isFollowed()) {
            tv_follow.setText("取消关注");
            tv_follow.setTextColor(Color.parseColor("#111111"));
            tv_follow.setBackgroundResource(R.drawable.shape_item_ticket_cancel_follow_bg);
        } else {
            tv_follow.setText("关注");
            tv_follow.setTextColor(Color.WHITE);
            tv_follow.setBackgroundResource(R.drawable.shape_item_ticket_follow_bg);
        }
        tv_follow.setOnClickListener(view -> onFollowClick(ticketInfo, viewHolder, view));
    }

    private void onAlarmClick(TicketInfo ticketInfo, BaseViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onAlarmClick(ticketInfo, viewHolder.getAbsoluteAdapterPosition());
        }
    }

    private void onFollowClick(TicketInfo ticketInfo, BaseViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onFollowClick(ticketInfo, viewHolder.getAbsoluteAdapterPosition());
        }
    }

    /**
     * Both callbacks get the position from getAbsoluteAdapterPosition, which can be NO_POSITION
     * (-1) if the row was removed or the data changed before the next layout.
     */
    public interface OnTicketActionListener {
        void onAlarmClick(TicketInfo info, int position);

        void onFollowClick(TicketInfo info, int position);
    }
}
