/*
 * Shows one stored bill through the shared NewBillFragment, with buttons to edit or delete it. The
 * bill id comes from the launching intent under BILL_ID and the fragment loads it. Edit passes the
 * fragment's loaded bill on to BillEditActivity, while delete goes through a confirmation dialog
 * first.
 */
package com.tallalix.bill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.bill.databinding.ActivityBillDetailBinding;
import com.tallalix.bill.fragment.NewBillFragment;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

public class BillDetailActivity extends AppCompatActivity {

    public ActivityBillDetailBinding binding;
    public NewBillFragment newBillFragment;
    /**
     * Extra key for the bill id string; BillManagerActivity sends the id under the same literal
     * "bill_id" rather than through this constant.
     */
    public static final String BILL_ID = "bill_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillDetailBinding.inflate(getLayoutInflater());
        ToastUtil.initStatusBar(this,true);
        setContentView(binding.getRoot());
        newBillFragment = (NewBillFragment) getSupportFragmentManager().findFragmentByTag("newbill_tag");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the shown bill each time the screen returns, for example
        // after an edit made in BillEditActivity.
        String billId = getIntent().getStringExtra(BILL_ID);
        newBillFragment.loadBillById(billId);
        binding.editButton.setOnClickListener(this::onEditClick);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
    }

    private void onDeleteClick(View logout) {
        showDeleteDialog();
    }

    private void onEditClick(View v){
        Intent intent = new Intent(BillDetailActivity.this, BillEditActivity.class);
        intent.putExtra(BillEditActivity.BILL_EDIT, newBillFragment.getViewModel().bill);
        startActivity(intent);
    }



    public void showDeleteDialog() {
        new SimpleBottomDialog(this,new DeleteDialog(this,this::onDeleteConfirmed,"删除账单","确认删除该账单吗？")).show();
    }

    /**
     * Runs only after the dialog is confirmed; it clears the fragment's form and then opens the
     * bill list.
     */
    private void onDeleteConfirmed() {
        newBillFragment.resetInput();
        startActivity(new Intent(this, BillManagerActivity.class));
    }
}
