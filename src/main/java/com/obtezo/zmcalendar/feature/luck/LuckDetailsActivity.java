package com.obtezo.zmcalendar.feature.luck;

import android.os.Bundle;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityLuckDetailsBinding;

/** Meaning (解签) of a drawn sign: its verse meaning and the advice for the kind of sign asked. */
public class LuckDetailsActivity extends BaseActivity {
    public ActivityLuckDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLuckDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int sign = getIntent().getIntExtra(LuckSignActivity.EXTRA_SIGN, 0);
        int type = getIntent().getIntExtra(LuckSignActivity.EXTRA_TYPE, 0);
        // Each luck_signs entry is split on '|': 0 is the sign name, 1 the grade, 2 to 5 the four
        // verse lines and 6 the meaning. The sign index must come from draw() on the same array.
        String[] parts = getResources().getStringArray(R.array.luck_signs)[sign].split("\\|");
        int grade = Integer.parseInt(parts[1]);
        binding.title.setText("解签");
        binding.qianming.setText(parts[0]);
        binding.content.setText(parts[6]);
        binding.type.setText(LuckSignActivity.TYPES[type]);
        // luck_type_advice holds three rows per type, so the grade must be 0 to 2. For example,
        // type 1 with grade 2 reads row 5.
        binding.typeContent.setText(getResources().getStringArray(R.array.luck_type_advice)[type * 3 + grade]);
        binding.back.setOnClickListener(v -> finish());
        binding.again.setOnClickListener(v -> finish());
    }
}
