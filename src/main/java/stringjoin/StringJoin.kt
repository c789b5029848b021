package stringjoin

/**
 * Joins two strings with a separator, as kotlin-reflect's signature building joins a class's internal name and a
 * method's JVM descriptor ("java/lang/String.length()I").
 */
object StringJoin {
    @JvmStatic
    fun join(separator: Char, first: String, second: String): String = first + separator + second
}
