package cn.evvitra.ad.inland.base.natives;

/** Events of a shown native ad. */
public interface EvvitraNativeADEventListener {
    void onClick();

    void onClose();

    /**
     * EvvitraNativeViewEventManager calls this at most once per manager.
     */
    void onExposure();
}
