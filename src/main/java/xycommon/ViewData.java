package xycommon;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.tallalix.commonxy.view.XyMainView;

/** What XyMainView.bindData shows: the agreement text, icon, three lines and the callbacks. */
public class ViewData {
    /**
     * A plain holder with public fields. Each getter returns its field exactly as it was set, and
     * any field left unset reads as null, so XyMainView.bindData receives null for it.
     */
    public SpannableStringBuilder span;
    public XyPrefs.AgreeCallback callback;
    public XyMainView.ActionListener actionListener;
    public Drawable icon;
    public String text1;
    public String text2;
    public String text3;

    public SpannableStringBuilder getSpan() {
        return span;
    }

    public XyPrefs.AgreeCallback getCallback() {
        return callback;
    }

    public XyMainView.ActionListener getActionListener() {
        return actionListener;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }
}
