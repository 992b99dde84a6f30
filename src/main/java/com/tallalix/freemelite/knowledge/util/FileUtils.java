/*
 * File helpers built around one folder on external storage: they append text lines, save bitmaps
 * as JPEG, report the size of the "Knowledge" file and delete the folder's files. The async
 * methods share a single-thread executor, so queued appends and bitmap saves run one at a time, in
 * submission order, off the calling thread. appendToFile creates the folder and file before
 * writing, so callers need no setup step.
 */
package com.tallalix.freemelite.knowledge.util;

import android.graphics.Bitmap;
import android.os.Environment;

import com.torlevia.commonlib.log.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {
    public static String TAG = FileUtils.class.getSimpleName();
    /**
     * The trailing slash matters because createFile and appendToFile join folder and file name by
     * plain string concatenation.
     */
    public static String storageDir = Environment.getExternalStorageDirectory() + "/ZmCalendar/";
    /**
     * A single worker thread means tasks never overlap, so two async appends to the same file
     * cannot interleave their bytes.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The size comes from the stream's available() count. The method returns 0 when the file is
     * absent or opening it throws.
     */
    public static long getKnowledgeFileSize() {
        File file = new File(storageDir, "Knowledge");
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                return fis.available();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * This writes to the same folder as storageDir, but it runs on the caller's thread, unlike
     * appendKnowledgeAsync.
     */
    public static void writeToStorage(String data, String name) {
        appendToFile(data, Environment.getExternalStorageDirectory() + "/ZmCalendar/", name);
    }

    /**
     * Creation errors are only printed and the File object is still returned, so a non-null result
     * does not prove the file exists.
     */
    public static File createFile(String folderPath, String fileName) {
        File file = null;
        makeRootDirectory(folderPath);
        try {
            file = new File(folderPath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * mkdir creates only the last path element, so the parent must already exist. Any failure is
     * ignored.
     */
    public static void makeRootDirectory(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Deletes each entry directly inside storageDir, including the Knowledge file and saved JPEGs.
     * File.delete does not remove a subdirectory that still has contents.
     */
    public static void clearCache() {
        File file = new File(storageDir);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (File tmp : files) {
                tmp.delete();
            }
        }
    }
    /**
     * Each call appends the data plus CRLF; for example, "abc" adds 5 bytes at the end of the
     * file.
     */
    public static void appendToFile(String data, String folderPath, String fileName) {
        createFile(folderPath, fileName);
        String filePath = folderPath + fileName;
        String strContent = data + "\r\n";
        try {
            File file = new File(filePath);
            // This repeats createFile's existence check but uses mkdirs, so a missing parent chain
            // is also created.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            // Seeking to the current length turns the write into an append. The "rwd" mode writes
            // file content synchronously to the device.
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            DebugLog.e(TAG, "zr_knowledge Exception ERR:" + e.toString());
        }
    }
    /**
     * Returns at once; the write runs later on the shared executor, and its errors are only
     * logged.
     */
    public static void appendKnowledgeAsync(final String data) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FileUtils.appendToFile(data, storageDir, "Knowledge");
            }
        });
    }
    /**
     * The ".jpg" suffix is added to the name and an existing file of that name is overwritten. The
     * bitmap is compressed later on the executor thread, so it must stay usable until the task
     * runs.
     */
    public static void saveBitmapAsync(final String name, final Bitmap bmp) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                makeRootDirectory(storageDir);
                try {
                    File f = new File(storageDir, name + ".jpg");
                    FileOutputStream fOut = null;
                    try {
                        fOut = new FileOutputStream(f);
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                        fOut.flush();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the stream even when compress or flush
                        // throws. A failure in close reaches the outer catch and is logged.
                        if (fOut != null) {
                            fOut.close();
                        }
                    }
                } catch (Exception e) {
                    DebugLog.e(TAG, "zr_knowledge Exception ERR:" + e.toString());
                }
            }
        });
    }
}
