package app.numbers

/**
 * Declared nowhere in the sources; written from its caller (app.screen.ActionDispatcher kind 12): parses a profile
 * id given as text (String.toLong: a non-number throws NumberFormatException, as the caller allows for).
 */
object NumberParser {
    fun parseLong(text: String): Long = text.toLong()
}
