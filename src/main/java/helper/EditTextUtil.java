package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a link that is not a web address (app scheme, tel:, market:) to the app that handles it.
 */
public class EditTextUtil {

    public static void openUrl(String url, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // No app handles the link: it is ignored.
        }
    }
}
