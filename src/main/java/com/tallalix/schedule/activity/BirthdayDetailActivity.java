package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityBirthdayDetailBinding;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.fragment.BirthdayCardFragment;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import app.mood.BirthdayRepository;

/**
 * Shows one stored birthday (extra "birthday_id") as its card, with edit and delete.
 */
public class BirthdayDetailActivity extends BaseActivity2 {
    public static final String BIRTHDAY_ID_KEY = "birthday_id";

    public ActivityBirthdayDetailBinding binding;
    public BirthdayRepository repository;
    public Birthday birthday;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_birthday_detail);
        repository = new BirthdayRepository(getApplication());
        // The observer fires on each stored change to this birthday, and with null when the id
        // matches nothing.
        repository.getBirthdayLiveData(getIntent().getStringExtra(BIRTHDAY_ID_KEY)).observe(this, this::showBirthday);
        binding.edit.setOnClickListener(v -> {
            if (birthday != null) {
                Intent intent = new Intent(this, EditBirthdayActivity.class);
                intent.putExtra(EditBirthdayActivity.BIRTHDAY_EDIT_KEY, birthday);
                startActivity(intent);
            }
        });
        binding.delete.setOnClickListener(v -> new SimpleBottomDialog(this,
                new DeleteDialog(this, this::deleteBirthday, "删除生日", "确定要删除该生日吗？")).show());
    }

    private void showBirthday(Birthday value) {
        // A null value empties the field, so edit and delete become no-ops, but the previous card
        // stays shown.
        birthday = value;
        if (value != null) {
            // commitAllowingStateLoss avoids an exception if the update arrives after state was
            // saved; such a replace may not survive restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, new BirthdayCardFragment(value))
                    .commitAllowingStateLoss();
        }
    }

    private void deleteBirthday() {
        if (birthday != null) {
            repository.deleteBirthdayAsync(birthday.getId());
        }
        // The screen closes whether or not a birthday was loaded, without waiting for the delete
        // to finish.
        finish();
    }
}
