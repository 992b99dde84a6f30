/*
 * Saves a bitmap as a PNG named zmcalendar.png in the shared Pictures directory and asks the media
 * scanner to index it. The return value tells whether the image is in place.
 */
package com.tallalix.others.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureSaver {
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        boolean result = false;
        File storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = storePath.getPath();
        Log.d("WechatActivity", "storePath:" + path);
        File appDir = new File(path);
        // mkdir creates only this single directory, and its return value is ignored.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, "zmcalendar.png");
        Log.d("WechatActivity", "storePath:" + file.getAbsolutePath());
        // An existing file is kept as it is: the bitmap argument is not written, the file is
        // rescanned and true is returned.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            return true;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The quality of 100 is ignored for lossless PNG. result holds whether compress
            // succeeded, and it decides the final return.
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (result) {
            return true;
        } else {
            return false;
        }
    }
}
