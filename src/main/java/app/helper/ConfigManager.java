/*
 * Holds key-value settings read from the bundled asset config/config.properties and exposes the
 * request base URL and the picture upload URL. loadConfig fills the shared static Properties and
 * must run before either getter, or the getters dereference a null table; getInstance creates one
 * shared instance lazily on its first call.
 */
package app.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 所有的配置项读取
 */
public class ConfigManager {

    public static ConfigManager instance;
    public static Properties properties;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public static void loadConfig(Context context) {
        InputStream inputStream = null;
        try {
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open("config/config.properties");
            properties = new Properties();
            properties.load(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getBaseUrl() {
        String baseUrl = properties.getProperty("baseUrl");
        // A missing or empty key throws, so callers get an exception rather than an empty URL.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("获取请求基本地址失败！");
        }
        return baseUrl;
    }

    public String getUploadPictureUrl() {
        String baseUrl = properties.getProperty("uploadPicture");
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("获取请求基本地址失败！");
        }
        return baseUrl;
    }

}
