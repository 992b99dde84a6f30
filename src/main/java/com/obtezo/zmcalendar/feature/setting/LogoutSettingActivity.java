package com.obtezo.zmcalendar.feature.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivitySettingLogoutBinding;

import app.login.LoginManager;

/**
 * Account screen reached from the settings: its one entry cancels the signed-in account on the
 * server through LoginManager.signOut, after a confirmation.
 */
public class LogoutSettingActivity extends BaseActivity {
    private ActivitySettingLogoutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_logout);
        // Set before any tap, so the layout's bindings can reach this activity.
        binding.setActivity(this);
        binding.myToolbar.setBackCallBack(this::finish);
    }

    public void openLogoutActivity() {
        // Nothing is sent until the user confirms. Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.vip_logout_account_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) ->
                        LoginManager.getInstance().signOut(getLifecycle(), (code, message) -> {
                            // On success the local string is shown. Otherwise the message from
                            // LoginManager is shown.
                            ToastUtil.show(this, code == LoginManager.LogoutCallback.SUCCESS
                                    ? getString(R.string.vip_logout_account_done) : String.valueOf(message));
                            // On failure the screen stays open, so the user can try again.
                            if (code == LoginManager.LogoutCallback.SUCCESS) {
                                finish();
                            }
                        }))
                .show();
    }
}
