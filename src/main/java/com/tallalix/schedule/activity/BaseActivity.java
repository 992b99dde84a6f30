package com.tallalix.schedule.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the schedule screens. The content is laid out behind a transparent status bar, which
 * is why the subclasses pad their root by the status bar height.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These layout flags let content draw under the transparent status bar. The icon flag from
        // statusBarIconFlag is ORed in with them.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | statusBarIconFlag());
    }

    /**
     * Dark status bar icons, for the light schedule pages.
     */
    public int statusBarIconFlag() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
