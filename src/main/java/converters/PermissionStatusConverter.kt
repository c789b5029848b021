package converters

/**
 * Room type conversion of the app user's permission status columns (TEXT NOT NULL): the model keeps
 * the status as its text, which is stored as it is. Declared nowhere in the sources; written from
 * its callers (app.chat.db.Up*StatementBinder).
 */
object PermissionStatusConverter {
    @JvmStatic
    fun toText(status: String?): String? = status
}
