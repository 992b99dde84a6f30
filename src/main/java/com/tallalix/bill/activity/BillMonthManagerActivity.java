/*
 * Displays the activity_bill_month_manager layout and adds no behaviour beyond setting it as the
 * content.
 */
package com.tallalix.bill.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.bill.R;

public class BillMonthManagerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_month_manager);
    }
}
