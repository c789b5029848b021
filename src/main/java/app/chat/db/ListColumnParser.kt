package app.chat.db

/**
 * The text form of a list column of the Close database, as the write adapters bind it
 * (Up*StatementBinder: chat user ids/phone numbers, the app user's languages, a shop product's
 * payment options): a list becomes a JSON array (ChatDao reads it back so), text is kept as it is.
 * Declared nowhere in the sources; written from its callers.
 */
class ListColumnParser {
    @JvmField val encoder = Encoder()

    class Encoder {
        fun encode(value: Any?): String = when (value) {
            null -> ""
            is Collection<*> -> value.joinToString(",", "[", "]") { if (it is String) "\"" + it + "\"" else it.toString() }
            else -> value.toString()
        }
    }
}
