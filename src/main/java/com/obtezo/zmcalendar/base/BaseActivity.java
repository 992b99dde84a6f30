package com.obtezo.zmcalendar.base;

import androidx.appcompat.app.AppCompatActivity;

import com.torlevia.commonlib.util.AppUtils;

/**
 * Common base of the app's screens (Main4Activity through HiltInjectedActivity, the almanac,
 * diary, teen, memo and setting screens). Each subclass sets its own content and status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected int getStatusBarHeight() {
        return AppUtils.getStatusBarHeight(this);
    }
}
