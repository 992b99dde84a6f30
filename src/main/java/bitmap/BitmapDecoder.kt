package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes a [Bitmap] from a source of type [T]; the concrete decoders name the source.
 */
abstract class BitmapDecoder<T> {
    /**
     * Returns null when nothing could be decoded, so callers must check the result.
     */
    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap?
}
