/*
 * Screen for writing or editing one memo, bound two-way to a NewMemoViewModel. Edits flow from the
 * editors into the view model's title and content LiveData. While an editor has focus, the
 * observers here compare those values with originTitle and originContent and tell a host activity
 * that implements DirtyListener when they differ. loadMemo fills the originals from a stored memo.
 * The save paths pass work to the view model only under their own text checks. The other methods
 * rely on viewModel, activity and the listeners that onActivityCreated sets.
 */
package com.tallalix.memo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.tallalix.memo.databinding.NewMemoFragmentBinding;
import com.tallalix.memo.entity.Memo;
import com.tallalix.memo.viewModel.NewMemoViewModel;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.HandlerUtils;
import com.torlevia.commonlib.util.ToastUtil;

public class NewMemoFragment extends BindingFragment<NewMemoFragmentBinding> {

    /**
     * Last focus state reported by either editor; the observers ignore LiveData changes while it
     * is false.
     */
    public boolean hasFocus = false;
    public String originTitle;
    public String originContent;
    public Activity activity;
    public NewMemoViewModel viewModel;

    @Override
    public NewMemoFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return NewMemoFragmentBinding.inflate(inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        viewModel = new ViewModelProvider(this).get(NewMemoViewModel.class);
        binding.setViewModel(viewModel);
        // Required for the binding to observe the view model's LiveData.
        binding.setLifecycleOwner(this);
        viewModel.title.observe(this.getViewLifecycleOwner(), this::onTitleChanged);
        viewModel.content.observe(this.getViewLifecycleOwner(), this::onContentChanged);
        binding.title.setOnFocusChangeListener(focusListener);
        binding.content.setOnFocusChangeListener(focusListener);

        // Focus is requested after focusListener is attached, so hasFocus can record it.
        binding.title.requestFocus();
        AppUtils.showKeyboardForEditText(binding.title);
        // Tapping the surrounding layout puts focus back on the title editor and shows the
        // keyboard.
        binding.noteLayout.setOnClickListener(this::requestContentFocus);
    }

    @Override
    public void onStop() {
        // Saves only when the title is non-empty and differs from the loaded one; a changed
        // content with an unchanged title is not saved here.
        String newTitle = toStringOrEmpty(binding.title.getText());
        DebugLog.d("zr_memo", "onStop >>>>>>>>>>> : " + newTitle);
        if (!TextUtils.isEmpty(newTitle) && !newTitle.equals(originTitle)) {
            viewModel.saveMemo();
        }
        super.onStop();
    }

    private void requestContentFocus(View view) {
        binding.title.requestFocus();
        AppUtils.showKeyboardForEditText(binding.title);
    }

    public View.OnFocusChangeListener focusListener = this::onFocusChange;

    private void onFocusChange(View view, boolean hasFocus) {
        // Both editors share one flag, so it holds whichever of them reported last.
        if (view == binding.title || view == binding.content) {
            this.hasFocus = hasFocus;
        }
    }

    private void onTitleChanged(String title) {
        if (hasFocus) {
            Log.e("zr_memo", "NewMemoFragment observe title : " + title + ", " + getOriginTitle());
            // A null title is compared as "", so it matches a missing original title and does not
            // mark the memo dirty.
            if (activity instanceof DirtyListener && !(TextUtils.isEmpty(title) ? "" : title).equals(getOriginTitle())) {
                ((DirtyListener) activity).markDirty(true);
            }
        }
    }

    private void onContentChanged(String content) {
        if (hasFocus) {
            Log.e("zr_memo", "NewMemoFragment observe content : " + content + ", " + getOriginContent());
            if (activity instanceof DirtyListener && !TextUtils.equals(TextUtils.isEmpty(content) ? "" : content, getOriginContent())) {
                ((DirtyListener) activity).markDirty(true);
            }
        }
    }

    public final String getOriginContent() {
        return originContent == null ? "" : originContent;
    }

    /**
     * Implemented by the host activity to learn about changes; the observers here only pass true.
     */
    public interface DirtyListener {
        void markDirty(boolean dirty);
    }

    /**
     * 保存备忘录和退出页面
     */
    public void saveAndFinish() {
        String title = toStringOrEmpty(binding.title.getText());
        String content = toStringOrEmpty(binding.content.getText());

        Log.e("zr_memo", "NewMemoFragment update title=" + title);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content.toString())) {
            ToastUtil.show(getContext(), "请输入内容");
        } else {
            viewModel.saveMemo();
        }
        // Runs in both branches, so the screen closes even when nothing was saved.
        postFinish();
    }

    public static Activity getHostActivity(NewMemoFragment fragment) {
        return fragment.activity;
    }

    /**
     * 舍弃备忘录内容
     */
    public void discardMemo() {
        viewModel.deleteMemo();
    }

    private void postFinish() {
        // Uses the activity stored in onActivityCreated and finishes it 30 ms later on the main
        // handler.
        HandlerUtils.MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                getHostActivity(NewMemoFragment.this).finish();
            }
        }, 30);
    }

    public final String toStringOrEmpty(CharSequence charSequence) {
        return charSequence == null ? "" : charSequence.toString();
    }

    /**
     * 保存备忘录
     */
    public void saveChanges() {
        String title = toStringOrEmpty(binding.title.getText());
        String content = toStringOrEmpty(binding.content.getText());
        Log.e("zr_memo", "update title=" + title + ", originTitle=" + originTitle + ", content=" + content + ", " + originContent);
        // Updates when either field is non-empty and changed; e.g. a cleared title with unchanged
        // content falls through to the toast.
        if ((!TextUtils.isEmpty(title) && !title.equals(getOriginTitle())) || (!TextUtils.isEmpty(content) && !content.equals(getOriginContent()))) {
            viewModel.updateMemo();
        } else {
            ToastUtil.show(getContext(), "请输入内容");
        }
    }

    public void loadMemo(String memoId) {
        // Observed with the fragment as owner, so each later emission of this memo runs applyMemo
        // again.
        viewModel.getMemoById(memoId).observe(this, memoEntity -> applyMemo(memoEntity));
    }

    private void applyMemo(Memo memoEntity) {
        if (memoEntity == null) {
            return;
        }
        originTitle = memoEntity.getTitle();
        originContent = memoEntity.getContent();
        DebugLog.d("zr_memo", "NewMemoFragment setMemoId observe title : " + originTitle);
        // Fills the title only while its editor is still empty, so text typed before the memo
        // arrived is kept; the cursor is placed at the end.
        if (!TextUtils.isEmpty(originTitle) && TextUtils.isEmpty(toStringOrEmpty(binding.title.getText()))) {
            binding.title.setText(originTitle);
            binding.title.setSelection(originTitle.length());
        }
        viewModel.loadMemo(memoEntity);
    }

    /**
     * A null original reads as "", matching how the observers normalise new values.
     */
    public final String getOriginTitle() {
        return originTitle == null ? "" : originTitle;
    }
}
