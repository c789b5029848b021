package app.generated

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.TypeConverters
import app.db.EntityInserter
import app.db.EventInsertionAdapter
import app.db.EventRaceUpdateAdapter

/*
 * What SwitchLambda's insert kinds read from the event database's DAOs, by the names they use:
 * each DAO's insert adapter (Room's generated __insertAdapter), the upsert adapter's two halves,
 * and Room's adapter and statement calls by their R8 names.
 */
val dao.EntryDao.insertAdapter: EntityInserter get() = factory
val dao.ArticleDao.insertAdapter: EntityInserter get() = factory
val dao.MessageDao.insertAdapter: EntityInserter get() = factory
val dao.ContactInfoDao.insertAdapter: EntityInserter get() = factory
val dao.RecordDao.insertAdapter: EntityInserter get() = binding
val dao.EventsOverviewDao.insertAdapter: EntityInserter get() = binding
val dao.ItemDao.insertAdapter: EntityInserter get() = binding
val dao.SnapshotDao.insertAdapter: EntityInserter get() = factory
val dao.BatchDao.insertAdapter: EntityInserter get() = factory
val dao.DocumentDao.insertAdapter: EntityInserter get() = factory

/** The event upsert's insert half (c) and update half (d), built as the DAO's upsertAdapter builds them. */
class UpsertAdapterParts(val c: EventInsertionAdapter, val d: EventRaceUpdateAdapter)

val dao.BulkUpsertDao.upsertAdapterParts: UpsertAdapterParts
    get() = UpsertAdapterParts(EventInsertionAdapter(this, 1), EventRaceUpdateAdapter(0, this))

/** insert(connection, entity) */
@Suppress("UNCHECKED_CAST")
fun <T> EntityInsertAdapter<T>.w(connection: SQLiteConnection, entity: Any?) = insert(connection, entity as T)

/** insert(connection, entities) */
@Suppress("UNCHECKED_CAST")
fun <T> EntityInsertAdapter<T>.v(connection: SQLiteConnection, entities: Iterable<*>) = insert(connection, entities as Iterable<T>)

/** handle(connection, entity): the update of an upsert */
@Suppress("UNCHECKED_CAST")
fun <T> EntityDeleteOrUpdateAdapter<T>.A(connection: SQLiteConnection, entity: Any?) = handle(connection, entity as T)

/** getText(index) */
fun SQLiteStatement.i0(index: Int): String = getText(index)

/** The converter for the reactions column (a JSON string list). */
fun TypeConverters.toStringList(value: String?): List<String>? = parseStringList(value)
