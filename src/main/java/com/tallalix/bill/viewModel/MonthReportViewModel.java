/*
 * Loads one month's bills for a report. setYearMonth publishes a year-month pair, and switchMap
 * queries the repository for that month and exposes the result as bills. setRepository must be
 * called before a pair is published while bills is observed, because loadBills reads the
 * repository.
 */
package com.tallalix.bill.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.tallalix.bill.entity.Bill;

import app.repository.BillRepository;

import java.util.List;

public class MonthReportViewModel extends ViewModel {
    public BillRepository repository;

    public MutableLiveData<int[]> yearMonth=new MutableLiveData<>();

    public LiveData<List<Bill>> bills;

    public MonthReportViewModel(){
        bills= Transformations.switchMap(yearMonth,this::loadBills);
    }

    public void setYearMonth(int year,int month){
        yearMonth.setValue(new int[]{year,month});
    }

    /**
     * data is the {year, month} pair built by setYearMonth.
     */
    private LiveData loadBills(int[] data){
        return repository.getBillsByMonth(data[0],data[1]);
    }

    public void setRepository(BillRepository repository) {
        this.repository = repository;
    }
}
