/*
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
package cn.evvitra.ad.inland.core;

public interface AdEventMarker {
}
