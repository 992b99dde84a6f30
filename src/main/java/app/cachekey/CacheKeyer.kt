package app.cachekey

import coil.request.Options

/**
 * A class that can convert data of type `T` to a string cache key.
 */
fun interface CacheKeyer<T : Any> {
    /**
     * A null result means no key is produced for this data.
     */
    fun key(data: T, options: Options): String?
}
