/*
 * Shows an agreement page in a WebView and records the user's choice in XyPrefs under a key passed
 * in the intent. handleIntent reads the key, URL and tip text from whatever intent is current, so
 * it runs from onCreate and again from onNewIntent after setIntent. Agreeing stores true and
 * finishes. Disagreeing opens a bottom dialog whose buttons report to the static resultListener.
 * Every finish removes the stored key entry and clears resultListener, so a listener must be set
 * again before each showing.
 */
package com.tallalix.commonxy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tallalix.commonxy.R;
import com.tallalix.commonxy.dialog.XyDissAgreeBottomView;

import xycommon.XyPrefs;
import com.torlevia.commonlib.view.BottomDialog;

public class XyDetailActivity extends AppCompatActivity {
    public static final String SP_NAME = "sp_name";
    public static final String TIP_TEXT = "tip_text";
    public static final String XY_URL = "xy_url";

    public String tipText;

    public String spName;

    /**
     * Static, so it is shared by every instance and outlives the activity until finish() clears
     * it.
     */
    public static ResultListener resultListener;

    public final void handleIntent() {
        Intent intent = getIntent();
        View viewMore = findViewById(R.id.more);
        this.spName = intent.getStringExtra(SP_NAME);
        // The "more" view is shown only when this key is already recorded as agreed in XyPrefs.
        if (XyPrefs.getInstance(this).isAgreed(this.spName)) {
            viewMore.setVisibility(View.VISIBLE);
        } else {
            viewMore.setVisibility(View.GONE);
        }
        // The URL is loaded before tipText is read, so tipText keeps its old value until this
        // method returns.
        loadUrl(intent.getStringExtra(XY_URL));
        this.tipText = intent.getStringExtra(TIP_TEXT);
    }

    public final void loadUrl(String str) {
        ((WebView) findViewById(R.id.webview)).loadUrl(str);
    }

    public void clickMore(View view) {
        findViewById(R.id.smview).setVisibility(View.VISIBLE);
    }

    public void rootClick(View view) {
        findViewById(R.id.smview).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_detail);
        ((WebView) findViewById(R.id.webview)).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }
        });
        handleIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() inside handleIntent would still return the old intent and
        // its extras.
        setIntent(intent);
        handleIntent();
    }

    public void agree(View view) {
        XyPrefs.getInstance(this).setAgreed(true, this.spName);
        finish();
    }

    public void disagree(View view) {
        XyDissAgreeBottomView dialogView = new XyDissAgreeBottomView(this, this.tipText) {
            @Override
            public void onCancel() {
                // resultListener may be null if it was never set or an earlier finish cleared it.
                if (XyDetailActivity.getResultListener() != null) {
                    XyDetailActivity.getResultListener().cancel();
                }
            }

            @Override
            public void onConfirm() {
                // spName is read when the button is pressed, so a newer intent that arrived in the
                // meantime decides the key.
                XyPrefs.getInstance(XyDetailActivity.this).setAgreed(false, XyDetailActivity.getSpName(XyDetailActivity.this));
                dialogCancel();
                if (XyDetailActivity.getResultListener() != null) {
                    XyDetailActivity.getResultListener().agree();
                }
                // Guards against calling finish again while the activity is already finishing.
                if (!XyDetailActivity.this.isFinishing()) {
                    XyDetailActivity.this.finish();
                }
            }
        };
        BottomDialog bottomDialog = new BottomDialog(this, dialogView, true, false);
        bottomDialog.show();
    }

    public void finish(View view) {
        finish();
    }

    @Override
    public void finish() {
        // Removal is skipped for a null or empty key; otherwise it runs on every finish, including
        // right after agree().
        if (!TextUtils.isEmpty(this.spName)) {
            XyPrefs.getInstance(this).remove(this.spName);
        }
        if (resultListener != null) {
            resultListener = null;
        }
        super.finish();
    }

    public static ResultListener getResultListener() {
        return resultListener;
    }

    public static String getSpName(XyDetailActivity xyDetailActivity) {
        return xyDetailActivity.spName;
    }

    public static void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    /**
     * Registers a per-key callback with XyPrefs; this method does not touch any activity instance.
     */
    public static void registerAgreement(Context context, String spName, XyPrefs.AgreeCallback callback) {
        XyPrefs.getInstance(context).addCallback(spName, callback);
    }

    public interface ResultListener {
        void agree();

        void cancel();
    }
}
