/*
 * Builds small overlay views for ad containers. Each one inflates a layout and attaches
 * FrameLayout params that pin it to a corner with density-scaled insets, so the caller only has to
 * add the returned view to a FrameLayout parent. Each view method logs and returns null when the
 * context is null. A separate helper builds a string id from the current time and a random number.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.base.util.DensityUtil;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.Random;

public final class AdViewFactory {

    /**
     * 创建黑色关闭按钮
     */
    public static View createBlackCloseView(Context context) {
        if (null == context) {
            LogEvvitra.e("Unable to create view. Context is null");
            return null;
        }
        View blackClose = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_black_close, null);
        // These LayoutParams sizes are in pixels, so the 60 by 60 size is used as given, while the
        // margins below are converted from dp by dip2px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(60, 60);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        // New params start with zero margins, so += and getMarginEnd() + here just set a 5dp inset
        // from the top and end edges. END follows the layout direction, so the button lands
        // top-left in right-to-left layouts.
        layoutParams.topMargin += DensityUtil.dip2px(context, 5);
        layoutParams.setMarginEnd(layoutParams.getMarginEnd() + DensityUtil.dip2px(context, 5));
        blackClose.setLayoutParams(layoutParams);
        return blackClose;
    }

    public static View createCallActionView(Context context) {
        if (null == context) {
            LogEvvitra.e("Unable to create view. Context is null");
            return null;
        }
        View calAction = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_call_action, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // The view sits in the bottom-end corner, inset 40dp from both the bottom edge and the end
        // edge.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;

        layoutParams.bottomMargin += DensityUtil.dip2px(context, 40);
        layoutParams.setMarginEnd(layoutParams.getMarginEnd() + DensityUtil.dip2px(context, 40));

        calAction.setLayoutParams(layoutParams);
        return calAction;
    }

    /**
     * 创建白色关闭按钮
     */
    public static View createWhiteCloseView(Context context, int marginTop, int size) {
        if (null == context) {
            LogEvvitra.e("Unable to create view. Context is null");
            return null;
        }
        View whiteClose = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_white_close, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        // marginTop is also used as the end inset, so the button sits the same distance from the
        // top and end edges; for example, marginTop 10 and size 24 give a 24dp square 10dp in from
        // the corner.
        layoutParams.topMargin += DensityUtil.dip2px(context, marginTop);
        // These assignments replace the WRAP_CONTENT values given to the constructor, so size
        // always sets a fixed square.
        layoutParams.width = DensityUtil.dip2px(context, size);
        layoutParams.height = DensityUtil.dip2px(context, size);
        layoutParams.setMarginEnd(layoutParams.getMarginEnd() +
                DensityUtil.dip2px(context, marginTop));
        whiteClose.setLayoutParams(layoutParams);
        return whiteClose;
    }

    /**
     * 创建icon
     */
    public static View createIconView(Context context, float marginTop) {
        if (null == context) {
            LogEvvitra.e("Unable to create view. Context is null");
            return null;
        }
        View iconView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_icon, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The icon is pinned bottom-start, and marginTop is used for both the bottom inset and the
        // start inset.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.bottomMargin += DensityUtil.dip2px(context, marginTop);
        // On fresh params the end margin read here is zero, so the start inset equals the bottom
        // inset.
        layoutParams.setMarginStart(layoutParams.getMarginEnd() + DensityUtil.dip2px(context,
                marginTop));
        iconView.setLayoutParams(layoutParams);
        return iconView;
    }


    public static String generateUniqueId() {
        // The random suffix is appended without zero padding; for example, time 1000 and random 42
        // give "100042", so ids vary in length by up to four digits.
        long timestamp = System.currentTimeMillis();
        int randomNum = new Random().nextInt(10000);
        return String.valueOf(timestamp) + randomNum;
    }
}
