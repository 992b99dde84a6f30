/*
 * Opens an existing anniversary for editing. The anniversary arrives as a parcelable intent extra
 * and is loaded into a NewAnniversaryFragment found by tag in the inflated layout. The save button
 * then writes the fragment's draft and closes the screen.
 */
package com.tallalix.schedule.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.databinding.ActivityEditAnniversaryBinding;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.fragment.NewAnniversaryFragment;

public class EditAnniversaryActivity extends BaseActivity {
    public static final String ANNIVERSARY_EDIT_KEY = "anniversary_edit";

    public ActivityEditAnniversaryBinding binding;
    public NewAnniversaryFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditAnniversaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The lookup runs right after setContentView, so the layout must already have created a
        // NewAnniversaryFragment under this tag for the cast and the later calls to work.
        fragment = (NewAnniversaryFragment) getSupportFragmentManager().findFragmentByTag("new_anniversary");

        Anniversary anniversary = getIntent().getParcelableExtra(ANNIVERSARY_EDIT_KEY);
        fragment.loadAnniversary(anniversary);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This is set in onStart, so it runs again on each start; setOnClickListener replaces the
        // earlier listener instead of adding a second one.
        binding.save.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        ToastUtils.showShort("修改成功");
        fragment.saveAnniversaryDraft();
        finish();
    }
}
