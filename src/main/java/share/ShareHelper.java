package share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Builds the share requests of the share dialogs: the app itself, a web page or a picture of a
 * view, sent to one platform through the share SDK or to any app through the system sheet.
 */
public final class ShareHelper {
    /** Page that an app share links to. */
    public static final String APP_URL = "https://app-share.example/";

    private ShareHelper() {
    }

    public static void shareAppToQq(Activity activity, String title, UMShareListener listener) {
        shareApp(activity, SHARE_MEDIA.QQ, title, listener);
    }

    public static void shareAppToWechat(Activity activity, String title, UMShareListener listener) {
        shareApp(activity, SHARE_MEDIA.WEIXIN, title, listener);
    }

    public static void shareAppToWechatCircle(Activity activity, String title, UMShareListener listener) {
        shareApp(activity, SHARE_MEDIA.WEIXIN_CIRCLE, title, listener);
    }

    private static void shareApp(Activity activity, SHARE_MEDIA platform, String title, UMShareListener listener) {
        UMWeb web = new UMWeb(APP_URL);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, activity.getApplicationInfo().icon));
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    public static void shareWebToChat(Activity activity, SHARE_MEDIA platform, String webUrl, String title,
                                      String description, String imageUrl, int imageId, UMShareListener listener) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web(activity, webUrl, title, description, imageUrl, imageId))
                .setCallback(listener).share();
    }

    public static void shareWebToFeed(Activity activity, SHARE_MEDIA platform, String webUrl, String title,
                                      String description, String imageUrl, int imageId, UMShareListener listener) {
        shareWebToChat(activity, platform, webUrl, title, description, imageUrl, imageId, listener);
    }

    /** Any other app: the system share sheet with the title, text and link. */
    public static void shareWebToMore(Activity activity, String webUrl, String title, String description,
                                      String imageUrl, int imageId, UMShareListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, (description == null ? "" : description + "\n") + webUrl);
        activity.startActivity(Intent.createChooser(send, title));
    }

    private static UMWeb web(Activity activity, String webUrl, String title, String description, String imageUrl, int imageId) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(activity, imageId) : new UMImage(activity, imageUrl));
        return web;
    }

    public static void shareViewToWechat(View view, Activity activity, String text, String title,
                                         UMShareListener listener, Bitmap bitmap) {
        shareImage(activity, SHARE_MEDIA.WEIXIN, bitmap != null ? bitmap : viewBitmap(view), text, listener);
    }

    public static void shareViewToWechatCircle(View view, Activity activity, String text, String title, UMShareListener listener) {
        shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, viewBitmap(view), text, listener);
    }

    public static void shareViewToQzone(View view, Activity activity, String text, String title, UMShareListener listener) {
        shareImage(activity, SHARE_MEDIA.QZONE, viewBitmap(view), text, listener);
    }

    public static void shareImage(Activity activity, SHARE_MEDIA platform, Bitmap bitmap, String text, UMShareListener listener) {
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity).setPlatform(platform).withText(text).withMedia(image).setCallback(listener).share();
    }

    /** Draws the view as it is laid out now. */
    public static Bitmap viewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
