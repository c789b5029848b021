package roomdb

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * Base of the Close database's write adapters (app.chat.db.UpsertStatementBinder/UpdateStatementBinder):
 * a subclass gives the SQL of its table ([createQuery]) and binds one entity's columns into it
 * ([bind]). Declared nowhere in the sources; written from its callers (the int argument is always 0
 * there and is kept as given).
 */
abstract class SharedStatement(protected val database: RoomDatabase, protected val flags: Int) {
    abstract fun createQuery(): String

    abstract fun bind(statement: RoomSQLiteQuery, entity: Any)
}
