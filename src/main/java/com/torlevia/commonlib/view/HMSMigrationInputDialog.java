/*
 * Bottom sheet that collects a phone number and a verification code. The layout binds to this
 * object and calls getVerifyCode, onSubmitClick and onCancelClick. Requesting a code disables the
 * code button and runs a 60-second countdown whose ticks write the remaining seconds onto that
 * button; onFinish then restores it. The timer is the shared state: init creates it,
 * startCountdown recreates it if a dismissal cleared it, and dialogCancel stops and clears it. The
 * inputs go to the optional callback, which makes the actual requests.
 */
package com.torlevia.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.DialogHmsMigrationInputBinding;
import com.torlevia.commonlib.util.ToastUtil;

public class HMSMigrationInputDialog extends BottomView {
    public Context context;
    public InputCallback callback;
    public DialogHmsMigrationInputBinding binding;
    /**
     * Theme index read once in init and reused by applyStyle each time a countdown ends.
     */
    public int style;

    public CountDownTimer countDownTimer;

    public interface InputCallback {
        void onRequestVerifyCode(String phoneNumber);
        void onSubmit(String phoneNumber, String verifyCode);
    }

    public HMSMigrationInputDialog(Context context, InputCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        init();
    }

    /**
     * The sheet is dismissed before validation, so an empty field shows its toast after the sheet
     * has closed and onSubmit is not called. The fields are still readable because the binding
     * remains.
     */
    public void onSubmitClick() {
        dialogCancel();
        String phoneNumber = binding.etPhoneNumber.getText().toString();
        String verifyCode = binding.etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(context, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast(context, "请输入验证码");
            return;
        }
        if (callback != null) callback.onSubmit(phoneNumber, verifyCode);
    }

    public void onCancelClick() {
        dialogCancel();
    }

    /**
     * Replaces the button background with a freshly loaded drawable in a fixed tint, so the theme
     * tint stays gone until applyStyle runs again in onFinish.
     */
    public final void disableVerifyButton() {
        binding.tvGetVerifyCode.setEnabled(false);
        Drawable verifyBg = getResources().getDrawable(R.drawable.shape_hms_verify_code_bg);
        verifyBg.setTint(Color.parseColor("#20111111"));
        binding.tvGetVerifyCode.setBackground(verifyBg);
    }

    public final void startCountdown() {
        disableVerifyButton();
        // Cancel before start restarts a running timer from 60 s. After dialogCancel the timer is
        // null, so it is created again here.
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * An empty number stops here with a toast and no countdown. Otherwise the countdown starts
     * before the callback, so the button stays locked for 60 s whatever the request's result.
     */
    public void getVerifyCode() {
        String phoneNumber = binding.etPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToast(context, "请输入手机号");
            return;
        }
        startCountdown();
        if (callback != null) callback.onRequestVerifyCode(phoneNumber);
    }


    public final void applyStyle() {
        Drawable bg = getResources().getDrawable(R.drawable.round_bg_alert_dialog);
        Drawable verifyBg = getResources().getDrawable(R.drawable.shape_hms_verify_code_bg);
        if (style == 1) {
            bg.setTint(getResources().getColor(R.color.style_two_color));
            verifyBg.setTint(getResources().getColor(R.color.style_two_color));
        } else if (style == 2) {
            bg.setTint(getResources().getColor(R.color.style_three_color));
            verifyBg.setTint(getResources().getColor(R.color.style_three_color));
        }
        binding.tvSure.setBackground(bg);
        binding.tvGetVerifyCode.setBackground(verifyBg);
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hms_migration_input, this, true);
        // getValue is unboxed into an int, so the live data must already hold a style when the
        // dialog is built.
        style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        applyStyle();
        createCountDownTimer();
        binding.setDialog(this);
    }

    @Override
    public void dialogCancel() {
        // Stops the timer so onTick cannot update a dismissed view; a later startCountdown call
        // creates a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        getBottomDialog().superCancel();
    }


    public final void createCountDownTimer() {
        // Runs for 60,000 ms with a tick every 1,000 ms.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, e.g. 59,400 ms displays 59.
                binding.tvGetVerifyCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvGetVerifyCode.setText("获取验证码");
                binding.tvGetVerifyCode.setEnabled(true);
                // Re-tints both buttons from the stored style, undoing the fixed tint set by
                // disableVerifyButton.
                applyStyle();
            }
        };
    }
}
