package stringwrap

/**
 * Wraps a string between a prefix and a closing character, as kotlin-reflect's signature building writes an object
 * type's JVM descriptor ("L" + internal name + ";").
 */
object StringWrap {
    @JvmStatic
    fun wrap(end: Char, prefix: String, value: String): String = prefix + value + end
}
