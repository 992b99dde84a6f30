/*
 * Edits an existing bill that arrives as a Parcelable extra under BILL_EDIT, reusing the
 * NewBillFragment form found by tag. onStart fills the form once, and save hands off to the
 * fragment's saveAndFinish.
 */
package com.tallalix.bill.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.bill.databinding.ActivityBillEditBinding;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.fragment.NewBillFragment;
import com.torlevia.commonlib.util.ToastUtil;

public class BillEditActivity extends AppCompatActivity {

    public ActivityBillEditBinding binding;
    public NewBillFragment newBillFragment;
    public static final String BILL_EDIT = "bill_edit";
    /**
     * Guards the one-time fill in onStart. It is an instance field, so a recreated activity starts
     * with false and shows the intent's bill again.
     */
    private boolean billShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillEditBinding.inflate(getLayoutInflater());
        ToastUtil.initStatusBar(this,true);
        setContentView(binding.getRoot());
        newBillFragment = (NewBillFragment) getSupportFragmentManager().findFragmentByTag("newbill_tag");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!billShown) {
            Bill bill = getIntent().getParcelableExtra(BILL_EDIT);
            // The true flag puts the fragment into edit mode for the given bill. This runs only on
            // the first start, so later starts keep the user's edits.
            newBillFragment.showBill(bill,true);
            billShown = true;
        }

        // Setting the listener on every start does no harm, because each call replaces the
        // previous listener.
        binding.save.setOnClickListener(this::onSaveClick);

    }
    private void onSaveClick(View v) {
        newBillFragment.saveAndFinish();
    }
}
