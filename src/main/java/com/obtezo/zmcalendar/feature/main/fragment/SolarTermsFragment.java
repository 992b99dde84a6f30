/*
 * Shows solar-term entries fetched with type code 1 in a three-column grid. Each card has a name,
 * a date with its year and an image with rounded top corners. onActivityCreated creates the
 * adapter before it starts the request, because the callback fills that adapter. Tapping a card
 * opens the festival detail screen when local festival data exists for its date.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tallalix.base.BindingFragment;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FragmentSolarTermsBinding;
import com.obtezo.zmcalendar.databinding.SolarTermsFragmentItemBinding;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.helper.DensityUtil2;
import nc.FestivalDataHelper;

public class SolarTermsFragment extends BindingFragment<FragmentSolarTermsBinding> {
    public SolarTermsAdapter adapter;

    public final void initRecyclerView() {
        adapter = new SolarTermsAdapter(getContext(), new ArrayList<>());
        binding.solarTermsList.setAdapter(adapter);
        binding.solarTermsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before loadSolarTerms runs, because its callback calls
        // adapter.setItems.
        initRecyclerView();
        loadSolarTerms();
    }

    public final void loadSolarTerms() {
        // Uses type code 1 and the view lifecycle, and the callback reads getJieqi() from the
        // response data.
        RequestUtils.getFestivalHoliday(getViewLifecycleOwner().getLifecycle(), 1, new RequestUtils.DataCallback<FestivalHolidayResp>() {
            @Override
            public void onSuccess2(FestivalHolidayResp result) {
                // A null response or null data keeps the adapter's current cards, while an empty
                // list clears them.
                if (result == null || result.getData() == null) {
                    return;
                }
                List<FestivalHolidayResp.Data> data = result.getData().getJieqi();
                if (data == null || data.isEmpty()) {
                    adapter.setItems(new ArrayList<>());
                } else {
                    adapter.setItems(data);
                }
            }
        });
    }

    @Override
    public FragmentSolarTermsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentSolarTermsBinding.inflateDefault(inflater);
    }

    public class SolarTermsAdapter extends CommonAdapter {

        public SolarTermsAdapter(@NonNull Context context, List initList) {
            super(context, R.layout.solar_terms_fragment_item, initList);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            FestivalHolidayResp.Data item = (FestivalHolidayResp.Data) getItem(position);
            SolarTermsFragmentItemBinding binding = (SolarTermsFragmentItemBinding) holder.binding;
            binding.solarTermName.setText(item.getFestival());
            binding.solarTermDate.setText(item.getDateTextWithYear());
            // Converts a 12dp radius to pixels with DensityUtil2 and rounds only the top corners
            // with zero margin. Glide then loads the image into the card's icon asynchronously.
            Glide.with(context).load(item.getUrl()).apply(RequestOptions.bitmapTransform(
                    new RoundedCornersTransformation(DensityUtil2.dp2px(12.0F),
                            0, RoundedCornersTransformation.CornerType.TOP))).into(binding.solarTermIcon);

            // The listener captures the item at this position and replaces the one set by the
            // previous binding of a recycled card.
            binding.getRoot().setOnClickListener(v -> openFestivalDetail(item, v));
        }

        /**
         * 打开节日详情页面
         */
        private void openFestivalDetail(FestivalHolidayResp.Data data, View v) {
            // When no local festival matches the date the tap does nothing; otherwise the matches
            // go to FestivalActivity as one JSON string under the "data" extra.
            List<FestivalRes.DataDTO.ListDTO> list = FestivalDataHelper.getFestivalsByDate(SolarTermsFragment.this.getContext(), data.getDate());
            if (list.size() > 0) {
                Intent intent = new Intent(SolarTermsFragment.this.getContext(), FestivalActivity.class);
                intent.putExtra("data", GsonUtil.toJson(list));
                startActivity(intent);
            }
        }
    }
}
