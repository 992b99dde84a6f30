/*
 * Turns a tap on a close button into onAdClose on the container's contentView, and does nothing
 * when that view is unset.
 */
package cn.evvitra.ad.inland.ad;

import android.view.View;

/**
 * 广告容器关闭点击监听器
 * 当contentView不为null时，触发广告关闭回调
 */
public final class CloseClickListener2 implements View.OnClickListener {

    public final BannerContainer container;

    public CloseClickListener2(BannerContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        if (container.contentView != null) {
            container.contentView.onAdClose();
        }
    }
}
