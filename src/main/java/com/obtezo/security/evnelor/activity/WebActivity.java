package com.obtezo.security.evnelor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.obtezo.security.evnelor.model.EvnelorConfig;
import com.obtezo.security.evnelor.webview.AppWebView;

import app.lorsalor.PopupController;

import app.util2.DebugLog2;

//pop层打开网页
public class WebActivity extends Activity {
    public EvnelorConfig config;
    public AppWebView webView;

    public final void initKeyListener() {
        this.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                DebugLog2.info("WebActivity KEYCODE_BACK");
                if (WebActivity.getConfig(WebActivity.this).isWebGoBack() && WebActivity.getWebView(WebActivity.this).canGoBack()) {
                    WebActivity.getWebView(WebActivity.this).goBack();
                    DebugLog2.info("web goback");
                    return true;
                }

                return false;
            }
        });
        this.webView.setFocusable(true);
        this.webView.setFocusableInTouchMode(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        PopupController controller;
        config = new EvnelorConfig.Builder().setUrl(url).setOverrideUrlInner(true).setWebGoBack(false).setCanBackRemove(false).setOverrideUrlByBrowser(false).build();
        controller = new PopupController(config);
        this.webView = new AppWebView(this, controller);
        setContentView(this.webView);
        initKeyListener();
    }

    public static EvnelorConfig getConfig(WebActivity container) {
        return container.config;
    }

    public static AppWebView getWebView(WebActivity container) {
        return container.webView;
    }

}
