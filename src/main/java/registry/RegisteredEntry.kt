package registry

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One rule of the JSON that app.media.AppUtils.parseAndRegisterEntries reads: the entry's name, its "v" value and the
 * parameter keys of its comma-separated "k" list. [registered] holds every entry read so far.
 */
class RegisteredEntry(
    val name: String,
    val value: String,
    val keys: List<String>,
) {
    companion object {
        private val entries: MutableList<RegisteredEntry> = CopyOnWriteArrayList()

        @JvmStatic
        fun registered(): MutableList<RegisteredEntry> = entries
    }

    /** With the name as JSONObject.keys() gives it untyped (app.media.AppUtils.parseAndRegisterEntries): a String. */
    constructor(name: Any?, value: String, keys: List<String>) : this(name as String, value, keys)
}
