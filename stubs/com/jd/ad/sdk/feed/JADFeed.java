// Stand-in for the JD ad SDK's feed ad: counts the clicks its views report.
package com.jd.ad.sdk.feed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class JADFeed {
    public interface Listener {
        void onClick();
    }

    private final Listener listener;
    private int clicks;
    private int lastClickResult;

    public JADFeed(Listener listener) {
        this.listener = listener;
    }

    public void reportClickEvent(int clickResult) {
        clicks++;
        lastClickResult = clickResult;
    }

    public void callbackAdClickOnUiThread() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onClick);
        }
    }

    public int getClicks() { return clicks; }
    public int getLastClickResult() { return lastClickResult; }

    /** Click listener a controller holds; it points back at its feed ad without keeping it alive. */
    public static class AdClickHandler implements FeedAdController.AdClickListener {
        public final Reference<JADFeed> feedReference;

        public AdClickHandler(JADFeed feed) {
            this.feedReference = new WeakReference<>(feed);
        }
    }
}
