/*
 * Hosts an AppWebView either over an Activity's content view or inside a ViewGroup supplied by the
 * caller, and drives creation and teardown on the main thread through a Handler. Each attach
 * method records the context and root, builds a fresh EvneLorActionHandler and posts what 0. The
 * handler turns that into a what 2 message carrying STATE_ADD, which reaches attachWebView. No web
 * view is created until evnelorConfig is set. Once a view exists, the back key, the visibility
 * calls and close all act on the same webView field, and close also reports to the AdConfig
 * callback.
 */
package app.lorsalor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.obtezo.security.evnelor.model.EvnelorConfig;
import com.obtezo.security.evnelor.webview.AppWebView;

import config.AdConfig;
import app.util2.DebugLog2;

public class PopupController {
  public static final int STATE_RESTORE = 1;
  public static final int STATE_ADD = 0;
  public static final int STATE_HIDE = 2;
  public static final int STATE_SHOW = 2;
  public static final int STATE_RELOAD = 2;

  public static final int TYPE_ACTIVITY = 0;
  public static final int TYPE_VIEW = 1;

  public boolean through;
  public View rootView;
  public boolean inActivity = true;
  public boolean shown = false;
  public boolean enabled = true;
  public boolean keepAlive;
  public EvnelorConfig evnelorConfig;
  // what 0: start attaching, 1: close, 2: apply the show state passed in arg1
  public Handler handler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 0:
          sendShowMessage(STATE_ADD);
          break;
        case 1:
          close();
          break;
        case 2:
          handleShowState(msg.arg1);
          break;
      }
    }
  };
  public Rect bounds = new Rect();
  public AdConfig adConfig;
  public AppWebView webView;
  public Context context;
  public EvneLorActionHandler helper;
  /**
   * A one-shot flag: markJsBackPending sets it, and the next back press consumes it and forwards
   * the press to the page's backPressed function.
   */
  public boolean jsBackPending = false;
  public ActivityManager activityManager;

  public PopupController(AdConfig config) {
    this.adConfig = config;
  }

  public PopupController(EvnelorConfig config) {
    // Chains to the no-arg constructor so adConfig gets a default built instance before the config
    // is stored.
    this();
    this.evnelorConfig = config;
  }

  public PopupController() {
    adConfig = new AdConfig.Builder().build();
  }

  public boolean isThrough() {
    DebugLog2.error("onShowSmall through=" + through);
    return through;
  }

  public void pauseWebView() {
    if (webView != null) {
      webView.pauseTimers();
      webView.onPause();
    }
  }

  public final void handleShowState(int state) {
    switch (state) {
      case STATE_ADD:
        attachWebView();
        break;
      case STATE_RESTORE:
        showWebView();
        break;
    }
  }

  /**
   * With no config this tears down instead of showing. With a config but no view it creates one;
   * otherwise it reuses the existing view and refreshes its config.
   */
  public final void showWebView() {
    if (this.evnelorConfig == null) {
      close();
      return;
    }
    if (this.webView == null) {
      attachWebView();
    } else {
      webView.setEvnelorConfig(evnelorConfig);
      webView.setVisibility(View.VISIBLE);

    }
  }

  /**
   * Posts the state instead of calling handleShowState directly, so the work runs on the main
   * looper after any messages already queued.
   */
  public final void sendShowMessage(int state) {
    Message msg = Message.obtain();
    msg.what = 2;
    msg.arg1 = state;
    handler.sendMessage(msg);
  }

  /**
   * Does nothing until a EvnelorConfig is set. inActivity chooses between the Activity content
   * view and the caller's root view.
   */
  public final void attachWebView() {
    if (this.evnelorConfig == null) {
      return;
    }

    if (inActivity) {
      addToActivity();
    } else {
      addToRootView();
    }
  }

  /**
   * Destroys the view before removing it from rootView, and always nulls the field, so hasWebView
   * and isShowing report false afterwards.
   */
  public void destroyWebView() {
    if (webView != null) {
      webView.destroy();
    }
    if (rootView != null) {
      ((ViewGroup) rootView).removeView(webView);
    }
    webView = null;
  }

  public void resumeWebView() {
    if (webView != null) {
      webView.resumeTimers();
      webView.onResume();
    }
  }

  public void setThrough(boolean through) {
    DebugLog2.error("setThrough through=" + through);
    this.through = through;
  }

  public void show2() {
    if (webView != null) {
      DebugLog2.info("show() webview is show");
      webView.setVisibility(View.VISIBLE);
      webView.requestFocus();
      resumeWebView();
    }
    // The flag is stored even when no web view exists yet, so a later createWebView starts the
    // view resumed.
    shown = true;
  }

  public final void addToActivity() {
    // Assumes context is an Activity, which attachToActivity guarantees. A finishing activity gets
    // no web view.
    if (((Activity) context).isFinishing()) {
      DebugLog2.info("finishing");
      return;
    }
    DebugLog2.info("add activity webview");
    rootView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);

    createWebView();
    ((ViewGroup) rootView).addView(this.webView, params);
  }

  /**
   * A non-Activity context is ignored silently, leaving the previous context and root untouched.
   */
  public void attachToActivity(Context context) {
    if (!(context instanceof Activity)) return;
    this.context = context;
    inActivity = true;
    createHelper();
    handler.sendEmptyMessage(TYPE_ACTIVITY);
  }

  /**
   * Unlike attachToRootView, this does not check the type: rootView must be a ViewGroup because
   * addToRootView casts it.
   */
  public void attachWithRoot(Context context, View rootView) {
    this.context = context;
    inActivity = false;
    this.rootView = rootView;
    createHelper();
    handler.sendEmptyMessage(TYPE_ACTIVITY);
  }

  public void attachToRootView(View rootView) {
    if (!(rootView instanceof ViewGroup)) return;
    this.context = rootView.getContext();
    inActivity = false;
    this.rootView = rootView;
    createHelper();
    handler.sendEmptyMessage(TYPE_ACTIVITY);
  }

  public final void addToRootView() {
    if (this.rootView == null) {
      DebugLog2.info("Root view is null");
      return;
    }
    ViewGroup.LayoutParams params =
        new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);
    createWebView();

    // Inserts the web view just below the current top child, so that child stays drawn above it.
    // With 3 children the index is 2; an empty root gives -1, which is clamped to 0.
    int index = ((ViewGroup) rootView).getChildCount() - 1;
    if (index < 0) {
      index = 0;
    }
    ((ViewGroup) rootView).addView(this.webView, index, params);
  }

  public boolean onBackPressed() {
    if (webView == null) {
      return false;
    }
    // The callback hears every back press that reaches this point, before the config decides what
    // the press does.
    if (adConfig != null && adConfig.getCallback() != null) {
      adConfig.getCallback().onBack();
    }
    DebugLog2.info("KEYCODE_BACK event");
    webView.setFocusable(true);
    webView.setFocusableInTouchMode(true);

    // Assumes evnelorConfig is non-null whenever a web view exists.
    if (evnelorConfig.isWebGoBack()) {
      // Web navigation takes precedence: history is walked back first, and the popup closes only
      // once there is nothing to go back to. Either way the press is consumed.
      if (webView.canGoBack()) {
        webView.goBack();
        DebugLog2.info("web goback");
      } else {
        close();
      }
      return true;
    }
    // Checked only when web-back is off, and closes on the first press.
    if (evnelorConfig.isCanBackRemove()) {
      close();
      DebugLog2.info("web destory");
      return true;
    }
    if (jsBackPending) {
      webView.loadUrl("javascript:backPressed()");
      webView.clearFocus();
      jsBackPending = false;
      DebugLog2.info("javascript backPressed");
      return true;
    }
    // Returning false lets the host handle the back key itself.
    return false;
  }

  public final void notifyClosing() {
  }

  /**
   * Also reached through the handler's what 1, which requestClose posts, so a close requested from
   * another thread runs on the main looper.
   */
  public void close() {
    notifyClosing();
    destroyWebView();
    if (adConfig != null && adConfig.getCallback() != null) {
      adConfig.getCallback().onClose();
    }
  }

  public void hide2() {
    if (webView != null) {
      DebugLog2.info("hide() webview is hide");
      webView.setVisibility(View.GONE);
      webView.clearFocus();
      pauseWebView();
    }
    shown = false;
  }

  public final void createWebView() {
    webView = new AppWebView(context, this);
    webView.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only key-up is handled, so each back press runs onBackPressed once; key-down falls
        // through as unhandled.
        if (event.getAction() == KeyEvent.ACTION_UP) {
          switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
              return onBackPressed();
            default:
              return false;
          }
        }
        return false;
      }
    });
    webView.setFocusable(true);
    webView.setFocusableInTouchMode(true);
    // The view is always made visible, but its timers run only if the AdConfig asks to show or
    // show2 was called earlier. Otherwise they stay paused until show2.
    boolean show = adConfig.isShow() || shown;
    DebugLog2.info("show = " + show);
    webView.setVisibility(View.VISIBLE);
    if (show) {
      resumeWebView();
    } else {
      pauseWebView();
    }
  }

  public void requestClose() {
    this.handler.sendEmptyMessage(1);
  }

  public void markJsBackPending() {
    this.jsBackPending = true;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setKeepAlive(boolean keepAlive) {
    this.keepAlive = keepAlive;
  }

  public void setBounds(Rect bounds) {
    this.bounds = bounds;
  }

  public final void createHelper() {
    this.helper = new EvneLorActionHandler(this);
  }

  public boolean hasWebView() {
    return webView != null;
  }

  public boolean isShowing() {
    // Differs from shown: this reflects the live view, and is false whenever no web view exists.
    return webView != null && webView.getVisibility() == View.VISIBLE;
  }

  public AdConfig getAdConfig() {
    return adConfig;
  }

  public boolean isKeepAlive() {
    return keepAlive;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Clears the config before posting STATE_RESTORE, so showWebView finds it null and calls close,
   * which reaches the AdConfig onClose callback.
   */
  public void release() {
    if (adConfig == null) return;
    this.evnelorConfig = null;
    destroyWebView();
    sendShowMessage(STATE_RESTORE);
  }

  public Context getContext() {
    return context;
  }

  public EvnelorConfig getEvnelorConfig() {
    return evnelorConfig;
  }

  public Rect getBounds() {
    return bounds;
  }

  public final void log(String msg) {
    logWithTag(null, msg);
  }

  public final void logWithTag(String tag, String msg) {
  }

  public Handler getHandler() {
    return handler;
  }

  public EvneLorActionHandler getHelper() {
    return helper;
  }

  public boolean isJsBackPending() {
    return jsBackPending;
  }
}
