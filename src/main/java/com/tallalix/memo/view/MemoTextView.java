/*
 * A text view that colours its first laid-out line with one colour and the rest of its text with
 * another. The two colours come from styled attributes that each constructor loads. After each
 * measure pass, the view rebuilds its current text through TextHighlighter, splitting at the end
 * of the first line, and sets the result back on itself.
 */
package com.tallalix.memo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tallalix.memo.R;
import com.torlevia.commonlib.log.DebugLog;

import text.TextHighlighter;

public class MemoTextView extends AppCompatTextView {
    public int titleColor;
    public int contentColor;

    public MemoTextView(Context context) {
        super(context);
        loadAttributes(null, 0);
    }

    public MemoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public MemoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs, defStyle);
    }

    /**
     * Both colours fall back to the paint's current colour when the attribute is absent, so an
     * unstyled view shows no visible split. The TypedArray is recycled once both values are read.
     */
    public final void loadAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray attributes = getContext()
                .obtainStyledAttributes(attrs, R.styleable.MemoTextView, defStyle, 0);

        titleColor = attributes.getColor(R.styleable.MemoTextView_titleColor, getPaint().getColor());
        contentColor = attributes.getColor(R.styleable.MemoTextView_contentColor, getPaint().getColor());

        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();
        DebugLog.d("zr_memo", "onMeasure>>layout= " + layout);
        // The layout is null before the first layout pass, and empty text has no first line to
        // split on, so both cases leave the text untouched.
        if (layout != null && getText() != null) {
            String str = getText().toString();
            if (!TextUtils.isEmpty(str)) {
                // This is the offset just past the first displayed line. For "Shopping list\nmilk"
                // it is 14, which includes the newline. If a long title wraps, the split falls
                // mid-title at the wrap point.
                int end = layout.getLineEnd(0);
                SpannableStringBuilder spannable = TextHighlighter.highlight(str, 0, end, titleColor, contentColor);
                DebugLog.d("zr_memo", "onMeasure>= " + spannable + ", end = " + end);
                // toString() drops any spans set by an earlier pass, so the highlight is
                // recomputed from plain text every time.
                setText(spannable);
            }

        }

    }

}
