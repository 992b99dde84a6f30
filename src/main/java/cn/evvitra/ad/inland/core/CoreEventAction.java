/*
 * Reports ad tracking events for one ad source by sending that source's configured URL for fill,
 * click, impression or request through HttpRequestUtil.submitBehavior, logging each one at error
 * level first. Every method returns silently when the source is null.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.javabean.EvvitraServiceConfig;

public final class CoreEventAction {
    public static void submitFill(EvvitraServiceConfig.DataBean.SourcesBean target) {
        if (target == null) return;
        String fill = target.getFill();
        LogEvvitra.e("EvvitraCoreEventAction submiFill\uff1a" + fill);
        // The fill URL is passed on as is, even when it is null; the same holds for the click and
        // request URLs.
        HttpRequestUtil.submitBehavior(fill);
    }

    public static void submitClick(EvvitraServiceConfig.DataBean.SourcesBean target) {
        if (target == null) return;
        String clk = target.getClk();
        LogEvvitra.e("EvvitraCoreEventAction submitClick\uff1a" + clk);
        HttpRequestUtil.submitBehavior(clk);
    }

    public static void submitImpression(EvvitraServiceConfig.DataBean.SourcesBean target, double paramDouble) {
        if (target == null) return;
        String imp = target.getImp();
        String replaceStr = "__PRICE__";
        // Replaces every __PRICE__ placeholder with the price text, for example a template ending
        // in p=__PRICE__ with price 1.5 becomes p=1.5. A null template yields an empty string,
        // which is still submitted.
        String replaceResult = imp == null ? "" : (imp.replace(replaceStr, String.valueOf(paramDouble)));
        if (imp != null) LogEvvitra.e("EvvitraCoreEventAction replaceResult:" + replaceResult);
        LogEvvitra.e("EvvitraCoreEventAction submitImp\uff1a" + replaceResult);
        HttpRequestUtil.submitBehavior(replaceResult);
    }

    public static void submitRequest(EvvitraServiceConfig.DataBean.SourcesBean target) {
        if (target == null) return;
        String req = target.getReq();
        LogEvvitra.e("EvvitraCoreEventAction submitReq\uff1a" + req);
        HttpRequestUtil.submitBehavior(req);
    }
}
