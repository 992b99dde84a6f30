/*
 * Shows one memo through a NewMemoFragment and drives a single action button that switches between
 * delete and save. The fragment reports edits through markDirty, which changes the button's text
 * and tag. onActionClick reads that tag to either confirm a deletion or save and close. The memo
 * id comes from the launching intent and is loaded on each onStart. Closing the screen opens
 * Main4Activity first when the intent marks an app-widget launch.
 */
package com.tallalix.memo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tallalix.memo.R;
import com.tallalix.memo.databinding.ActivityMemoDetailBinding;
import com.tallalix.memo.fragment.NewMemoFragment;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

public class MemoDetailActivity extends BaseActivity implements NewMemoFragment.DirtyListener {

    public static final String EXTRA_MEMO_ID = "memo_id";
    public static final String EXTRA_FROM_APPWIDGET = "is_from_appwidget";

    public ActivityMemoDetailBinding binding;

    public NewMemoFragment memoFragment;

    /**
     * The button's tag records its current mode, and the code compares it with equals.
     */
    public final String deleteTag = "delete";

    public final String saveTag = "save";



    private void onDeleteConfirmed() {
        memoFragment.discardMemo();
        finish();
    }


    private void onActionClick(View view) {
        // Any tag other than "delete", null included, takes the save branch.
        if (deleteTag.equals(binding.edit.getTag())) {
            // The dialog's confirm callback discards the memo through the fragment and closes the
            // screen.
            new SimpleBottomDialog(this, new DeleteDialog(this, () -> {
                onDeleteConfirmed();
            }, "删除便签", "确认删除该便签吗？")).show();
        } else {
            memoFragment.saveChanges();
            ToastUtil.showToast(this, getString(R.string.save_tost));
            binding.edit.setText(getString(R.string.delete));
            binding.edit.setTag(deleteTag);

            finish();
        }
    }

    @Override
    public void finish() {
        // Both the delete and the save paths end in this finish, so a widget launch returns to
        // Main4Activity either way.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(EXTRA_FROM_APPWIDGET, false)) {
            startActivity(new Intent(this, Main4Activity.class));
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemoDetailBinding.inflate(getLayoutInflater());
        ToastUtil.setStatusBarTransparent(this, true);
        // The status bar is made transparent, so top padding of the bar's height keeps the content
        // from sitting under it.
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        setContentView(binding.getRoot());
        // onStart and the button handlers use this fragment without a null check, so the lookup by
        // tag must succeed.
        memoFragment = (NewMemoFragment) getSupportFragmentManager().findFragmentByTag("new_memo_tag");
        binding.edit.setOnClickListener(this::onActionClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        String memoId = getIntent().getStringExtra(EXTRA_MEMO_ID);
        // This runs on every onStart, returning from the background included, so the memo is
        // reloaded each time. A missing extra passes null.
        memoFragment.loadMemo(memoId);

    }

    @Override
    public void markDirty(boolean dirty) {
        DebugLog.e("zr_memo", "onEditChanged :" + dirty);
        // The TextUtils.equals checks skip work when the button is already in the requested mode.
        // A null tag counts as neither mode, so both branches update it.
        String tag = (String) binding.edit.getTag();
        if (dirty) {
            if (!TextUtils.equals(saveTag, tag)) {
                binding.edit.setText(getString(R.string.save));
                binding.edit.setTag(saveTag);
            }
        } else {
            if (!TextUtils.equals(deleteTag, tag)) {
                binding.edit.setText(getString(R.string.delete));
                binding.edit.setTag(deleteTag);
            }
        }
    }
}
