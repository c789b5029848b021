// R8 name i70.c_2: OkHttp's Util (package okhttp3.internal is i70); b = closeQuietly.
package i70

import java.io.Closeable
import okhttp3.internal.closeQuietly

object c_2 {
    /** closeable.closeQuietly() */
    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}
