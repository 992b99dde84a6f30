package com.tallalix.schedule.activity;

/**
 * Base of the full-bleed schedule screens (reminder, card pager, detail): like BaseActivity, but
 * the status bar icons stay light over their coloured or wallpaper backgrounds.
 */
public abstract class BaseActivity2 extends BaseActivity {

    @Override
    public int statusBarIconFlag() {
        // Returning 0 leaves out the light-status-bar flag, so the icons stay light.
        return 0;
    }
}
