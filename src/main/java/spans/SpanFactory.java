package spans;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

/**
 * Spans of the consent text: bold for the emphasised parts, and links that open a page of the
 * app (agreement, privacy statement) in UserAgreementActivity.
 */
public class SpanFactory {

    /**
     * Creates a new span on each call, because one span object can mark only one range of a
     * Spannable.
     */
    public static Object createSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    public static Object createLinkSpan(Context context, String url) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Every link opens UserAgreementActivity under networkIconKey with the address it
                // was created for.
                UserAgreementActivity.start(context, UserAgreementActivity.networkIconKey, "", url, false, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour that super sets and removes only the underline.
                ds.setUnderlineText(false);
            }
        };
    }
}
