/*
 * Replaces the process's default uncaught-exception handler, so that a crash shows a toast,
 * records package and device details, and writes the stack trace to a text file named by
 * timestamp. init must be called with a Context before any crash, because handleException uses
 * that Context. init also keeps the previous handler, so uncaughtException can pass the crash on
 * to it. When no previous handler exists, the process is instead killed after a three-second
 * pause.
 */
package app.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;

import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    public static CrashHandler instance = new CrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context appContext;
    public Map<String, String> deviceInfo = new HashMap<>();
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context;
        // Captured before the replacement, so a crash can still reach the system handler or an
        // earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handleException returns false on every path, so defaultHandler decides this branch: when
        // one exists, the crash is handed to it after the toast and the file are done, and only
        // when there is none does the code fall through to the pause and kill.
        if (handleException(e) || defaultHandler == null) {
            // 自定义处理
        } else {
            // 交由系统处理
            defaultHandler.uncaughtException(t, e);
            return;
        }

        try {
            // Gives the toast thread time to show its message before the process ends.
            Thread.sleep(3000);
        } catch (InterruptedException ex) {
            DebugLog.e(TAG, "error : ", ex);
        }
        // 杀死该应用进程
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    public String crashFileName;

    /**
     * 自定义处理
     *
     * @param e
     * @return false： 继续交给系统处理；true：自己处理
     */
    public final boolean handleException(Throwable e) {
        if (e == null) {
            return false;
        }

        // 使用Toast来显示异常信息
        new Thread() {
            @Override
            public void run() {
                // Toast needs a Looper on the calling thread; loop() then blocks, so this thread
                // keeps running until the process dies.
                Looper.prepare();
                ToastUtil.showToast(appContext, "很抱歉，程序出现异常，即将退出。");
                Looper.loop();
            }
        }.start();
        // 收集设备参数信息
        collectDeviceInfo(appContext);
        // 保存日志信息到文件中
        crashFileName = saveCrashInfo(e);
        return false;
    }

    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the text "null".
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.e(TAG, "an error occured when collect package info", e);
        }

        // Reads each field of Build by reflection; a field whose value is null makes toString
        // throw, and the per-field catch lets the remaining fields still be recorded.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                DebugLog.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                DebugLog.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }


    /**
     * 保存Crash信息到文件
     *
     * @param ex
     * @return 返回文件名称
     */
    public final String saveCrashInfo(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Walks the cause chain, printing each cause's trace after the top-level trace.
        Throwable cause = ex.getCause();
        while (null != cause) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();

        // The name uses the current time to the second, so two crashes within the same second get
        // the same name.
        String fileName = dateFormat.format(new Date()) + ".txt";


        // Only result, the stack trace text, is passed here, with "crash" as the first argument;
        // the device entries gathered in sb are not part of this call.
        DensityUtil2.saveTextFile("crash", fileName, result);
        sb.append(result);
        return fileName;
    }
}
