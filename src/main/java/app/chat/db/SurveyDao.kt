package app.chat.db

import androidx.room.RoomDatabase

/**
 * The surveys of the Close database (`survey` and its question, option and answer tables); its
 * writers run their inserts in transactions on [database]. Declared nowhere in the sources; written
 * from its callers.
 */
class SurveyDao(val database: RoomDatabase)
