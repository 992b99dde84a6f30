package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 广告展示容器类
 * 继承自FrameLayout，用于承载广告内容和关闭按钮
 */
public final class BannerContainer extends FrameLayout {
    /**
     * Stays null until assigned from outside; CloseClickListener2 checks for that.
     */
    public SplashAdListener contentView;
    public Context context;

    /**
     * 构造函数
     * @param context 上下文环境
     * @param type 未使用
     */
    public BannerContainer(Context context, int type) {
        super(context, null, 0);
        this.context = context;
    }
}
