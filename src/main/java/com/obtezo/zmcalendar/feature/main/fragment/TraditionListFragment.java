/*
 * Shows a vertical list of festival entries fetched with type code 3. Each row has a name, a date,
 * a days-later text and a year header at the start of each run of equal years. onActivityCreated
 * creates the adapter before it starts the request, because the callback writes into it. The
 * callback flags the first entry of each year run, and the bind step reads that flag to decide
 * whether the year header is shown.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.base.BindingFragment;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FragmentTraditionListBinding;
import com.obtezo.zmcalendar.databinding.TraditionListFragmentItemBinding;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.util.ArrayList;
import java.util.List;

import nc.FestivalDataHelper;

public class TraditionListFragment extends BindingFragment<FragmentTraditionListBinding> {

    /**
     * This field holds this class's own inner HolidayListAdapter, which is a different class from
     * the one with the same name in HolidayListFragment.
     */
    public HolidayListAdapter adapter;

    @Override
    public FragmentTraditionListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentTraditionListBinding.inflateView(inflater);
    }

    public final void initRecyclerView() {
        adapter = new HolidayListAdapter(getContext(), new ArrayList<>());
        binding.traditionList.setAdapter(adapter);
        binding.traditionList.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: loadTraditionFestivals' callback calls adapter.setItems, so the
        // adapter is created first.
        initRecyclerView();
        loadTraditionFestivals();
    }

    public final void loadTraditionFestivals() {
        // Uses type code 3 and the view lifecycle, and the callback reads getJieri() from the
        // response data.
        RequestUtils.getFestivalHoliday(getViewLifecycleOwner().getLifecycle(), 3, new RequestUtils.DataCallback<FestivalHolidayResp>() {
            @Override
            public void onSuccess2(FestivalHolidayResp result) {
                // A null response or null data leaves the adapter's rows untouched, while an empty
                // list clears them.
                if (result == null || result.getData() == null) {
                    return;
                }
                List<FestivalHolidayResp.Data> data = result.getData().getJieri();
                if (data == null || data.isEmpty()) {
                    adapter.setItems(new ArrayList<>());
                } else {
                    // Mark the first entry of each year so the year header is shown once
                    String lastYear = "";
                    // Example: years 2024, 2025, 2025 give the flags true, true, false. Only a
                    // change from the previous entry's year starts a header, in the order the
                    // response gives the entries.
                    for (int i = 0; i < data.size(); i++) {
                        FestivalHolidayResp.Data item = data.get(i);
                        if (lastYear != null && lastYear.equals(item.getYear())) {
                            item.setFirstYear(false);
                        } else {
                            lastYear = item.getYear();
                            item.setFirstYear(true);
                        }
                    }
                    adapter.setItems(data);
                }
            }
        });
    }

    public class HolidayListAdapter extends CommonAdapter {

        public HolidayListAdapter(@NonNull Context context, List initList) {
            super(context, R.layout.tradition_list_fragment_item, initList);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            FestivalHolidayResp.Data item = (FestivalHolidayResp.Data) getItem(position);
            TraditionListFragmentItemBinding binding = (TraditionListFragmentItemBinding) holder.binding;
            binding.festivalText.setText(item.getFestival());
            binding.dateText.setText(item.getDateText());
            binding.daysLaterText.setText(item.getXDaysLater());
            // Today's entry colors the days-later text with color_ff503d and every other entry
            // uses week_text_color. Both branches set a color because recycled rows keep the
            // previous one.
            if (item.isToday()) {
                binding.daysLaterText.setTextColor(context.getResources().getColor(R.color.color_ff503d));
            } else {
                binding.daysLaterText.setTextColor(context.getResources().getColor(R.color.week_text_color));
            }
            // Both branches reset the year text and visibility, so a recycled row never shows a
            // stale header.
            if (item.isFirstYear()) {
                binding.yearText.setVisibility(View.VISIBLE);
                binding.yearText.setText(item.getYear());
            } else {
                binding.yearText.setText("");
                binding.yearText.setVisibility(View.GONE);
            }
            // The listener captures the item at this position and replaces the one left by an
            // earlier binding.
            binding.getRoot().setOnClickListener(v -> openFestivalDetail(item, v));
        }

        /**
         * 打开节日详情页面
         */
        private void openFestivalDetail(FestivalHolidayResp.Data data, View v) {
            // Looks up local festival entries for the item's date and opens FestivalActivity with
            // them as JSON under "data" only when at least one matches.
            List<FestivalRes.DataDTO.ListDTO> list = FestivalDataHelper.getFestivalsByDate(TraditionListFragment.this.getContext(), data.getDate());
            if (list.size() > 0) {
                Intent intent = new Intent(TraditionListFragment.this.getContext(), FestivalActivity.class);
                intent.putExtra("data", GsonUtil.toJson(list));
                startActivity(intent);
            }
        }
    }
}
