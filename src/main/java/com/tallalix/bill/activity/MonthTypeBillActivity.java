/*
 * Lists the bills of one type for one month, grouped under day headers. MonthReportActivity passes
 * year, month and type as intent extras; onStart reads them, titles the toolbar with the type's
 * name and loads the bills through MonthTypeViewModel.loadTypeBills, whose LiveData feeds
 * showBills. showBills interleaves header rows with bill rows. BillAdapter tells the two kinds
 * apart by whether a row's titleText is empty and inflates a separate layout for headers.
 */
package com.tallalix.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.bill.R;
import com.tallalix.bill.databinding.ActivityMonthTypeBillBinding;
import com.tallalix.bill.databinding.BillMonthtypeItemLayoutBinding;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.viewModel.BillItemViewModel;
import com.tallalix.bill.viewModel.MonthTypeViewModel;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.util.ToastUtil;

import bill.chart.BillTypeRegistry;

import app.repository.BillRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthTypeBillActivity extends AppCompatActivity {
    public static final String EXTRA_YEAR = "year";
    public static final String EXTRA_MONTH = "month";
    /**
     * Keys shared with MonthReportActivity, which sends the month as 1 to 12.
     */
    public static final String EXTRA_TYPE = "type";

    public ActivityMonthTypeBillBinding binding;
    public MonthTypeViewModel viewModel;
    public int year;
    public int month;
    public int type;
    public List<ViewModel> items = new ArrayList<>();

    public class BillAdapter extends MyAdapter {
        /**
         * VIEW_TYPE_ITEM is a bill row, VIEW_TYPE_ITEM_ALT a date header row.
         */
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_ITEM_ALT = 2;

        public BillAdapter(@NonNull Context context, int layout, List<ViewModel> items) {
            super(context, layout, items);
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The default layout is inflated first and replaced for header rows; the cast below
            // runs only for bill rows, which keep this layout.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);
            if (viewType == VIEW_TYPE_ITEM_ALT) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_monthtype_item_2_layout, parent, false);
            } else if (viewType == VIEW_TYPE_ITEM) {
                // Style 1 colors the type name with style_two_color, 2 with style_three_color and
                // any other value with style_one_color.
                switch ((int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue()) {
                    case 1:
                        ((BillMonthtypeItemLayoutBinding) binding).typeNameText.setTextColor(getResources().getColor(R.color.style_two_color));
                        break;
                    case 2:
                        ((BillMonthtypeItemLayoutBinding) binding).typeNameText.setTextColor(getResources().getColor(R.color.style_three_color));
                        break;
                    default:
                        ((BillMonthtypeItemLayoutBinding) binding).typeNameText.setTextColor(getResources().getColor(R.color.style_one_color));
                        break;
                }
            }
            return new ListViewHolder(binding);
        }

        @Override
        public int getItemViewType(int position) {
            // A non-empty titleText selects the header layout, an empty one the bill layout.
            return TextUtils.isEmpty(getItem(position).titleText.getValue()) ? VIEW_TYPE_ITEM : VIEW_TYPE_ITEM_ALT;
        }

        @Override
        public BillItemViewModel getItem(int pos) {
            return (BillItemViewModel) super.getItem(pos);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.setImmersiveStatusBar(this, true);
        binding = ActivityMonthTypeBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);

        viewModel = new ViewModelProvider(this).get(MonthTypeViewModel.class);
        viewModel.setRepository(new BillRepository(getApplication()));
    }

    @Override
    public void onStart() {
        super.onStart();

        Intent intent = getIntent();
        // -1 marks a missing extra; if any of the three is missing, onStart returns with no title
        // and no list.
        year = intent.getIntExtra(EXTRA_YEAR, -1);
        month = intent.getIntExtra(EXTRA_MONTH, -1);
        type = intent.getIntExtra(EXTRA_TYPE, -1);
        if (year == -1 || month == -1 || type == -1) {
            return;
        }
        // The type id must be a key of BillTypeRegistry.bills for the toolbar to get a name.
        BillTypeRegistry.BillType billType = BillTypeRegistry.bills.get(type);
        binding.toolbar.setTitle(billType.getName());
        setupRecycler();
    }

    public final void setupRecycler() {
        final BillAdapter adapter = new BillAdapter(this, R.layout.bill_monthtype_item_layout, items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MonthTypeBillActivity.this));
        // Each emission of the loaded list is rebuilt into rows by showBills.
        viewModel.loadTypeBills(year, month, type).observe(MonthTypeBillActivity.this, list -> showBills(adapter, list));
    }

    /**
     * Headers are placed by comparing each bill only with the one before it, so the list must come
     * grouped by day; bills on days 5, 5 and 6 give header, bill, bill, header, bill.
     */
    private void showBills(BillAdapter adapter, List<Bill> list) {
        items = new ArrayList<>();

        // a date header precedes the first bill of each day
        for (int i = 0; list != null && i < list.size(); ++i) {
            Bill current = list.get(i);
            Calendar today = Calendar.getInstance();
            // The bill's month goes into Calendar.set unchanged; the previous bill's calendar is
            // built the same way, so only the equality of the two matters.
            today.set(current.getYear(), current.getMonth(), current.getDay());
            Calendar tomorrow = Calendar.getInstance();
            if (i < list.size() - 1) {
                tomorrow.set(
                        list.get(i + 1).getYear(),
                        list.get(i + 1).getMonth(),
                        list.get(i + 1).getDay()
                );
            }

            if (i == 0) {
                // formatDate subtracts one from the month before it builds its own Calendar.
                items.add(new BillItemViewModel(formatDate(current.getYear(), current.getMonth(), current.getDay())));
                items.add(new BillItemViewModel(current));
            } else {
                Bill previous = list.get(i - 1);
                Calendar yesterday = Calendar.getInstance();
                yesterday.set(
                        previous.getYear(),
                        previous.getMonth(),
                        previous.getDay());

                if (!ToastUtil.isSameDay(today, yesterday)) {
                    items.add(new BillItemViewModel(formatDate(current.getYear(), current.getMonth(), current.getDay())));
                    items.add(new BillItemViewModel(current));
                } else {
                    items.add(new BillItemViewModel(current));
                }
            }
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns 今天 or 昨天 when ToastUtil.isSameDay matches the date to now or to one day earlier;
     * otherwise month 3, day 7 gives 3月7日 in the current year and year年3月7日 in any other year.
     */
    public final String formatDate(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        current.set(year, month - 1, day);
        if (ToastUtil.isSameDay(today, current)) {
            return "今天";
        } else {
            // Calendar.add rolls the larger fields, so stepping back one day also crosses month
            // and year borders.
            today.add(Calendar.DATE, -1);
            if (ToastUtil.isSameDay(today, current)) {
                return "昨天";
            }
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == year) {
            return "" + month + "月" + day + "日";
        }
        return "" + year + "年" + month + "月" + day + "日";
    }
}
