/*
 * Builds six grids of tappable text labels, each filled from its own string-array resource, and
 * opens a search screen for the label that was tapped. onViewCreated runs the six bind methods.
 * Each one copies its array into a new list, wraps it in an ItemAdapter and attaches it to its
 * RecyclerView with a three-column grid. A tap goes from the adapter's click listener through the
 * static dispatchTitleClick to onTitleClicked, which starts YiJiSearchActivity with the label as
 * its search data.
 */
package com.obtezo.zmcalendar.feature.huangli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.base.BindingFragment;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.TabooFragmentLayoutBinding;
import com.obtezo.zmcalendar.databinding.TabooItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TabooFragment extends BindingFragment<TabooFragmentLayoutBinding> {

    /**
     * Inner, not static, so a tap can reach the enclosing fragment through TabooFragment.this;
     * each item is a plain String.
     */
    public class ItemAdapter extends CommonAdapter {

        public ItemAdapter(@NonNull Context context, List data) {
            super(context, R.layout.taboo_item_layout, data);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            // The cast holds because the constructor always inflates taboo_item_layout for this
            // adapter.
            TabooItemLayoutBinding binding = (TabooItemLayoutBinding)holder.binding;
            String title = (String) getItem(position);
            // A null or empty entry skips setText, so the view keeps whatever text it already
            // shows.
            if(!TextUtils.isEmpty(title)){
                binding.itemTitle.setText(title);
            }

            // The listener captures this position's title at bind time, and binding the holder
            // again replaces it.
            holder.itemView.setOnClickListener(v -> {
                onItemTapped(title, v);
            });
        }

        private void onItemTapped(String title, View v){
            dispatchTitleClick(TabooFragment.this, title);
        }
    }

    @Override
    public TabooFragmentLayoutBinding inflateBinding(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent container.
        return TabooFragmentLayoutBinding.inflate(inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each bind call touches only its own RecyclerView, so their order does not change the
        // result.
        bindPopularList();
        bindMarriageList();
        bindLifeList();
        bindBusinessList();
        bindBuildingList();
        bindSacrificeList();
    }

    /**
     * Copies the array in its resource order; an empty array gives an empty grid. With three
     * columns, seven entries fill two full rows plus one cell in a third row.
     */
    public final void bindPopularList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.popular_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.popularRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.popularRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * Same steps as bindPopularList, using the marriage array and RecyclerView.
     */
    public final void bindMarriageList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.marriage_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.marriageRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.marriageRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * Same steps as bindPopularList, using the life array and RecyclerView.
     */
    public final void bindLifeList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.life_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.lifeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.lifeRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * Same steps as bindPopularList, using the business array and RecyclerView.
     */
    public final void bindBusinessList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.business_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.businessRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.businessRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * Same steps as bindPopularList, using the building array and RecyclerView.
     */
    public final void bindBuildingList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.building_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.buildingRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.buildingRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * Same steps as bindPopularList, using the sacrifice array and RecyclerView.
     */
    public final void bindSacrificeList(){
        List data = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.sacrifice_data_list);
        for (int i = 0; i < strings.length; i++) {
            data.add(strings[i]);
        }
        ItemAdapter itemAdapter = new ItemAdapter(getContext(), data);
        binding.sacrificeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.sacrificeRecyclerview.setAdapter(itemAdapter);
    }

    /**
     * The search type is the same fixed value whichever grid the tapped label came from; only the
     * search data changes.
     */
    public final void onTitleClicked(String title) {
        LogUtils2.logTagged("TabooFragment", ">>>>>>>onItemClick click title==" + title);
        Intent intent = new Intent(getContext(), YiJiSearchActivity.class);
        intent.putExtra("search_type", "search_type_yi");
        intent.putExtra("search_data", title);
        startActivity(intent);
    }

    /**
     * Static bridge that ItemAdapter.onItemTapped calls with the enclosing fragment.
     */
    public static void dispatchTitleClick(TabooFragment fragment, String title) {
        fragment.onTitleClicked(title);
    }
}
