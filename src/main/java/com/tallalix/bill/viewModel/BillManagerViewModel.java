/*
 * Backs a screen that lists one month's bills, with a type filter, a month total, a day total and
 * the month's BillMonth record. setBillRepository and setBillMonthRepository must be called before
 * selectMonth, selectDay or addBillMonth, because those read the repositories. selectMonth swaps
 * the LiveData feeding bills, and bills feeds both totalText and filteredBills. filteredBills also
 * follows selectedType: a new type re-filters the current list, and a new list resets the filter.
 * yearMonth drives monthRecord through switchMap, and selectDay swaps the source behind
 * totalAmount.
 */
package com.tallalix.bill.viewModel;

import static com.tallalix.bill.view.TypeSelectView.NO_TYPE;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tallalix.bill.R;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.entity.BillMonth;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;

import bill.chart.BillTypeRegistry;
import bill.chart.BillTypeRegistry.BillType;

import app.repository.BillMonthRepository;
import app.repository.BillRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BillManagerViewModel extends AndroidViewModel {
    public BillRepository billRepository;
    /**
     * The repository LiveData currently feeding bills, kept so bindBillSource can detach it before
     * attaching a replacement.
     */
    public LiveData<List<Bill>> currentBillSource;
    public BillMonthRepository billMonthRepository;
    public MediatorLiveData<List<Bill>> bills = new MediatorLiveData<>();
    /**
     * The source currently feeding totalAmount, replaced on each bindTotalSource call.
     */
    public LiveData<List<Bill>> totalSource;
    public MediatorLiveData<String> totalAmount = new MediatorLiveData<>();
    public MutableLiveData<Integer> monthVisibility = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MediatorLiveData<List<Bill>> filteredBills = new MediatorLiveData<>();
    public MutableLiveData<Integer> selectedType = new MutableLiveData<>(NO_TYPE);
    /**
     * The label is the registry name for a chosen type, otherwise the fixed default label.
     */
    public LiveData<String> selectedTypeName = Transformations.map(selectedType, type -> {
        if (type != NO_TYPE) {
            BillType item = BillTypeRegistry.bills.get(type);
            return item.getName();
        } else {
            return "筛选";
        }
    });
    /**
     * Re-evaluated only when selectedType changes; the style setting is read at that moment, not
     * observed.
     */
    public LiveData<Integer> typeColor = Transformations.map(selectedType, this::resolveTypeColor);
    public MutableLiveData<int[]> yearMonth = new MutableLiveData<>();
    /**
     * Each new yearMonth array makes switchMap query that month's record and drop the previous
     * query's LiveData.
     */
    public LiveData<BillMonth> monthRecord = Transformations.switchMap(yearMonth, this::loadMonthRecord);
    /**
     * Sums the unfiltered month list, so choosing a type changes filteredBills but not this text.
     */
    public LiveData<String> totalText = Transformations.map(bills, BillManagerViewModel::formatBillTotal);

    public BillManagerViewModel(Application application) {
        super(application);
        // Both sources write into filteredBills: a new list from bills resets the type and shows
        // everything, while a type change filters the list bills currently holds.
        this.filteredBills.addSource(this.bills, this::onBillsChanged);
        this.filteredBills.addSource(this.selectedType, this::applyTypeFilter);
    }

    /**
     * 天的总账单
     */
    private void updateTotal(List<Bill> listbill) {
        // Summed as a long so many cent amounts cannot overflow int; a null list totals 0.
        long total = 0;
        for (int i = 0; listbill != null && i < listbill.size(); i++) {
            total += listbill.get(i).getAmount();
        }
        totalAmount.setValue(ToastUtil.formatTotal(total));
    }

    /**
     * 根据天取出来的数据
     */
    public void selectDay(Calendar day) {
        int year = day.get(Calendar.YEAR);
        // Calendar months are 0-based, so adding 1 gives 1 for January, the same 1-based month
        // that selectMonth takes.
        int month = day.get(Calendar.MONTH) + 1;
        int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        loadDayBills(year, month, dayOfMonth);
    }

    public void loadDayBills(int year, int month, int day) {
        // Rebinds only the day total; the bill list keeps showing the selected month.
        this.bindTotalSource(this.billRepository.getBillsByDay(year, month, day));
    }

    /**
     * yearMonth is set first, which re-queries monthRecord, then the title and month list follow.
     * monthVisibility is VISIBLE only when year and month equal today's, so the current month
     * shows it and every other month hides it.
     */
    public void selectMonth(int selectedYear, int selectedMonth) {
        this.yearMonth.setValue(new int[]{selectedYear, selectedMonth});
        this.updateDateTitle(selectedYear, selectedMonth);
        this.loadMonthBills(selectedYear, selectedMonth);
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.YEAR) == selectedYear && today.get(Calendar.MONTH) + 1 == selectedMonth) {
            this.setMonthVisibility(View.VISIBLE);
        } else {
            this.setMonthVisibility(View.GONE);
        }

    }

    public void selectMonthFromCalendar(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        this.selectMonth(year, month);
    }

    public void selectMonthFromDate(Date dateTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);
        this.selectMonthFromCalendar(calendar);
    }

    public static String typeLabel(Integer type){
        // Same label rule as selectedTypeName, as a static helper; the Integer is unboxed for the
        // comparison with NO_TYPE.
        return type != NO_TYPE ? BillTypeRegistry.bills.get(type.intValue()).getName() : "筛选";
    }

    /**
     * With no type selected this returns the default colour. Otherwise the "style" setting picks a
     * theme colour: 2 and 1 each have their own colour, and any other value uses the first style
     * colour.
     */
    private Integer resolveTypeColor(Integer type) {
        int defaultColor=Color.parseColor("#666666");
        if(type!=NO_TYPE){
            Integer value=(Integer) SettingsStore.getLiveDataByKey("style",Integer.class).getValue();
            switch (value){
                case 2:
                    defaultColor=getApplication().getResources().getColor(R.color.style_three_color);
                    break;
                case 1:
                    defaultColor=getApplication().getResources().getColor(R.color.style_two_color);
                    break;
                default:
                    defaultColor=getApplication().getResources().getColor(R.color.style_one_color);
            }
        }
        return defaultColor;
    }

    /**
     * String concatenation turns a null value into the text "null" instead of throwing.
     */
    public static String toPlainText(String value) {
        return "" + value;
    }

    public static String formatYuan(String value) {
        // Prefixes the yuan sign and a space, e.g. "12.34" becomes "￥ 12.34".
        return "￥ " + value;
    }

    /**
     * Same summation as updateTotal, but returned rather than published; totalText uses it for the
     * whole month.
     */
    public static String formatBillTotal(List<Bill> bills) {
        long amount = 0;
        for (int i = 0; bills != null && i < bills.size(); i++) {
            amount += bills.get(i).getAmount();

        }
        return ToastUtil.formatTotal(amount);
    }

    public LiveData<List<Bill>> getFilteredBills() {
        return this.filteredBills;
    }

    public LiveData<String> getTotalAmountText() {
        // Each call creates a new mapped LiveData, so an observer should call this once and keep
        // the result.
        return Transformations.map(totalAmount, BillManagerViewModel::toPlainText);
    }

    public LiveData<String> getTotalYuanText() {
        return Transformations.map(totalText, BillManagerViewModel::formatYuan);
    }

    public LiveData<int[]> getYearMonth() {
        return this.yearMonth;
    }

    /**
     * Year and month come from yearMonth, so selectMonth must have run before this is called.
     */
    public void addBillMonth(int amount) {
        BillMonth billMonth = new BillMonth();
        billMonth.setId(UUID.randomUUID().toString());
        billMonth.setAmount(amount);
        billMonth.setUserid("");
        billMonth.setYear(this.yearMonth.getValue()[0]);
        billMonth.setMonth(this.yearMonth.getValue()[1]);
        billMonthRepository.insertMonth(billMonth);
    }

    private LiveData<BillMonth> loadMonthRecord(int[] yearMonth) {
        return this.billMonthRepository.getMonth(yearMonth[0], yearMonth[1]);
    }

    private void onBillsChanged(List<Bill> value) {
        // Passing -1 (NO_TYPE) means every newly loaded month list starts unfiltered.
        this.selectedType.setValue(-1);
        this.filteredBills.setValue(value);
    }

    private void applyTypeFilter(Integer selectedType) {
        // Keeps only bills whose type equals the selection: with type 3 selected, a month of ten
        // bills holding two of type 3 publishes those two.
        if (selectedType != NO_TYPE) {
            List<Bill> items = new ArrayList<>();

            for (Bill item : bills.getValue())
                if (item.getType() == selectedType)
                    items.add(item);
            this.filteredBills.setValue(items);
        } else {
            this.filteredBills.setValue(this.bills.getValue());
        }
    }

    private void publishBills(List<Bill> billList) {
        this.bills.setValue(billList);
    }

    /**
     * Detaching the previous source first means only the latest month query can update bills.
     */
    public final void bindBillSource(LiveData<List<Bill>> source) {
        this.bills.removeSource(this.currentBillSource);
        this.currentBillSource = source;
        this.bills.addSource(this.currentBillSource, this::publishBills);
    }

    /**
     * Same swap as bindBillSource, applied to the source behind the day total.
     */
    public final void bindTotalSource(LiveData<List<Bill>> source) {
        this.totalAmount.removeSource(this.totalSource);
        this.totalSource = source;
        this.totalAmount.addSource(this.totalSource, this::updateTotal);
    }

    public void loadMonthBills(int year, int month) {
        this.bindBillSource(this.billRepository.getBillsByMonth(year, month));
    }

    public void setBillMonthRepository(BillMonthRepository repository) {
        this.billMonthRepository = repository;
    }

    public void setBillRepository(BillRepository repository) {
        this.billRepository = repository;
    }

    public void updateDateTitle(int year, int month) {
        // postValue queues the update for the main thread, so dateText changes after selectMonth
        // returns, unlike the setValue calls around it.
        this.dateText.postValue(year + "年" + month + "月");
    }

    public void selectType(int itemType) {
        this.selectedType.setValue(itemType);
    }

    public void setMonthVisibility(int monthVisibility) {
        this.monthVisibility.setValue(monthVisibility);
    }
}
