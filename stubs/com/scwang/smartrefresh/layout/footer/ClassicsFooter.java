// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter: the text row shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在加载...");
    }

    public void setNoMoreData(boolean noMore) {
        setText(noMore ? "没有更多数据了" : "正在加载...");
    }
}
