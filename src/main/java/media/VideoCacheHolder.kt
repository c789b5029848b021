package media

import androidx.media3.datasource.cache.Cache

/** The one video cache of the app (a media_cache directory under cacheDir), made on first use. */
object VideoCacheHolder {
    @JvmField
    var cache: Cache? = null
}
