/*
 * Draws a thin horizontal line under each RecyclerView item except the last visible one, and asks
 * the list to reserve space beneath items for it. A constructor fixes the paint colour, line
 * thickness and horizontal insets once. getItemOffsets and onDraw then read those public fields on
 * every layout and draw pass, so changing them afterwards takes effect on the next pass.
 */
package com.tallalix.userinfo.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;

public class NewsItemDecoration extends RecyclerView.ItemDecoration {

  public int topOffset = 0;
  public int leftInset = 0;
  public int rightInset = 0;
  public float dividerHeight = 0.5f;
  public Paint dividerPaint = new Paint();
  public final Resources resources;

  public NewsItemDecoration(Context mContext) {
    this.resources = mContext.getResources();
    dividerPaint.setAntiAlias(true);
    // Both sides use the same padding dimension, so the line is inset equally from the parent's
    // padded edges.
    leftInset = rightInset = resources.getDimensionPixelOffset(R.dimen.item_divider_pading);
    dividerPaint.setColor(resources.getColor(R.color.item_divider_color));
    dividerPaint.setStrokeWidth(dividerHeight);
  }

  public NewsItemDecoration(Context mContext, int color) {
    this.resources = mContext.getResources();
    dividerPaint.setAntiAlias(true);
    leftInset = resources.getDimensionPixelOffset(R.dimen.item_divider_pading_left);
    rightInset = resources.getDimensionPixelOffset(R.dimen.item_divider_pading);
    dividerPaint.setColor(color);
    dividerPaint.setStrokeWidth(dividerHeight);
  }

  public NewsItemDecoration(Context mContext, int color, int hight) {
    this.resources = mContext.getResources();
    dividerPaint.setAntiAlias(true);
    leftInset = 0;
    rightInset = 0;
    // The int height becomes both the stroke width and the reserved gap. This variant spans the
    // full padded width with no insets.
    this.dividerHeight = hight;
    dividerPaint.setColor(color);
    dividerPaint.setStrokeWidth(dividerHeight);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // The float height is truncated here. The default 0.5 gives 0, so no gap is added, while a
    // height of 3 from the third constructor reserves 3 pixels.
    outRect.bottom = (int) dividerHeight;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int childCount = parent.getChildCount();
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    // no divider below the last visible child
    for (int i = 0; i < childCount - 1; i++) {
      View child = parent.getChildAt(i);
      // Y is the child's bottom plus half the stroke width. A 3-pixel stroke is therefore centred
      // 1.5 pixels down and fills the 3-pixel gap reserved below the child.
      c.drawLine(left + leftInset, child.getBottom() + (dividerHeight / 2), right - rightInset,
          child.getBottom() + (dividerHeight / 2), dividerPaint);
    }
  }
}
