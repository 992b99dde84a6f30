package com.fenvezo.ads.union.splash.api;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.api.IFenvezoUnionAd;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.splash.listener.SplashInteractionListener;

/**
 * 开屏广告接口
 *
 */
@Keep
public interface ISplashAd extends IFenvezoUnionAd {

    /**
     * 在指定容器中展示开屏广告.
     */
    void showSplashView(ViewGroup viewGroup);

    /**
     * 设置开屏广告交互事件回调实现
     */
    void setInteractionListener(SplashInteractionListener splashInteractionListener);

    /**
     * 设置开屏广告下载监听
     */
    void setDownloadListener(FenvezoUnionDownloadListener listener);

    /**
     * 判断当前广告开屏广告数据是否有效
     */
    boolean isValid();
}
