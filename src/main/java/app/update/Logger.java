/*
 * Wraps android.util.Log for the update code. Every method returns without logging unless
 * UpdateConfig.loggable is true, and every message goes out under the fixed tag "DroiUpdate", with
 * the caller's tag or message first and a ':' separator.
 */
package app.update;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger
{
    public static void warnWithException(String message, Exception exception)
    {
        // A null exception suppresses the whole entry, the message included.
        if(exception == null) return;
        if(!UpdateConfig.loggable) return;

        // The stack trace is printed into a StringWriter so the full trace goes out as one log
        // message after the text.
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);

        Log.w("DroiUpdate", message + ":" + stringWriter.toString());
    }

    public static void debug(String tag, String message)
    {
        if(!UpdateConfig.loggable) return;

        Log.d("DroiUpdate", tag + ":" + message);
    }

    public static void errorWithException(String message, Throwable throwable)
    {
        if(throwable == null) return;
        if(!UpdateConfig.loggable) return;

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);

        Log.e("DroiUpdate", message + ":" + stringWriter.toString());
    }

    public static void error(String tag, String message)
    {
        if(!UpdateConfig.loggable) return;

        Log.e("DroiUpdate", tag + ":" + message);
    }

    public static void info(String tag, String message)
    {
        if(!UpdateConfig.loggable) return;

        Log.i("DroiUpdate", tag + ":" + message);
    }

    public static void warn(String tag, String message)
    {
        if(!UpdateConfig.loggable) return;

        Log.w("DroiUpdate", tag + ":" + message);
    }

}
