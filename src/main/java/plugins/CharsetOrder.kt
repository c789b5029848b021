// Written new: HttpPlainText's two sort orders under the name the plugin body copied into the app
// (app.saveable.ActionDispatcher kind 19) uses: 0 = charsets without a quality, by name; 1 = (charset, quality)
// pairs, highest quality first.
package plugins

import io.ktor.utils.io.charsets.name
import java.nio.charset.Charset

class CharsetOrder(private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 0) {
            (a as Charset).name.compareTo((b as Charset).name)
        } else {
            (b as Pair<Charset, Float>).second.compareTo((a as Pair<Charset, Float>).second)
        }
}
