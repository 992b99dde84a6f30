package share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares one picture, with a title as text, to the given platform.
 */
public class ImageShareHelper {

    /**
     * The same bitmap is used as the image and as its thumbnail. The title goes out as the share
     * text, and the listener gets the outcome.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, String title, SHARE_MEDIA platform, UMShareListener shareListener) {
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity).setPlatform(platform)
                .withText(title)
                .withMedia(image)
                .setCallback(shareListener).share();
    }
}
