/*
 * A WebView for ad landing pages whose constructor applies the settings, injects a JsBridge named
 * "FENVEZO" and a DownloadHandler that both share mgrHandler, and installs its own client. On page
 * start and on every history update, the client reports canGoForward and "cannot go back" to an
 * optional NavigationCallback. Each http(s) link is loaded in place. Contact schemes and other
 * intent URIs are sent to activities. Detach cleanup follows the same hide-then-delayed-destroy
 * sequence as ApiWebView.
 */
package com.fenvezo.ads.union.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.DeviceInfo;

import ads.ui.DownloadHandler;
import ads.ui.JsBridge;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class LPWebView extends WebView {

	/**
	 * Set only by isKaijiaUrl and never reset once true.
	 */
	private boolean kaijiaDetected = false;
	public boolean isLoadingComplete = false;
	public float close_offset = 0;
	/**
	 * Stays null until setRefrash receives a non-null callback, so every use is null-checked.
	 */
	NavigationCallback listener;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public LPWebView(final Context context, android.os.Handler mgrHandler) {
		super(context);
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setNeedInitialFocus(false);
		settings.setDomStorageEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setUserAgentString(DeviceInfo.getUserAgent());
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		try {
			// Remote content debugging is turned on only when the host app is built debuggable.
			if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				// Reflection keeps the call working on platforms lacking this method: getMethod
				// throws there, and the catch below only logs.
				Method method = WebView.class.getMethod("setWebContentsDebuggingEnabled", boolean.class);
				method.invoke(this, true); 
				FenvezoLogger.debug("setWebContentsDebuggingEnabled(true)");
			}
		}catch(Exception e){
			FenvezoLogger.debug("no setWebContentsDebuggingEnabled");
		}
		addJavascriptInterface(new JsBridge(this, mgrHandler), "FENVEZO");
		
		// The handler starts with an empty JSONObject and reports through the same mgrHandler as
		// the bridge.
		DownloadHandler downloadHandler = new DownloadHandler(context, new JSONObject(), mgrHandler);
		
		setDownloadListener(downloadHandler);

		setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				handler.cancel();
				FenvezoLogger.debug("AdContainer error & proceed!");
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				if (listener != null) {
					// "First page" means there is no back entry; LandingPageView uses it to decide
					// whether back navigates or leaves.
					listener.setForwardButtonEnable(canGoForward());
					listener.setFirstPage(!canGoBack());
				}

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				FenvezoLogger.debug("AdContainer onReceivedError", errorCode, description, failingUrl);
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
				if(listener != null){
					listener.setForwardButtonEnable(canGoForward());
					listener.setFirstPage(!canGoBack());
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				FenvezoLogger.debug("AdContainer shouldOverrideUrlLoading", url);
				FenvezoLogger.error("AdContainer shouldOverrideUrlLoading", url);
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("sms:")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (url.startsWith("http:") || url.startsWith("https:")) {

					FenvezoLogger.debug("view.loadUrl ---" + url);
					
					// Unlike ApiWebView, every http(s) link is loaded explicitly with no hit-test
					// check, and the method returns true.
					view.loadUrl(url);
				} else {
					Intent intent = null;
					try {
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					} catch (Exception e) {
						return true;
					}
					// The cast requires the constructor's context to be an Activity; any other
					// context throws here.
					final PackageManager packageManager = ((Activity) context).getPackageManager();
					ResolveInfo info = packageManager.resolveActivity(intent, 0);
					if (info != null && context != null) {
						info.loadLabel(packageManager).toString();
					}
					// Stripping the component and selector and adding BROWSABLE limits the launch
					// to activities that accept browsable intents.
					intent.setComponent(null);
					intent.setSelector(null);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);

					try {
						getContext().startActivity(intent);
					} catch (Exception e) {
						//do nothing
					}
				}

				return true;

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				isLoadingComplete = true;
			}

		});
		// A default chrome client; LandingPageView replaces it with one that drives its progress
		// bar.
		setWebChromeClient(new WebChromeClient());
		
	}
	
	/**
	 * A plain substring test on the whole URL, so a match inside a query string also sets the
	 * flag.
	 */
	public void isKaijiaUrl(String url){
		if (url.contains("//4g.yigouu.com")){
			kaijiaDetected = true;
		}
	}

	public static interface NavigationCallback {
		public void setForwardButtonEnable(boolean b);

		public void setFirstPage(boolean b);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getSettings().setBuiltInZoomControls(true);
		setVisibility(View.GONE);
		// Destroy waits for the zoom-controls timeout so the built-in zoom controls can finish
		// fading out first.
		long timeout = ViewConfiguration.getZoomControlsTimeout();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				destroy();
			}
		}, timeout);
		FenvezoLogger.debug("lpwebview onDetachedFromWindow!!!");
	}
	
	public void setRefrash(NavigationCallback nav){
		// A null argument is ignored, so a registered listener cannot be cleared through this
		// method.
		if(nav != null)
			listener = nav;
	}
}
