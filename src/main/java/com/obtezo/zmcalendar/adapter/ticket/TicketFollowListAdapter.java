/*
 * Shows followed train tickets as item_ticket_follow rows with dates, stations, train, duration, a
 * sale badge, a reminder button, a follow toggle, an optional date header and a bottom line. Each
 * look comes from the TicketInfo flags isOnSale, isAlarmEnabled, isFollowed and isShowHeader,
 * which the adapter only reads. Taps on the two buttons go to one OnFollowActionListener with the
 * item and its position at tap time. Binding matches TicketListAdapter apart from the header and
 * bottom line.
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

public class TicketFollowListAdapter extends BaseQuickAdapter<TicketInfo, BaseViewHolder> {

    /**
     * Optional; taps on both buttons are ignored while this is null.
     */
    public OnFollowActionListener listener;

    public TicketFollowListAdapter(@Nullable List<TicketInfo> data) {
        super(R.layout.item_ticket_follow, data);
    }

    public TicketFollowListAdapter(@Nullable List<TicketInfo> data, OnFollowActionListener onItemClickListener) {
        super(R.layout.item_ticket_follow, data);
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
        // A null or empty sale time hides the badge even for a ticket on sale; otherwise an
        // on-sale ticket gets the fixed on-sale label in orange, and any other gets its sale time
        // with the 起售 suffix in blue, so a saleTime of 08:00 shows 08:00起售.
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
        // The reminder button is hidden once the ticket is on sale, but its text and colors are
        // still set below, so a recycled row that later shows it is already styled.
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
        // Both button listeners are set again on each bind so a recycled row reports the ticket it
        // now shows.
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

        // The header block follows isShowHeader, and its text is cleared when the flag is off so a
        // recycled row keeps no earlier date.
        if (ticketInfo.isShowHeader()) {
            viewHolder.setGone(R.id.ll_date, true);
            viewHolder.setText(R.id.tv_date, ticketInfo.getDate());
        } else {
            viewHolder.setGone(R.id.ll_date, false);
            viewHolder.setText(R.id.tv_date, "");
        }

        // setGone gets false only for the last row, as position 9 of 10 items, and true for every
        // other row, the same value the header step passes when it shows the header.
        if (viewHolder.getAbsoluteAdapterPosition() == getItemCount() - 1) {
            viewHolder.setGone(R.id.view_bottomLine, false);
        } else {
            viewHolder.setGone(R.id.view_bottomLine, true);
        }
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
     * Both callbacks get the position from getAbsoluteAdapterPosition at tap time, which can be
     * NO_POSITION (-1) if the row was removed or the data changed before layout.
     */
    public interface OnFollowActionListener {
        void onAlarmClick(TicketInfo info, int position);

        void onFollowClick(TicketInfo info, int position);
    }
}
