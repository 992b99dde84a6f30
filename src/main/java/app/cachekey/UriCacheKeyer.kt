/*
 * Keys a Uri by its string; android.resource Uris also get the night-mode configuration value
 * appended, so day and night variants of one resource are cached apart.
 */
package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import coil.util.nightMode

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + options.context.resources.configuration.nightMode
        } else {
            data.toString()
        }
    }
}
