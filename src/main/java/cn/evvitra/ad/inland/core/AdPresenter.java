package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Lifecycle contract for a loaded ad: load first, then show, attach, pause or resume, and destroy
 * last.
 */
public interface AdPresenter {
    /**
     * 加载广告
     */
    void loadAd();

    /**
     * 显示广告
     */
    void showAd(Activity activity);

    /**
     * 在父容器中显示广告
     *
     * @param parent 父容器
     */
    void showAdIn(ViewGroup parent);

    /**
     * 关闭广告
     */
    void dismissAd();

    /**
     * 将广告绑定到 Activity
     */
    void attachAd(Activity activity);

    /**
     * 暂停广告展示
     */
    void pauseAd();

    /**
     * 恢复广告展示
     */
    void resumeAd();

    /**
     * 销毁广告
     */
    void destroyAd();
}
