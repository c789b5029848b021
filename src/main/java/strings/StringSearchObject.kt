package strings

/**
 * Kotlin's String.substringAfterLast under the name app.fragments.FragmentProvider calls it by (the extension of a
 * DataStore file name).
 */
object StringSearchKt {
    /** The part of [text] after the last [delimiter], or [missingDelimiterValue] when there is none. */
    @JvmStatic
    fun afterLastDelimiter(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)
}
