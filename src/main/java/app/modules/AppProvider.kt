/*
 * Supplies one of two values chosen by kind. Kind 0 builds a g_2 over an image_cache directory
 * under the app cache dir, with a size limit taken from that directory's volume. Any other kind
 * returns the application's okHttpClient.
 */
package app.modules

import android.os.StatFs
import lc.g_2
import nu.veldezo.eventapp.EventApplication
import app.websocket.j_2
import z70.k_2

class AppProvider(val application: EventApplication, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fileSystem = k_2.a
                val directory = j_2.b(application.cacheDir).e("image_cache")
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // The directory is created first so that StatFs has an existing path to query.
                    // A 64 GB volume gives about 1.28 GB, which is capped at 250 MB; a 200 MB
                    // volume gives 4 MB, which is raised to 10 MB.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    val blockCount = stats.blockCountLong
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // falls back to the minimum size when the volume can't be queried
                }
                g_2(maxSize, fileSystem, directory)
            }
            else -> application.okHttpClient
        }
    }
}
