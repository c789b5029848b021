@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

/** The SQLite connection of a pooled connection (RawConnectionAccessor.getRawConnection under R8's name). */
internal fun RawConnectionAccessor.b(): SQLiteConnection = rawConnection
