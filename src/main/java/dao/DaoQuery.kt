package dao

import androidx.sqlite.SQLiteConnection
import app.db.RecordScope

/**
 * Declared nowhere in the sources: the block app.flow2.CoroutineTaskLambda kind 11 runs on the ranking filter DAO's
 * connection through Room's DBUtil.performSuspending (writable, in a transaction), `DaoQuery(17, dao, filter)`. Written
 * from that caller: it stores the chosen ranking filter through the DAO's insert adapter.
 */
class DaoQuery(private val kind: Int, private val dao: Any?, private val argument: Any?) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        (dao as RecordScope).factory.insert(connection, argument!!)
        return Unit
    }
}
