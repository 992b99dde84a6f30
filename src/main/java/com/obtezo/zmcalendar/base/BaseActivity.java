package com.obtezo.zmcalendar.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens (Main4Activity through HiltInjectedActivity, the almanac,
 * diary, teen, memo and setting screens). Each subclass sets its own content and status bar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Height of the system status bar in px, 0 when the system names none. */
    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
