/*
 * Shows a compass that turns with the device and marks the directions of five auspicious gods read
 * from the launching intent. onCreate sizes the container from the screen, builds a CompassView
 * and adds it to the container. It then selects the first god 100 ms later. onResume and onPause
 * register and unregister this activity for orientation sensor events. onSensorChanged eases the
 * stored azimuth, pitch and roll toward each reading and pushes the result to the CompassView.
 * Taps on the five god buttons go through showGodInfo, which fills the two text views, selects the
 * god on the compass and recolours the buttons.
 */
package com.obtezo.zmcalendar.feature.huangli;

import screen.DisplayUtils;
import screen.ScreenInfo;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.share.dialog.SharePicDialog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityCompassBinding;
import com.obtezo.zmcalendar.widget.compass.CompassGodView;
import com.obtezo.zmcalendar.widget.compass.CompassView;

public class CompassActivity extends BaseActivity implements View.OnClickListener, SensorEventListener {
  public ActivityCompassBinding binding;
  public AccelerateInterpolator interpolator;
  public Context context;

  public CompassView compassView;
  public TextView pointView;
  public TextView descView;
  public RelativeLayout compassContainer;

  /**
   * Smoothed angles kept between sensor events. Each is normalised to [0, 360) after an eased
   * step, so the next reading is compared against the last shown value rather than the last raw
   * one.
   */
  public float azimuth = 0;
  public float pitch = 0;
  public float roll = 0;

  /**
   * Description texts indexed by god type 0 to 4, loaded from a resource array in onCreate; it
   * needs at least five entries or showGodInfo fails on the higher types.
   */
  public String[] tips;

  public SensorManager sensorManager;

  public Handler handler = new Handler();

  public ScrollView rootScroll;

  /**
   * Indexed by god type: 0 财神, 1 喜神, 2 福神, 3 阳贵, 4 阴贵, matching the type numbers used by
   * showGodInfo and highlightGod.
   */
  public CompassGodView[] godViews = new CompassGodView[5];

  /**
   * Type is 0 to 4 as in godViews; any other value returns before touching a view. The title
   * string is both the lookup key for the direction text and the item selected on the compass, and
   * it matches the prefix of each default data entry set in onCreate.
   */
  public final void showGodInfo(final int type) {
    StringBuilder sb = new StringBuilder();
    String title = null;
    if (type == 0) {
      title = "财神";
      sb.append(getString(R.string.caishen));
      sb.append("方位:");
      sb.append(compassView.getDirectionOf(title));
    } else if (type == 1) {
      title = "喜神";
      sb.append(getString(R.string.xishen));

      sb.append("方位:");
      sb.append(compassView.getDirectionOf(title));
    } else if (type == 2) {
      title = "福神";
      sb.append(getString(R.string.fushen));

      sb.append("方位:");
      sb.append(compassView.getDirectionOf(title));
    } else if (type == 3) {
      title = "阳贵";
      sb.append(getString(R.string.yanggui));
      sb.append("方位:");
      sb.append(compassView.getDirectionOf(title));
    } else if (type == 4) {
      title = "阴贵";
      sb.append(getString(R.string.yingui));
      sb.append("方位:");
      sb.append(compassView.getDirectionOf(title));
    } else {
      return;
    }
    pointView.setText(sb.toString());
    descView.setText(tips[type]);

    compassView.selectItem(title);
    highlightGod(type);
  }

  /**
   * Gives the selected button a red ring and white text and resets the other four to the orange
   * style, so exactly one button looks selected; postInvalidate makes each button redraw with its
   * new colours.
   */
  public final void highlightGod(int type) {
    for (int i = 0; i < godViews.length; i++) {
      if (type == i) {
        godViews[i].setRingColor(getResources().getColor(R.color.color_bb3718));
        godViews[i].setCircleContentColor(getResources().getColor(R.color.color_df5432));
        godViews[i].setTextColor(getResources().getColor(R.color.white));
      } else {
        godViews[i].setRingColor(getResources().getColor(R.color.color_ec9e48));
        godViews[i].setCircleContentColor(getResources().getColor(R.color.color_fef6ed));
        godViews[i].setTextColor(getResources().getColor(R.color.color_aa5f0d));
      }
      godViews[i].postInvalidate();
    }
  }

  public final void share() {
    // Each overridden share target logs its own click event, runs the default share and then
    // closes the dialog. The rootScroll view is passed as the content to capture for the picture.
    SimpleBottomDialog simpleBottomDialog = new SimpleBottomDialog(this, new SharePicDialog(this, rootScroll, "吉神罗盘", "快来看看吉神方位...","", R.drawable.share_ic_launcher) {
      @Override
      public void shareToWechat() {
        EventTracker.logClickEvent(CompassActivity.this.context, "huangLi_CompassShareWechatClick");
        super.shareToWechat();
        dialogCancel();
      }

      @Override
      public void shareToQzone() {
        EventTracker.logClickEvent(CompassActivity.this.context, "huangLi_CompassShareQqClick");
        super.shareToQzone();
        dialogCancel();
      }

      @Override
      public void shareToWechatCircle() {
        EventTracker.logClickEvent(CompassActivity.this.context, "huangLi_CompassShareWechatMomentClick");
        super.shareToWechatCircle();
        dialogCancel();
      }
    });
    simpleBottomDialog.show();
  }

  @Override
  public void onClick(View v) {
    // The ids map onto the type numbers of godViews, so iv_xi is 1 and iv_fu is 2, even though the
    // cases are listed in a different order.
    switch (v.getId()) {
      case R.id.iv_cai://财神
        showGodInfo(0);
        break;
      case R.id.iv_fu://福神
        showGodInfo(2);
        break;
      case R.id.iv_xi://喜神
        showGodInfo(1);
        break;
      case R.id.iv_yang://阳贵
        showGodInfo(3);
        break;
      case R.id.iv_yin://阴贵
        showGodInfo(4);
        break;
      case R.id.share:
        share();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_compass);
    binding.getRoot().setPadding(0,getStatusBarHeight(),0,0);
    context = this;
    DisplayMetrics dm = getResources().getDisplayMetrics();
    // These static screen values are written here and read just below to size the compass.
    ScreenInfo.screenWidth = dm.widthPixels;
    ScreenInfo.screenHeight = dm.heightPixels;
    ScreenInfo.sdkInt = Build.VERSION.SDK_INT;
    rootScroll = (ScrollView) findViewById(R.id.scl_root);

    findViewById(R.id.share).setOnClickListener(this);
    godViews[0] = (CompassGodView) findViewById(R.id.iv_cai);
    godViews[1] = (CompassGodView) findViewById(R.id.iv_xi);
    godViews[2] = (CompassGodView) findViewById(R.id.iv_fu);
    godViews[3] = (CompassGodView) findViewById(R.id.iv_yang);
    godViews[4] = (CompassGodView) findViewById(R.id.iv_yin);

    godViews[0].setOnClickListener(this);
    godViews[1].setOnClickListener(this);
    godViews[2].setOnClickListener(this);
    godViews[3].setOnClickListener(this);
    godViews[4].setOnClickListener(this);

    pointView = (TextView) findViewById(R.id.tv_point);
    descView = (TextView) findViewById(R.id.tv_desc);
    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    interpolator = new AccelerateInterpolator();

    // Height left for the compass after the status bar and 290 dp for the other content. For
    // example, on a 1080×2340 screen with a 72 px status bar at density 3, h = 2340 − 72 − 870 =
    // 1398. That is taller than the width, so the container is 1398 px high and the compass is
    // 1080 − 30 = 1050 px square.
    int h = ScreenInfo.screenHeight - DisplayUtils.getStatusBarHeight(this) - DisplayUtils.dp2px(this, 290);
    int compassSize = 0;

    // The container is at least as tall as the screen is wide.
    if (h > ScreenInfo.screenWidth) {
      compassSize = (ScreenInfo.screenWidth - DisplayUtils.dp2px(this, 10));
    } else {
      compassSize = (ScreenInfo.screenWidth - DisplayUtils.dp2px(this, 10));
      h = ScreenInfo.screenWidth;
    }

    compassContainer = (RelativeLayout) findViewById(R.id.compass);

    ViewGroup.LayoutParams viewGroup = compassContainer.getLayoutParams();
    viewGroup.height = h;

    compassView = new CompassView(this, compassSize, compassSize);

    // Without an intent extra, or with an empty array, fixed default directions are used, so the
    // compass always gets data here.
    if (getIntent() != null) {
      String[] data = getIntent().getStringArrayExtra("sheng_wei_data");
      if (data == null || data.length == 0) {
        data = new String[]{"财神—正东", "喜神—东北", "福神—东南", "阳贵—西北", "阴贵—西南"};
      }
      compassView.setData(data);
    }

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(compassSize, compassSize);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

    compassContainer.addView(compassView, layoutParams);

    tips = getResources().getStringArray(R.array.compass_god_tip);

    // Posting the first selection 100 ms later goes through onClick as a tap on 财神 would, so the
    // screen opens with that god shown.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        CompassActivity.this.onClick(godViews[0]);
      }
    }, 100);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The compass bitmaps are released only here; the compass view must not draw after this.
    compassView.recycleBitmaps();
  }

  @Override
  public void onPause() {
    super.onPause();
    sensorManager.unregisterListener(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered in onResume and removed in onPause, so readings arrive only while the screen is
    // in the foreground.
    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // The heading is negated so that the dial turns opposite to the device. A reading of 20
    // becomes −20.
    float compassAzimuth = -Math.round(event.values[0]);
    if (azimuth != compassAzimuth) {
      // Take the short way round when the angle wraps past 0/360.
      if (compassAzimuth - azimuth > 180) {
        compassAzimuth = compassAzimuth - 360;
      } else if (compassAzimuth - azimuth < -180) {
        compassAzimuth = compassAzimuth + 360;
      }
      final float delta = compassAzimuth - azimuth;
      // Changes of 1 degree or less are ignored. Below 100 degrees the dial eases part of the way.
      // At 100 degrees or more it jumps straight to 360 minus the raw heading, which lies in (0,
      // 360].
      if (Math.abs(delta) > 1.0f) {
        if (Math.abs(delta) < 100) {
          // Delta divided by its own magnitude is ±1, so this picks 0.3. With its default factor,
          // AccelerateInterpolator returns 0.3² = 0.09, so each event covers 9% of the gap. From
          // azimuth 0 with target −20, the new value is −1.8, which normalises to 358.2.
          final float rate = Math.abs(delta / Math.abs(delta) > 1.0f ? 0.4f : 0.3f);
          float calcAzimuth = azimuth + delta * interpolator.getInterpolation(rate);
          azimuth = normalizeAngle(calcAzimuth);
        } else {
          azimuth = 360 - event.values[0];
        }
        compassView.setCompassRotation(azimuth);
      }
    }

    boolean needleChanged = false;
    final float needlePitch = event.values[1];
    final float needleRoll = event.values[2];

    // Pitch and roll are eased the same way as the heading, but only to decide whether the needle
    // needs redrawing; updateNeedle receives the raw readings.
    if (pitch != needlePitch) {
      float targetPitch;
      if (needlePitch - pitch > 180) {
        targetPitch = needlePitch - 360;
      } else if (needlePitch - pitch < -180) {
        targetPitch = needlePitch + 360;
      } else {
        targetPitch = needlePitch;
      }
      final float deltaPitch = targetPitch - pitch;
      if (Math.abs(deltaPitch) > 1.0f) {
        needleChanged = true;
        final float rate = Math.abs(deltaPitch / Math.abs(deltaPitch) > 1.0f ? 0.4f : 0.3f);
        float calcPitch = pitch + deltaPitch * interpolator.getInterpolation(rate);
        pitch = normalizeAngle(calcPitch);
      }
    }

    if (roll != needleRoll) {
      float targetRoll;
      if (needleRoll - roll > 180) {
        targetRoll = needleRoll - 360;
      } else if (needleRoll - roll < -180) {
        targetRoll = needleRoll + 360;
      } else {
        targetRoll = needleRoll;
      }
      final float deltaRoll = targetRoll - roll;
      if (Math.abs(deltaRoll) > 1.0f) {
        needleChanged = true;
        final float rate = Math.abs(deltaRoll / Math.abs(deltaRoll) > 1.0f ? 0.4f : 0.3f);
        final float calcRoll = roll + deltaRoll * interpolator.getInterpolation(rate);
        roll = normalizeAngle(calcRoll);
      }
    }

    if (needleChanged) {
      compassView.updateNeedle(needlePitch, needleRoll);
    }
  }

  /**
   * Adding 720 before taking the remainder keeps any input of −720 or more in [0, 360). For
   * example, −1.8 gives 358.2 and 361 gives 1; Java's % keeps the sign of a negative operand, so
   * lower inputs would stay negative.
   */
  public final float normalizeAngle(float angle) {
    return (angle + 720) % 360;
  }
}
