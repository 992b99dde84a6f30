/*
 * Classifies a touch gesture as an up swipe or a right swipe and notifies the listener.
 * ACTION_DOWN stores the touch point, and ACTION_UP measures the rightward and upward offsets from
 * it against a 50 px threshold. isUpSwipe limits detection to upward swipes. Other actions, such
 * as moves, are ignored.
 */
package cn.evvitra.ad.inland.ad;

import android.view.MotionEvent;

import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class SwipeTouchHandler {
    public SwipeListener listener;
    /**
     * These persist between calls, so an ACTION_UP without a preceding ACTION_DOWN measures from
     * the previous gesture's start, or from 0,0.
     */
    public int lastX = 0;
    public int lastY = 0;

    /**
     * The callbacks cast listener back to SplashSwipeListener, so the public field must hold one.
     */
    public SwipeTouchHandler(SplashSwipeListener listener) {
        this.listener = listener;
    }

    public interface SwipeListener {
        void onUpSwipe();

        void onRightSwipe();
    }

    public void onTouch(MotionEvent event, boolean isUpSwipe) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                LogEvvitra.e(StringBuilderUtil.newBuilder("EvvitraViewTouch ACTION_DOWN")
                        .append(" lastX=").append(lastX).append(" lastY=").append(lastY).toString());
                // 不 break，继续按位移为 0 计算
            case MotionEvent.ACTION_UP: {
                int offsetX = x - lastX;
                // Screen y grows downward, so lastY minus y is positive for upward movement;
                // leftward or downward moves give negative offsets, which stay under 50, and the
                // zero offsets left by ACTION_DOWN never fire a swipe.
                int offsetY = lastY - y;
                LogEvvitra.e("EvvitraViewTouch ACTION_UP offsetX=" + offsetX + " offsetY=" + offsetY + " isSwipeUp=" + isUpSwipe);
                // In the normal style, a down at (100,300) and an up at (180,230) give offsetX 80
                // and offsetY 70; both reach 50 and 80 >= 70, so onRightSwipe fires. An up at
                // (130,200) gives offsetX 30 and offsetY 100, so onUpSwipe fires.
                if (!isUpSwipe) {
                    //正常样式，offsetY 向上滑动
                    if (offsetY < 50) { //向上位移小于50
                        if (offsetX < 50) { //右滑小于50
                            return;
                        } else {
                            // 右滑
                            if (listener != null) {
                                ((SplashSwipeListener) listener).onRightSwipe();
                            }
                            return;
                        }
                    } else {
                        // Under 50 rightward, this is an up swipe; otherwise both offsets reach
                        // 50, the larger one decides, and a tie counts as a right swipe.
                        if (offsetX < 50) { //右滑小于50
                            // 上滑
                            if (listener != null) {
                                ((SplashSwipeListener) listener).onUpSwipe();
                            }
                            return;
                        } else {
                            // 向右
                            if (offsetX >= offsetY) {
                                //右滑，右滑>= 上滑,右滑
                                if (listener != null) {
                                    ((SplashSwipeListener) listener).onRightSwipe();
                                }
                                return;
                            } else {
                                //右滑< 上滑,上滑
                                if (listener != null) {
                                    ((SplashSwipeListener) listener).onUpSwipe();
                                }
                                return;
                            }
                        }
                    }
                } else {
                    // 上滑样式
                    if (offsetY < 50) {
                        // 上滑距离不足
                        return;
                    } else {
                        // 上滑
                        if (listener != null) {
                            ((SplashSwipeListener) listener).onUpSwipe();
                        }
                        // In the up-swipe style offsetX is never consulted; an offsetY of 50 or
                        // more alone fires onUpSwipe.
                        return;
                    }
                }
            }
            default:
                break;
        }
    }

}
