// R8 names of Coil 3's core (package coil3 is `hc`), as TypedHolder's copies of the memory-cache service and keyers use
// them: k_2 Image (b() width, c() shareable), a_2 BitmapImage (a bitmap), z_2 Uri (a the string, c scheme, e path),
// g_2 EventListener, t_2 the image loader (d components, d() memoryCache), o_2 the static helpers (getExtra, filePath,
// pathSegments). Members not listed are not given here. Members other than o_2: app/keystore/CoilNames.kt.
package hc

import android.graphics.Bitmap
import coil3.BitmapImage
import coil3.ComponentRegistry
import coil3.EventListener
import coil3.Extras
import coil3.Image
import coil3.ImageLoader
import coil3.Uri
import coil3.filePath
import coil3.getExtra
import coil3.memory.MemoryCache
import coil3.pathSegments
import coil3.request.ImageRequest
import coil3.request.Options

typealias k_2 = Image
typealias a_2 = BitmapImage
typealias z_2 = Uri
typealias g_2 = EventListener
typealias t_2 = ImageLoader

object o_2 {
    /** getExtra(request, key) */
    @JvmStatic
    fun <T> e(request: ImageRequest, key: Extras.Key<T>): T = request.getExtra(key)

    /** getExtra(options, key) */
    @JvmStatic
    fun <T> f(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    /** filePath */
    @JvmStatic
    fun g(uri: Uri): String? = uri.filePath

    /** pathSegments */
    @JvmStatic
    fun h(uri: Uri): List<String> = uri.pathSegments
}
