package action;

import android.widget.TextView;

/**
 * Clicks and the keyboard action of the map picker page (activity_map_common).
 */
public interface MapAction {
    void onImageViewClick();

    void onSearchTextClick();

    void onTitleClick();

    void onMyLocationClick();

    /**
     * The search box's keyboard action; the implementer supplies the listener.
     */
    TextView.OnEditorActionListener getEditorActionListener();
}
