/*
 * Bottom sheet warning before logout. init inflates the layout, tints the ok button from the saved
 * style and binds itself as the layout's logoutWarningDialog variable, so its buttons reach
 * onConfirmClick and onCancelClick. Confirm dismisses before running the optional callback; cancel
 * only dismisses.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.LogoutWarningBottonDialogBinding;

public class LogoutWarningBottomDialog extends BottomView {
    public Context context;
    public LogoutWarningCallback callback;
    public LogoutWarningBottonDialogBinding binding;

    public interface LogoutWarningCallback {
        void onConfirm();
    }

    public LogoutWarningBottomDialog(Context context, LogoutWarningCallback callback) {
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.logout_warning_botton_dialog, this, true);
        applyStyle(SettingsStore.getSavedStyle(context));
        binding.setLogoutWarningDialog(this);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

}
