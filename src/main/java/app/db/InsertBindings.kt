package app.db

import androidx.sqlite.SQLiteStatement
import app.event.model.EventFilter
import com.squareup.moshi.JsonAdapter

/*
 * Widening binds and JSON writes the insert adapters (EntityInserter) call with the types their
 * entities declare: Int and Float values go to the statement's Long and Double binds, and list
 * columns whose entity declares untyped elements go through the list adapter of the column's
 * element type.
 */

fun SQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

fun SQLiteStatement.bindDouble(index: Int, value: Float) = bindDouble(index, value.toDouble())

@Suppress("UNCHECKED_CAST")
fun <T> JsonAdapter<T>.toJson(value: List<*>): String = toJson(value as T)

/** The event filter row's key: the filter's id fills the id column. */
val EventFilter.eventId: Long
    get() = id.toLong()

/** The race row's key in the race update: the race's id. */
val app.update.RaceUpdate.raceId: Long
    get() = id
