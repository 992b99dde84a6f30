/*
 * FrameLayout that inflates touch_to_unlock_view and turns drags that start inside its container
 * child into unlock callbacks. While a drag runs it draws a white ring around the container's
 * centre that grows with the drag and fades as it goes. A press inside the container shows a tip
 * and claims the gesture. Moving past touchSlop on either axis starts the drag, and each move
 * redraws, reports progress and switches the tip text at two-thirds of maxDistance. On release it
 * hides the tip, calls onUnlock or onCancel, and resets the drag state. startRipple and stopRipple
 * forward to the inflated ripple view.
 */
package com.obtezo.zmcalendar.feature.lock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.util.AppUtils;
import com.obtezo.zmcalendar.R;

public class TouchToUnLockView extends FrameLayout {

    public TouchToUnLockView(@NonNull Context context) {
        super(context);
        initViews();
    }


    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TouchToUnLockView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public View container;

    public final void initViews() {
        // ViewGroups skip onDraw by default; without this the ring is never drawn.
        setWillNotDraw(false);
        // Half the screen height, used by onDraw as the drag distance at which the ring has fully
        // faded.
        centerX = AppUtils.getScreenHeight(this.getContext()) / 2;
        View oView = LayoutInflater.from(getContext()).inflate(R.layout.touch_to_unlock_view, this);
        container = oView.findViewById(R.id.fram_UnLockContainer);
        maxDistance = AppUtils.getScreenWidth(this.getContext()) * 2 / 3f;
        ripple = oView.findViewById(R.id.rb_LockRipple);
        tipsText = oView.findViewById(R.id.txtv_UnlockTips);
        // Ring radius at zero drag, in pixels.
        baseRadius = AppUtils.dipToPx(getContext(), 22.0F) + 1;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Replaced in every onDraw by white with a computed alpha.
        int jsonColor = -65536;
        paint.setColor(jsonColor);
    }


    /**
     * Set when a gesture first passes the slop and cleared on ACTION_DOWN; before that, moves are
     * handled only if the press began inside the container.
     */
    public boolean dragging;
    public float downX;
    public float downY;

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    public TouchUnlockListener listener;
    public RippleBackground ripple;
    public TextView tipsText;
    public int touchState = STATE_IDLE;
    public int touchSlop = 10;
    public Paint paint = new Paint();
    public int baseRadius = 0;
    public int dragDistance = 0;
    public float maxDistance = 0;
    public int centerX = 0;


    public void setOnTouchToUnlockListener(TouchUnlockListener listener) {
        this.listener = listener;
    }

    public interface TouchUnlockListener {

        void onUnlock();

        void onCancel();

        void onPress();

        void onProgress(float progress);

    }

    /**
     * Compares against the container's getX/getY and size, with edges inclusive.
     */
    public final boolean isTouchInContainer(float x, float y) {
        return x >= container.getX() && x <= container.getX() + container.getWidth()
                && y >= container.getY() && y <= container.getY() + container.getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int realRadius = getCircleRadius();
        Log.e("onDraw_onDraw", "circleRadius:" + realRadius + "/" + baseRadius + "/" + dragDistance + "/" + centerX);

        // E.g. centerX 1000 and dragDistance 250 give 25 percent, then 6375/100 = 63, so alpha is
        // 192. The integer percent step rounds the fade down to whole percents. Below 10 px or
        // beyond centerX the ring is invisible.
        int alpha = 0;
        if (dragDistance < 10) {
            alpha = 0;
        } else if (dragDistance > centerX) {
            alpha = 0;
        } else {
            alpha = 255 - (dragDistance * 100 / centerX) * 255 / 100;
        }
        Log.e("onDraw_onDraw", "alpha:" + alpha);

        paint.setColor(Color.argb(alpha, 255, 255, 255));
        // Centred on the container with radius baseRadius + dragDistance; the halved sizes use
        // integer division.
        canvas.drawCircle(container.getX() + (container.getWidth() / 2), container.getY() + (container.getHeight() / 2), realRadius, paint);
    }

    private int getCircleRadius() {
        return baseRadius + dragDistance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = x;
                downY = y;
                touchState = STATE_IDLE;

                // Returning true here claims the gesture. A press outside falls through to
                // super.onTouchEvent, whose result decides whether later events arrive.
                if (isTouchInContainer(x, y)) {
                    if (listener != null)
                        listener.onPress();
                    tipsText.setVisibility(VISIBLE);
                    tipsText.setText(R.string.slide_up_to_unlock);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!isTouchInContainer(downX, downY)) {
                        return super.onTouchEvent(event);
                    }
                }
                int dx = (int) (x - downX);
                int dy = (int) (y - downY);
                // Either axis counts, e.g. a purely sideways move of 11 px starts the drag.
                boolean isMoving = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                if (touchState == STATE_IDLE && isMoving) {
                    touchState = STATE_DRAGGING;
                    dragging = true;
                }
                if (touchState == STATE_DRAGGING) {
                    dragDistance = distance(downX, downY, x, y);
                    invalidate();
                    if (listener != null) {
                        // maxDistance is a float, so the ratio is not truncated; it is capped at
                        // 1.
                        listener.onProgress(dragDistance / maxDistance > 1 ? 1 : dragDistance / maxDistance);
                    }
                    // With maxDistance 720 the tip switches to "release" once the drag passes 480
                    // px, the same threshold used on ACTION_UP.
                    if (dragDistance > ((maxDistance * 2) / 3)) {
                        tipsText.setText(R.string.release_to_unlock);
                    } else {
                        tipsText.setText(R.string.slide_up_to_unlock);
                    }
                    return true; // 消费事件
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The tip is hidden on every release or cancel.
                tipsText.setVisibility(GONE);
                if (touchState == STATE_DRAGGING) {
                    if (listener != null) {
                        if (dragDistance > ((maxDistance * 2) / 3)) {
                            listener.onUnlock();
                        } else {
                            listener.onCancel();
                        }
                    }
                    touchState = STATE_IDLE;
                    downX = 0;
                    downY = 0;
                    // Zeroing dragDistance makes the next onDraw use alpha 0, so the ring
                    // disappears.
                    dragDistance = 0;
                    invalidate();
                    return true;
                } else if (touchState == STATE_IDLE) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Euclidean distance truncated toward zero, e.g. (0,0) to (6,8) gives 10.
     */
    public final int distance(
            float x0, float y0, float x1,
            float y1) {
        final float dx = x1 - x0;
        final float dy = y1 - y0;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }


    /**
     * Forwards to the ripple view found in initViews.
     */
    public void startRipple() {
        ripple.startRippleAnimation();
    }

    public void stopRipple() {
        ripple.stopRippleAnimation();
    }
}
