package strings

/** String helpers of the startup code: a decimal id, or null when the text is no number. */
object StringOpsKt {
    fun parseLongOrNull(text: String): Long? = text.toLongOrNull()
}
