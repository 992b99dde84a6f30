/*
 * Dialog that hosts the ad view full-screen over a transparent window, centred inside a padded
 * container, and that back press or an outside touch cannot cancel. show() displays only while the
 * owning activity is alive and otherwise dismisses instead, and any exception from showing is
 * swallowed. dismiss() also records that the dialog was dismissed.
 */
package ad.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.base.widget.AbstractAdView;
import com.fenvezo.ads.union.util.ViewUtils;

public class InterstitialDialog extends Dialog {
    public Activity activity;
    public boolean dismissed = false;

    @SuppressLint("ClickableViewAccessibility")
    public InterstitialDialog(@NonNull Activity activity, @NonNull AbstractAdView adView) {
        super(activity);
        this.activity = activity;

        // 创建全屏透明容器（添加内边距）
        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(0x00000000);
        // 增加内边距
        int paddingHorizontal = ViewUtils.dpToPx(24);
        int paddingVertical = ViewUtils.dpToPx(60);
        container.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // 配置视图居中
        FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, // 宽度自适应
                FrameLayout.LayoutParams.WRAP_CONTENT  // 高度自适应
        );
        adLp.gravity = Gravity.CENTER; // 关键居中属性
        // adView must not already have a parent here, since adding it would throw;
        // InterstitialAdBase detaches it before building a new dialog.
        container.addView(adView, adLp);

        // 设置内容视图
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 窗口配置
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent window background plus a MATCH_PARENT layout lets the container's padding,
        // not the default dialog frame, set the space around the ad.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER); // 窗口整体居中
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The flag is set after super.dismiss(), including when show() dismisses because the
        // activity was finishing.
        dismissed = true;
    }

    @Override
    public void show() {
        // 显示前检查基本条件
        try {
            if (isActivityAlive()) {
                super.show();
            } else {
                dismiss();
            }
        } catch (Throwable e) {
            // 忽略显示异常
        }
    }

    public final boolean isActivityAlive() {
        return activity != null && !activity.isFinishing();
    }
}
