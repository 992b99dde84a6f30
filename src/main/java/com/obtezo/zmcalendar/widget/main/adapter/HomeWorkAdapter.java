/*
 * Binds HomeWork items into a caller-chosen layout with BaseQuickAdapter, filling the title, the
 * planned and actual times through string resources, and a finished state. The three ids
 * registered in convert are delivered to the adapter's child-click listener, so the owner handles
 * taps on the start button, the checkbox and the whole row.
 */
package com.obtezo.zmcalendar.widget.main.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tallalix.schedule.entity.HomeWork;
import com.obtezo.zmcalendar.R;

import java.util.List;

/**
 * 作业列表适配器
 */
public class HomeWorkAdapter extends BaseQuickAdapter<HomeWork, BaseViewHolder> {
    public HomeWorkAdapter(int layoutResId, @Nullable List<HomeWork> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeWork item) {
        helper.addOnClickListener(R.id.start_tomato);
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.ll_item_home_work);
        //1.作业名称
        helper.setText(R.id.title, item.getName());
        //2.总时间
        helper.setText(R.id.sum_time, String.format(mContext.getString(R.string.home_work_sum_time),
                item.getDurationTime()));
        //3.实际时间
        helper.setText(R.id.real_time, String.format(mContext.getString(R.string.home_work_real_time),
                item.getRealTime()));
        //4.是否完成
        if (item.isFinish()) {
            // A finished item gets a struck-through grey title and a checked box, and its start
            // button is hidden.
            TextView textView = helper.getView(R.id.title);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_grey_color));
            helper.setChecked(R.id.checkbox, true);
            helper.setVisible(R.id.start_tomato, false);
        } else {
            TextView textView = helper.getView(R.id.title);
            // Rows are recycled, so this branch must undo every finished-state change. setFlags(0)
            // also clears anti-aliasing, which is why it is switched back on next.
            textView.getPaint().setFlags(0);
            textView.getPaint().setAntiAlias(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            helper.setChecked(R.id.checkbox, false);
            helper.setVisible(R.id.start_tomato, true);
        }

    }
}
