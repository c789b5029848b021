// Written from its caller (camera2.internal.h_2 kind 7): the stdlib's joinToString with its $default mask (bits 0-5 set = that
// argument takes its default: separator ", ", prefix "", postfix "", limit -1, truncated "...", transform none).
package joining

object CollectionJoiner {
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
             transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform,
        )
}
