package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogCoupletLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;

import share.ShareHelper;

/**
 * Share sheet for a couplet picture: the picture is shown on top and sent to QQ, WeChat, WeChat
 * moments or Qzone; each on*Click hook can be overridden to log the choice before it runs.
 */
public class ShareCoupletDialog extends BottomView {
    public static final String TAG = "ShareCoupletDialog";

    public ShareDialogCoupletLayoutBinding binding;
    public Activity activity;
    public Bitmap bitmap;
    public String title;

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
            if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("2008")) {
                ToastUtil.showToast(activity, "请先安装相应的应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public ShareCoupletDialog(Activity activity, Bitmap bitmap, String title) {
        super(activity);
        this.activity = activity;
        this.bitmap = bitmap;
        this.title = title;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_couplet_layout, this, true);
        binding.setDialog(this);
        binding.sharePicture.setImageBitmap(bitmap);
    }

    public void shareToQq() {
        onQqShareClick();
    }

    public void shareToWechatAndClose() {
        onWechatShareClick();
        dialogCancel();
    }

    public void shareToWechatCircleAndClose() {
        onWechatMomentShareClick();
        dialogCancel();
    }

    public void shareToQzone() {
        ShareHelper.shareImage(activity, SHARE_MEDIA.QZONE, bitmap, title, shareListener);
    }

    public void onQqShareClick() {
        ShareHelper.shareImage(activity, SHARE_MEDIA.QQ, bitmap, title, shareListener);
    }

    public void onWechatShareClick() {
        ShareHelper.shareImage(activity, SHARE_MEDIA.WEIXIN, bitmap, title, shareListener);
    }

    public void onWechatMomentShareClick() {
        ShareHelper.shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, title, shareListener);
    }

    /** Saves the picture as a PNG in the app's pictures folder. */
    public void onSavePicClick() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, title + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtil.showToast(activity, "已保存到" + file.getAbsolutePath());
        } catch (Exception e) {
            ToastUtil.showToast(activity, "保存失败");
        }
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }
}
