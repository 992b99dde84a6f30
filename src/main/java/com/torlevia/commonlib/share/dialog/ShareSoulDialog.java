package com.torlevia.commonlib.share.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ShareDialogSoulLayoutBinding;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.BottomView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Calendar;

import share2.ShareHelper;

/**
 * Share sheet for one soul quote: shows the quote card (text and date from the bundle) and shares
 * it as a picture, or saves the picture to the gallery.
 */
public class ShareSoulDialog extends BottomView {
    public static final String TAG = "ShareSoulDialog";

    public ShareDialogSoulLayoutBinding binding;
    public Activity activity;
    public Bundle bundle;
    public String webUrl;
    public String imageUrl;
    public String title;
    public String description;
    public int imageId;

    public ShareSoulDialog(Activity activity, Bundle bundle, String webUrl, String imageUrl, String title, String description, int imageId) {
        super(activity);
        this.activity = activity;
        this.bundle = bundle;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.imageId = imageId;
        init();
    }

    public void init() {
        // The layout is attached to this view, and setDialog lets it call the option methods.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_dialog_soul_layout, this, true);
        binding.setDialog(this);
        binding.setTitle(title);
        // bundle may be null. The card then shows only the title, with no text or date.
        if (bundle != null) {
            binding.setDescription(bundle.getString("desc"));
            Calendar calendar = Calendar.getInstance();
            // A missing "date" falls back to the current time.
            calendar.setTimeInMillis(bundle.getLong("date", System.currentTimeMillis()));
            // Calendar.MONTH counts from 0, hence +1. A March date gives 2 and shows "3"; date
            // shows the day of the month.
            binding.setSubtitle(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            binding.setDate(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }
        // The QR code is never shown on this card.
        binding.setShowQrcode(false);
        binding.executePendingBindings();
    }

    /**
     * Options in layout order: WeChat, Moments, QQ, save.
     */
    public void onFirstOptionClick() {
        onShareWechat();
    }

    public void onSecondOptionClick() {
        onShareWechatMoment();
    }

    public void onThirdOptionClick() {
        onShareQq();
    }

    public void onFourthOptionClick() {
        onSavePicture();
    }

    public void onShareWechat() {
        // The view is passed rather than a bitmap; shareListener closes the sheet on success.
        ShareHelper.shareBitmapToWeixin(binding.kShareView, activity, null, title, shareListener);
    }

    public void onShareWechatMoment() {
        ShareHelper.shareBitmapToWeixinCircle(binding.kShareView, activity, null, title, shareListener);
    }

    public void onShareQq() {
        ShareHelper.shareBitmapToQq(binding.kShareView, activity, null, title, shareListener, null);
    }

    /**
     * Draws the quote card and stores it in the gallery.
     */
    public void onSavePicture() {
        View card = binding.kShareView;
        try {
            // createBitmap throws for a width or height of 0, for example before layout. Such a
            // card becomes a 1x1 picture instead.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, card.getWidth()), Math.max(1, card.getHeight()), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            // Uses the constructor's description, not the bundle's "desc" shown on the card.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, description);
            ToastUtil.showToast(activity, "已保存到相册");
        } catch (Exception e) {
            DebugLog.d(TAG, "save failed " + e);
            ToastUtil.showToast(activity, "保存失败");
        }
        // The sheet closes whether saving worked or failed.
        dialogCancel();
    }

    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onStart " + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DebugLog.d(TAG, "onResult " + platform.getName());
            // Only a successful share closes the sheet. Error and cancel keep it open for another
            // try.
            dialogCancel();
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
