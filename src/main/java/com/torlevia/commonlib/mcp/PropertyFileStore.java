/*
 * Keeps a small key-value properties file in a hidden directory at the root of external storage,
 * which DeviceIdHelper uses for its uuid2 copy.
 */
package com.torlevia.commonlib.mcp;

import android.os.Environment;

import com.torlevia.commonlib.log.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertyFileStore {

    /**
     * Both paths are rebuilt from these fields on every call, so reassigning them moves loads and
     * saves together.
     */
    public static String DID_DIR = File.separator + ".did";

    public static String PROP_FILE_PATH = "/a.prop";


    /**
     * Creates the directory and an empty file when missing, so a first load returns empty
     * Properties. If opening fails, the load step fails as well and is only logged, leaving an
     * empty, non-null result.
     */
    public static Properties loadProperties() {
        Properties prop = new Properties();
        InputStream in = null;
        try {
            File caches;
            caches = new File(Environment.getExternalStorageDirectory() + DID_DIR);
            if (!caches.exists())
                caches.mkdirs();
            File file = new File(Environment.getExternalStorageDirectory() + DID_DIR + PROP_FILE_PATH);
            DebugLog.d("getNetConfigProperties path:" + file.getAbsolutePath());
            if (!file.exists()) {
                file.createNewFile();
            }
            in = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.e("getNetConfigProperties err:" + e);
        }

        try {
            prop.load(in);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.e("getNetConfigProperties load err:" + e);
        }
        return prop;
    }

    /**
     * Loads all current entries, changes one key and stores them all back, so other keys survive
     * the rewrite.
     */
    public static void saveProperty(String key, String value) {
        Properties prop = null;
        try {
            prop = loadProperties();
            prop.setProperty(key, value);
            OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + DID_DIR + PROP_FILE_PATH);
            prop.store(out, null);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.e("getNetConfigProperties load err:" + e);
        }
    }

}
