/*
 * Shows six grids of activity names, three per row, each loaded from its own string array
 * resource. When the view is created, one list is filled per category. Tapping an item opens
 * YiJiSearchActivity with the item's text and the "search_type_ji" search type. All grids share
 * the same item adapter and the same click path into openSearch.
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
import com.obtezo.zmcalendar.databinding.SuitableFragmentLayoutBinding;
import com.obtezo.zmcalendar.databinding.TabooItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class SuitableFragment extends BindingFragment<SuitableFragmentLayoutBinding> {

  /**
   * The six setup methods differ only in the source array and the RecyclerView they fill. Each
   * copies the array into a new list, so an empty array gives an empty grid. Each then sets a
   * 3-column GridLayoutManager before attaching the adapter.
   */
  public final void setupPopular() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.popular_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.popularList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.popularList.setAdapter(adapter);
  }

  public final void setupMarriage() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.marriage_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.marriageList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.marriageList.setAdapter(adapter);
  }

  public final void setupLife() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.life_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.lifeList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.lifeList.setAdapter(adapter);
  }

  public final void setupBusiness() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.business_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.businessList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.businessList.setAdapter(adapter);
  }

  public final void setupBuilding() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.building_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.buildingList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.buildingList.setAdapter(adapter);
  }

  public final void setupSacrifice() {
    List<String> list = new ArrayList<>();
    String[] titles = getResources().getStringArray(R.array.sacrifice_data_list);
    for (int index = 0; index < titles.length; index ++) {
      list.add(titles[index]);
    }
    ItemAdapter adapter = new ItemAdapter(getContext(),list);
    binding.sacrificeList.setLayoutManager(new GridLayoutManager(getContext(),3));
    binding.sacrificeList.setAdapter(adapter);
  }

  /**
   * Binds each string to the title of a taboo_item_layout row. It relies on the base adapter's
   * holder exposing that row's binding, which is cast to TabooItemLayoutBinding.
   */
  public class ItemAdapter extends CommonAdapter {

    public ItemAdapter(@NonNull Context context, List items) {
      super(context, R.layout.taboo_item_layout, items);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
      TabooItemLayoutBinding binding = (TabooItemLayoutBinding) holder.binding;
      String string = (String) getItem(position);
      // An empty or null entry leaves the title text as it was; the row still gets a click
      // listener that searches with that value.
      if (!TextUtils.isEmpty(string)) {
        binding.itemTitle.setText(string);
      }
      holder.itemView.setOnClickListener(v -> onItemClicked(string,v));
    }

    private void onItemClicked(String item, View v) {
      openSearch(item);
    }
  }

  /**
   * The extras are the search mode and the tapped text; YiJiSearchActivity reads them under these
   * exact keys.
   */
  public final void openSearch(String title) {
    LogUtils2.logTagged("SuitableFragment" ,">>>>>>>onItemClick click title==" + title);
    Intent intent = new Intent(getContext(), YiJiSearchActivity.class);
    intent.putExtra("search_type" ,"search_type_ji");
    intent.putExtra("search_data" ,title);
    startActivity(intent);
  }

  /**
   * The grids are filled after the base class has set up the view, because the setup methods use
   * the binding's list views.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupPopular();
    setupMarriage();
    setupLife();
    setupBusiness();
    setupBuilding();
    setupSacrifice();
  }

  @Override
  public SuitableFragmentLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout is inflated without the container, so it is not attached to a parent here.
    return SuitableFragmentLayoutBinding.inflate(inflater);
  }
}
