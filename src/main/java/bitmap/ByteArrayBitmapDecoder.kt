package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The concrete [BitmapDecoder] that can decode a [ByteArray].
 */
object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    /**
     * Decodes the whole array from offset 0; returns null when the bytes are not a decodable
     * image.
     */
    override fun decode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? =
            BitmapFactory.decodeByteArray(data, 0, data.size, ops)
}
