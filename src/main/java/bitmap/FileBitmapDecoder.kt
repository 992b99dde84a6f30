package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The concrete [BitmapDecoder] that can decode a file given by its path [String].
 */
object FileBitmapDecoder : BitmapDecoder<String>() {
    /**
     * Returns null when the file at the path cannot be decoded as an image.
     */
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? = BitmapFactory.decodeFile(data, ops)
}
