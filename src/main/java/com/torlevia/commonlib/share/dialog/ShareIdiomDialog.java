package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogIdiomLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import share2.ShareHelper;

public class ShareIdiomDialog extends BottomView {
    public static final String TAG = "ShareDialog";

    public ShareDialogIdiomLayoutBinding binding;
    public Activity activity;
    public ShareIdiomDialog(Activity activity, String weburl) {
        super(activity);
        this.activity = activity;
        // The constructor sets the activity before init, because inflation needs it for the
        // LayoutInflater.
        init();
    }

    public void init() {
        // The layout is inflated into this view, and the binding gets the dialog for its click
        // handlers.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_idiom_layout, this, true);
        binding.setDialog(this);
    }

    public static Activity getActivity(ShareIdiomDialog dialog) {
        return dialog.activity;
    }

    public void shareToQq() {
        // Unlike the WeChat targets, QQ sharing leaves the dialog open.
        ShareHelper.shareIdiomToQq(activity, "最美万年历", shareListener);
    }

    public void shareToWechatAndClose() {
        ShareHelper.shareIdiomToWeixin(activity, "最美万年历", shareListener);
        // The dialog closes right after the share is started, not after the listener reports a
        // result.
        dialogCancel();
    }

    public void shareToWechatCircleAndClose() {
        ShareHelper.shareIdiomToWeixinCircle(activity, "最美万年历", shareListener);
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        // This cancels the bottom dialog through superCancel.
        getBottomDialog().superCancel();
    }

    /**
     * This field is initialized before the constructor body runs, so the share methods always find
     * it set.
     */
    public UMShareListener  shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onStart " + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            DebugLog.d(TAG, "onResult " + share_media.getName());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            DebugLog.d(TAG, "onError " + share_media.getName());
            // Only errors whose message contains "2008" give an install-app toast. All others are
            // just logged.
            if (null!=throwable&&null!=throwable.getMessage()&&throwable.getMessage().contains("2008")) {
                ToastUtil.showToast(getActivity(ShareIdiomDialog.this), "请先安装相应的应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {


        }
    };
}
