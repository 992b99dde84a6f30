/*
 * Builds cache keys for files from the path, optionally followed by the last-modified time so an
 * edited file no longer matches its old entry.
 */
package app.cachekey

import coil.request.Options
import java.io.File

class FileCacheKeyer(
    private val addLastModifiedToFileCacheKey: Boolean,
) : CacheKeyer<File> {

    override fun key(
        data: File,
        options: Options
    ): String {
        return if (addLastModifiedToFileCacheKey) {
            data.path + ':' + data.lastModified()
        } else {
            data.path
        }
    }
}
