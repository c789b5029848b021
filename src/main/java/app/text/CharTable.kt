package app.text

/**
 * A table of characters ValueMap's kind 13 reads once before it builds its history deque (the read is a class-init
 * statement; no value is used). Written from its caller (app.analytics.ValueMap, an R8-merged class); no library class was found for it. GUESS: the table holds the ASCII letters and digits.
 */
object CharTable {
    @JvmField
    val CHARS: CharArray = (('a'..'z') + ('A'..'Z') + ('0'..'9')).toCharArray()
}
