package com.tallalix.alarm.tomatoclock.hourglass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Hourglass picture of the pomodoro task page: two triangles meeting at the waist.
 */
class HourglassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF7A45") }
    private val path = Path()

    /**
     * Width is whatever the parent offers. Height defaults to 80 dp, 240 px at density 3, unless
     * the spec limits it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = resolveSize((80 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        // The path crosses itself at (cx, height / 2), making the two triangles. Each is 2 ×
        // height / 3 wide: 160 px when height is 240.
        val half = height / 3f
        path.reset()
        path.moveTo(cx - half, 0f)
        path.lineTo(cx + half, 0f)
        path.lineTo(cx - half, height.toFloat())
        path.lineTo(cx + half, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
