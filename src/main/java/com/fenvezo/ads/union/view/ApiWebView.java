/*
 * A WebView subclass that configures itself the same way from every constructor through
 * setupWebView and then decides where each navigation goes. Contact links and two payment schemes
 * are handed to external activities, and the tenpay host is reloaded in place with a stored
 * Referer header. Other http(s) links load in place only when they come from a known hit target,
 * and any other scheme is parsed as an intent URI and launched. The inner client reads the
 * instance's context and referer through the static accessors. On detach the view hides itself and
 * destroys itself after a delay.
 */
package com.fenvezo.ads.union.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class ApiWebView extends WebView {
	/**
	 * Set to true by onPageFinished on every finished page and not cleared anywhere in this class,
	 * so after the first page it stays true.
	 */
	public boolean isLoadingComplete = false;
	/**
	 * While this is empty, no Referer header is added for tenpay loads.
	 */
	private String wechatReferer = "";
	private Context context;
	public static Context getOwnerContext(ApiWebView webView) {
		return webView.context;
	}
	public static String getWechatReferer(ApiWebView webView) {
		return webView.wechatReferer;
	}
	/**
	 * Every constructor calls the superclass constructor first and then setupWebView, so the
	 * settings and the client are applied identically whichever constructor the inflater or caller
	 * picks.
	 */
	@TargetApi(21)
	public ApiWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setupWebView(context);
	}

	public ApiWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
		super(context, attrs, defStyleAttr, privateBrowsing);
		setupWebView(context);
	}

	public ApiWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupWebView(context);
	}

	public ApiWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupWebView(context);
	}

	public ApiWebView(Context context) {
		super(context);
		setupWebView(context);
	}
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Destroy is postponed by the zoom-controls timeout so the built-in zoom controls, which
		// may still be showing, can fade out before the WebView is torn down.
		getSettings().setBuiltInZoomControls(true);
		setVisibility(View.GONE);
		long timeout = ViewConfiguration.getZoomControlsTimeout();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            	destroy();
            }
        }, timeout);
	}
	public void setWechatReferer(String wechatReferer){
		// A null or empty argument is ignored, so the previously stored referer stays in effect.
		if(!TextUtils.isEmpty(wechatReferer))
				this.wechatReferer = wechatReferer;
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView(Context context) {
		this.context = context;
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setNeedInitialFocus(false);
		settings.setSavePassword(false);
		settings.setDomStorageEnabled(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		WebViewClient wvc = new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Any certificate error cancels the load instead of proceeding, so the page shows
				// nothing from that host.
				handler.cancel();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The hit test is read before branching but only matters in the http(s) branch.
				HitTestResult hr = view.getHitTestResult();
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
						|| url.startsWith("sms:") || url.startsWith("weixin://wap/pay?")
						|| url.startsWith("alipays://")) {
					// These schemes open through ACTION_VIEW; the method still returns true at the
					// end, so the WebView never tries to load them itself.
					try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getOwnerContext(ApiWebView.this).startActivity(intent);
                    } catch (Throwable e) {
						// Only a failed weixin pay launch shows the payment-failure toast;
						// failures for every other scheme here are swallowed silently.
						if(url.startsWith("weixin://wap/pay?"))
                        Toast.makeText(getOwnerContext(ApiWebView.this), "支付失败，请使用其他支付方式！", Toast.LENGTH_SHORT).show();
                    }
				} else if(url.startsWith("https://wx.tenpay.com")){
					// When wechatReferer is empty the map stays empty, and the load behaves like a
					// plain loadUrl with no extra headers.
					Map<String, String> extraHeaders = new HashMap<String,String>(); 
					if (!TextUtils.isEmpty(wechatReferer)) { 
						extraHeaders.put("Referer", wechatReferer); 
					}
					view.loadUrl(url, extraHeaders); 
				} else if (url.startsWith("http:") || url.startsWith("https:")) {
					// Links not triggered by a known hit target are left to the WebView itself
					if (hr == null) {
						return false;
					} else {
						// UNKNOWN_TYPE returns false so the WebView loads the URL itself; any
						// other hit type loads it explicitly and falls through to return true.
						switch (hr.getType()) {
						case HitTestResult.UNKNOWN_TYPE:
							return false;
						default:
							view.loadUrl(url);
							break;
						}
					}
				} else {
					Intent intent = null;
					try {
						// A URI that cannot be parsed ends handling with true, so the current page
						// stays and nothing launches.
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					} catch (Exception e) {
						return true;
					}
					final PackageManager packageManager = getOwnerContext(ApiWebView.this).getPackageManager();
					ResolveInfo info = packageManager.resolveActivity(intent, 0);
					// The toast names the resolved app's label and uses the application context;
					// when nothing resolves, no toast is shown but the launch is still attempted.
					if (info != null && getOwnerContext(ApiWebView.this) != null) {
						String appName = info.loadLabel(packageManager).toString();
						String hint = "正在跳转至" + appName;
						Toast.makeText(getOwnerContext(ApiWebView.this).getApplicationContext(),
								hint, Toast.LENGTH_SHORT).show();
					}
					// Clearing component and selector and adding BROWSABLE means only activities
					// that accept browsable intents can receive it, not a component named inside
					// the URI.
					intent.setComponent(null);
					intent.setSelector(null);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);

					try {
						// A launch failure, such as no matching activity, is ignored and the
						// method still returns true.
						getContext().startActivity(intent);
					} catch (Exception e) {
						//do nothing
					}
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				isLoadingComplete = true;
			}
		};
		
		setWebViewClient(wvc);
	}
}
