/*
 * Bottom sheet for typing a reply to a nickname. setupViews inflates the layout, focuses the edit
 * field, raises the keyboard and listens for Enter, which submits the text through the callback
 * when the network is usable. Dismissal closes the sheet, toggles the keyboard away and then tells
 * the callback through onDismiss.
 */
package com.torlevia.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.InputBottomDialogLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

public class InputBottomDialog extends BottomView {

    public Activity activity;
    public CommentCallback callback;
    public InputBottomDialogLayoutBinding binding;

    public interface CommentCallback {
        void onSubmit(String comment);
        void onDismiss();
    }

    public InputBottomDialog(Activity activity, String nickname, CommentCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setupViews(nickname);
    }

    /**
     * toggleSoftInput flips the keyboard state rather than forcing it hidden, so this relies on
     * the keyboard being up when it is called; showKeyboard uses the same toggle.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void setupViews(String nickname) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.input_bottom_dialog_layout, this, true);
        binding.commentEdit.setFocusable(true);
        binding.commentEdit.setFocusableInTouchMode(true);
        binding.commentEdit.requestFocus();
        binding.commentEdit.setHint("回复 : " + nickname);
        showKeyboard();
        // Only the release of Enter counts, so one press submits once. Without a network the event
        // is left unhandled (false) and a toast is shown. The sheet stays open in both cases, and
        // the text is passed on even if it is empty.
        binding.commentEdit.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                DebugLog.e("onKey: 按下回车键1111111");
                if (!AppUtils.isNetUsable(activity)) {
                    ToastUtil.showToast(activity, "请检查网络连接后再发布评论");
                    return false;
                }
                if (callback != null) callback.onSubmit(binding.commentEdit.getText().toString());
                return true;
            } else return false;
        });
        binding.commentEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.commentEdit.setCursorVisible(true);
            }
        });
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
        hideKeyboard();
        if (callback != null) callback.onDismiss();
    }

    /**
     * The binding must be inflated before this runs, because the service is looked up through the
     * edit field's context.
     */
    public final void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) binding.commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
