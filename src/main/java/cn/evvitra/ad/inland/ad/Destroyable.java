/*
 * Contract for views that can remove their content when torn down.
 */
package cn.evvitra.ad.inland.ad;

public interface Destroyable {
    void destroy();
}
