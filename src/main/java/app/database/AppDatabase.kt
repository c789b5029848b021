package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * The app's Room database type: the event database derives from it, and the DAO implementations
 * take it as their database.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Lets the shared open delegate start the invalidation tracker, which Room keeps protected.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /** Room's open-helper factory step, which it keeps protected (ActionHandler's last branch calls it). */
    fun createHelper(config: androidx.room.DatabaseConfiguration) = createOpenHelper(config)
}
