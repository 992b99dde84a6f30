/*
 * Draws a round pull-to-refresh indicator. `setProcess` feeds a progress from 0 to 1 that sweeps a
 * pie counterclockwise from the top. Past half a turn a growing hole is cut from the pie's centre,
 * and past 210 degrees a slanted line grows from near the centre. `startRefreshing` switches to a
 * solid circle spun about the vertical axis by FlipAnimation until `reset`. `activate` switches
 * the grey colours to the green and blue ones.
 */
package com.tallalix.userinfo.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class RefreshView extends View {
    public Paint arcPaint;
    public Paint linePaint;
    public float progress;
    public String grayColor = "#cccccc";
    public String darkGrayColor = "#87878b";
    public String greenColor = "#83ecd2";
    public String blueColor = "#3cd7eb";
    public boolean colorEnabled = false;
    public boolean refreshing;

    /**
     * Renders the view in a software layer; a failure there is only logged, and drawing continues.
     */
    public final void initPaints() {
        arcPaint = new Paint();
        linePaint = new Paint();
        arcPaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor(colorEnabled ? greenColor : grayColor));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RefreshView(Context context) {
        super(context);
        initPaints();
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void reset() {
        refreshing = false;
        progress = 0f;
        clearAnimation();
    }

    /**
     * Updates linePaint directly because only arcPaint re-reads colorEnabled on every draw; no
     * redraw is requested here.
     */
    public void activate() {
        this.colorEnabled = true;
        linePaint.setColor(Color.parseColor(greenColor));
    }

    /**
     * Repeats the 1200 ms flip forever until reset clears the animation.
     */
    public void startRefreshing() {
        this.refreshing = true;
        invalidate();
        Animation animation = new FlipAnimation();
        animation.setRepeatCount(Animation.INFINITE);
        startAnimation(animation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawing square has side height/2 and is centred horizontally. For example, width 200
        // and height 100 give sideWidth 75 and sideWidthSpace 25, so the rect is 75..125 by
        // 25..75.
        float sideWidth = (getWidth() - (getHeight() / 2f)) / 2f;
        float sideWidthSpace = getHeight() / 4f;
        if (!refreshing) { // LoadingProgress
            RectF r = new RectF(sideWidth, sideWidthSpace, getWidth() - sideWidth, getHeight() - sideWidthSpace);
            // Negative sweep from 270 degrees fills counterclockwise from the top; progress 0.75
            // gives -270 degrees.
            float angle = (-this.progress) * 360;
            arcPaint.setColor(Color.parseColor(colorEnabled ? greenColor : grayColor));
            // The offscreen layer limits the DST_IN pass to the arc, so drawing a transparent
            // circle clears pixels only inside the pie and not what lies behind the view.
            int layerId = canvas.saveLayer(r, arcPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawArc(r, 270, angle, true, arcPaint);
            if (angle < -180f) {
                arcPaint.setColor(Color.TRANSPARENT);
                arcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // Hole radius grows from 0 at half progress to 0.8*sideWidthSpace at full; at -270
                // degrees it is 0.5*0.8 = 0.4 of sideWidthSpace.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (int) (((angle + 180f) / -180f) * (sideWidthSpace * 0.8f)), arcPaint);
                arcPaint.setXfermode(null);
            }
            canvas.restoreToCount(layerId);
            if (angle < -210f) {
                // Line length grows from 0 at -210 degrees to 0.6*sideWidthSpace at -360. The
                // direction (0.5, 0.866) points 60 degrees below the horizontal.
                float sVprecised = ((angle + 210) / -150) * (sideWidthSpace * 0.6f);
                float zeroX = (getWidth() + sideWidthSpace) / 2;
                float zeroY = (getHeight() + (1.732f) * sideWidthSpace) / 2;
                linePaint.setStrokeWidth(sideWidthSpace * 0.25f);
                canvas.drawLine(zeroX, zeroY, zeroX + sVprecised / 2, zeroY + sVprecised * 0.866f, linePaint);
            }
        } else { // Circle
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.ADD);
            arcPaint.setColor(Color.parseColor(colorEnabled ? blueColor : darkGrayColor));
            // Radius sideWidthSpace is a quarter of the height, so this circle fills the same
            // square as the progress pie.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, sideWidthSpace, arcPaint);
        }
    }

    public void setProcess(float progress) {
        // Values outside 0..1 are ignored, and so is NaN, because both comparisons fail for it.
        if (!(progress <= 1 && progress >= 0)) return;

        this.progress = progress;
        invalidate();
    }

    public class FlipAnimation extends Animation {
        public Camera camera;
        public int pivotX;
        public int pivotY;

        public FlipAnimation() {
            super();
            camera = new Camera();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            final Matrix matrix = transformation.getMatrix();
            camera.save();
            // One full Y-axis turn per cycle. Translating the matrix before and after the camera
            // rotation moves the pivot from the view's corner to its centre.
            camera.rotateY(360f * interpolatedTime);
            camera.getMatrix(matrix);
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            camera.restore();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            pivotX = width / 2;
            pivotY = height / 2;
            // Duration and interpolator are set here, when the view size is known, rather than in
            // the constructor.
            setDuration(1200);
            setInterpolator(new DecelerateInterpolator());
        }
    }
}
