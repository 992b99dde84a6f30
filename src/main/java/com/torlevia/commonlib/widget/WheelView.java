package com.torlevia.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.torlevia.commonlib.widget.wheel.OnItemSelectedListener;
import com.torlevia.commonlib.widget.wheel.WheelAdapter;

/**
 * Vertical wheel picker: draws the adapter's item texts, scrolls and flings with the finger and
 * settles on the item under the middle line, which it reports as selected.
 */
public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The number of rows the measured height holds. setVisibleItems keeps it at 1 or more.
     */
    private int visibleItems = 5;
    private float textSize;
    private boolean autoFitTextSize;
    private boolean cyclic;
    private boolean curved;
    private float lineSpacing;
    private int gravity = Gravity.CENTER;
    private int dividerColor = Color.LTGRAY;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /** Scroll distance in pixels; item i is centred when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private int selectedPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        // Defaults are 16sp text and 12dp spacing, so one item is 16sp plus 12dp tall.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        lineSpacing = dp(12);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // The adapter follows the current cyclic mode. Setting an adapter always resets the
            // wheel to position 0.
            adapter.setCircular(cyclic);
        }
        setSelectedPosition(0);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setSelectedPosition(int position) {
        int count = getCount();
        // Clamps into 0..count-1, and an empty wheel sits at 0. Any running scroll is stopped and
        // the wheel jumps without animation.
        selectedPosition = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        scroller.forceFinished(true);
        offset = selectedPosition * itemHeight();
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = Math.max(1, visibleItems);
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        // Item height changed, so the offset is rebuilt to keep the same item centred.
        offset = selectedPosition * itemHeight();
        requestLayout();
    }

    /** Shrinks a text that is wider than the view until it fits. */
    public void setAutoFitTextSize(boolean autoFit) {
        this.autoFitTextSize = autoFit;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        if (adapter != null) {
            adapter.setCircular(cyclic);
        }
        invalidate();
    }

    /** Curved: items shrink and fade towards the top and bottom edges. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    /** Space between two items in dp. */
    public void setLineSpacing(float dpValue) {
        this.lineSpacing = dp(dpValue);
        offset = selectedPosition * itemHeight();
        requestLayout();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getDisplayCount();
    }

    private float itemHeight() {
        return textSize + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows plus padding. For example, 5 rows of 40px with no padding ask
        // for 200px; the parent's spec may still override it.
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dp(1));
        // The two dividers bound the centre row, half an item above and below the middle line.
        // They are drawn even with no items.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (count == 0) {
            return;
        }
        // One extra row is drawn above and below so rows cut by the edges still show. For example,
        // offset 100, item 40 and 5 rows give first -1 and last 6.
        int first = (int) Math.floor(offset / itemHeight) - visibleItems / 2 - 1;
        int last = first + visibleItems + 2;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = first; i <= last; i++) {
            // Out-of-range rows are skipped unless cyclic. In cyclic mode the adapter gets indexes
            // below 0 or past count, relying on setCircular.
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            String text = adapter.getItemText(i);
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            float size = textSize;
            if (curved) {
                // Size shrinks with distance from the centre, never below 60%. For example, half
                // the view height away gives 50%, which is raised to 60%.
                size = textSize * Math.max(0.6f, 1f - distance / getHeight());
            }
            paint.setTextSize(size);
            if (autoFitTextSize) {
                // Steps down 1px at a time until the text fits the padded width, stopping at 1px.
                while (paint.getTextSize() > 1 && paint.measureText(text) > available) {
                    paint.setTextSize(paint.getTextSize() - 1);
                }
            }
            // Only the row within half an item of the middle line gets the selected colour.
            paint.setColor(distance < itemHeight / 2 ? selectedTextColor : normalTextColor);
            if (curved) {
                // Fades to no less than 30% with distance. It must follow setColor, which resets
                // the alpha for every row.
                paint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance / centerY)));
            }
            float width = paint.measureText(text);
            float x;
            // The mask keeps three bits, so START and END become LEFT and RIGHT here and are
            // placed the same in both layout directions.
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - width;
            } else {
                x = (getWidth() - width) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline by half of ascent plus descent, so the glyphs are centred
            // vertically on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items touches are not consumed, so they go on to the parent.
        if (getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps the parent, such as a scrolling container, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset, which brings later items to the centre.
                offset += lastY - event.getY();
                lastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in px per second, and the fling adds 0.3 s of it. For example, -2000
                // px/s adds 600px before rounding to the nearest item.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                // The tracker is released on every up or cancel and obtained again on the next
                // touch.
                velocityTracker.recycle();
                velocityTracker = null;
                float target = offset - velocity * 0.3f;
                settleTo(Math.round(target / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Non-cyclic wheels stop at the first and last item; cyclic ones scroll without bound.
     */
    private void clampOffset() {
        if (!cyclic) {
            float max = (getCount() - 1) * itemHeight();
            offset = Math.max(0, Math.min(offset, max));
        }
    }

    private void settleTo(int index) {
        int count = getCount();
        if (!cyclic) {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Animates from the current offset to the item's position over 300 ms. The offset is
        // truncated to int for the Scroller.
        int dy = (int) (index * itemHeight() - offset);
        scroller.startScroll(0, (int) offset, 0, dy, 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Runs each frame while the scroller is active, and onSettled runs once at its end. A
        // scroll stopped by a new touch never settles, so nothing is reported for it.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                onSettled();
            }
            invalidate();
        }
    }

    private void onSettled() {
        int count = getCount();
        int index = Math.round(offset / itemHeight());
        // Wraps the index into 0..count-1; for example, -1 with 12 items gives 11. In cyclic mode
        // the offset then jumps to that position, keeping it within one lap.
        int position = ((index % count) + count) % count;
        offset = (cyclic ? position : index) * itemHeight();
        selectedPosition = position;
        // The listener hears every settle, even when the position did not change.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, adapter, position);
        }
    }
}
