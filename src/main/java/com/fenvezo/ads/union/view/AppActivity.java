/*
 * A full-screen activity that shows a LandingPageView for the URL in its "url" extra. The landing
 * page receives finishHandler, so any message sent to that handler closes the activity. The back
 * key first steps back through the page's web history and only falls back to default handling when
 * there is nothing to go back to.
 */
package com.fenvezo.ads.union.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenvezo.ads.union.util.FenvezoLogger;

@SuppressLint("NewApi")
public class AppActivity extends Activity {
    private LandingPageView landingPage;
    private String logTag = "AppActivity";
    /**
     * Every message finishes the activity, whatever its what or contents.
     */
    Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppActivity.this.finish();
        }
    };


    @Override
    public void finish() {
        // Removing the decor view's children before finishing detaches the web view, which
        // triggers its onDetachedFromWindow cleanup.
        final ViewGroup vg = (ViewGroup) this.getWindow().getDecorView();
        vg.removeAllViews();
        super.finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FenvezoLogger.debug("appactivity oncreate!!!");
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra gives null, which is passed on to LandingPageView unchanged.
        String url = this.getIntent().getStringExtra("url");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        landingPage = new LandingPageView(this, finishHandler, url);
        setContentView(landingPage, lp);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        FenvezoLogger.debug("appactivity ondestroy!");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // landingPage.canGoBack performs the back navigation as well as testing for it, so
            // returning true consumes the key; otherwise the default handling finishes the
            // activity.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && landingPage.canGoBack()) {
                return true;
            }
        } catch (Exception e) {
            FenvezoLogger.debug(logTag, e);
        }
        return super.onKeyDown(keyCode, event);
    }
}
