package app.event.model

/**
 * java.lang.String.concat as the decompiled code calls it on Kotlin strings (Kotlin hides that
 * member; declared nowhere in the sources): this string followed by [str].
 */
fun String.concat(str: String): String = this + str
