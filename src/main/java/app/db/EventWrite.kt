package app.db

import androidx.sqlite.SQLiteConnection
import nu.veldezo.event_core.data.model.Event

/**
 * Writes one Event. queryKind 0 upserts, and any other value plainly inserts. Both return Unit.
 */
class EventWrite(
  val dao: DatabaseConverters,
  val event: Event,
  val queryKind: Int,
) : (SQLiteConnection) -> Any? {
  override fun invoke(p1: SQLiteConnection): Any? =
    when (queryKind) {
      0 -> {
        // Insert, falling back to an update when the row already exists
        dao.upsertAdapter.upsert(p1, event)
        Unit
      }
      else -> {
        dao.insertAdapter.insert(p1, event)
        Unit
      }

    }
}
