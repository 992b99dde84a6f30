/*
 * Copies an OkHttp response body to the file at path in 4096-byte chunks and reports the outcome
 * to a DownloadHandler. Success sends message 4097; failure sends 4098 with the exception message
 * as obj. It runs on the worker thread that VideoDownloader.download starts, and the handler
 * delivers the result on its own looper thread.
 */
package cn.evvitra.ad.inland.ad;

import android.os.Message;

import cn.evvitra.ad.inland.ad.VideoDownloader.DownloadHandler;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 视频下载
 */
public final class FileDownloadTask implements Runnable {
    public final String path;
    public final ResponseBody body;
    public final DownloadHandler handler;

    public FileDownloadTask(String path, ResponseBody body, DownloadHandler handler) {
        this.path = path;
        this.body = body;
        this.handler = handler;
    }

    @Override
    public void run() {
        InputStream is = null;
        byte buf[] = new byte[4096];
        int len = 0;
        FileOutputStream fos = null;
        try {
            try {
                LogEvvitra.e(StringBuilderUtil.newBuilder("path: ").append(path).toString());
                File file = new File(path);
                long total = 0;
                // contentLength is used only in the progress log; it may be -1 when the length is
                // unknown, and the copy loop does not depend on it.
                long fileSize = body.contentLength();
                is = body.byteStream();
                // FileOutputStream creates or truncates the file, so earlier content at the same
                // path is overwritten.
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    total += len;
                    LogEvvitra.e(StringBuilderUtil.newBuilder("file download: ").append(total).append(" of ").append(fileSize).toString());
                }
                fos.flush();
                handler.sendEmptyMessage(4097);//下载成功
            } catch (IOException e) {
                LogEvvitra.e(StringBuilderUtil.newBuilder("file download: ").append(e).toString());
                Message msg = Message.obtain();
                // VideoDownloader wraps this message, which may be null, as error 20007.
                msg.obj = e.getMessage();
                msg.what = 4098;
                handler.sendMessage(msg);
            } finally {
                // Streams are closed only after the result message is sent, so a close failure
                // sends an extra 4098 through the outer catch, even after a 4097.
                if (is != null)
                    is.close();
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {
            // 关闭流失败也按下载失败处理
            LogEvvitra.e(StringBuilderUtil.newBuilder("file download: ").append(e).toString());
            Message msg = Message.obtain();
            msg.obj = e.getMessage();
            msg.what = 4098;
            handler.sendMessage(msg);
        }
    }
}
