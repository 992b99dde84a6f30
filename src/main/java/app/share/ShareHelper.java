package app.share;

import android.content.Context;
import android.content.Intent;

/** Shares a web page link through the system share sheet. */
public final class ShareHelper {
    private ShareHelper() {}

    public static void showWebShareDialog(Context context, String url, String title, String text,
                                          String imageUrl, int iconRes) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
