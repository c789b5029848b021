/*
 * Reads and writes rows of the `show` table one show at a time, by id, and offers a live view of
 * one show. insert and readShow must list the same columns with the same conversions. Dates go in
 * as epoch milliseconds and come back through Date, and the two flags come back as true for any
 * nonzero value.
 */
package app.chat.db

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.Show
import java.util.Date
import java.util.concurrent.Callable

/**
 * Reads the `show` table of the Close database (dates are stored as epoch milliseconds, flags as
 * 0/1). Declared nowhere in the sources; written from its callers, in the way of the other DAOs.
 */
class ShowDao(private val database: RoomDatabase) {

    /**
     * Returns null when no row has the id. The cursor is closed and the pooled statement released
     * in the finally block, even if reading throws.
     */
    fun findById(id: Long): Show? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `show` WHERE id = ?", 1)
        statement.bindLong(1, id)
        database.assertNotMainThread()
        val cursor = query(database, statement, false)
        try {
            return if (cursor.moveToFirst()) readShow(cursor) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * This is the same lookup as findById under a second name, so it also has to run off the main
     * thread.
     */
    fun getById(id: Long): Show? = findById(id)

    /** Stores the show (a stored show of the id is replaced). */
    fun insert(show: Show) {
        val values = android.content.ContentValues().apply {
            put("id", show.id)
            put("publisherId", show.publisherId)
            put("name", show.name)
            put("eventType", show.eventType)
            put("chatNickname", show.chatNickname)
            put("startDateTime", show.startDateTime.time)
            put("endDateTime", show.endDateTime.time)
            put("displayStartDateTime", show.displayStartDateTime.time)
            put("venue", show.venue)
            put("optInText", show.optInText)
            put("optOutText", show.optOutText)
            put("useServerSms", show.useServerSms)
            put("smsInvitationMessage", show.smsInvitationMessage)
            put("chatMessageBackgroundColor", show.chatMessageBackgroundColor)
            put("chatMessageTextColor", show.chatMessageTextColor)
            put("inviteFriendsEnabled", show.inviteFriendsEnabled)
            put("publicId", show.publicId)
        }
        database.assertNotMainThread()
        database.runInTransaction {
            // The row id that insert returns is dropped. The write runs in a transaction, after
            // the main-thread check.
            database.openHelper.writableDatabase.insert("show", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }

    /**
     * Unlike the other readers here, it checks no column for NULL. The arguments follow Show's
     * constructor order, which is the same order in which insert puts the columns.
     */
    private fun readShow(cursor: Cursor): Show {
        fun text(name: String) = cursor.getString(getColumnIndexOrThrow(cursor, name))
        fun long(name: String) = cursor.getLong(getColumnIndexOrThrow(cursor, name))
        return Show(
            long("id"),
            long("publisherId"),
            text("name"),
            text("eventType"),
            text("chatNickname"),
            Date(long("startDateTime")),
            Date(long("endDateTime")),
            Date(long("displayStartDateTime")),
            text("venue"),
            text("optInText"),
            text("optOutText"),
            long("useServerSms") != 0L,
            text("smsInvitationMessage"),
            text("chatMessageBackgroundColor"),
            text("chatMessageTextColor"),
            long("inviteFriendsEnabled") != 0L,
            text("publicId"),
        )
    }

    /** The show of the id, read again whenever the `show` table changes (null while none is stored). */
    fun observeShow(showId: Long): LiveData<Show?> =
        database.invalidationTracker.createLiveData(arrayOf("show"), false, Callable { findById(showId) })
}
