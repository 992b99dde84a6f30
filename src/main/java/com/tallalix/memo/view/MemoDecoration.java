/*
 * Gives every RecyclerView item the same inset on all four sides, half of a divider padding read
 * from resources, so neighbouring items end up the full padding apart. The constructor also
 * prepares an anti-aliased blue paint with a stroke width of 1.0.
 */
package com.tallalix.memo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.memo.R;

public class MemoDecoration extends RecyclerView.ItemDecoration {

    public final Resources mResource;

    public int mDividerPadding = 0;

    public float mStrokeWidth = 1.0F;

    public Paint mPaint = new Paint();

    public MemoDecoration(Context context) {

        mResource = context.getResources();
        mPaint.setAntiAlias(true);
        mDividerPadding = mResource.getDimensionPixelOffset(R.dimen.memo_item_divider_padding);
        mPaint.setColor(Color.BLUE);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each side gets half the padding. With 16 px each side gets 8 px, so two adjacent items
        // sit 16 px apart. Integer division drops an odd pixel, so 15 gives 7 per side and 14
        // between items.
        outRect.top = mDividerPadding/2;
        outRect.bottom = mDividerPadding/2;
        outRect.left = mDividerPadding/2;
        outRect.right = mDividerPadding/2;
    }

}
