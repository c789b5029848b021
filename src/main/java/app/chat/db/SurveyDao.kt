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

    /** The answers stored in a chat for the questions of a survey, read again whenever the answers change. */
    fun getSurveyAnswers(chatId: Long, surveyId: Long): androidx.lifecycle.LiveData<List<com.garnoro.close.model.SurveyAnswer>> =
        database.invalidationTracker.createLiveData(arrayOf("survey_answer", "survey_question"), false, java.util.concurrent.Callable {
            val statement = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT a.* FROM survey_answer a INNER JOIN survey_question q ON q.id = a.surveyQuestionId WHERE a.chatId = ? AND q.surveyId = ?", 2,
            )
            statement.bindLong(1, chatId)
            statement.bindLong(2, surveyId)
            val cursor = androidx.room.util.query(database, statement, false, null)
            try {
                val answers = ArrayList<com.garnoro.close.model.SurveyAnswer>(cursor.count)
                while (cursor.moveToNext()) {
                    val valueInt = cursor.getColumnIndexOrThrow("valueInt")
                    val valueString = cursor.getColumnIndexOrThrow("valueString")
                    answers.add(
                        com.garnoro.close.model.SurveyAnswer(
                            cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("surveyQuestionId")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("chatId")),
                            if (cursor.isNull(valueInt)) null else cursor.getLong(valueInt),
                            if (cursor.isNull(valueString)) null else cursor.getString(valueString),
                        ),
                    )
                }
                answers
            } finally {
                cursor.close()
                statement.release()
            }
        })
}
