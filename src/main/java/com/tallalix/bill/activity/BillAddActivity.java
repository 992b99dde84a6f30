/*
 * Lets the user enter a new bill. The entry form is a NewBillFragment that the layout places under
 * the tag "newbill_tag", and the save button forwards to that fragment's saveBill, so validation
 * and storage happen there.
 */
package com.tallalix.bill.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.bill.databinding.ActivityAddBillBinding;
import com.tallalix.bill.fragment.NewBillFragment;
import com.torlevia.commonlib.util.ToastUtil;

public class BillAddActivity extends AppCompatActivity {

    public ActivityAddBillBinding binding;
    public NewBillFragment newBillFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBillBinding.inflate(getLayoutInflater());
        ToastUtil.initStatusBar(this,true);
        setContentView(binding.getRoot());
        // The lookup comes after setContentView, because the tagged fragment exists only once the
        // layout has been inflated.
        newBillFragment = (NewBillFragment) getSupportFragmentManager().findFragmentByTag("newbill_tag");
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.save.setOnClickListener(this::onSaveClick);
    }


    private void onSaveClick(View v) {
        newBillFragment.saveBill();
    }
}
