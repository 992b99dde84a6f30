/*
 * Lists the bills of a chosen month, grouped under day headers. It also has controls for picking
 * the month, filtering by type, setting a monthly budget, opening the month report and adding a
 * bill. BillManagerViewModel holds the filter state and supplies the filtered bills as LiveData.
 * updateBills turns each emitted list into header and bill rows for BillAdapter. A shared "style"
 * setting from SettingsStore recolours the header controls and the amount text in bill rows.
 */
package com.tallalix.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.bill.R;
import com.tallalix.bill.databinding.ActivityBillManagerBinding;
import com.tallalix.bill.databinding.BillItemLayoutBinding;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.view.BillMonthSetView;
import com.tallalix.bill.view.TypeSelectView;
import com.tallalix.bill.viewModel.BillItemViewModel;
import com.tallalix.bill.viewModel.BillManagerViewModel;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import app.repository.BillMonthRepository;
import app.repository.BillRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import app.timepicker.TimePickerHelper;

public class BillManagerActivity extends AppCompatActivity  {


    public ActivityBillManagerBinding binding;
    public BillAdapter adapter;
    /**
     * Rows for the adapter, in display order: BillItemViewModel headers and bill entries.
     * updateBills replaces this list as a whole on each emission instead of changing it in place.
     */
    public List<ViewModel> items = new ArrayList<>();
    public BillManagerViewModel viewModel;
    public TimePickerView datePicker;
    /**
     * Intent extra carrying epoch milliseconds that selects the first month shown; when it is
     * absent, the current time is used.
     */
    public static final String LONG_TIME = "long_time";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToastUtil.initStatusBar(this,true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_manager);
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        viewModel = new ViewModelProvider(this).get(BillManagerViewModel.class);
        // The repositories are set after get(), so they are set again on every creation, even when
        // the view model survives a configuration change.
        viewModel.setBillRepository(new BillRepository(getApplication()));
        viewModel.setBillMonthRepository(new BillMonthRepository(getApplication()));
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The flags turn on only the first two columns of the picker, year and month, so the
        // picker chooses a month rather than a day.
        TimePickerBuilder builder = new TimePickerBuilder(this,this::onDateSelected).setType(new boolean[]{true,true,false,false,false,false})
                .isDialog(false);
        datePicker = new TimePickerHelper().buildTitledPicker(this,"选择日期", Calendar.getInstance(),false, builder,null);
        // The adapter must exist before the style observer below is registered, because
        // onStyleChanged calls adapter.notifyDataSetChanged.
        setupRecycler();
        binding.date.setOnClickListener(this::onDatePickerClick);
        binding.button.setOnClickListener(this::onAddBillClick);
        binding.monthReport.setOnClickListener(this::onReportClick);
        binding.checkType.setOnClickListener(this::onTypeSelectClick);
        binding.amountLayout.setOnClickListener(this::onBudgetClick);

        // The month comes from the LONG_TIME extra or from now, while the day given to selectDay
        // is always today.
        setTimeFilter(getIntent().getLongExtra(LONG_TIME,new Date().getTime()));
        viewModel.selectDay(Calendar.getInstance());

        SettingsStore.getLiveDataByKey("style",Integer.class).observe(this,this::onStyleChanged);
    }

    /**
     * Picker callback. The whole Date goes to setTimeFilter, and the picker only lets the year and
     * month vary.
     */
    private void onDateSelected(Date date, View __) {
        setTimeFilter(date.getTime());
    }

    private void onDatePickerClick(View v){
        datePicker.show();
    }

    private void onReportClick(View report) {
        startActivity(new Intent(BillManagerActivity.this, MonthReportActivity.class));
    }

    private void onTypeSelected(int type) {
        viewModel.selectType(type);
    }

    private void onTypeSelectClick(View v){
        new SimpleBottomDialog(this,new TypeSelectView(this,this::onTypeSelected)).show();
    }

    private void onBudgetClick(View v) {
        EventTracker.logEvent(this,"billSecondary_YuSuanClick");
        BillMonthSetView setBudgetView = new BillMonthSetView(BillManagerActivity.this);
        // The current year-month value is an array read as the year at index 0 and the month at
        // index 1; the dialog also gets the month's stored record.
        setBudgetView.setDate(viewModel.getYearMonth().getValue()[0],viewModel.getYearMonth().getValue()[1]);
        setBudgetView.setBillMonth(viewModel.monthRecord.getValue());
        new BottomDialog(this, setBudgetView, true, false).show();
    }


    /**
     * Maps the style setting to one accent colour. A value of 1 gives the style two colour and 2
     * gives style three, while 3 or any other value falls back to style one.
     */
    private void onStyleChanged(Integer style) {
        switch (style){
            case 1:
                binding.monthReport.setTextColor(getResources().getColor(R.color.style_two_color));
                binding.textView1.setTextColor(getResources().getColor(R.color.style_two_color));
                binding.button.setCardBackgroundColor(getResources().getColor(R.color.style_two_color));
                binding.textView3.setTextColor(getResources().getColor(R.color.style_two_color));
                adapter.notifyDataSetChanged();
                break;
            case 2:
                binding.monthReport.setTextColor(getResources().getColor(R.color.style_three_color));
                binding.textView1.setTextColor(getResources().getColor(R.color.style_three_color));
                binding.button.setCardBackgroundColor(getResources().getColor(R.color.style_three_color));
                binding.textView3.setTextColor(getResources().getColor(R.color.style_three_color));
                adapter.notifyDataSetChanged();
                break;
            case 3:
            default:
                binding.monthReport.setTextColor(getResources().getColor(R.color.style_one_color));
                binding.textView1.setTextColor(getResources().getColor(R.color.style_one_color));
                binding.button.setCardBackgroundColor(getResources().getColor(R.color.style_one_color));
                binding.textView3.setTextColor(getResources().getColor(R.color.style_one_color));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Turns epoch milliseconds into a Date and lets the view model select that date's month. Both
     * the intent extra and the picker's choice go through here.
     */
    public final void setTimeFilter(long longTime) {
        viewModel.selectMonthFromDate(new Date(longTime));
    }

    /**
     * Shows two kinds of row: bill entries in bill_item_layout and day headers in
     * bill_item_2_layout. The two are told apart by whether the row's titleText is empty.
     */
    public class BillAdapter extends MyAdapter {
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_ITEM_ALT = 2;

        public BillAdapter(@NonNull Context context, int layoutId, List<ViewModel> items) {
            super(context, layoutId, items);
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // The row is first inflated with the adapter's layout. Header rows replace this
            // binding below, so this first inflation is kept only for bill rows.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, viewGroup, false);
            if(viewType==VIEW_TYPE_ITEM) {
                // Bill rows colour their amount text from the style value current when the row is
                // created, using the same mapping as onStyleChanged.
                int style = SettingsStore.getLiveDataByKey("style",Integer.class).getValue();
                switch (style){
                    case 1:
                        ((BillItemLayoutBinding)binding).numView.setTextColor(getResources().getColor(R.color.style_two_color));
                        break;
                    case 2:
                        ((BillItemLayoutBinding)binding).numView.setTextColor(getResources().getColor(R.color.style_three_color));
                        break;
                    case 3:
                    default:
                        ((BillItemLayoutBinding)binding).numView.setTextColor(getResources().getColor(R.color.style_one_color));
                        break;
                }
            }else if(viewType == VIEW_TYPE_ITEM_ALT){
                binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bill_item_2_layout, viewGroup, false);
            }
            return new ListViewHolder(binding);
        }

        @Override
        public int getItemViewType(int position) {
            // An empty or null title selects the bill-entry layout; any text selects the header
            // layout.
            if(TextUtils.isEmpty(getItem(position).titleText.getValue())){
                return VIEW_TYPE_ITEM;
            }else{
                return VIEW_TYPE_ITEM_ALT;
            }
        }

        private void onItemClick(int position, View view) {
            // Only rows that hold a bill open the detail screen, passing its id under the key
            // BillDetailActivity reads.
            if (getItem(position).getBill() != null) {
                Intent intent = new Intent(BillManagerActivity.this, BillDetailActivity.class);
                intent.putExtra("bill_id", getItem(position).getBill().getId());
                startActivity(intent);
            }

        }

        @Override
        public void onBindItem(ViewDataBinding binding, ViewModel itemViewModel, int position) {
            if (getItemViewType(position) == VIEW_TYPE_ITEM) {
                // Only bill rows get a click listener. The captured position stays right because
                // every change rebinds the whole list through notifyDataSetChanged.
                binding.getRoot().setOnClickListener(view -> onItemClick(position, view));
            }

        }

        @Override
        public BillItemViewModel getItem(int position) {
            return (BillItemViewModel) super.getItem(position);
        }
    }

    /**
     * Creates the adapter over the current items and subscribes updateBills to the view model's
     * filtered bills, so each new filter result rebuilds the rows.
     */
    public final void setupRecycler() {
        adapter = new BillAdapter(this,R.layout.bill_item_layout, items);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.getFilteredBills().observe(this, this::updateBills);
    }

    private void updateBills(List<Bill> billList) {
        // A new list is built on every emission; a null billList leaves it empty, which clears the
        // screen.
        items = new ArrayList<>();

        // Bills are compared only with their neighbours, so bills from one day form a single group
        // only when they are next to each other in billList. For A and B on one day followed by C
        // on another day, the rows are: header, A with top corners, B with bottom corners, header,
        // C fully rounded.
        for (int i = 0; billList != null && i < billList.size(); i++) {
            Bill b = billList.get(i);
            Bill previousBill;
            Bill nextBill = null;

            Calendar thisBillDate = Calendar.getInstance();
            thisBillDate.set(b.getYear(), b.getMonth(), b.getDay());
            Calendar nextBillDate = Calendar.getInstance();

            // The last bill has no next bill, so it always closes its group, with bottom corners
            // or full rounding.
            if (i < billList.size() - 1) {
                nextBill = billList.get(i + 1);
                nextBillDate.set(nextBill.getYear(), nextBill.getMonth(), nextBill.getDay());
            }

            // The first bill always opens a group under a header. It is fully rounded when it is
            // alone on its day, and gets top corners when the next bill shares its day.
            if (i == 0) {
                items.add(new BillItemViewModel(formatDate(b.getYear(), b.getMonth(), b.getDay())));
                if (nextBill != null) {
                    if (!ToastUtil.isSameDay(thisBillDate, nextBillDate))
                        items.add(new BillItemViewModel(R.drawable.round_bg_white_common, b));
                    else
                        items.add(new BillItemViewModel(R.drawable.round_bg_white_top_common, b));
                } else {
                    items.add(new BillItemViewModel(R.drawable.round_bg_white_common, b));
                }
            } else {
                previousBill = billList.get(i - 1);
                Calendar previousDate = Calendar.getInstance();
                previousDate.set(previousBill.getYear(), previousBill.getMonth(), previousBill.getDay());
                // A new day starts a group the same way as the first bill does. Otherwise the bill
                // continues the group, taking bottom corners if it is the group's last and square
                // corners if more follow.
                if (!ToastUtil.isSameDay(thisBillDate, previousDate)) {
                    items.add(new BillItemViewModel(formatDate(b.getYear(), b.getMonth(), b.getDay())));
                    if (nextBill != null) {
                        if (!ToastUtil.isSameDay(thisBillDate, nextBillDate))
                            items.add(new BillItemViewModel(R.drawable.round_bg_white_common, b));
                        else
                            items.add(new BillItemViewModel(R.drawable.round_bg_white_top_common, b));
                    } else {
                        items.add(new BillItemViewModel(R.drawable.round_bg_white_common, b));
                    }
                } else {
                    if (nextBill != null) {
                        if (!ToastUtil.isSameDay(thisBillDate, nextBillDate))
                            items.add(new BillItemViewModel(R.drawable.round_bg_white_bottom_common, b));
                        else
                            items.add(new BillItemViewModel(R.drawable.no_round_bg_white_common, b));
                    } else {
                        items.add(new BillItemViewModel(R.drawable.round_bg_white_bottom_common, b));
                    }
                }
            }

        }
        // The whole list is refreshed, because rows can be added, removed or restyled anywhere in
        // it.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void onAddBillClick(View v) {
        EventTracker.logEvent(this,"billSecondary_JiYiBiClick");
        startActivity(new Intent(BillManagerActivity.this, BillAddActivity.class));
    }

    /**
     * Builds a header label from a 1-based month. Today's and yesterday's dates get the fixed
     * labels for those days, and other dates in the same year as yesterday get month and day.
     * Dates in other years also get the year. For example, month 3, day 5 in yesterday's year
     * gives "3月5日".
     */
    public final String formatDate(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1.
        date.set(year, month - 1, day);
        if (ToastUtil.isSameDay(today, date)) {
            return "今天";
        } else {
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            if (ToastUtil.isSameDay(yesterday, date)) {
                return "昨天";
            } else {
                // The year test uses yesterday rather than today. So on the first day of a year,
                // dates from the previous year are shown without a year.
                return (yesterday.get(Calendar.YEAR) == year) ? (month + "月" + day + "日") :
                        (year + "年" + month + "月" + day + "日");
            }
        }
    }
}
