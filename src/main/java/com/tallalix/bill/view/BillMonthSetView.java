/*
 * A bottom-sheet form for entering one month's amount. The caller sets year and month through
 * setDate, and optionally an existing BillMonth through setBillMonth, before the user confirms. On
 * confirm the typed text is checked and converted to cents. It is then either inserted as a new
 * BillMonth with a random UUID or saved under the existing record's id, and the dialog closes.
 * Both save paths build a BillMonthRepository from the hosting Activity's Application, so the
 * context passed in must be an Activity.
 */
package com.tallalix.bill.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.bill.databinding.BillMonthSetBinding;
import com.tallalix.bill.entity.BillMonth;
import com.torlevia.commonlib.util.DecimalInputFilter;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;

import app.repository.BillMonthRepository;

import java.util.UUID;

public class BillMonthSetView extends BottomView {

    public Context context;
    public BillMonthSetBinding binding;
    /**
     * Copied onto the saved record; both stay 0 until setDate is called.
     */
    public int year,month;
    /**
     * When null, confirming inserts a new month record; otherwise confirming updates this one.
     */
    public BillMonth billMonth;
    public BillMonthSetView(Context context) {
        this(context, null);
    }

    public BillMonthSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillMonthSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    public final void init() {
        // Inflates the layout with this view as parent and attaches it, so the binding's views
        // become this view's content.
        binding=BillMonthSetBinding.inflate((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),this,true);
        InputFilter filters[]=new InputFilter[1];
        filters[0]=new DecimalInputFilter();
        // DecimalInputFilter is the only filter on the amount field, and the confirm handler
        // parses the field's text with Double.parseDouble.
        binding.amount.setFilters(filters);
        binding.bottomCommon.cancel.setOnClickListener(this::onCancelClick);
        binding.bottomCommon.confirm.setOnClickListener(v -> {
            String string=String.valueOf(binding.amount.getText());
            // An empty field shows a toast and returns, leaving the dialog open.
            if(TextUtils.isEmpty(string)){
                ToastUtil.showToast(context,"请输入金额");
                return;
            }
            // Amounts of 10,000,000 or more are rejected, which keeps the cent value inside int
            // range: 9,999,999.99 becomes 999,999,999.
            if(Double.parseDouble(string)>=10000000){
                ToastUtil.showToast(context,"金额超过可输入最大金额");
                return;
            }
            double amount=Double.parseDouble(string);
            // The amount is stored in cents and rounded to the nearest cent, so 12.34 becomes
            // 1234.
            if(billMonth==null)
                addBillMonth((int)Math.round(amount*100));
            else
                updateBillMonth((int)Math.round(amount*100));
            // Reached only after a save call; both early returns above leave the dialog open.
            dialogCancel();
        });
    }

    /**
     * Inserts a new record for the current year and month with a fresh random UUID as id and an
     * empty user id.
     */
    public final void addBillMonth(int amount){
        BillMonth billMonth=new BillMonth();
        billMonth.setId(UUID.randomUUID().toString());
        billMonth.setAmount(amount);
        billMonth.setUserid("");
        billMonth.setYear(year);
        billMonth.setMonth(month);
        // The cast to Activity means this view must be created with an Activity context.
        BillMonthRepository billMonthRepository=new BillMonthRepository(((Activity)context).getApplication());
        billMonthRepository.insertMonth(billMonth);
    }

    /**
     * Builds a new object instead of changing billMonth. The id, delete flag, sync flag and
     * version come from the existing record; amount, year, month and the empty user id come from
     * this view. setBillMonth must have been called first.
     */
    public final void updateBillMonth(int amount){
        BillMonth updatedMonth=new BillMonth();
        updatedMonth.setId(this.billMonth.getId());
        updatedMonth.setAmount(amount);
        updatedMonth.setUserid("");
        updatedMonth.setYear(year);
        updatedMonth.setMonth(month);
        updatedMonth.setIsDelete(billMonth.getIsDelete());
        updatedMonth.setIsSync(billMonth.getIsSync());
        updatedMonth.setVersion(billMonth.getVersion());
        BillMonthRepository billMonthRepository=new BillMonthRepository(((Activity)context).getApplication());
        billMonthRepository.updateMonth(updatedMonth);
    }

    public void setDate(int year,int month){
        this.year=year;
        this.month=month;
    }

    private void onCancelClick(View v){
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public void setBillMonth(BillMonth billMonth) {
        this.billMonth = billMonth;
    }
}
