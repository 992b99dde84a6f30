/*
 * Shows a small red disc with a white "1" that flies along a curved path from a start point to an
 * end point and then takes itself out of its parent. The caller sets both positions and then calls
 * startAnimation. A ValueAnimator feeds its fraction to ControlPointEvaluator, which returns a
 * point on a quadratic Bezier curve, and onAnimationUpdate moves the view to that point. onMeasure
 * fixes the view to a 20 dp square and sets the radius that onDraw uses for the disc behind the
 * text.
 */
package com.obtezo.zmcalendar.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class ShoppingCartAnimationView extends TextView implements ValueAnimator.AnimatorUpdateListener {

  public Paint paint;

  public Point startPosition;
  public Point endPosition;
  public int radius;
  public static final int ICON_SIZE_DP = 20; // 图标尺寸（dp）
  public Context context;

  public ShoppingCartAnimationView(Context context) {
    this(context, null);
  }

  public ShoppingCartAnimationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShoppingCartAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;
    paint = new Paint();
    paint.setColor(Color.RED);
    paint.setAntiAlias(true);
    setGravity(Gravity.CENTER);
    setText("1");
    setTextColor(Color.WHITE);
    setTextSize(12);
  }

  public void setStartPosition(Point startPosition) {
    // The caller's Point object is shifted 10 px upward and then stored as it is, so the caller
    // sees the change too.
    startPosition.y -= 10;
    this.startPosition = startPosition;
  }

  public void setEndPosition(Point endPosition) {
    this.endPosition = endPosition;
  }

  /**
   * dp转换成px
   *
   * @param dp dp
   * @return px
   */
  public static float dpToPx(float dp, Context mContext) {
    // Scales by densityDpi / 160; e.g. at 480 dpi, 20 dp becomes 20 * 3 = 60 px.
    return dp * ((float) mContext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
  }

  public void startAnimation() {
    // Both positions are needed; without them nothing animates and the view stays where it is.
    if (startPosition == null || endPosition == null) {
      return;
    }
    //控制点的坐标值可以按实际情况做偏移
    Point controllPoint = new Point((startPosition.x + endPosition.x) / 2, (int) (startPosition.y - dpToPx(100, context)));
    //创建估值器
    ControlPointEvaluator evaluator = new ControlPointEvaluator(controllPoint);
    //利用估值器创建属性动画，并设置更新监听器（当位置改变的时候，应该做什么）
    ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator, startPosition, endPosition);
    // The control point sits at the horizontal midpoint and 100 dp above the start, so the path
    // arcs upward. For example, start (100,500) and end (300,900) at 3x density give control
    // (200,200).
    valueAnimator.addUpdateListener(this);
    //设置动画的持续时间
    valueAnimator.setDuration(400);
    // When the flight ends the view removes itself from its parent ViewGroup, so each instance
    // animates once.
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ((ViewGroup) getParent()).removeView(ShoppingCartAnimationView.this);
      }
    });

    // This eases the fraction passed to evaluate, slowing the motion near both ends.
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    //启动动画
    valueAnimator.start();
  }

  /*
   * 位置发生变化的时候回调这个接口的方法，更新视图坐标。
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The value is the Point built by ControlPointEvaluator; setX and setY place the view's
    // top-left corner there.
    Point point = (Point) animation.getAnimatedValue();
    setX(point.x);
    setY(point.y);
    //重绘
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The circle is drawn before super so that the text lands on top of it; radius stays 0 until
    // onMeasure runs.
    canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, paint);
    super.onDraw(canvas);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 始终使用图标的尺寸，忽略测量规格
    int iconSize = (int) dpToPx(ICON_SIZE_DP, context);
    // Measure specs are ignored, so the view is always an iconSize square.
    setMeasuredDimension(iconSize, iconSize);
    //设置半径
    radius = iconSize / 2;
  }

  public class ControlPointEvaluator implements TypeEvaluator<Point> {
    public Point controlPoint;

    public ControlPointEvaluator(Point controlPoint) {
      this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
      Point point = new Point();
      // Computes (1-t)²·start + 2t(1-t)·control + t²·end, truncated to int; e.g. at t=0.5 with x
      // values 100, 200, 300: 25 + 100 + 75 = 200. A new Point is returned each time, so start and
      // end are never altered.
      point.x = (int) (((1 - fraction) * (1 - fraction)) * startValue.x + 2 * fraction * (1 - fraction) * controlPoint.x + fraction * fraction * endValue.x);
      point.y = (int) (((1 - fraction) * (1 - fraction)) * startValue.y + 2 * fraction * (1 - fraction) * controlPoint.y + fraction * fraction * endValue.y);
      return point;
    }
  }

}
