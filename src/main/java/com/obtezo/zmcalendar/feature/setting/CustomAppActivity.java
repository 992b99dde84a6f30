package com.obtezo.zmcalendar.feature.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtezo.zmcalendar.databinding.ActivityCustomAppBinding;

/** The "custom apps" page opened from the mine tab; it shows the page and returns on back. */
public class CustomAppActivity extends AppCompatActivity {

    public ActivityCustomAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
    }
}
