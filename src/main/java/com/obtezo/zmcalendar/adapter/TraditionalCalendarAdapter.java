/*
 * Shows one section per YiJiResult: its key as a title, an optional detail line, and a nested list
 * of its YiJiItem entries drawn by the inner ItemAdapter. scrollToDate finds the first section
 * whose key equals a given string and scrolls it to the top using the LinearLayoutManager supplied
 * through setLayoutManager; until that is set, nothing scrolls. The last section is stretched to
 * its parent's height and the others wrap their content. Inside a section, "yi" and "ji" entries
 * use a second layout with an icon.
 */
package com.obtezo.zmcalendar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.adapter.CommonAdapter;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.TCalendarDetailItem1Binding;
import com.obtezo.zmcalendar.databinding.TCalendarDetailItemBinding;
import com.obtezo.zmcalendar.databinding.TraditionalCalendarItemBinding;
import com.obtezo.zmcalendar.feature.huangli.YiJiResult;

import java.util.List;

/**
 * 老黄历
 */
public class TraditionalCalendarAdapter extends RecyclerView.Adapter<TraditionalCalendarAdapter.TraditionalCalendarViewHolder> {

    public Context context;
    public List<YiJiResult> items;
    /**
     * Not created here; only setLayoutManager fills it, and scrollToDate relies on it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Created lazily on the first onCreateViewHolder call from the stored context, then reused for
     * every later row.
     */
    public LayoutInflater inflater;

    public TraditionalCalendarAdapter(Context context, List<YiJiResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull TraditionalCalendarViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            holder.binding.titleText.setText(items.get(position).getKey());
            String detail = items.get(position).getDetail();
            // An empty or null detail hides the detail view. The VISIBLE branch is needed because
            // a recycled holder may still be hidden from an earlier section.
            if (TextUtils.isEmpty(detail)) {
                holder.binding.detailText.setVisibility(View.GONE);
            } else {
                holder.binding.detailText.setVisibility(View.VISIBLE);
                holder.binding.detailText.setText(detail);
            }

            // A fresh nested adapter and layout manager are built on every bind, so a recycled
            // holder never shows the previous section's entries.
            ItemAdapter itemAdapter = new ItemAdapter(context, items.get(position).getItems());
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.recyclerView.setAdapter(itemAdapter);

            // 如果为最后一个，将最后一个的高度设置为全屏的高度
            if(position == items.size() -1){
                // A full-height last section fills the viewport, which lets
                // scrollToPositionWithOffset place even the final key at the top. The else branch
                // restores WRAP_CONTENT because recycled holders may carry the stretched params.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                holder.binding.detailContainer.setLayoutParams(layoutParams);
            }else{
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.binding.detailContainer.setLayoutParams(layoutParams);
            }
        }
    }

    @NonNull
    @Override
    public TraditionalCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.traditional_calendar_item, parent, false);
        return new TraditionalCalendarViewHolder(view);
    }

    /**
     * Linear search over the keys: with keys "a", "b", "c" and date "b", position 1 is scrolled to
     * offset 0, aligning its top with the list's top. An empty date or list returns at once, and
     * no match or no layout manager leaves the scroll position unchanged.
     */
    public void scrollToDate(String date){
        //通过LayoutManager滚动到指定位置
        if (items == null || items.isEmpty()){
            return;
        }
        if (TextUtils.isEmpty(date)){
            return;
        }
        int size = items.size();
        for (int i = 0; i < size; i++) {
            String key = items.get(i).getKey();
            if (TextUtils.equals(date,key)){
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class TraditionalCalendarViewHolder extends RecyclerView.ViewHolder {
        public TraditionalCalendarItemBinding binding;

        public TraditionalCalendarViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind needs traditional_calendar_item to be a data binding layout;
            // the binding supplies the title, detail, container and nested list views.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Binds the YiJiItem entries of one section. tcalendar_detail_item is passed to CommonAdapter
     * as its layout, while view type 1 inflates tcalendar_detail_item1 directly.
     */
    public class ItemAdapter extends CommonAdapter {

        public ItemAdapter(@NonNull Context context, List<YiJiResult.YiJiItem> list) {
            super(context, R.layout.tcalendar_detail_item, list);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            // The holder's binding is cast to the class that matches the view type from
            // getItemViewType, so both methods must agree on which type maps to which layout.
            if (getItemViewType(position) == 0) {
                TCalendarDetailItemBinding binding = (TCalendarDetailItemBinding) holder.binding;
                YiJiResult.YiJiItem item = (YiJiResult.YiJiItem) getItem(position);
                if (item != null) {
                    binding.detailText.setText(item.getValue());
                    binding.detailTitle.setText(item.getKey());
                }
            }else if (getItemViewType(position) == 1) {
                TCalendarDetailItem1Binding binding = (TCalendarDetailItem1Binding) holder.binding;
                YiJiResult.YiJiItem item = (YiJiResult.YiJiItem) getItem(position);
                if (item != null) {
                    binding.detailText.setText(item.getValue());
                    binding.detailTitle.setText(item.getKey());

                    // Type 1 entries always carry "yi" or "ji", so one of the two icons is always
                    // set here.
                    if(!TextUtils.isEmpty(item.getType())){
                        if("yi".equals(item.getType())){
                            binding.imageView.setImageDrawable(context.getDrawable(R.mipmap.yi_main));
                        }else if("ji".equals(item.getType())){
                            binding.imageView.setImageDrawable(context.getDrawable(R.mipmap.ji_main));
                        }

                    }
                }
            }
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            if (viewType == 0) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, viewGroup, false);
                ListViewHolder viewHolder = new ListViewHolder(binding);
                return viewHolder;
            }
            if (viewType == 1) {
                ViewDataBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tcalendar_detail_item1, viewGroup, false);
                ListViewHolder viewHolder1 = new ListViewHolder(binding1);
                return viewHolder1;
            }
            return null;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps a null, empty or unknown type to 0 and "yi" or "ji" to 1; for example, "ji"
            // gives 1 and so the icon layout. The cast assumes every element is a YiJiItem.
            String type = ((YiJiResult.YiJiItem) getItem(position)).getType();
            if(TextUtils.isEmpty(type)){
                return 0;
            }else{
                switch (type){
                    case "yi":
                    case "ji":
                        return 1;
                    default:
                        return 0;
                }
            }
        }
    }
}
