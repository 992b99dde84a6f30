/*
 * Crops a bitmap to a centred circle whose diameter is its shorter side, and ignores the requested
 * size.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.size.Size
import coil.util.safeConfig
import kotlin.math.min

class CircleCropTransformation : Transformation {

    override val cacheKey: String = CircleCropTransformation::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val minEdge = min(input.width, input.height)
        val radius = minEdge / 2f
        val output = Bitmap.createBitmap(minEdge, minEdge, input.safeConfig)
        val canvas = Canvas(output)
        // The circle is drawn first as a mask, and SRC_IN then keeps the bitmap's pixels only
        // where that circle is opaque.
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets centre the input: a 200x100 input gives a 100x100 output and is drawn at
        // (-50, 0).
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)
        return output
    }

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()
}
