/*
 * Renders one map entry as an indented line and spells out byte arrays element by element.
 */
package app.util2

/** Formats a single map entry as "  Name = value". */
object EntryFormatter : (Map.Entry<Name, Any?>) -> String {
    override fun invoke(entry: Map.Entry<Name, Any?>): String {
        val v = entry.value
        // Byte arrays are listed by value, e.g. byteArrayOf(1, -2) gives "[1, -2]".
        val text = if (v is ByteArray) {
            buildString {
                append("[")
                var i = 0
                for (b in v) {
                    // The counter is pre-incremented, so a separator goes before every byte except
                    // the first.
                    if (++i > 1) append(", ")
                    append(b.toString())
                }
                append("]")
            }
        } else {
            "$v"
        }
        return "  ${entry.key.name} = $text"
    }
}
