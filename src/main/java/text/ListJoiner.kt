package text

import com.google.common.base.Joiner

/** Guava's Joiner on [separator]: appends the parts to a builder, separated. */
class ListJoiner(separator: String, private val kind: Int) {
    private val joiner: Joiner = Joiner.on(separator)

    fun appendTo(builder: StringBuilder, parts: Iterator<*>): StringBuilder = joiner.appendTo(builder, parts)
}
