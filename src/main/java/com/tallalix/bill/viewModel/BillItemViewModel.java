/*
 * Turns one Bill into display values for a list row, or holds only a title for a header row. The
 * bill constructor looks up the bill's type in BillTypeRegistry to get its icon and name. It hides
 * the note when empty, formats the amount with a leading minus and the time as hours and minutes,
 * and hides the divider when the bottom-rounded background is passed.
 */
package com.tallalix.bill.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.bill.R;
import com.tallalix.bill.entity.Bill;
import com.torlevia.commonlib.util.ToastUtil;

import bill.chart.BillTypeRegistry;
import bill.chart.BillTypeRegistry.BillType;

import java.text.SimpleDateFormat;

public class BillItemViewModel extends ViewModel {
    public MutableLiveData<Integer> typeIcon =new MutableLiveData<>();
    public MutableLiveData<String> typeName=new MutableLiveData<>();
    public MutableLiveData<String> note=new MutableLiveData<>();
    public MutableLiveData<String> amountText=new MutableLiveData<>();
    public MutableLiveData<String> timeText=new MutableLiveData<>();
    public MutableLiveData<Integer> noteVisibility=new MutableLiveData<>();
    public MutableLiveData<Integer> dividerVisibility=new MutableLiveData(View.VISIBLE);
    public MutableLiveData<Integer> backgroundRes=new MutableLiveData(R.drawable.round_bg_white_common);

    public Bill bill;

    /**
     * Set only by the title constructor; for header rows the bill fields stay empty and bill stays
     * null.
     */
    public MutableLiveData<String> titleText=new MutableLiveData<>();

    public BillItemViewModel(Bill bill){
        // Defaults to the fully rounded white background, which keeps the divider visible.
        this(R.drawable.round_bg_white_common,bill);
    }

    public BillItemViewModel(int background, Bill bill){
        this.bill=bill;
        BillType billTypeItem=BillTypeRegistry.bills.get(bill.getType());
        // A type missing from the registry leaves icon and name unset instead of failing.
        if(billTypeItem!=null){
            typeIcon.setValue(billTypeItem.getUncheckImgId());
            typeName.setValue(billTypeItem.getName());
        }
        String s=bill.getNote();
        if(TextUtils.isEmpty(s))
            noteVisibility.setValue(View.GONE);
        else {
            note.setValue(s);
            noteVisibility.setValue(View.VISIBLE);
        }
        // The stored amount goes through ToastUtil.formatAmount and gets a '-' prefix, so every
        // row reads as an outgoing amount.
        String amountStr="-"+ToastUtil.formatAmount(bill.getAmount());
        amountText.setValue(amountStr);
        String key="HH:mm";
        // HH is the 24-hour field, so a bill at five past two in the afternoon shows 14:05.
        SimpleDateFormat sdf=new SimpleDateFormat(key);
        String timeStr=sdf.format(bill.getTime());
        timeText.setValue(timeStr);
        backgroundRes.setValue(background);
        // Only the bottom-rounded background hides the divider; any other background id shows it.
        if(background==R.drawable.round_bg_white_bottom_common)
            dividerVisibility.setValue(View.GONE);
        else
            dividerVisibility.setValue(View.VISIBLE);
    }

    public BillItemViewModel(String titlestr){
        titleText.setValue(titlestr);
    }

    public Bill getBill() {
        return bill;
    }
}
