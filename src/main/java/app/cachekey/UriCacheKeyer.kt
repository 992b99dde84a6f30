package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // Only android.resource URIs get a suffix computed from the current resources
        // configuration.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + coil.util.i_2.r(options.context.resources.configuration)
        } else {
            data.toString()
        }
    }
}
