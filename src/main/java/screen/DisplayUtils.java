package screen;

import android.content.Context;

import com.torlevia.commonlib.util.ToastUtil;

/** Display measures: status bar height and dp to px. */
public class DisplayUtils {
    /**
     * Returns exactly what ToastUtil gives; this class adds no caching or rounding.
     */
    public static int getStatusBarHeight(Context context) {
        return ToastUtil.getStatusBarHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return ToastUtil.dp2px(context, dp);
    }
}
