/*
 * A home-screen tile that shows two monthly amounts for the selected month and can mask them.
 * observeData runs its body only when both the LifecycleOwner and the view model are set, and both
 * setters call it. yearMonthLiveData holds a {year, month} pair that feeds two switchMap queries.
 * One query reads the month summary shown in incomeText. The other reads the month's bills, whose
 * summed amounts show in expenseText. Each result is cached in monthAmountLiveData or
 * totalAmountLiveData, so the shared "disable_bill" setting can switch between the masked and
 * plain text without querying again.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ads.callback.AdCallback;

import com.tallalix.bill.activity.BillManagerActivity;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.entity.BillMonth;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import app.repository.BillMonthRepository;
import app.repository.BillRepository;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.helper.DensityUtil2;

import app.helper.ScreenUtil;

public class MainBillView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public View rootView;

    public TextView monthText, incomeText, expenseText;

    public AdCallback mainItemViewListener;

    public LifecycleOwner lifecycleOwner;

    public MainActivityViewModel viewModel;

    public BillRepository billRepository;

    public BillMonthRepository billMonthRepository;

    public int currentYear;      // 当前年份
    public int currentMonth; // 当前月份 (1-12)

    // 年月参数，变化时触发查询
    public androidx.lifecycle.MutableLiveData<int[]> yearMonthLiveData = new androidx.lifecycle.MutableLiveData<>();

    // 当月收入金额，供“隐藏/显示”开关使用，初始值为 0
    public MutableLiveData<Integer> monthAmountLiveData = new MutableLiveData<>(0);

    // 当月支出合计
    public MutableLiveData<Long> totalAmountLiveData = new MutableLiveData<>(0L);
    public MainBillView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainBillView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainBillView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainBillView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * The width matches the answer tile. The height is (screen width − 32 dp)×2/4, which is half
     * of that span. With a 1080 px screen and 96 px for 32 dp, that gives 984×2/4 = 492 px.
     */
    public final void initView() {
        View.inflate(context, R.layout.view_main_bill, this);
        rootView = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.width = (ScreenUtil.getScreenWidth(context)- DensityUtil2.dpToPx(32.0F))/2-DensityUtil2.dpToPx(8.0F);
        params.height = ((ScreenUtil.getScreenWidth(context) - DensityUtil2.dpToPx(32.0F))*2)/4;
        rootView.setLayoutParams(params);
        rootView.setOnClickListener(this);
        monthText = findViewById(R.id.month);
        incomeText = findViewById(R.id.ys);
        expenseText = findViewById(R.id.zc);
    }

    /**
     * Whichever setter supplies the second missing dependency starts the observers. Until then
     * both fields are checked and nothing is registered.
     */
    public final void observeData() {
        // 检查依赖项是否已就绪
        if (lifecycleOwner != null && viewModel != null) {

            // Both repositories are built from the view model's Application rather than this
            // view's context.
            billRepository = new BillRepository(viewModel.getApplication());
            // 初始化月度统计仓库
            billMonthRepository = new BillMonthRepository(viewModel.getApplication());

            // 初始化默认日期 (当前日期)
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives 1–12. For example, March reads as 2
            // and is stored as 3, which matches what the repositories receive.
            currentMonth = calendar.get(Calendar.MONTH) + 1;

            // The title shows the month number followed by "月", for example "3月".
            monthText.setText(currentMonth + "月");

            // 触发当前月的数据查询
            yearMonthLiveData.setValue(new int[]{currentYear, currentMonth});

            // 初始配置读取
            boolean isHidden = CalendarPrefs.getBoolean(getContext(), "disable_bill", false);
            // The shared setting is seeded from stored preferences before the observer below is
            // added, so the first callback reflects the saved choice.
            SettingsStore.getLiveDataByKey("disable_bill", boolean.class).setValue(isHidden);

            // 监听配置：是否隐藏账单 (如果隐藏，显示 *****，否则显示金额)
            SettingsStore.getLiveDataByKey("disable_bill", boolean.class).observe(lifecycleOwner, isDisable -> {
                // Masking covers both amounts at once. Unmasking restores them from the cached
                // LiveData values.
                if (isDisable) {
                    expenseText.setText("*****");
                    incomeText.setText("*****");
                } else {
                    // 恢复显示获取到的具体金额
                    incomeText.setText("  " + ToastUtil.formatAmount(monthAmountLiveData.getValue()));
                    // Before either query returns, the cached values are still their initial 0 and
                    // 0L, so unmasking early shows zero amounts.
                    expenseText.setText("  " + ToastUtil.formatLongAmount(totalAmountLiveData.getValue()));
                }
            });

            // 监听选中日期变化，更新“月份标题”并触发查询
            viewModel.getSelectedDate().observe(lifecycleOwner, date -> {
                // Only the year and month of the selected date matter; see updateMonth for when
                // this triggers a new query.
                updateMonth(date);
            });

            // switchMap swaps the source whenever yearMonthLiveData changes, so only the latest
            // month's repository LiveData drives this observer.
            LiveData<BillMonth> monthSummaryLiveData = Transformations.switchMap(yearMonthLiveData, this::queryMonthSummary);

            monthSummaryLiveData.observe(lifecycleOwner, billMonth -> {
                // A null BillMonth, meaning no summary for that month, is shown as 0.
                int income = 0;
                if (billMonth != null) {
                    income = billMonth.getAmount();
                }

                // 是否隐藏账单
                boolean isGlobalDisabled = SettingsStore.getLiveDataByKey("disable_bill", boolean.class).getValue();

                // The current value of the shared setting decides whether this update is shown or
                // masked. The amount is cached below either way.
                if (isGlobalDisabled) {
                    incomeText.setText("*****");
                } else {
                    String finalText = "  " + ToastUtil.formatAmount(income);
                    incomeText.setText(finalText);
                }

                // 缓存收入金额，供“隐藏/显示”开关使用
                monthAmountLiveData.setValue(income);
            });

            // 查询某月的详细账单列表（只用来计算总金额）
            LiveData<List<Bill>> monthBillsLiveData = Transformations
                    .switchMap(yearMonthLiveData, this::queryMonthBills);

            monthBillsLiveData.observe(lifecycleOwner, list -> {
                // 计算该月总支出
                long totalExpense = 0;
                // The amounts are summed into a long. An empty list gives 0, and every bill
                // counts, whatever its other fields.
                for (Bill b : list) {
                    totalExpense += b.getAmount();
                }

                // 存入 LiveData
                totalAmountLiveData.setValue(totalExpense);

                // 更新显示
                boolean isGlobalDisabled = SettingsStore.getLiveDataByKey("disable_bill", boolean.class).getValue();
                if (isGlobalDisabled) {
                    expenseText.setText("*****");
                } else {
                    expenseText.setText("  " + ToastUtil.formatLongAmount(totalExpense));
                }
            });
        }
    }

    /**
     * Re-queries only when the selected date moves to a different month. For example, picking the
     * 5th and then the 20th of the same month does nothing. Moving to the next month pushes a new
     * pair, which fires both switchMap queries and updates the title. The first date emission in
     * the current month is also skipped, because observeData has already queried that month.
     */
    private void updateMonth(Date date) {
        // 处理月份文本显示逻辑
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 1. 获取用户选择的时间
        int selectedYear = calendar.get(Calendar.YEAR);
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;

        // 2. 只有当选择的时间跟当前记录的时间不一样时，才去查询
        if (selectedYear != currentYear || selectedMonth != currentMonth) {

            // 更新记录
            currentYear = selectedYear;
            currentMonth = selectedMonth;

            // 触发查询
            yearMonthLiveData.setValue(new int[]{currentYear, currentMonth});

            // 更新月份标题
            monthText.setText(currentMonth + "月");
        }
    }

    /**
     * ym[0] is the year and ym[1] is the 1-based month, as built in observeData and updateMonth.
     */
    private LiveData<BillMonth> queryMonthSummary(int[] ym) {
        return billMonthRepository.getMonth(ym[0], ym[1]);
    }

    private LiveData<List<Bill>> queryMonthBills(int[] ym) {
        // 查询当月账单明细
        return billRepository.getBillsByMonth(ym[0], ym[1]);
    }

    /**
     * A tap anywhere on the tile logs the click before opening the bill manager.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_root) {
            if (null != context) {
                EventTracker.logClickEvent(context, "homePage_BillClick");
                Intent intent = new Intent(context, BillManagerActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Both setters call observeData. The last one to supply a missing dependency is the one that
     * actually registers the observers.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeData();
    }

    public void setActivityViewModel(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        observeData();
    }

    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }
}
