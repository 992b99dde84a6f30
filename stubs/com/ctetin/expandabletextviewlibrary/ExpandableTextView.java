// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView: long text collapsed to a few lines with a tap-to-expand label.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {
    private static final String EXPAND = "展开";
    private static final String CONTRACT = "收起";
    private int limitLines = 4;
    private int expandTextColor = Color.parseColor("#999999");
    private int contractTextColor = Color.parseColor("#999999");
    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            status = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            render();
        });
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    public String getContent() {
        return content;
    }

    public void setExpandTextColor(int color) {
        expandTextColor = color;
        render();
    }

    public void setContractTextColor(int color) {
        contractTextColor = color;
        render();
    }

    public void setLimitLines(int lines) {
        limitLines = lines;
        render();
    }

    public StatusType getStatus() {
        return status;
    }

    private void render() {
        // Text is shown as given; links and mentions are not made into clickable spans as the
        // library does.
        setText(content);
        post(this::fold);
    }

    /** Once laid out: cuts the text after limitLines lines and appends the expand / collapse label. */
    private void fold() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= limitLines) return;
        SpannableStringBuilder text = new SpannableStringBuilder();
        String label;
        int color;
        if (status == StatusType.STATUS_CONTRACT) {
            int end = Math.max(0, layout.getLineEnd(limitLines - 1) - EXPAND.length() - 2);
            text.append(content, 0, Math.min(end, content.length())).append("…");
            label = EXPAND;
            color = expandTextColor;
        } else {
            text.append(content).append(' ');
            label = CONTRACT;
            color = contractTextColor;
        }
        int start = text.length();
        text.append(label);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
