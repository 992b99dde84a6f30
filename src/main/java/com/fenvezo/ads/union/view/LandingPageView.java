/*
 * A vertical landing-page layout: a 50dp title bar with a close button, a 2dp progress bar, and an
 * LPWebView filling the rest. It registers itself as the web view's NavigationCallback, so
 * firstPage follows whether the history has a back entry, and canGoBack uses that to choose
 * between stepping back and letting the activity handle the key. The close button finishes the
 * hosting activity.
 */
package com.fenvezo.ads.union.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.DeviceInfo;

@SuppressLint("ViewConstructor")
@SuppressWarnings("deprecation")
public class LandingPageView extends LinearLayout implements LPWebView.NavigationCallback, View.OnClickListener {
	Activity activity;
	LPWebView webView;
	RelativeLayout titleBar;
	ImageView closeButton;
	/**
	 * Starts true, so back leaves the activity until the web view first reports it can go back.
	 */
	private boolean firstPage = true;


	public LandingPageView(final Activity context, Handler fingHandler, String url) {
		super(context);
		activity = context;
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);

		titleBar = new RelativeLayout(context);
		titleBar.setId(View.generateViewId());
		LayoutParams titleLayout = new LayoutParams(
				LayoutParams.FILL_PARENT, (int) (50.f * DeviceInfo.getDisplayMetrics(context).density));
		addView(titleBar, titleLayout);

		closeButton = new ImageView(context);
		closeButton.setBackgroundResource(R.drawable.fenvezo_union_ic_fenvezo_lp_title_close);
		closeButton.setOnClickListener(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				(int) (25 * DeviceInfo.getDisplayMetrics(context).density), (int) (25 * DeviceInfo.getDisplayMetrics(context).density));
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.leftMargin = (int) (15 * DeviceInfo.getDisplayMetrics(context).density);

		titleBar.addView(closeButton, lp);

		final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);

		// Three layers are stacked in order: a grey track, a solid layer, then a left-to-right
		// yellow-to-orange gradient, each scale layer anchored on the left.
		Drawable[] drawarray = new Drawable[3];
		ColorDrawable color = new ColorDrawable(0xFFE0E0E0);
		ColorDrawable progressDrawable = new ColorDrawable(0xFF00FFFF);
		int[] progressColors = {0xFFFED101, 0xFFFE7901};

		drawarray[0] = color;
		drawarray[1] = new ScaleDrawable(progressDrawable, Gravity.LEFT, 1.0f, 1.0f);
		drawarray[2] = new ScaleDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, progressColors),
				Gravity.LEFT | Gravity.FILL_VERTICAL, 1.0f, 1.0f);

		LayerDrawable layerDrawable = new LayerDrawable(drawarray);
		progressBar.setProgressDrawable(layerDrawable);

		LayoutParams welcomeLayout2 = new LayoutParams(
				LayoutParams.FILL_PARENT, (int) (2.f * DeviceInfo.getDisplayMetrics(context).density));
		addView(progressBar, welcomeLayout2);
		
		LayoutParams welcomeLayout = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// The handler becomes LPWebView's mgrHandler; AppActivity passes its finishHandler here.
		webView = new LPWebView(context, fingHandler);
		// The callback is registered before loadUrl so the first onPageStarted already reaches
		// setFirstPage.
		webView.setRefrash(this);
		webView.loadUrl(url);
		webView.getSettings().setSavePassword(false);
		addView(webView, welcomeLayout);

		// Replaces the default chrome client set in LPWebView's constructor.
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// The bar hides at 100 or more and reappears as soon as a new load reports lower
				// progress.
				if (newProgress >= 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
				}
			}
		});

		requestFocus();
	}

	/**
	 * Steps back as well as testing, and only when both the web history and firstPage allow it;
	 * after navigating A then B, firstPage is false, so the view goes back to A and returns true.
	 */
	public boolean canGoBack() {
		if(webView.canGoBack() && !firstPage){
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// Only the close button is handled; a finish failure is printed and swallowed.
		if(v == closeButton)
			try{
				this.activity.finish();
			} catch (Exception e){
				e.printStackTrace();
			}
	}


	/**
	 * Only logs, and nothing in this class calls it.
	 */
	public void setBackButtonEnable(boolean backButtonEnable) {
		FenvezoLogger.debug("is back enable = " + backButtonEnable);
	}


	@Override
	public void setFirstPage(boolean firstPage) {
		this.firstPage = firstPage;
	}

	@Override
	public void setForwardButtonEnable(boolean forwardButtonEnable) {
		// Only logs the value; no forward button exists in this layout.
		FenvezoLogger.debug("is forward enable = " + forwardButtonEnable);
	}
}
