/*
 * Opens an existing birthday for editing. The birthday arrives as a parcelable intent extra and is
 * loaded into the NewBirthdayFragment found by tag in the layout. Save writes that fragment's
 * draft and closes the screen.
 */
package com.tallalix.schedule.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tallalix.schedule.databinding.ActivityEditBirthdayBinding;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.fragment.NewBirthdayFragment;
import com.torlevia.commonlib.util.ToastUtil;

public class EditBirthdayActivity extends BaseActivity {
    public static final String BIRTHDAY_EDIT_KEY = "birthday_edit";

    public ActivityEditBirthdayBinding binding;
    public NewBirthdayFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditBirthdayBinding.inflate(getLayoutInflater());
        // Pads the root's top by the height ToastUtil.getStatusBarHeight returns, before it
        // becomes the content view, so the layout starts below that strip.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        setContentView(binding.getRoot());

        // The fragment must already exist under this tag once the layout is set, since it is cast
        // and used straight away.
        fragment = (NewBirthdayFragment) getSupportFragmentManager().findFragmentByTag("new_birthday");

        Birthday birthday = getIntent().getParcelableExtra(BIRTHDAY_EDIT_KEY);
        fragment.loadBirthday(birthday);
    }

    @Override
    public void onStart() {
        super.onStart();

        binding.save.setOnClickListener(this::onSaveClick);
    }

    /**
     * Order is: show the success toast, save the fragment's draft, then finish; the fragment field
     * set in onCreate must be non-null by the time the button is clicked.
     */
    private void onSaveClick(View view) {
        ToastUtils.showShort("修改成功");
        fragment.saveBirthdayDraft();
        finish();
    }
}
