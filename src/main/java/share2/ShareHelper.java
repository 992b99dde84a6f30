package share2;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.share.dialog.ShareDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import permissionutil.PermissionHelper;
import share.ImageShareHelper;

public class ShareHelper {

    /**
     * When originShareBitmap is null, the view is drawn into a new ARGB_8888 bitmap of its
     * measured size. The view must already be measured, since createBitmap throws for a zero width
     * or height.
     */
    public static void shareBitmapToWeixin(View view, Activity activity, Bitmap originShareBitmap, String title, UMShareListener shareListener){
        if (originShareBitmap != null) {
            ImageShareHelper.shareImage(activity, originShareBitmap, title, SHARE_MEDIA.WEIXIN, shareListener);
        } else {
            Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(viewBitmap));
            ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.WEIXIN, shareListener);
        }
    }

    /**
     * Same behaviour as shareBitmapToWeixin.
     */
    public static void shareBitmapToWeixinAlt(View view, Activity activity, Bitmap originShareBitmap, String title, UMShareListener shareListener){
        if (originShareBitmap != null) {
            ImageShareHelper.shareImage(activity, originShareBitmap, title, SHARE_MEDIA.WEIXIN, shareListener);
        } else {
            Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(viewBitmap));
            ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.WEIXIN, shareListener);
        }
    }

    public static void shareBitmapToWeixinCircle(View view, Activity activity, Bitmap originShareBitmap, String title, UMShareListener shareListener){
        if (originShareBitmap != null) {
            ImageShareHelper.shareImage(activity, originShareBitmap, title, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
        } else {
            Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(viewBitmap));
            ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
        }
    }

    /**
     * Always renders the view; there is no ready-made bitmap option here.
     */
    public static void shareBitmapToQzone(View view, Activity activity, String title, UMShareListener shareListener){
        Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(viewBitmap));
        ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.QZONE, shareListener);
    }

    public static void shareBitmapToQq(View view, Activity activity, Bitmap originShareBitmap, String title, UMShareListener shareListener, DialogCallback dialogCallback){
        // Runtime permissions exist from API 23. Below that, storage access is granted at install,
        // so the share goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //校验存储权限
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            boolean hasPermission = PermissionHelper.getInstance().hasPermissions(permissions);

            DebugLog.d("ShareCallBack", "ShareCallBack qq permission=" + hasPermission);
            if (hasPermission) {
                if (originShareBitmap != null) {
                    ImageShareHelper.shareImage(activity, originShareBitmap, title, SHARE_MEDIA.QQ, shareListener);
                } else {
                    Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(viewBitmap));
                    ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.QQ, shareListener);
                }
            } else {
                // Without permission nothing is shared. The grant result reaches the activity's
                // onRequestPermissionsResult with code 123, and this method does not retry.
                ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        123);
            }
        } else {
            if (originShareBitmap != null) {
                ImageShareHelper.shareImage(activity, originShareBitmap, title, SHARE_MEDIA.QQ, shareListener);
            } else {
                Bitmap viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(viewBitmap));
                ImageShareHelper.shareImage(activity, viewBitmap, title, SHARE_MEDIA.QQ, shareListener);
            }
        }
    }

    /**
     * Shares the fixed share_idiom_bg drawable with the title as text. It sits behind the same
     * storage check and request code 123 as shareBitmapToQq.
     */
    public static void shareIdiomToQq(Activity activity, String title, UMShareListener shareListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //校验存储权限
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            boolean hasPermission = PermissionHelper.getInstance().hasPermissions(permissions);

            DebugLog.d("ShareCallBack", "ShareCallBack qq permission=" + hasPermission);
            if (hasPermission) {
                UMImage image = new UMImage(activity, R.drawable.share_idiom_bg);
                // The image serves as its own thumbnail.
                image.setThumb(image);
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withText(title)
                        .withMedia(image)
                        .setCallback(shareListener).share();
            } else {
                ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        123);
            }
        } else {
            UMImage image = new UMImage(activity, R.drawable.share_idiom_bg);
            image.setThumb(image);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                    .withText(title)
                    .withMedia(image)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * This path has no permission check, unlike the SHARE_MEDIA.QQ variants.
     */
    public static void shareIdiomToWeixinCircle(Activity activity, String title, UMShareListener shareListener){
        UMImage image = new UMImage(activity, R.drawable.share_idiom_bg);
        image.setThumb(image);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(title)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    public static void shareIdiomToWeixin(Activity activity, String title, UMShareListener shareListener){
        UMImage image = new UMImage(activity, R.drawable.share_idiom_bg);
        image.setThumb(image);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(title)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Any share_media may be passed, and all go through the permission check, which uses request
     * code 124 here.
     */
    public static void shareWebToQq(Activity activity, SHARE_MEDIA share_media, String webUrl, String title, String description, String imageUrl, int imageID, UMShareListener shareListener){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //校验存储权限
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            boolean hasPermission = PermissionHelper.getInstance().hasPermissions(permissions);

            DebugLog.d("ShareCallBack", "ShareCallBack qqUrl permission=" + hasPermission);
            if (hasPermission) {
                shareWebLink(activity, share_media, webUrl, title, description, imageUrl, imageID, shareListener);
            } else {
                ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        124);
            }
        } else {
            shareWebLink(activity, share_media, webUrl, title, description, imageUrl, imageID, shareListener);
        }
    }

    public static void shareWebToWeixin(Activity activity, String webUrl, String title, String description, String imageUrl, int imageID, UMShareListener shareListener){
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        // The thumbnail is always the launcher icon, sent as PNG.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);

        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * A non-empty imageUrl becomes the thumbnail. Otherwise QQ, QZONE, WEIXIN and WEIXIN_CIRCLE
     * get share_ic_launcher as PNG, and every other platform gets the imageID resource.
     */
    public static void shareWebLink(Activity activity, SHARE_MEDIA share_media, String webUrl, String title, String description, String imageUrl, int imageID, UMShareListener shareListener){
        UMWeb web = new UMWeb(webUrl);

        // TextUtils.isEmpty treats null and an empty string alike.
        if (TextUtils.isEmpty(imageUrl)) {
            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                UMImage image = new UMImage(activity, R.drawable.share_ic_launcher);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                web.setThumb(image);
            } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                UMImage image = new UMImage(activity, R.drawable.share_ic_launcher);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                web.setThumb(image);
            } else {
                UMImage image = new UMImage(activity, imageID);
                web.setThumb(image);
            }
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        web.setTitle(title);
        web.setDescription(description);

        new ShareAction(activity).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Opens the web share dialog for a page: its link, title, text and thumbnail.
     */
    public static void showWebShareDialog(Activity activity, String url, String title, String text, String imageUrl, int iconRes) {
        new SimpleBottomDialog(activity, new ShareDialog(activity, url, title, text, imageUrl, iconRes)).show();
    }
}
