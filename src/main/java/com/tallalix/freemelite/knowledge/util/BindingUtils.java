/*
 * Data-binding adapters that set an ImageView's picture from layout attributes. One maps a
 * selection flag plus a kind string to one of two bundled icons. The other loads a remote URL
 * through the shared ImageLoader with a center-crop blur. Both catch and log any exception instead
 * of letting it propagate out of the binding pass.
 */
package com.tallalix.freemelite.knowledge.util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tallalix.freemelite.knowledge.R;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ImageLoader;

public class BindingUtils {

    public final static String TAG = "BindingUtils";

    /**
     * Both attributes are optional because requireAll is false, so the adapter also runs when only
     * one is bound. An unbound int arrives as 0, which picks the unselected icon. An unbound
     * String arrives as null, which matches no branch.
     */
    @BindingAdapter(value = {"android:src", "android:type"}, requireAll = false)
    public static void setTypedImage(ImageView imageView, int is_select, String type) {
        try {
            DebugLog.d(TAG, "zr_knowledge BindingUtils setImageUrl flag:" + is_select);
            // Only a flag of exactly 1 counts as selected; 0 or 2, for example, both pick the
            // unselected icon. A type outside the four known strings, including null, falls past
            // every branch and leaves the view untouched.
            if ("like".equals(type)) {
                if (is_select == 1) {
                    imageView.setImageResource(R.mipmap.talk_like2_select);
                } else {
                    imageView.setImageResource(R.mipmap.talk_like2);
                }
                return;
            } else if ("like_comment".equals(type)) {
                if (is_select == 1) {
                    imageView.setImageResource(R.mipmap.like_selected);
                } else {
                    imageView.setImageResource(R.mipmap.talk_like_select);
                }
                return;
            } else if ("collect".equals(type)) {
                if (is_select == 1) {
                    imageView.setImageResource(R.mipmap.icon_collected);
                } else {
                    imageView.setImageResource(R.mipmap.icon_collect_not);
                }
                return;
            } else if ("collect_comment".equals(type)) {
                if (is_select == 1) {
                    imageView.setImageResource(R.mipmap.collect_selected);
                } else {
                    imageView.setImageResource(R.mipmap.collect_comment);
                }
                return;
            }
        } catch (Exception e) {
            DebugLog.e(TAG, "zr_knowledge BindingUtils setImageUrl err:" + e.toString());
        }
    }

    /**
     * This shares "android:src" with setTypedImage; data binding chooses between the two by the
     * bound value's type, a String here and an int there.
     */
    @BindingAdapter(value = {"android:src"}, requireAll = false)
    public static void setImageUrl2(ImageView imageView, String url) {
        try {
            DebugLog.d(TAG, "zr_knowledge setImageUrl taobao_news setImageUrl() url = " + url);
            // A null or empty URL returns early, so the view keeps whatever image it already
            // shows.
            if (TextUtils.isEmpty(url)) {
                DebugLog.e(TAG, "zr_knowledge setImageUrl taobao_news setImageUrl() url is null  will return:");
                return;
            }
            ImageLoader.getInstance().loadCenterCropBlur(imageView.getContext(), url, imageView);
        } catch (Exception e) {
            DebugLog.e(TAG, "zr_knowledge BindingUtils err:" + e.toString());
        }
    }
}
