/*
 * Tests PublisherRepository.syncPublishers against a real Room database in memory.
 * PublisherTestDatabase is implemented by hand in PublisherTestDatabase_Impl, whose open helper
 * creates only the publisher table. The test seeds publishers 1 and 2, then syncs a server list
 * holding a changed 1 and a new 3. It expects 1 updated, 2 deleted and 3 inserted.
 */
package app.chat.sync2

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import app.chat.db.PublisherDao
import com.garnoro.close.model.Publisher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat sync mirrors the server's publishers into the Close database (J77). */
@RunWith(RobolectricTestRunner::class)
class PublisherRepositoryTest {

    @Test
    fun syncInsertsNewUpdatesChangedAndDeletesMissingPublishers() {
        // Main-thread queries are allowed because the test calls the DAO directly on its own
        // thread, which Room otherwise refuses.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PublisherTestDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = PublisherDao(db)
        dao.insertEntity(Publisher(1, "a", "Alpha", null))
        dao.insertEntity(Publisher(2, "b", "Beta", null))

        // Publisher 1 comes back renamed with a privacy URL, 2 is absent and 3 is new.
        PublisherRepository(dao).syncPublishers(listOf(Publisher(1, "a", "Alpha 2", "https://p"), Publisher(3, "c", "Gamma", null)))

        // Sorted by id so the check does not depend on the order getAll returns.
        assertEquals(
            listOf(Publisher(1, "a", "Alpha 2", "https://p"), Publisher(3, "c", "Gamma", null)),
            dao.getAll().sortedBy { it.id },
        )
    }
}

/** A Room database holding only the Close database's `publisher` table (its schema as the SDK creates it). */
abstract class PublisherTestDatabase : RoomDatabase()

/**
 * Room's builder looks this class up by the database class name plus _Impl, so the name must stay;
 * nothing refers to it in code, hence the suppression.
 */
@Suppress("unused")
class PublisherTestDatabase_Impl : PublisherTestDatabase() {
    @Deprecated("Room's open helper path, as the Close database's implementation uses")
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; with a single version, onUpgrade has nothing to do.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The same columns the SDK creates: id is the primary key and only privacyUrl may
                // be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `publisher` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `privacyUrl` TEXT, PRIMARY KEY(`id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // An in-memory builder leaves config.name null, so the helper factory opens an unnamed,
        // in-memory database.
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build(),
        )
    }

    /**
     * Tracks changes to the one publisher table.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "publisher")

    override fun clearAllTables() = Unit
}
