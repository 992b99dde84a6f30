/*
 * Bottom sheet that shares one web link to QQ, Qzone, WeChat or WeChat Moments, with its title,
 * description and image URL or resource id. The constructor stores these fields, inflates
 * share_dialog_layout into itself and binds itself as the layout variable. Each share method hands
 * the stored fields and the single shareListener to ShareHelper. The listener logs every callback
 * and shows a toast asking the user to install the app when an error message contains "2008".
 */
package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import share2.ShareHelper;

public class ShareDialog extends BottomView {
    public static final String TAG = "ShareDialog";

    public ShareDialogLayoutBinding binding;

    public String webUrl;
    public String description;
    public String title;
    public String imageUrl;
    public int imageId;
    public Activity activity;
    /**
     * Fields are set before init runs, and the shareListener initializer has already run once
     * super returns, so the binding and share calls see them.
     */
    public ShareDialog(Activity activity, String weburl, String title, String description, String pic, int imageId) {
        super(activity);
        this.activity = activity;
        this.webUrl = weburl;
        this.title = title;
        this.description = description;
        this.imageUrl = pic;
        this.imageId = imageId;
        init();
    }

    public void init() {
        // Attaches the inflated views to this BottomView; activity must already be set because it
        // supplies the inflater.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_layout, this, true);
        binding.setShareDialog(this);
    }

    public static Activity getActivity(ShareDialog dialog) {
        return dialog.activity;
    }

    public void shareToQq() {
        // QQ and WeChat use their own helpers, while Qzone and Moments go through shareWebLink
        // with a platform constant; no share method closes the sheet.
        ShareHelper.shareWebToQq(activity, SHARE_MEDIA.QQ, webUrl, title, description, imageUrl, imageId, shareListener);
    }

    public void shareToQzone() {
        ShareHelper.shareWebLink(activity, SHARE_MEDIA.QZONE, webUrl, title, description , imageUrl, imageId, shareListener);
    }

    public void shareToWechat() {
        ShareHelper.shareWebToWeixin(activity, webUrl, title, description, imageUrl, imageId, shareListener);
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public void shareToWechatMoment() {
        ShareHelper.shareWebLink(activity, SHARE_MEDIA.WEIXIN_CIRCLE, webUrl, title, description, imageUrl, imageId,shareListener);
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
            // The throwable and its message are each checked for null before contains; any other
            // error is only logged.
            if (null!=throwable&&null!=throwable.getMessage()&&throwable.getMessage().contains("2008")) {
                ToastUtil.showToast(getActivity(ShareDialog.this), "请先安装相应的应用");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            DebugLog.d(TAG, "onCancel " + share_media.getName());

        }
    };
}
