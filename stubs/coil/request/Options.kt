// Stand-in for coil.request.Options (Coil 2.x): what a fetch or cache key may read about the request.
package coil.request

import android.content.Context
import android.graphics.Bitmap
import coil.size.Scale
import coil.size.Size

class Options(
    val context: Context,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val size: Size = Size.ORIGINAL,
    val scale: Scale = Scale.FIT,
)
