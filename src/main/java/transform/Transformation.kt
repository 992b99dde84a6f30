/*
 * Defines a suspend bitmap-to-bitmap transform identified by a cache key.
 */
package transform

import android.graphics.Bitmap
import coil.size.Size

interface Transformation {

    val cacheKey: String

    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
