/*
 * Redraws a bitmap onto a canvas matched to the requested aspect ratio and clips it to a rectangle
 * with four separate corner radii. The radii also drive cacheKey, equals and hashCode, so
 * instances with equal radii are interchangeable.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.Px
import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.util.safeConfig
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    @Px topLeft: Float = 0f,
    @Px topRight: Float = 0f,
    @Px bottomLeft: Float = 0f,
    @Px bottomRight: Float = 0f
) : Transformation {

    init {
        // Any negative radius makes construction throw IllegalArgumentException.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) { "All radii must be >= 0." }
    }

    constructor(@Px radius: Float) : this(radius, radius, radius, radius)

    /**
     * This is built from the constructor parameters, so equal radii give equal keys, for example
     * one ending in -8.0,8.0,8.0,8.0 for radius 8.
     */
    override val cacheKey: String = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    private val topLeft = topLeft
    private val topRight = topRight
    private val bottomLeft = bottomLeft
    private val bottomRight = bottomRight

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // An undefined dimension falls back to the input's own width or height.
        val dstWidth = (size.width as? Dimension.Pixels)?.px ?: input.width
        val dstHeight = (size.height as? Dimension.Pixels)?.px ?: input.height

        val multiplier = DecodeUtils.computeSizeMultiplier(
            srcWidth = input.width,
            srcHeight = input.height,
            dstWidth = dstWidth,
            dstHeight = dstHeight,
            scale = Scale.FILL
        )

        // FILL takes the larger of the two size ratios, so dividing by it expresses the target in
        // input pixels. For example, a 400x200 input and a 100x100 request give a multiplier of
        // 0.5 and a 200x200 output, and the input is shifted left by 100 so that its centre is
        // kept.
        val width = (dstWidth / multiplier).roundToInt()
        val height = (dstHeight / multiplier).roundToInt()

        val output = Bitmap.createBitmap(width, height, input.safeConfig)
        val canvas = Canvas(output)
        // Clearing the canvas leaves every pixel outside the rounded path fully transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        matrix.setTranslate((width - input.width) / 2f, (height - input.height) / 2f)
        // CLAMP repeats the edge pixels wherever the translated input does not cover the output.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // An x and a y radius per corner, clockwise from the top left.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // The path spans the whole output, so only the corners are cut away.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = (Path().apply { addRoundRect(rect, radii, Path.Direction.CW) })

        canvas.drawPath(path, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation
                && topLeft == other.topLeft
                && topRight == other.topRight
                && bottomLeft == other.bottomLeft
                && bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}
