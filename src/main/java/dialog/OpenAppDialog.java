package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.obtezo.zmcalendar.R;

/**
 * Tells the user that a web page is opening another app (by its URL scheme).
 */
public class OpenAppDialog {

    /**
     * A dialog needs an activity window, so it is not shown for other contexts or for a finishing
     * activity.
     */
    public static void showOpenAppDialog(Context context, String scheme) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The null listener still closes the dialog when OK is pressed.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.tn_tab_open_app, scheme))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
