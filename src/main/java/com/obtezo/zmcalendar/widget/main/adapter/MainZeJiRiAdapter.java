/*
 * Binds each SelectableContent into an item_main_zejiri row, showing its text on a background
 * chosen by its selected flag.
 */
package com.obtezo.zmcalendar.widget.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calendar.SelectableContent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class MainZeJiRiAdapter extends BaseQuickAdapter<SelectableContent, BaseViewHolder> {

    public MainZeJiRiAdapter(@Nullable List<SelectableContent> data) {
        super(R.layout.item_main_zejiri, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectableContent item) {
        helper.setText(R.id.tv_content, item.getContent());
        // The background is chosen on each bind, so a change to isSelected shows only after the
        // item is rebound through a notify call.
        helper.setBackgroundRes(R.id.tv_content, item.isSelected() ? R.mipmap.bg_item_main_zejiri_selected : R.mipmap.bg_item_main_zejiri_normal);
        // The first position gets 17dp left padding and every later one 1dp, with 11dp on the
        // right throughout, each converted to pixels by ToastUtil.dpToPx.
        if (helper.getAbsoluteAdapterPosition() == 0){
            helper.itemView.setPadding(ToastUtil.dpToPx(mContext, 17.0F), 0, ToastUtil.dpToPx(mContext, 11.0F), 0);
        }else {
            helper.itemView.setPadding(ToastUtil.dpToPx(mContext, 1.0F), 0, ToastUtil.dpToPx(mContext, 11.0F), 0);

        }
    }
}
