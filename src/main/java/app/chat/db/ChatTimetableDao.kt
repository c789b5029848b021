package app.chat.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.ChatMessageTimetable
import com.garnoro.close.model.Timetable
import java.util.Date

/**
 * The show timetables of the Close database (`timetable`, `timetable_time_slot` and their message
 * links), held by [app.chat.sync2.TimetableService]. Declared nowhere in the sources; written from
 * its caller (the sync job removes a deleted message's timetable link, and the timetable once no
 * message links to it), in the way of the other DAOs (dates as epoch milliseconds, flags as 0/1).
 */
class ChatTimetableDao(val database: RoomDatabase) {

    /** The timetable link of the message, or null. */
    fun getLinkByChatMessageId(chatMessageUuid: String): ChatMessageTimetable? =
        readLinks("SELECT * FROM `chat_message_x_timetable` WHERE chatMessageUuid = ?", chatMessageUuid).firstOrNull()

    /** Every message link of the timetable. */
    fun getLinksByTimetableId(timetableUuid: String): List<ChatMessageTimetable> =
        readLinks("SELECT * FROM `chat_message_x_timetable` WHERE timetableUuid = ?", timetableUuid)

    fun deleteLink(link: ChatMessageTimetable) {
        write("DELETE FROM `chat_message_x_timetable` WHERE chatMessageUuid = ? AND timetableUuid = ?", link.chatMessageUuid, link.timetableUuid)
    }

    fun getTimetableById(uuid: String): Timetable? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `timetable` WHERE uuid = ?", 1)
        statement.bindString(1, uuid)
        database.assertNotMainThread()
        val cursor = query(database, statement, false)
        try {
            return if (cursor.moveToFirst()) readTimetable(cursor) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** Deletes the timetable (its time slots go with it: their foreign key cascades). */
    fun deleteTimetable(timetable: Timetable) {
        write("DELETE FROM `timetable` WHERE uuid = ?", timetable.uuid)
    }

    private fun readLinks(sql: String, key: String): List<ChatMessageTimetable> {
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, key)
        database.assertNotMainThread()
        val cursor = query(database, statement, false)
        try {
            val links = ArrayList<ChatMessageTimetable>(cursor.count)
            while (cursor.moveToNext()) {
                links.add(
                    ChatMessageTimetable(
                        cursor.getString(getColumnIndexOrThrow(cursor, "chatMessageUuid")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "timetableUuid")),
                    )
                )
            }
            return links
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun write(sql: String, vararg args: String) {
        database.assertNotMainThread()
        database.runInTransaction {
            database.openHelper.writableDatabase.compileStatement(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindString(index + 1, value) }
                statement.executeUpdateDelete()
            }
        }
    }

    private fun readTimetable(cursor: Cursor): Timetable {
        fun text(name: String) = cursor.getString(getColumnIndexOrThrow(cursor, name))
        fun long(name: String) = cursor.getLong(getColumnIndexOrThrow(cursor, name))
        val hideWidgetAt = getColumnIndexOrThrow(cursor, "hideWidgetAt")
        return Timetable(
            text("uuid"),
            text("beginTimeColor"),
            text("endTimeColor"),
            text("nameColor"),
            text("backgroundColor"),
            text("separatorColor"),
            text("arrowColor"),
            text("countdownTimeColor"),
            text("countdownNameColor"),
            long("displayEndTimes") != 0L,
            long("displayDates") != 0L,
            if (cursor.isNull(hideWidgetAt)) null else Date(cursor.getLong(hideWidgetAt)),
        )
    }
}
