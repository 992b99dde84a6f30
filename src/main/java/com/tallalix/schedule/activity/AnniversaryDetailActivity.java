package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityAnniversaryDetailBinding;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.fragment.AnniversaryCardFragment;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import app.mood.AnniversaryRepository;

/**
 * Shows one stored anniversary (extra "anniversary_id") as its card, with edit and delete.
 */
public class AnniversaryDetailActivity extends BaseActivity2 {
    public static final String ANNIVERSARY_ID_KEY = "anniversary_id";

    public ActivityAnniversaryDetailBinding binding;
    public AnniversaryRepository repository;
    public Anniversary anniversary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anniversary_detail);
        repository = new AnniversaryRepository(getApplication());
        // The observer runs again on each stored change to this record, and gets null when no
        // record matches the id.
        repository.getAnniversaryLiveData(getIntent().getStringExtra(ANNIVERSARY_ID_KEY)).observe(this, this::showAnniversary);
        binding.edit.setOnClickListener(v -> {
            if (anniversary != null) {
                Intent intent = new Intent(this, EditAnniversaryActivity.class);
                intent.putExtra(EditAnniversaryActivity.ANNIVERSARY_EDIT_KEY, anniversary);
                startActivity(intent);
            }
        });
        binding.delete.setOnClickListener(v -> new SimpleBottomDialog(this,
                new DeleteDialog(this, this::deleteAnniversary, "删除纪念日", "确定要删除该纪念日吗？")).show());
    }

    private void showAnniversary(Anniversary value) {
        // A null value clears the field, so edit and delete do nothing, while the last card stays
        // on screen.
        anniversary = value;
        if (value != null) {
            // commitAllowingStateLoss lets a replace made after state was saved go through instead
            // of throwing; that change may be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, new AnniversaryCardFragment(value))
                    .commitAllowingStateLoss();
        }
    }

    private void deleteAnniversary() {
        if (anniversary != null) {
            repository.deleteAnniversaryAsync(anniversary.getId());
        }
        // The page closes even when nothing was loaded, and does not wait for the asynchronous
        // delete.
        finish();
    }
}
