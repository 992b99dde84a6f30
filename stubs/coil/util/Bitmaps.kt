// Stand-in for coil.util (Coil 2.x): a bitmap config that can be drawn into, and the night-mode bits of a configuration.
package coil.util

import android.content.res.Configuration
import android.graphics.Bitmap

/** The bitmap's config, or ARGB_8888 when it has none or one that can't back a software canvas. */
val Bitmap.safeConfig: Bitmap.Config
    get() = config?.takeIf { it != Bitmap.Config.HARDWARE } ?: Bitmap.Config.ARGB_8888

/** The configuration's night mode bits. */
val Configuration.nightMode: Int
    get() = uiMode and Configuration.UI_MODE_NIGHT_MASK
