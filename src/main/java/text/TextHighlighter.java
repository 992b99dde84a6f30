package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours one range of a text with one colour and the rest with another.
 */
public class TextHighlighter {

    /**
     * Text from start to end gets highlightColor, everything after end gets restColor.
     */
    public static SpannableStringBuilder highlight(String str, int start, int end, int highlightColor, int restColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // An end past the text is clamped to its length, and start is used as given. Example:
        // "abcdef" with start 1 and end 3 colours "bc" as highlight and "def" as rest; "a" stays
        // uncoloured.
        int stop = Math.min(end, str.length());
        // An empty or reversed range gets no highlight span.
        if (start < stop) {
            builder.setSpan(new ForegroundColorSpan(highlightColor), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (stop < str.length()) {
            builder.setSpan(new ForegroundColorSpan(restColor), stop, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
