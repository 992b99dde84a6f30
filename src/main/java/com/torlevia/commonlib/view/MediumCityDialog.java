/*
 * Builds a province-then-city picker, shown as a bottom view, from a JSON asset of city records.
 * The constructor reads and parses the asset through loadCities and readCityJson. It groups the
 * records into the ordered provinces list and cityMap, then sets up both wheels and wires the
 * listeners. Picking a province swaps the city wheel's adapter. Confirm reads the city wheel's
 * position against the current province's list and reports the province and city.
 * selectedProvinceIndex and selectedCity are the state that the listeners and confirm share.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.torlevia.commonlib.databinding.DialogMediumCityBinding;
import com.torlevia.commonlib.view.bean.CityInfo;
import com.torlevia.commonlib.widget.WheelView;
import com.torlevia.commonlib.widget.wheel.WheelAdapter;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediumCityDialog extends BottomView {

  public interface OnCityPickListener {

    void onCityPicked(String province, String city);

    void onCancel();
  }

  public final DialogMediumCityBinding binding;
  /**
   * Maps each province to its cities in file order; a repeated record adds the same city again.
   */
  public final Map<String, List<String>> cityMap = new HashMap<>();
  /**
   * Distinct provinces in first-seen order; an index here is also a position on the province
   * wheel.
   */
  public final List<String> provinces = new ArrayList<>();
  /**
   * Starts at 0 and changes only when the province wheel reports a selection.
   */
  public int selectedProvinceIndex = 0;
  /**
   * Seeded from the first province's list, then overwritten on confirm when the city wheel
   * position is in range.
   */
  public String selectedCity;


  public MediumCityDialog(Context context, OnCityPickListener callback) {
    super(context);
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = DialogMediumCityBinding.inflate(layoutInflater, this, true);

    // If the asset is empty or unreadable, Gson yields null here and no records are grouped; the
    // wheel setup below needs at least one province, since it reads provinces.get(0).
    final ArrayList<CityInfo> cityInfos = loadCities(context);

    if (cityInfos != null && !cityInfos.isEmpty()) {
      for (CityInfo info : cityInfos) {
        // A linear contains check keeps first-seen order. For example, records (A,x), (B,y), (A,z)
        // give provinces [A,B] and cityMap A→[x,z], B→[y].
        if (!provinces.contains(info.getProvince())) {
          provinces.add(info.getProvince());
        }
        final List<String> cities;
        if (cityMap.containsKey(info.getProvince())) {
          cities = cityMap.get(info.getProvince());
        } else {
          cities = new ArrayList<>();
        }
        cities.add(info.getCity());
        // The put matters only for a newly created list; an existing list was already changed in
        // place.
        cityMap.put(info.getProvince(), cities);

      }
    }

    //省数据
    binding.provinceWheel.setAdapter(new WheelAdapter<>(provinces));
    binding.provinceWheel.setSelectedPosition(selectedProvinceIndex);// 初始选中的位置
    binding.provinceWheel.setVisibleItems(3); // 设置一页可见条目数量
    binding.provinceWheel.setTextSize(26f);
    binding.provinceWheel.setAutoFitTextSize(true);
    binding.provinceWheel.setCyclic(false); // 是否可循环滑动
    binding.provinceWheel.setCurved(false);//关闭曲带滚动
    binding.provinceWheel.setLineSpacing(24f);
    binding.provinceWheel.setGravity(Gravity.CENTER);
    binding.provinceWheel.setDividerColor(Color.TRANSPARENT);
    binding.provinceWheel.setNormalTextColor(Color.parseColor("#80000000"));
    binding.provinceWheel.setSelectedTextColor(Color.BLACK);

    //城市数据
    binding.cityWheel.setAdapter(new WheelAdapter<>(cityMap.get(provinces.get(selectedProvinceIndex))));
    binding.cityWheel.setSelectedPosition(selectedProvinceIndex);// 初始选中的位置
    binding.cityWheel.setVisibleItems(4); // 设置一页可见条目数量
    binding.cityWheel.setTextSize(26f);
    binding.cityWheel.setAutoFitTextSize(true);
    binding.cityWheel.setCyclic(false); // 是否可循环滑动
    binding.provinceWheel.setCurved(false);//关闭曲带滚动
    binding.cityWheel.setLineSpacing(24f);
    binding.cityWheel.setGravity(Gravity.CENTER);
    binding.cityWheel.setDividerColor(Color.TRANSPARENT);
    binding.cityWheel.setNormalTextColor(Color.parseColor("#80000000"));
    binding.cityWheel.setSelectedTextColor(Color.BLACK);

    // The first city of the initial province gives confirm a fallback if the city wheel reports a
    // position outside the list.
    final List<String> cityList = cityMap.get(provinces.get(selectedProvinceIndex));
    if (cityList != null && cityList.size() > 0) {
      selectedCity = cityList.get(0);
    }

    binding.provinceWheel.setOnItemSelectedListener((wheelView, data, position) -> onProvinceSelected(wheelView, data, position));

    binding.cityWheel.setOnItemSelectedListener((wheelView, data, position) -> onCitySelected(wheelView, data, position));

    //取消选择
    binding.cancelText.setOnClickListener(view -> onCancelClicked(callback, view));
    //确定选择
    binding.sureText.setOnClickListener(view -> onConfirmClicked(callback, view));

  }

  /**
   * Reads the city2.json asset as UTF-8 and joins the lines without separators; line breaks
   * between JSON tokens are insignificant. On IOException it prints the trace and returns whatever
   * was read, possibly an empty string.
   */
  public static String readCityJson(Context context) {
    StringBuilder builder = new StringBuilder();

    AssetManager assetManager = context.getAssets();

    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("city2.json"), StandardCharsets.UTF_8));

      String line;

      while ((line = reader.readLine()) != null) {
        builder.append(line);
      }

      reader.close();

    } catch (IOException e) {
      e.printStackTrace();
    }

    return builder.toString().trim();
  }

  /**
   * Only the index and the city adapter change here; selectedCity is recomputed from the wheel
   * position at confirm time.
   */
  private void onProvinceSelected(WheelView wheelView, WheelAdapter adapter, int position) {
    this.selectedProvinceIndex = position;
    binding.cityWheel.setAdapter(new WheelAdapter<>(cityMap.get(provinces.get(position))));
  }

  /**
   * Only notifies the listener; it does not close the dialog.
   */
  public static void onCancelClicked(OnCityPickListener dialogClick, View view) {
    if (dialogClick != null) {
      dialogClick.onCancel();
    }
  }

  public static void onCitySelected(WheelView wheelView, WheelAdapter adapter, int position) {

  }

  /**
   * With provinces [A,B], index 1 and city wheel position 0, cityMap gives [y], so the listener
   * receives (B, y). If the position is outside the list, the earlier selectedCity is passed
   * unchanged. The dialog is not closed here.
   */
  private void onConfirmClicked(OnCityPickListener dialogClick, View view) {
    final List<String> cityList = cityMap.get(provinces.get(selectedProvinceIndex));
    if (cityList != null) {
      final int i = binding.cityWheel.getSelectedPosition();
      if (i >= 0 && i < cityList.size()) {
        this.selectedCity = cityList.get(i);
      }
    }

    if (dialogClick != null) {
      dialogClick.onCityPicked(provinces.get(selectedProvinceIndex), selectedCity);
    }
  }

  /**
   * The anonymous TypeToken subclass captures the generic type ArrayList<CityInfo> so Gson can
   * build CityInfo elements.
   */
  public final ArrayList<CityInfo> loadCities(Context context) {
    String data = readCityJson(context);
    Type listType = new TypeToken<ArrayList<CityInfo>>(){}.getType();
    return new Gson().fromJson(data, listType);
  }

  /**
   * Rounds half away from zero. With density 2.75, 10dp gives 27.5+0.5=28.0, so 28, and -10dp
   * gives -27.5-0.5=-28.0, so -28.
   */
  public static int dpToPx(Context context, float dp) {
    float density = context.getResources().getDisplayMetrics().density;
    return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
  }

  @Override
  public void dialogCancel() {
    getBottomDialog().superCancel();
  }
}
