/*
 * Holds form state for creating, viewing or editing one bill: type, date, amount text and note as
 * LiveData, plus the Bill being edited. loadBill fills the form from an existing Bill. saveNewBill
 * builds a fresh Bill from the form, updateBill writes the form back into the loaded one, and
 * deleteBill removes it, each through the repository from setRepository. Amounts move between the
 * text field and the stored integer through setAmountText and parseAmountCents.
 */
package com.tallalix.bill.viewModel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.bill.entity.Bill;
import com.torlevia.commonlib.util.ToastUtil;

import bill.chart.BillTypeRegistry;
import bill.chart.BillTypeRegistry.BillType;

import app.repository.BillRepository;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class NewBillViewModel extends ViewModel {
    public BillRepository repository;
    public MutableLiveData<BillType> selectedType=new MutableLiveData<>();
    public MutableLiveData<Date> date=new MutableLiveData<>();
    public MutableLiveData<String> amountText=new MutableLiveData<>();
    public MutableLiveData<String> note=new MutableLiveData<>();
    /**
     * Starts editable; loadBill overwrites it with the value the caller passes.
     */
    public MutableLiveData<Boolean> canEdit=new MutableLiveData<>(true);

    /**
     * Null until loadBill, buildBill or saveNewBill assigns it; updateBill does nothing while it
     * is null.
     */
    public Bill bill=null;

    public LiveData<BillType> getSelectedType(){
        return this.selectedType;
    }

    public LiveData<Date> getDate(){
        return this.date;
    }

    public final int parseAmountCents() {
        String amountStr = amountText.getValue();
        // BigDecimal shifts the decimal point two places instead of multiplying a double, so
        // "12.34" gives 1234. intValue drops any further digits, so "1.239" gives 123. amountText
        // must hold a parsable number.
        return BigDecimal.valueOf(Double.parseDouble(amountStr)).movePointRight(2).intValue();
    }

    /**
     * Reuses the loaded bill when there is one and updates only amount, time and note; year,
     * month, day and type keep their earlier values.
     */
    public Bill buildBill(){
        if(this.bill==null)
            this.bill=new Bill();
        bill.setAmount(this.parseAmountCents());
        bill.setTime(date.getValue());
        bill.setNote(note.getValue());
        return bill;
    }

    public void saveNewBill(){
        // Always starts a new Bill and replaces any loaded one, so the inserted record gets its
        // own random id.
        this.bill=new Bill();
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date.getValue());
        bill.setYear(calendar.get(Calendar.YEAR));
        // Calendar months are 0-based, so January is stored as 1; year, month and day are all
        // derived from the chosen date.
        bill.setMonth(calendar.get(Calendar.MONTH)+1);
        bill.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        bill.setTime(date.getValue());
        bill.setAmount(this.parseAmountCents());
        bill.setNote(note.getValue());
        bill.setId(UUID.randomUUID().toString());
        // osType is fixed at 2 for bills created here.
        bill.setOsType(2);
        // A type must be selected before saving; the bill stores the BillType's number.
        bill.setType(selectedType.getValue().getType());
        this.repository.insertBill(bill);
    }

    public void loadBill(Bill bill, boolean canedit){
        this.bill=bill;
        setDate(bill.getTime());
        setAmountText(bill.getAmount());
        this.note.setValue(bill.getNote());
        this.selectedType.setValue(BillTypeRegistry.bills.get(bill.getType()));
        this.canEdit.setValue(canedit);
    }

    /**
     * Rewrites the loaded bill in place from the form and recomputes year, month and day from the
     * date. A bill moved to another date therefore gets new day and month fields too.
     */
    public void updateBill(){
        if(bill==null)
            return;
        this.bill.setAmount(this.parseAmountCents());
        bill.setTime(this.date.getValue());
        this.bill.setNote(note.getValue());
        this.bill.setType(selectedType.getValue().getType());
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date.getValue());
        bill.setYear(calendar.get(Calendar.YEAR));
        bill.setMonth(calendar.get(Calendar.MONTH)+1);
        bill.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        Log.d("billRepository",bill.toString());
        this.repository.updateBill(bill);

    }

    public void deleteBill(){
        // Deletes whatever bill currently holds, as set by loadBill or an earlier save.
        this.repository.deleteBill(bill);
    }

    public final void setAmountText(int amount){
        // Shows the stored amount through ToastUtil.formatAmount, the same formatter bill rows
        // use; parseAmountCents reads this text back when saving.
        this.amountText.setValue(ToastUtil.formatAmount(amount));
    }

    public void setDate(Date data){
        date.setValue(data);
    }

    public void setSelectedType(BillType data){
        this.selectedType.setValue(data);
    }

    public void setRepository(BillRepository repository) {
        this.repository = repository;
    }
}
