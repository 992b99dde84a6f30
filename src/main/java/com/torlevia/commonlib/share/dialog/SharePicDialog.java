/*
 * Bottom sheet that shares the given View through ShareHelper's bitmap methods to WeChat, WeChat
 * Moments or Qzone. Each call passes the fixed string "吉神罗盘" and the shared listener. The
 * constructor stores the view and text fields, inflates share_dialog_pic_layout into itself and
 * binds itself as the layout variable. The listener logs each callback and shows a toast on errors
 * whose message contains "2008"; no share method closes the sheet.
 */
package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogPicLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import share2.ShareHelper;

public class SharePicDialog extends BottomView {
    public static final String TAG = "SharePicDialog";

    public ShareDialogPicLayoutBinding binding;

    public String description;
    public String title;
    public String imageUrl;
    public int imageId;
    public Activity activity;
    /**
     * The View is held for the dialog's life, and the same instance is passed to each share call.
     */
    public View view;
    public SharePicDialog(Activity activity, View view,  String title, String description, String pic, int imageId) {
        super(activity);
        this.activity = activity;
        this.view = view;
        this.title = title;
        this.description = description;
        this.imageUrl = pic;
        this.imageId = imageId;
        init();
    }

    public void init() {
        // activity and view are set before this runs, so the layout can bind to them at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_pic_layout, this, true);
        binding.setPicDialog(this);
    }

    public static Activity getActivity(SharePicDialog dialog) {
        return dialog.activity;
    }

    public void shareToWechat() {
        // The WeChat helpers take an extra argument, passed as null here, that the Qzone helper
        // lacks.
        ShareHelper.shareBitmapToWeixin(view, activity,null, "吉神罗盘", shareListener);
    }

    public void shareToWechatCircle() {
        ShareHelper.shareBitmapToWeixinCircle(view, activity,null, "吉神罗盘", shareListener);
    }

    public void shareToQzone() {
        ShareHelper.shareBitmapToQzone(view, activity, "吉神罗盘", shareListener);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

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
            if (null!=throwable&&null!=throwable.getMessage()&&throwable.getMessage().contains("2008")) {
                ToastUtil.showToast(getActivity(SharePicDialog.this), "请先安装相应的应用");
            }
        }

        // Unlike ShareIdiomDialog, this dialog logs a cancelled share.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            DebugLog.d(TAG, "onCancel " + share_media.getName());
        }
    };
}
