package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogCoupletLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import share.ImageShareHelper;

/**
 * Share sheet for a drawn couplet picture: shows the picture and shares it to a platform. The
 * on*Click methods are the hooks a host overrides to log each choice.
 */
public class ShareCoupletDialog extends BottomView {
    public static final String TAG = "ShareCoupletDialog";

    public ShareDialogCoupletLayoutBinding binding;
    public Activity activity;
    public Bitmap shareBitmap;
    public String title;

    public ShareCoupletDialog(Activity activity, Bitmap shareBitmap, String title) {
        super(activity);
        this.activity = activity;
        this.shareBitmap = shareBitmap;
        this.title = title;
        // The layout is attached to this view, and setDialog lets it call the share methods below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_couplet_layout, this, true);
        binding.setDialog(this);
        binding.sharePicture.setImageBitmap(shareBitmap);
    }

    /**
     * Goes through the hook, so an override of onQqShareClick also changes this share. The sheet
     * stays open.
     */
    public void shareToQq() {
        onQqShareClick();
    }

    public void shareToQzone() {
        // Calls the helper directly with no hook, unlike the other platforms. The sheet stays
        // open.
        ImageShareHelper.shareImage(activity, shareBitmap, title, SHARE_MEDIA.QZONE, shareListener);
    }

    /**
     * The share is started before the sheet closes. The activity, not the sheet, hosts the share.
     */
    public void shareToWechatAndClose() {
        onWechatShareClick();
        dialogCancel();
    }

    public void shareToWechatCircleAndClose() {
        onWechatMomentShareClick();
        dialogCancel();
    }

    public void onQqShareClick() {
        ImageShareHelper.shareImage(activity, shareBitmap, title, SHARE_MEDIA.QQ, shareListener);
    }

    public void onWechatShareClick() {
        ImageShareHelper.shareImage(activity, shareBitmap, title, SHARE_MEDIA.WEIXIN, shareListener);
    }

    public void onWechatMomentShareClick() {
        ImageShareHelper.shareImage(activity, shareBitmap, title, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    /**
     * Stores the couplet picture in the gallery.
     */
    public void onSavePicClick() {
        try {
            // title is used as both the gallery name and its description.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), shareBitmap, title, title);
            ToastUtil.showToast(activity, "已保存到相册");
        } catch (Exception e) {
            // Any exception shows the failure toast instead of crashing. The sheet stays open
            // either way.
            DebugLog.d(TAG, "save failed " + e);
            ToastUtil.showToast(activity, "保存失败");
        }
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    /**
     * Only logs. No callback closes this sheet, so only the WeChat paths close it.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onStart " + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onResult " + platform.getName());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            DebugLog.d(TAG, "onError " + platform.getName());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onCancel " + platform.getName());
        }
    };
}
