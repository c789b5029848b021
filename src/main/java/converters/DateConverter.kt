package converters

import java.util.Date

/**
 * Room type conversion of the Close database's INTEGER time columns (the app_user write adapters,
 * app.chat.db.Up*StatementBinder): a date is stored as epoch milliseconds, null staying null. The
 * asked-for-permission columns of the app user hold the flag the model keeps (1/0), as AppUserDao
 * reads them back. Declared nowhere in the sources; written from its callers.
 */
object DateConverter {
    @JvmStatic
    fun toTimestamp(date: Date?): Long? = date?.time

    /** The same conversion under the name the queue cleanup (app.flow2.CoroutineTaskLambda kind 8) calls. */
    @JvmStatic
    fun fromDate(date: Date?): Long? = toTimestamp(date)

    @JvmStatic
    fun toTimestamp(asked: Boolean?): Long? = asked?.let { if (it) 1L else 0L }
}
