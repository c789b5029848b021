package dao

import androidx.sqlite.SQLiteConnection
import app.db.ConverterScope
import app.db.EntityInserter
import app.db.ItemScope
import app.db.TableScope

/**
 * Written from its callers (material k_2 kinds 6, 13 and 22: `j1.e_2.C(continuation, DaoWriteCallable(kind, dao,
 * row), dao.database, false, true)`, Room's performSuspending with the block it runs on the connection); no library
 * class was found for it. The block inserts [row] with the DAO's own inserter (contact_info, notifications_cache,
 * timeline); [kind] only tells the callers apart.
 */
class DaoWriteCallable(val kind: Int, val dao: Any, val row: Any?) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val inserter: EntityInserter = when (dao) {
            is TableScope -> dao.factory
            is ItemScope -> dao.factory
            is ConverterScope -> dao.factory
            else -> throw IllegalArgumentException("DaoWriteCallable: no inserter for " + dao.javaClass.name)
        }
        inserter.insert(connection, row ?: return)
    }
}
