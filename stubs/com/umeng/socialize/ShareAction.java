// Stand-in for the Umeng share SDK's share request: there is no share client, so every share ends cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction withText(String text) { this.text = text; return this; }
    public ShareAction withMedia(UMImage image) { this.media = image; return this; }
    public ShareAction withMedia(UMWeb web) { this.media = web; return this; }
    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public SHARE_MEDIA getPlatform() { return platform; }
    public String getText() { return text; }
    public Object getMedia() { return media; }

    /**
     * Both callbacks fire before share() returns; the real SDK reports results later.
     */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        callback.onCancel(platform);
    }
}
