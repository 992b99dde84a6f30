package cn.evvitra.ad.inland.ad;

/**
 * Marker interface with no methods; it declares nothing callers can invoke.
 */
public interface VideoCallback2 {
}
