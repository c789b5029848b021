package app.chat.db

import androidx.room.RoomDatabase

/**
 * The show timetables of the Close database (`timetable`, `timetable_time_slot` and their message
 * links), held by [app.chat.sync2.TimetableService]. Declared nowhere in the sources; no caller
 * reads a member of it yet.
 */
class ChatTimetableDao(val database: RoomDatabase)
