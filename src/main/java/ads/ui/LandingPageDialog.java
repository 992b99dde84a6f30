/*
 * Full-screen dialog with no title that loads one URL in a web view, shows a progress bar while
 * loading, and closes from its close button. All setup, including the load, happens in the
 * constructor, so the page starts loading before show is called.
 */
package ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.view.ApiWebView;

public class LandingPageDialog extends Dialog {
    public ApiWebView webView;
    public ProgressBar progressBar;

    public LandingPageDialog(@NonNull Context context, String url) {
        super(context);
        // requestFeature must come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fenvezo_api_landing_page_activity);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        webView = findViewById(R.id.fenvezo_ec_landing_page_webview);
        progressBar = findViewById(R.id.fenvezo_ec_landing_page_progressbar);
        findViewById(R.id.fenvezo_ec_landing_page_close).setOnClickListener(this::onCloseClicked);
        loadUrl(url);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public final void loadUrl(String url) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 40 the bar shows progress 40; at 100 it hides, and a later load below 100
                // shows it again.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(url);
    }
}
