package dd;

import android.view.View;

/**
 * Told when a card's popup opens, so the host can scroll the popup into view.
 */
public interface OnItemScrollListener {
    /**
     * popupView is the opened popup, passed so its position can be measured.
     */
    void onItemScroll(View popupView);
}
