package com.obtezo.zmcalendar.feature.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivitySkinSettingBinding;

/**
 * Skin screen: three colour styles (0, 1, 2 as read by the calendar views); the choice is saved
 * through SettingsStore.saveStyle when the submit button is pressed.
 */
public class SkinSettingActivity extends BaseActivity {
    private ActivitySkinSettingBinding binding;
    int selectedStyle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_skin_setting);
        binding.setActivity(this);
        binding.toolbar.setBackCallBack(this::finish);
        // Starts from the saved style, so the check mark matches it. A saved value outside 0 to 2
        // shows no check.
        selectedStyle = SettingsStore.getSavedStyle(this);
        showChecked();
        binding.styleOne.setOnClickListener(v -> select(0));
        binding.styleTwo.setOnClickListener(v -> select(1));
        binding.styleThree.setOnClickListener(v -> select(2));
        binding.btnSubmit.setOnClickListener(v -> {
            // The choice is saved only here. Leaving through back discards it.
            SettingsStore.saveStyle(this, selectedStyle);
            finish();
        });
    }

    void select(int style) {
        selectedStyle = style;
        showChecked();
    }

    private void showChecked() {
        // Exactly one check is visible. INVISIBLE keeps each check's space, so the layout does not
        // shift.
        binding.blueSkinCheck.setVisibility(selectedStyle == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.orangeSkinCheck.setVisibility(selectedStyle == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.blueSkin3Check.setVisibility(selectedStyle == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
