/*
 * A spacing and divider decoration for RecyclerView. getItemOffsets leaves a gap after every item
 * but the last. onDraw paints a solid colour strip lineSize pixels thick, below each child when
 * vertical and to its right otherwise. Offsets apply only with a plain LinearLayoutManager; grid
 * and other managers get none, though the strips are still drawn. The orientation is compared
 * against DividerItemDecoration.VERTICAL.
 */
package com.obtezo.zmcalendar.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.log.DebugLog;
import com.obtezo.zmcalendar.App;

import app.helper.DensityUtil2;

/**
 * 可设置分隔线颜色、分隔线尺寸、分隔线方向的ItemDecoration
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {
    public final ColorDrawable divider;
    public final int orientation;
    /**
     * The gap in pixels that getItemOffsets reserves between items. It is separate from lineSize,
     * which sets the drawn strip's thickness.
     */
    public final int spacing;
    public final int lineSize;


    public RVItemDecoration(int orientation, int spacing, @ColorInt int color, int lineSize) {
        divider = new ColorDrawable(color);
        this.orientation = orientation;
        this.spacing = spacing;
        this.lineSize = lineSize;
    }

    public RVItemDecoration(@ColorInt int color, float lineHeightDp) {
        // A vertical list where the gap and the line thickness are the same pixel value, converted
        // from dp through the app-wide context, so the strip exactly fills the gap.
        this(LinearLayout.VERTICAL,
                DensityUtil2.dpToPx(App.sContext, lineHeightDp),
                color,
                DensityUtil2.dpToPx(App.sContext, lineHeightDp));
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        DebugLog.e("item_product_orderdetail","---->" + childCount);
        // The strip spans the parent's width inside its horizontal padding and starts just below
        // each child's bottom margin.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Drawing stops at the first missing child rather than skipping it.
            if (child == null) {
                return;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + lineSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                return;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Strips start at each child's right margin and run from the parent's top padding down
            // to the child's height minus the parent's bottom padding.
            final int bottom = child.getHeight() - parent.getPaddingBottom();
            final int left = child.getRight() + lp.rightMargin;
            final int right = left + lineSize;
            if (divider == null) {
                return;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The index of the last item: for example, 5 items gives 4, so positions 0 to 3 get
        // spacing and position 4 gets none.
        final int itemCount = state.getItemCount() - 1;
        final int itemPosition = parent.getChildLayoutPosition(view);

        // A view being removed can report NO_POSITION; its offsets stay at the zero the superclass
        // set.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded explicitly.
        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
            if (orientation == DividerItemDecoration.VERTICAL) {

                if (itemPosition == itemCount) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            } else {
                //横向
                if (itemPosition == itemCount) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }
            }
        }


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Any orientation other than VERTICAL is drawn as horizontal strips.
        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }


}
