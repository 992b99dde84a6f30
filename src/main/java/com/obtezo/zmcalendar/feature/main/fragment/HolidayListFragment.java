/*
 * Shows a vertical list of holiday entries fetched with type code 2, and a tap opens the festival
 * detail screen for that entry's date. onActivityCreated builds the adapter before it starts the
 * request, because the request callback writes into that adapter. Before the callback hands the
 * list over, it flags the first entry of each run of equal years. The adapter's bind step reads
 * that flag so a year header appears only once per run.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obtezo.zmcalendar.databinding.FragmentHolidayListBinding;
import com.obtezo.zmcalendar.databinding.HolidayListFragmentItemBinding;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.util.ArrayList;
import java.util.List;

import nc.FestivalDataHelper;

public class HolidayListFragment extends BindingFragment<FragmentHolidayListBinding> {

    public HolidayListAdapter adapter;

    @Override
    public FragmentHolidayListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentHolidayListBinding.inflate(inflater);
    }

    public final void initRecyclerView() {
        // The adapter starts empty, and only the request callback replaces its items later.
        adapter = new HolidayListAdapter(getContext(), new ArrayList<>());
        binding.rvHoliday.setAdapter(adapter);
        binding.rvHoliday.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: loadHolidays' callback calls adapter.setItems, so the adapter has to
        // exist before the request starts.
        initRecyclerView();
        loadHolidays();
    }

    public final void loadHolidays() {
        // The request gets the view lifecycle rather than the fragment's own lifecycle, together
        // with type code 2.
        RequestUtils.getFestivalHoliday(getViewLifecycleOwner().getLifecycle(), 2, new RequestUtils.DataCallback<FestivalHolidayResp>() {
            @Override
            public void onSuccess2(FestivalHolidayResp result) {
                // A null response or null data leaves the adapter's current rows untouched, while
                // an empty holidays list below clears them.
                if (result == null || result.getData() == null) {
                    return;
                }
                List<FestivalHolidayResp.Data> data = result.getData().getHolidays();
                if (data == null || data.isEmpty()) {
                    adapter.setItems(new ArrayList<>());
                } else {
                    // Mark the first entry of each year so the year header is shown once
                    String lastYear = "";
                    // Example: years 2024, 2024, 2025, 2024 give the flags true, false, true,
                    // true. Only a change from the previous entry's year starts a new header, and
                    // entries are taken in the order the response gives them.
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
            super(context, R.layout.holiday_list_fragment_item, initList);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            FestivalHolidayResp.Data item = (FestivalHolidayResp.Data) getItem(position);
            HolidayListFragmentItemBinding binding = (HolidayListFragmentItemBinding) holder.binding;
            binding.festivalText.setText(item.getFestival());
            binding.dateDurationText.setText(item.getDurationDate());
            // Both branches set visibility and text, because a recycled row keeps whatever the
            // item it last showed left behind.
            if (TextUtils.isEmpty(item.getHolidayDaysText())) {
                binding.festivalDaysFrame.setVisibility(View.GONE);
                binding.festivalDaysText.setText("");
            } else {
                binding.festivalDaysFrame.setVisibility(View.VISIBLE);
                binding.festivalDaysText.setText(item.getHolidayDaysText());
            }
            // The header shows only on rows the load loop flagged, so the year appears above the
            // first entry of each run.
            if (item.isFirstYear()) {
                binding.yearText.setVisibility(View.VISIBLE);
                binding.yearText.setText(item.getYear());
            } else {
                binding.yearText.setText("");
                binding.yearText.setVisibility(View.GONE);
            }
            // The listener captures the item at this position and replaces the one left by an
            // earlier binding of a recycled row.
            binding.getRoot().setOnClickListener(v -> openFestivalDetail(item, v));
        }

        /**
         * 打开节日详情页面
         */
        private void openFestivalDetail(FestivalHolidayResp.Data data, View v) {
            // Looks up the locally held festival entries for the tapped item's date, and when none
            // match, the tap does nothing.
            List<FestivalRes.DataDTO.ListDTO> list = FestivalDataHelper.getFestivalsByDate(HolidayListFragment.this.getContext(), data.getDate());
            if (list.size() > 0) {
                Intent intent = new Intent(HolidayListFragment.this.getContext(), FestivalActivity.class);
                // FestivalActivity receives all matches as one JSON string under the "data" extra.
                intent.putExtra("data", GsonUtil.toJson(list));
                startActivity(intent);
            }
        }
    }
}
