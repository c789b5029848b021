package app.chat.db

import androidx.room.RoomDatabase

/**
 * The surveys of the Close database (`survey` and its question, option and answer tables); its
 * writers run their inserts in transactions on [database]. Declared nowhere in the sources; written
 * from its callers.
 */
class SurveyDao(@JvmField val database: RoomDatabase) {

    /** Stores a survey's row (replacing the stored one of its message). */
    fun upsert(survey: com.garnoro.close.model.Survey) {
        val values = android.content.ContentValues().apply {
            put("chatMessageUuid", survey.chatMessageUuid)
            put("id", survey.id)
            put("showId", survey.showId)
            put("hasHeaderImage", if (survey.hasHeaderImage) 1 else 0)
            put("name", survey.name)
            put("body", survey.body)
            put("sendButtonText", survey.sendButtonText)
            put("cancelButtonText", survey.cancelButtonText)
            put("editButtonText", survey.editButtonText)
            put("recoverButtonText", survey.recoverButtonText)
            put("thankYouMessage", survey.thankYouMessage)
            put("showSubmitButton", if (survey.showSubmitButton) 1 else 0)
            put("canEdit", if (survey.canEdit) 1 else 0)
            put("status", survey.status)
            put("saveDate", survey.saveDate?.time)
            put("sendDate", survey.sendDate?.time)
        }
        database.assertNotMainThread()
        database.runInTransaction {
            database.openHelper.writableDatabase.insert("survey", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}
