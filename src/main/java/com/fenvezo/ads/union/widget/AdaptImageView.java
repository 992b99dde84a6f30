package com.fenvezo.ads.union.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An ad image that takes the full width it is given and the height its picture's ratio asks for. */
public class AdaptImageView extends ImageView {

    public AdaptImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no drawable, no intrinsic width (for example a colour) or zero width, normal
        // measuring applies.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Integer division truncates. A width of 1080 with a 600×300 picture gives 540. The height
        // spec is ignored even when exact.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
