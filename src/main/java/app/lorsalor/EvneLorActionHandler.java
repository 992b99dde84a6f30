package app.lorsalor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.torlevia.commonlib.util.AnalyticsUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.evnelor.EvneLorEvents;
import app.util2.DebugLog2;
import webbridge.AppInterfaceHost;

/**
 * Carries out the page's JavaScript calls (webbridge.AppInterface) for one PopupController:
 * showing, sizing and closing the layer, app queries and launches, clipboard and events.
 */
public class EvneLorActionHandler implements AppInterfaceHost {
    private final PopupController controller;

    public EvneLorActionHandler(PopupController controller) {
        this.controller = controller;
    }

    private Context context() {
        return controller.getContext();
    }

    private void report(String event) {
        Context context = context();
        if (context != null) {
            AnalyticsUtil.logEvent(context, event);
        }
    }

    @Override
    public void onPreset(String data) {
        report(EvneLorEvents.presetEvent);
    }

    @Override
    public String getProductData(String data, String key) {
        Context context = context();
        if (context == null) {
            return "";
        }
        if ("channel".equals(key)) {
            return com.torlevia.commonlib.util.ChannelUtils.getChannel(context);
        }
        if ("package".equals(key)) {
            return context.getPackageName();
        }
        return "";
    }

    @Override
    public boolean onShowSmall(String data) {
        controller.setKeepAlive(false);
        controller.show2();
        report(EvneLorEvents.showSmallEvent);
        return controller.hasWebView();
    }

    @Override
    public void onShowFull(String data) {
        controller.setKeepAlive(true);
        controller.show2();
        report(EvneLorEvents.showFullEvent);
    }

    @Override
    public void onClose(String data) {
        report(EvneLorEvents.buttonCloseEvent);
        controller.requestClose();
    }

    private PackageInfo packageInfo(String packageName) {
        Context context = context();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(
                    TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isAppInstalled(String packageName) {
        return !TextUtils.isEmpty(packageName) && packageInfo(packageName) != null;
    }

    @Override
    public String getAppVersionName(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    public int getAppVersionCode(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public String getDisplayMetric() {
        Context context = context();
        if (context == null) {
            return "";
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        JSONObject json = new JSONObject();
        try {
            json.put("width", dm.widthPixels);
            json.put("height", dm.heightPixels);
            json.put("density", dm.density);
            json.put("densityDpi", dm.densityDpi);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }

    @Override
    public void setLayoutSize(int left, int top, int width, int height) {
        controller.setBounds(new Rect(left, top, left + width, top + height));
    }

    @Override
    public void copyString(String URL, String data) {
        Context context = context();
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(URL, data));
        }
        report(EvneLorEvents.copyStringEvent);
    }

    @Override
    public String getTopPackageInfo() {
        Context context = context();
        return context == null ? "" : context.getPackageName();
    }

    @Override
    public void startApp(String packageName, String className, String scheme, String params) {
        report(EvneLorEvents.startupAppEvent);
        launch(packageName, className, scheme, params);
    }

    @Override
    public void startActivity(String packageName, String className, String scheme, String params) {
        report(EvneLorEvents.startupActivityEvent);
        launch(packageName, className, scheme, params);
    }

    private void launch(String packageName, String className, String scheme, String params) {
        Context context = context();
        if (context == null) {
            return;
        }
        Intent intent;
        if (!TextUtils.isEmpty(scheme)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
        } else if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            intent = new Intent().setComponent(new ComponentName(packageName, className));
        } else if (!TextUtils.isEmpty(packageName)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } else {
            return;
        }
        if (intent == null) {
            return;
        }
        if (!TextUtils.isEmpty(params)) {
            intent.putExtra("params", params);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            DebugLog2.error("start failed: " + e);
        }
    }

    @Override
    public void setHardWare(boolean enabled) {
        controller.setEnabled(enabled);
    }

    @Override
    public void onCancel(String data) {
        report(EvneLorEvents.cancelEvent);
    }

    @Override
    public void onConfirm(String data) {
        report(EvneLorEvents.confirmEvent);
    }

    @Override
    public void onEvent(String data) {
        if (!TextUtils.isEmpty(data)) {
            report(data);
        }
    }

    @Override
    public void overrideUrl(String url) {
        report(EvneLorEvents.overrideUrlEvent);
        if (controller.webView != null && !TextUtils.isEmpty(url)) {
            controller.webView.startWebActivity(url);
        }
    }

    @Override
    public void onFloatButtonDrag(String x, String y) {
        db.DragListener listener = controller.getAdConfig().getDragListener();
        if (listener == null) {
            return;
        }
        try {
            listener.onDragMove((int) Float.parseFloat(x), (int) Float.parseFloat(y));
        } catch (NumberFormatException | NullPointerException e) {
            DebugLog2.error("drag: " + x + "," + y);
        }
    }

    @Override
    public void onFloatButtonClick(String data) {
        report(EvneLorEvents.floatButtonClickEvent);
    }

    @Override
    public void onFloatButtonClose(String data) {
        report(EvneLorEvents.floatButtonCloseEvent);
        controller.requestClose();
    }

    @Override
    public Rect getSmallIconLocation() {
        return controller.getBounds();
    }

    @Override
    public void setIconStatus(boolean success) {
        if (!success) {
            controller.requestClose();
        }
    }

    @Override
    public void openInputMethod() {
        db.DragListener listener = controller.getAdConfig().getDragListener();
        if (listener != null) {
            listener.onInputOpen();
        }
    }
}
