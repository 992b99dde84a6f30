package overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.obtezo.security.evnelor.model.EvnelorConfig;

import app.evnelor.EvneLorKeys;
import app.lorsalor.PopupController;

/**
 * Fills the floating panel of EvnelorService: the layer page stored under EvneLorKeys.urlKey in
 * the "Evnelor" preferences is shown in a PopupController inside the parent layout, and the
 * layer's drags, page state and close reach the panel's DragListener.
 */
public final class ParentLayoutHelper {
    /**
     * At most one layer at a time; attach drops the previous one before making the next, and reset
     * acts on this one.
     */
    private static PopupController controller;

    private ParentLayoutHelper() {
    }

    public static void attach(Context context, FrameLayout parent, EvnelorWindowParamsBuilder.Params params) {
        final DragListener listener = params.listener;
        SharedPreferences sp = context.getSharedPreferences(EvneLorKeys.evnelorName, Context.MODE_PRIVATE);
        String url = sp.getString(EvneLorKeys.urlKey, null);
        // With no stored page the panel is told to hide, and a layer from an earlier attach is
        // kept as it is, because drop() comes only after this check.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onHide();
            }
            return;
        }
        // The old layer loses its listener and WebView before the new one is made, so it cannot
        // keep sending events to the panel.
        drop();
        controller = new PopupController(new EvnelorConfig.Builder().setUrl(url).build());
        // Maps each layer event to the panel listener: shown to onShowChanged, drag to onMove,
        // drag end to onSnap, close to onRemove. Every call checks for null because Params may
        // carry no listener.
        controller.getAdConfig().setListener(new db.DragListener() {
            @Override
            public void onPageShown(boolean shown) {
                if (listener != null) {
                    listener.onShowChanged(shown);
                }
            }

            @Override
            public void onDragMove(int offsetX, int offsetY) {
                if (listener != null) {
                    listener.onMove(offsetX, offsetY);
                }
            }

            @Override
            public void onDragEnd(int offsetX, int offsetY) {
                if (listener != null) {
                    listener.onSnap(offsetX, offsetY);
                }
            }

            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onRemove();
                }
            }
        });
        // The listener is set before attaching, so every event raised from here on reaches the
        // panel.
        controller.attachWithRoot(context, parent);
        if (listener != null) {
            // {x, y, w, h}; 0 x 0 is the whole screen until the page sets its layout size
            listener.onBoundsChanged(0, 0, 0, 0);
        }
    }

    /**
     * Brings the layer of the last attach back to its start: the stored page is loaded again (its
     * history cleared); the panel shows again once the page reports itself shown.
     */
    public static void reset() {
        // Does nothing before the first attach or once the WebView is gone.
        if (controller == null || controller.webView == null) {
            return;
        }
        // The URL is read again, so a page stored since attach is the one loaded.
        Context context = controller.getContext();
        String url = context.getSharedPreferences(EvneLorKeys.evnelorName, Context.MODE_PRIVATE)
                .getString(EvneLorKeys.urlKey, null);
        // With no stored URL the page currently shown stays.
        if (!TextUtils.isEmpty(url)) {
            controller.webView.setEvnelorConfig(new EvnelorConfig.Builder().setUrl(url).build());
        }
    }

    private static void drop() {
        if (controller != null) {
            // The field is cleared before the old layer is torn down, so reset cannot reach a
            // layer being destroyed.
            PopupController old = controller;
            controller = null;
            old.getAdConfig().setListener(null);
            old.destroyWebView();
        }
    }
}
