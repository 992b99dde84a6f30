/*
 * Queries one type's bills within a month from the repository given to setRepository; nothing is
 * cached here, so each call asks the repository again.
 */
package com.tallalix.bill.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.bill.entity.Bill;

import app.repository.BillRepository;

import java.util.List;

public class MonthTypeViewModel extends ViewModel {
    public BillRepository repository;

    public void setRepository(BillRepository repository) {
        this.repository = repository;
    }
    public LiveData<List<Bill>> loadTypeBills(int year,int month,int type){
        return repository.getBillsByType(year,month,type);
    }
}
