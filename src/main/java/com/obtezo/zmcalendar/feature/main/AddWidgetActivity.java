package com.obtezo.zmcalendar.feature.main;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityAddWidgetBinding;

/**
 * Widget gallery opened from the mine page: each preview asks the launcher to pin the widget of
 * the provider it shows.
 */
public class AddWidgetActivity extends BaseActivity {
    private ActivityAddWidgetBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddWidgetActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myToolbar.setBackCallBack(this::finish);
        // Providers are named by class string. The tomato clock ones live in another package,
        // while ComponentName(this, …) keeps this app's package.
        pinOnClick(binding.chuansi.getRoot(), "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetProvider");
        pinOnClick(binding.zhouli, "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetWeekProvider");
        pinOnClick(binding.xinzuo.getRoot(), "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetXinzuoProvider");
        pinOnClick(binding.bianqian.getRoot(), "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetMemoProvider");
        pinOnClick(binding.tomatoH.getRoot(), "com.tallalix.alarm.tomatoclock.widget.TomatoClockWidget");
        pinOnClick(binding.tomatoV.getRoot(), "com.tallalix.alarm.tomatoclock.widget.TomatoClockWidget2");
    }

    private void pinOnClick(View preview, String provider) {
        preview.setOnClickListener(v -> pinWidget(new ComponentName(this, provider)));
    }

    void pinWidget(ComponentName provider) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        // Pinning needs API 26 and a launcher that supports it. Otherwise the user is told to add
        // the widget by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()) {
            // The launcher shows its own confirmation. No extras or callback are passed, so the
            // result is not observed here.
            manager.requestPinAppWidget(provider, null, null);
        } else {
            ToastUtil.show(this, getString(R.string.vip_add_widget_by_hand));
        }
    }
}
