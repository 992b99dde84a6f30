/*
 * Inflates empty_page_layout into this FrameLayout and keeps handles to its text and image views
 * so callers can fill them in. Every constructor runs initViews, so those fields are set before
 * any setter is called.
 */
package com.tallalix.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

/**
 * 页面空数据结果显示自定义View
 *
 */
public class EmptyView extends FrameLayout {

    public Context context;
    public TextView emptyText;
    public ImageView emptyImage;
    public View rootView;

    public EmptyView(Context context) {
        super(context);
        initViews(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this FrameLayout itself, so rootView is this
        // view and the lookups search the inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.empty_page_layout, this, true);
        emptyText = rootView.findViewById(R.id.empty_tv);
        emptyImage = rootView.findViewById(R.id.empty_image);
    }


    /**
     * Whatever text is passed, also sets the image background to the net_unable drawable, so every
     * message shows the same picture.
     */
    public void setEmptyText(String text) {
        emptyText.setText(text);
        emptyImage.setBackground(context.getResources().getDrawable(R.mipmap.net_unable));
    }
}
