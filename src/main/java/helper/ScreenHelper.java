package helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Window set-up of the entry screens (deep links, shortcuts) while they host the privacy dialog:
 * content laid out behind a transparent status bar, with dark or light status bar icons.
 */
public class ScreenHelper {

    /**
     * setSystemUiVisibility replaces all earlier flags, so anything set before this call is
     * cleared.
     */
    public static void setup(Activity activity, boolean transparentStatusBar, boolean darkIcons) {
        Window window = activity.getWindow();
        // LAYOUT_STABLE keeps the insets the same while system bars show or hide.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar) {
            // The bar must be transparent for the content laid out behind it to show through.
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (darkIcons) {
            // LIGHT_STATUS_BAR draws dark icons, for light backgrounds.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
