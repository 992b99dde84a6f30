package bitmap

import android.graphics.BitmapFactory

internal object SampleSizeCalculator {

        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val (height: Int, width: Int) = options.run { outHeight to outWidth }
            var inSampleSize = 1

            // Leaves the sample size at 1 when either requested side is zero or negative, or the
            // image already fits within both bounds.
            if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight
                        && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }
}
