package ads.render;

import app.callback.AdListener;

import com.fenvezo.ads.union.util.FenvezoError;

/**
 * 信息流广告相关监听器
 */
public interface RenderListener extends AdListener {

    /**
     * 广告渲染成功
     */
    public void onRenderSuccess();

    /**
     * 广告渲染失败
     */
    public void onRenderFail(FenvezoError err);

}
