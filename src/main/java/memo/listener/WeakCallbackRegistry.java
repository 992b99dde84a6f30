/*
 * Keeps UpdateListener callbacks in a static list of weak references shared by every instance, so
 * registering does not keep a listener alive. notifyListeners calls onUpdate on each listener that
 * is still reachable.
 */
package memo.listener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.UpdateListener;

public class WeakCallbackRegistry {
    public static List<WeakReference<UpdateListener>> listeners = new ArrayList<>();

    public void notifyListeners() {
        // Cleared references are skipped but never removed, so the list only shrinks through
        // removeListener.
        for (WeakReference<UpdateListener> weakListener : listeners) {
            if (weakListener != null) {
                UpdateListener updateListener = weakListener.get();
                if (updateListener != null) {
                    updateListener.onUpdate();
                }
            }
        }
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器 不能为空
     */
    public void addListener(UpdateListener listener) {
        if (listener != null) {
            WeakReference<UpdateListener> reference = new WeakReference<>(listener);
            // Adding the same listener twice stores two references, and it is then notified twice.
            listeners.add(reference);
        }
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器 不能为空
     */
    public void removeListener(UpdateListener listener) {
        if (listener != null) {
            // WeakReference compares by identity, so match on the referent
            Iterator<WeakReference<UpdateListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<UpdateListener> reference = iterator.next();
                if (reference != null && reference.get() == listener) {
                    iterator.remove();
                    // Only the first match is removed, so a duplicate stays registered.
                    break;
                }
            }
        }
    }
}
