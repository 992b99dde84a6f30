package webbridge;

import android.graphics.Rect;
import android.webkit.JavascriptInterface;

import app.lorsalor.PopupController;

import app.util2.DebugLog2;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInterface {
    public AppInterfaceHost host;

    public AppInterface(PopupController popupController) {
        host = popupController.getHelper();
    }

    @JavascriptInterface
    public void onPreset(String data) {
        if (host != null)
            host.onPreset(data);
    }

    @JavascriptInterface
    public String getProductData(String data) {
        return getProductData(data, "channel");
    }

    @JavascriptInterface
    public String getProductData(String data, String key) {
        if (host != null) return host.getProductData(data, key);
        return "";
    }

    @JavascriptInterface
    public boolean onShowSmall(String data) {
        DebugLog2.error("AppInterface onShowSmall");
        if (host != null) return host.onShowSmall(data);
        return false;
    }

    @JavascriptInterface
    public void onShowFull(String data) {
        DebugLog2.info("AppInterface onShowFull");

        if (host != null) host.onShowFull(data);

    }

    @JavascriptInterface
    public void onShowFull() {
        onShowFull(null);
    }

    @JavascriptInterface
    public void onClose(String data) {
        DebugLog2.info("AppInterface onClose");
        if (host != null) host.onClose(data);
    }

    @JavascriptInterface
    public void onClose() {
        onClose(null);
    }

    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        boolean ret = false;
        if (host != null) ret = host.isAppInstalled(packageName);
        return ret;
    }

    @JavascriptInterface
    public String getAppVersionName(String packageName) {
        String ret = "";
        if (host != null) ret = host.getAppVersionName(packageName);
        return ret;
    }

    @JavascriptInterface
    public String getHostVersionName() {
        return getAppVersionName(null);
    }

    @JavascriptInterface
    public int getAppVersionCode(String packageName) {
        int ret = 0;
        if (host != null) ret = host.getAppVersionCode(packageName);
        return ret;
    }

    @JavascriptInterface
    public int getHostVersionCode() {
        return getAppVersionCode(null);
    }

    @JavascriptInterface
    public String getEvnelorVersionName() {
        String ret = "0";
        return ret;
    }

    @JavascriptInterface
    public int getEvnelorVersionCode() {
        int ret = 0;
        return ret;
    }

    @JavascriptInterface
    public String getDisplayMetric() {
        String ret = "";
        if (host != null) ret = host.getDisplayMetric();
        return ret;
    }

    @JavascriptInterface
    public void setLayoutSize(int width, int height) {
        setLayoutSize(0, 0, width, height);
    }

    @JavascriptInterface
    public void setLayoutSize(int left, int top, int width, int height) {
        if (host != null) host.setLayoutSize(left, top, width, height);
    }

    @JavascriptInterface
    public void copyString(String URL) {
        copyString(URL, null);
    }

    @JavascriptInterface
    public void copyString(String URL, String data) {
        if (host != null) host.copyString(URL, data);
    }

    @JavascriptInterface
    public String getTopPackageInfo() {
        String ret = "";
        if (host != null) ret = host.getTopPackageInfo();
        return ret;
    }

    @JavascriptInterface
    public void startApp(String packageName, String className) {
        startApp(packageName, className, null);
    }

    @JavascriptInterface
    public void startApp(String packageName, String className, String params) {
        startApp(packageName, className, null, params);
    }

    @JavascriptInterface
    public void startApp(String packageName, String className, String scheme, String params) {
        DebugLog2.info("AppInterface startApp");
        if (host != null)
            host.startApp(packageName, className, scheme, params);
    }

    @JavascriptInterface
    public void startActivity(String packageName, String className) {
        startActivity(packageName, className, null);
    }

    @JavascriptInterface
    public void startActivity(String packageName, String className, String params) {
        startActivity(packageName, className, null, params);
    }

    @JavascriptInterface
    public void startActivity(String packageName, String className, String scheme, String params) {
        DebugLog2.info("AppInterface startActivity");
        if (host != null)
            host.startActivity(packageName, className, scheme, params);
    }

    @JavascriptInterface
    public void overrideUrl() {
        overrideUrl(null);
    }

    @JavascriptInterface
    public void overrideUrl(String url) {
        DebugLog2.info("AppInterface overrideUrl");
        if (host != null)
            host.overrideUrl(url);
    }

    @JavascriptInterface
    public void setHardWare(boolean enabled) {
        DebugLog2.info("AppInterface setHardWare");
        if (host != null)
            host.setHardWare(enabled);
    }

    @JavascriptInterface
    public void onCancel() {
        onCancel(null);
    }

    @JavascriptInterface
    public void onCancel(String data) {
        if (host != null)
            host.onCancel(data);
    }

    @JavascriptInterface
    public void onConfirm() {
        onConfirm(null);
    }

    @JavascriptInterface
    public void onConfirm(String data) {
        if (host != null)
            host.onConfirm(data);
    }

    @JavascriptInterface
    public void onEvent(String data) {
        if (host != null) {
            host.onEvent(data);
        }
    }

    @JavascriptInterface
    public void onFloatButtonDrag() {
        onFloatButtonDrag(null, null);
    }

    @JavascriptInterface
    public void onFloatButtonDrag(String x, String y) {
        DebugLog2.info("AppInterface onFloatButtonDrag");
        if (host != null)
            host.onFloatButtonDrag(x, y);
    }

    @JavascriptInterface
    public void onFloatButtonClick() {
        onFloatButtonClick(null);
    }

    @JavascriptInterface
    public void onFloatButtonClick(String data) {
        DebugLog2.info("AppInterface onFloatButtonClick");
        if (host != null)
            host.onFloatButtonClick(data);
    }

    @JavascriptInterface
    public void onFloatButtonClose() {
        onFloatButtonClose(null);
    }

    @JavascriptInterface
    public void onFloatButtonClose(String data) {
        DebugLog2.info("AppInterface onFloatButtonClose");
        if (host != null)
            host.onFloatButtonClose(data);
    }

    /**
     * 获取小图标在屏幕上的位置
     */
    @JavascriptInterface
    public String getSmallIconLocation() {
        DebugLog2.info("AppInterface getSmallIconLocation mIAppInterface = " + host);
        if (host != null) {
            Rect rect = host.getSmallIconLocation();
            DebugLog2.info("AppInterface getSmallIconLocation rect = " + rect);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("top", rect.top);
                jsonObject.put("bottom", rect.bottom);
                jsonObject.put("left", rect.left);
                jsonObject.put("right", rect.right);
                DebugLog2.info("AppInterface getSmallIconLocation JSON  = " + jsonObject.toString());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * 获取小图标成功失败状态
     */
    @JavascriptInterface
    public void setIconStatus(boolean success) {
        DebugLog2.error("AppInterface onShowSmall");
        if (host != null) {
            host.setIconStatus(success);
        }
    }

    @JavascriptInterface
    public void openInputMethod() {
        DebugLog2.info("AppInterface openInputMethod");
        if (host != null)
            host.openInputMethod();
    }
}
