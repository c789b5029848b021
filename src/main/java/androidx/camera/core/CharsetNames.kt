// Written new: Ktor's Charset.name (io.ktor.utils.io.charsets) under the name the HttpPlainText body copied into the
// app (app.saveable.ActionDispatcher kind 19) uses.
package androidx.camera.core

import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

object CharsetNames {
    fun nameOf(charset: Charset): String = charset.name
}
