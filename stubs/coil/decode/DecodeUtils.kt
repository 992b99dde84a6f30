// Stand-in for coil.decode.DecodeUtils (Coil 2.x): the factor that scales a source size to a destination size.
package coil.decode

import coil.size.Scale

object DecodeUtils {
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            Scale.FILL -> maxOf(widthPercent, heightPercent)
            Scale.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}
