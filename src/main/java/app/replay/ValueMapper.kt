package app.replay

/**
 * The mapper CallbackDispatcher kinds 23 and 24 hand their argument to (the decompiled import named the platform's
 * hidden android.icu.impl.Trie2.ValueMapper, which has no such static). Written from that caller; no library class
 * was found for it: the value passes through unchanged.
 */
object ValueMapper {
    @JvmStatic
    fun map(value: Any?): Any? = value
}
