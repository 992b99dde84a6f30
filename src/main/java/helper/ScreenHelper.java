package helper;

import android.app.Activity;

import com.torlevia.commonlib.util.ToastUtil;

/**
 * Window setup of the pages that open over the privacy dialog.
 */
public class ScreenHelper {
    /**
     * transparent: draw under a transparent status bar; darkFont: dark status bar icons.
     */
    public static void setup(Activity activity, boolean transparent, boolean darkFont) {
        if (transparent) {
            ToastUtil.setTransparentStatusBar(activity, darkFont);
        } else {
            ToastUtil.setLightStatusBar(activity, darkFont);
        }
    }
}
