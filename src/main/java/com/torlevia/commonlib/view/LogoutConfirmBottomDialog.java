/*
 * Bottom sheet confirming logout. init inflates the layout, tints the ok button from the saved
 * style and binds itself as the layout's logoutDialog variable, so its buttons reach
 * onConfirmClick and onCancelClick. Confirm dismisses before running the optional callback, so the
 * callback runs with the sheet already closing.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.LogoutConfirmBottonDialogBinding;

public class LogoutConfirmBottomDialog extends BottomView {
    public Context context;
    public LogoutConfirmCallback callback;
    public LogoutConfirmBottonDialogBinding binding;

    public interface LogoutConfirmCallback {
        void onConfirm();
    }

    public LogoutConfirmBottomDialog(Context context, LogoutConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        init();
    }



    public void onConfirmClick() {
        dialogCancel();
        if (callback != null) callback.onConfirm();
    }

    public void onCancelClick() {
        dialogCancel();
    }

    /**
     * A style of 1 or 2 tints the rounded background with the matching theme colour; any other
     * value keeps the drawable's own colour.
     */
    public final void applyStyle(int style) {
        Drawable bg = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        if (style == 1) {
            bg.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bg.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.okButton.setBackground(bg);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.logout_confirm_botton_dialog, this, true);
        applyStyle(SettingsStore.getSavedStyle(context));
        binding.setLogoutDialog(this);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

}
