/*
 * Shows one month's bills grouped by type. A year picker and twelve month tabs set the year and
 * month fields, which are pushed to MonthReportViewModel through setYearMonth. Each list the view
 * model's bills LiveData emits is counted and summed per type, drawn in the pie chart and listed
 * in the recycler. Each row opens MonthTypeBillActivity for its type with the year and month in
 * effect at the moment of the tap. The "style" setting from SettingsStore picks one of three
 * accent colors for the tabs and the row totals.
 */
package com.tallalix.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.bill.R;
import com.tallalix.bill.databinding.ActivityMonthReportBinding;
import com.tallalix.bill.databinding.MonthReportItemLayoutBinding;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.viewModel.MonthReportItemViewModel;
import com.tallalix.bill.viewModel.MonthReportViewModel;
import com.google.android.material.tabs.TabLayout;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.util.ToastUtil;

import app.timepicker.TimePickerHelper;

import bill.chart.BillPieHelper;
import bill.chart.BillTypeRegistry;

import app.repository.BillRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

public class MonthReportActivity extends AppCompatActivity {
    public MonthReportViewModel viewModel;
    public ActivityMonthReportBinding binding;
    /**
     * Rows handed to the adapter; showReport replaces this list with a new one on every emission
     * rather than clearing it.
     */
    public List<ViewModel> items = new ArrayList<>();
    public TimePickerView timePicker;
    public BillPieHelper summary;
    /**
     * year is the full calendar year; month runs 1 to 12, not Calendar's 0-based month.
     */
    public int year;
    public int month;

    /**
     * Casts each binding to MonthReportItemLayoutBinding, so it only fits the
     * month_report_item_layout given in setupRecycler.
     */
    public class ItemAdapter extends MyAdapter {

        public ItemAdapter(@NonNull Context context, int layoutId, List<ViewModel> items) {
            super(context, layoutId, items);
        }

        @Override
        public void onBindItem(ViewDataBinding itemBinding, ViewModel itemData, int pos) {
            // Style 1 uses style_two_color, 2 uses style_three_color and any other value
            // style_one_color, the same mapping as applyStyleColor.
            switch ((int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue()) {
                case 1:
                    ((MonthReportItemLayoutBinding) itemBinding).totalMoneyText.setTextColor(getResources().getColor(R.color.style_two_color));
                    break;
                case 2:
                    ((MonthReportItemLayoutBinding) itemBinding).totalMoneyText.setTextColor(getResources().getColor(R.color.style_three_color));
                    break;
                default:
                    ((MonthReportItemLayoutBinding) itemBinding).totalMoneyText.setTextColor(getResources().getColor(R.color.style_one_color));
                    break;
            }
            itemBinding.getRoot().setOnClickListener(v -> openTypeBills(pos, v));
        }

        /**
         * Reads year and month through the static getters when the row is tapped, not when it was
         * bound.
         */
        private void openTypeBills(int pos, View v) {
            Intent intent = new Intent(MonthReportActivity.this, MonthTypeBillActivity.class);
            intent.putExtra(MonthTypeBillActivity.EXTRA_YEAR, getYear(MonthReportActivity.this));
            intent.putExtra(MonthTypeBillActivity.EXTRA_MONTH, getMonth(MonthReportActivity.this));
            // The row's type id is the SparseArray key it was built from in showReport.
            intent.putExtra(MonthTypeBillActivity.EXTRA_TYPE, getItem(pos).getTypeId());
            startActivity(intent);
        }

        @Override
        public MonthReportItemViewModel getItem(int pos) {
            return (MonthReportItemViewModel) super.getItem(pos);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.setImmersiveStatusBar(this, true);
        binding = ActivityMonthReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);


        // The repository is set here, so it is in place before onStart first calls setYearMonth.
        viewModel = new ViewModelProvider(this).get(MonthReportViewModel.class);
        viewModel.setRepository(new BillRepository(getApplication()));

        // Observed with this activity as lifecycle owner, so a style change recolors the tabs
        // while the screen is shown; rows already bound keep their color until rebound.
        SettingsStore.getLiveDataByKey("style", Integer.class).observe(this, this::applyStyleColor);
    }

    private void applyStyleColor(Integer style) {
        switch (style) {
            case 1:
                binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.style_two_color));
                binding.tabLayout.setTabTextColors(Color.parseColor("#666666"), getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.style_three_color));
                binding.tabLayout.setTabTextColors(Color.parseColor("#666666"), getResources().getColor(R.color.style_three_color));
                break;
            default:
                binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.style_one_color));
                binding.tabLayout.setTabTextColors(Color.parseColor("#666666"), getResources().getColor(R.color.style_one_color));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        setupTabs();
        // Rebuilt on every onStart, starting at the current date; the boolean array shows only the
        // year column, so a pick can change only the year.
        timePicker = new TimePickerHelper()
                .buildTitledPicker(
                        this,
                        "选择日期",
                        Calendar.getInstance(),
                        false,
                        new TimePickerBuilder(this, this::onDatePicked)
                                .setType(new boolean[]{true, false, false, false, false, false})
                                .isCenterLabel(false),
                        null);
        summary = new BillPieHelper(binding.pieChart);
        setupRecycler();

        // Each onStart resets the year to the current one and the month to the current month;
        // Calendar.MONTH is 0-based, hence the +1 below.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);

        binding.yearSelectLayout.setOnClickListener(this::onCalendarClicked);
        binding.yearText.setText("" + year);
        setMonth(now.get(Calendar.MONTH) + 1);
        // The tab at index Calendar.MONTH (0 for January) is selected after 100 ms; the tab
        // listener maps position p back to month p + 1, the same month setMonth already set.
        binding.tabLayout.postDelayed(() -> selectCurrentMonthTab(now), 100);
    }

    private void onDatePicked(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the year is taken; the month stays as the selected tab left it.
        setYear(calendar.get(Calendar.YEAR));
    }

    private void onCalendarClicked(View v) {
        timePicker.show();
    }

    private void selectCurrentMonthTab(Calendar now) {
        binding.tabLayout.getTabAt(now.get(Calendar.MONTH)).select();
    }

    public final void setupRecycler() {
        final ItemAdapter adapter = new ItemAdapter(MonthReportActivity.this, R.layout.month_report_item_layout, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MonthReportActivity.this));
        // Every new bill list re-runs showReport with this adapter.
        viewModel.bills.observe(MonthReportActivity.this, list -> showReport(adapter, list));
    }

    /**
     * Example: bills of type 3 for 10 and 5 and one of type 1 for 20 give a row for type 1 (1
     * bill, 20), then type 3 (2 bills, 15), and a total of 35, since SparseArray keeps its keys in
     * ascending order.
     */
    private void showReport(ItemAdapter adapter, List<Bill> list) {

        // Null and empty lists both show defaultLayout; the pie chart and adapter are still
        // updated below, with no types.
        if (list == null || list.size() == 0) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.defaultLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.defaultLayout.setVisibility(View.GONE);
        }

        items = new ArrayList<>();
        // per bill type: {number of bills, summed amount}
        SparseArray<long[]> types = new SparseArray<>();
        for (int i = 0; list != null && i < list.size(); ++i) {
            final Bill bill = list.get(i);
            if (types.get(bill.getType()) == null) {
                types.put(bill.getType(), new long[]{1, bill.getAmount()});
            } else {
                long[] stat = types.get(bill.getType());
                stat[0]++;
                stat[1] += bill.getAmount();
                types.put(bill.getType(), stat);
            }
        }

        long total = 0;
        for (int i = 0; i < types.size(); ++i) {
            final int typeId = types.keyAt(i);
            final long[] stat = types.get(typeId);
            BillTypeRegistry.BillType type = BillTypeRegistry.bills.get(typeId);
            int bgId = R.drawable.no_round_bg_white_common;
            // Backgrounds make the rows read as one rounded card: first row rounded on top, last
            // on the bottom, middle rows flat, and a single row fully rounded; three types give
            // top, flat, bottom.
            if (i == 0) {
                bgId = types.size() > 1 ? R.drawable.round_bg_white_top_common : R.drawable.round_bg_white_common;
            } else if (i == types.size() - 1) {
                bgId = R.drawable.round_bg_white_bottom_common;
            }
            items.add(new MonthReportItemViewModel(type.getUncheckImgId(), type.getName(), stat[1], stat[0], bgId, typeId));
            total += stat[1];
        }

        // The pie chart gets the same per-type stats and total that the rows show.
        summary.showData(types, total);

        // The adapter is handed the list because items now refers to a fresh object built above.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void setupTabs() {
        String[] names = new String[]{
                "1月",
                "2月",
                "3月",
                "4月",
                "5月",
                "6月",
                "7月",
                "8月",
                "9月",
                "10月",
                "11月",
                "12月",
        };
        TabLayout tabLayout = binding.tabLayout;
        // onStart runs again whenever the activity comes back; the tabs are built only once
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        // Tab positions 0 to 11 carry the labels 1月 to 12月, and the listener turns position p into
        // month p + 1.
        for (int i = 0; i < 12; ++i) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(names[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeMonth(MonthReportActivity.this, tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Stores the year before calling setYearMonth, so the view model gets the new year with the
     * current month.
     */
    public final void setYear(int year) {
        this.year = year;
        viewModel.setYearMonth(this.year, this.month);
        binding.yearText.setText("" + year);
    }

    /**
     * i is the month, 1 to 12; in onStart the year is set first, so this call already sees the
     * current year.
     */
    public final void setMonth(int i) {
        month = i;
        viewModel.setYearMonth(this.year, this.month);
    }

    /**
     * Static accessors used from the tab listener and ItemAdapter; they read or write the
     * activity's fields.
     */
    public static void changeMonth(MonthReportActivity activity, int month) {
        activity.setMonth(month);
    }

    public static int getYear(MonthReportActivity activity) {
        return activity.year;
    }

    public static int getMonth(MonthReportActivity activity) {
        return activity.month;
    }

}
