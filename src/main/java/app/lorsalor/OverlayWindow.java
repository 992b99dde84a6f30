/*
 * Wraps one WindowManager.LayoutParams describing a full-screen overlay anchored at the top-left,
 * and applies changes to it through the system WindowManager. The constructor builds the defaults,
 * and the other methods edit the shared params. All of them except applyBounds then push the
 * params to a view with updateViewLayout. addView must run first, because updating a view the
 * WindowManager has not added fails.
 */
package app.lorsalor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.util2.DeviceUtil;

public class OverlayWindow {

  public WindowManager windowManager;
  public WindowManager.LayoutParams layoutParams;
  public Context context;

  public OverlayWindow(Context context) {
    this.context = context;
    windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    initLayoutParams();
  }

  public void initLayoutParams() {
    layoutParams = new WindowManager.LayoutParams();
    layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
    // The window is not focusable and not touch-modal, so key input stays with the window behind
    // and touches outside the overlay pass through, while those outside touches are still reported
    // to it.
    layoutParams.flags =
        WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    // Top-left gravity makes x and y plain pixel offsets from the screen's top-left corner.
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    layoutParams.x = 0;
    layoutParams.y = 0;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.format = PixelFormat.RGBA_8888;
    layoutParams.windowAnimations = 0;
  }

  /**
   * Reads bound as {x, y, width, height} and only edits the params, so call updateView to apply
   * them. A width of 0 means full width: {0, 100, 0, 300} gives a full-width window 300 high, and
   * {x, y, 0, 0} fills the screen.
   */
  public void applyBounds(int[] bound) {
    int x = bound[0];
    int y = bound[1];
    int w = bound[2];
    int h = bound[3];
    layoutParams.x = x;
    layoutParams.y = y;
    if (w == 0 && h != 0) {
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = h;
    } else if (w == 0 && h == 0) {
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    } else {
      layoutParams.width = w;
      layoutParams.height = h;
    }
  }

  /**
   * Both the not-touchable and not-focusable flags are cleared or set together, so a focusable
   * overlay also receives touches.
   */
  public final void setFocusable(boolean focusable, View view) {
    if (focusable) {
      layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    } else {
      layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }
    windowManager.updateViewLayout(view, layoutParams);
  }

  public void moveTo(int x, int y, View view) {
    layoutParams.x = x;
    layoutParams.y = y;
    windowManager.updateViewLayout(view, layoutParams);
  }

  public void snapToEdge(int endX, int endY, View view) {
    int[] location = DeviceUtil.getScreenSize(context);
    // Snaps to whichever side endX is nearer, treating the first entry as the screen width: with a
    // width of 1080 and endX 600, 600 > 540, so x becomes 1080 minus the view width. y is then
    // clamped so the whole view stays on screen vertically.
    layoutParams.x = (endX > location[0] / 2) ? location[0] - view.getWidth() : 0;
    if (endY < 0) {
      endY = 0;
    } else if (endY > location[1] - view.getHeight()) {
      endY = location[1] - view.getHeight();
    }
    layoutParams.y = endY;
    windowManager.updateViewLayout(view, layoutParams);
  }

  public void addView(View view) {
    windowManager.addView(view, layoutParams);
  }

  public void removeView(View view) {
    windowManager.removeView(view);
  }

  public void updateView(View targetView){
    windowManager.updateViewLayout(targetView, layoutParams);
  }
}
