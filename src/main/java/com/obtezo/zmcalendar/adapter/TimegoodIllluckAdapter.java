/*
 * Shows each string in the list as the text of one item_timegoodillluck row, writing it into the
 * zy_tv_timegoodillluck view; the constructor fixes the layout.
 */
package com.obtezo.zmcalendar.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtezo.zmcalendar.R;

import java.util.List;

public class TimegoodIllluckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimegoodIllluckAdapter(@Nullable List<String> data) {
        super(R.layout.item_timegoodillluck, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.zy_tv_timegoodillluck,item);
    }
}
