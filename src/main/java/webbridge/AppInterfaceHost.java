package webbridge;

import android.graphics.Rect;

public interface AppInterfaceHost {
    void onPreset(String data);

    String getProductData(String data, String key);

    boolean onShowSmall(String data);

    void onShowFull(String data);

    void onClose(String data);

    boolean isAppInstalled(String packageName);

    String getAppVersionName(String packageName);

    int getAppVersionCode(String packageName);

    String getDisplayMetric();

    void setLayoutSize(int left, int top, int width, int height);

    void copyString(String URL, String data);

    String getTopPackageInfo();

    void startApp(String packageName, String className, String scheme, String params);

    void startActivity(String packageName, String className, String scheme, String params);

    void setHardWare(boolean enabled);

    void onCancel(String data);

    void onConfirm(String data);

    void onEvent(String data);

    void overrideUrl(String url);

    void onFloatButtonDrag(String x, String y);

    void onFloatButtonClick(String data);

    void onFloatButtonClose(String data);

    Rect getSmallIconLocation();

    void setIconStatus(boolean success);

    void openInputMethod();
}
