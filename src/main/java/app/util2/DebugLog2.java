/*
 * Wraps android.util.Log with per-level switches held in static fields and a shared start time for
 * elapsed-time logging. Each level has a method that takes the tag directly, plus variants that
 * take the tag from a Context's or Class's simple name or use the fixed TAG. The switches start
 * false, so debug, info and error output appear only after enableAll, setFlags or a setter turns
 * them on. The timer methods log regardless of the switches.
 */
package app.util2;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

/**
 * 包日志输出
 */
public class DebugLog2 {


	public static final String DOUBLE_NEWLINE = "\n\n";
	public static final String TAG = "DemoOverlay";
	public static boolean traceEnabled;
	public static boolean debugEnabled;
	public static boolean infoEnabled;
	public static boolean errorEnabled;

	/**
	 * Start point shared by every caller; a later startTimer call from any class resets it for all
	 * elapsed-time logs.
	 */
	public static long startTime;

	public static void startTimerWithTag(String tagName) {
		startTime = Calendar.getInstance().getTimeInMillis();
		Log.d(tagName, "Log prepare：" + startTime);
	}

	/**
	 * 开启定时器，用来标记一个时间起点
	 */
	public static void startTimerForContext(Context context) {
		startTimerWithTag(context.getClass().getSimpleName());
	}
	
	public static void startTimerForClass(Class<?> cls) {
		startTimerWithTag(cls.getSimpleName());
	}
	
	public static void debugWithTag(String tag, String msg) {
		if (debugEnabled)
			Log.d(tag, msg);
	}
	
	public static void debugForContext(Context context, String msg) {
		debugWithTag(context.getClass().getSimpleName(), msg);
	}
	
	public static void debugForClass(Class<?> cls, String msg) {
		debugWithTag(cls.getSimpleName(), msg);
	}
	
	/**
	 * 输出标记点消耗的时间
	 */
	public static void logElapsed(String tagName, String msg, boolean isEnd) {
		// Measures from the last startTimer call. For example, a start at 1000 ms and a call here
		// at 1250 ms prints "msg:250 ms"; if no timer was started, startTime is 0 and the number
		// is the full epoch time.
		Log.d(tagName, msg + ":" + (Calendar.getInstance().getTimeInMillis() - startTime) + " ms" );
	}
	
	public static void debugTimedForContext(Context context, String msg, boolean isEnd) {
		logElapsed(context.getClass().getSimpleName(), msg, isEnd);
	}
	
	public static void debugTimedForClass(Class<?> cls, String msg, boolean isEnd) {
		logElapsed(cls.getSimpleName(), msg, isEnd);
	}

	public static void debugLine(String msg) {
		// Goes through the debug switch and appends a blank line so consecutive entries are spaced
		// apart in logcat.
		debugWithTag(TAG, msg + DOUBLE_NEWLINE);
	}

	public static void errorWithTag(String tagName, String msg) {
		if (errorEnabled)
			Log.e(tagName, msg);
	}
	
	public static void errorForContext(Context context, String msg) {
		errorWithTag(context.getClass().getSimpleName(), msg);
	}
	
	public static void errorForClass(Class<?> cls, String msg) {
		errorWithTag(cls.getSimpleName(), msg);
	}
	
	public static void error(String msg) {
		errorWithTag(TAG, msg);
	}

	public static void infoWithTag(String tagName, String msg) {
		// Unlike error output, info messages always get two newlines appended.
		if (infoEnabled)
			Log.i(tagName, msg + DOUBLE_NEWLINE);
	}

	public static void infoForContext(Context context, String msg) {
		infoWithTag(context.getClass().getSimpleName(), msg);
	}
	
	public static void infoForClass(Class<?> cls, String msg) {
		infoWithTag(cls.getSimpleName(), msg);
	}
	
	public static void info(String msg) {
		infoWithTag(TAG, msg);
	}

	/**
	 * 启用所有的输出
	 */
	public static void enableAll() {
		debugEnabled = true;
		infoEnabled = true;
		errorEnabled = true;
	}

	/**
	 * 禁用所有的输出
	 */
	public static void disableAll() {
		debugEnabled = false;
		infoEnabled = false;
		errorEnabled = false;
	}

	/**
	 * 设置每个级别的输出开关
	 */
	public static void setFlags(boolean debugEnabled, boolean infoEnabled,
			boolean errorEnabled) {
		DebugLog2.debugEnabled = debugEnabled;
		DebugLog2.infoEnabled = infoEnabled;
		DebugLog2.errorEnabled = errorEnabled;
	}

	public static void setDebugEnabled(boolean debugEnabled) {
		DebugLog2.debugEnabled = debugEnabled;
	}

	public static void setErrorEnabled(boolean errorEnabled) {
		DebugLog2.errorEnabled = errorEnabled;
	}

	public static void setInfoEnabled(boolean infoEnabled) {
		DebugLog2.infoEnabled = infoEnabled;
	}

}
