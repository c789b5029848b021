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
            queryAnswers(chatId, surveyId)
        })

    /** The survey of a chat message (by message uuid), as the survey answer load (app.motion.loadSurveyAnswers) looks it up. */
    fun findSurvey(chatMessageUuid: String): com.garnoro.close.model.Survey? = getByChatMessageUuid(chatMessageUuid)

    /** The answers stored in a chat for the questions of a survey, read once. */
    fun queryAnswers(chatId: Long, surveyId: Long): ArrayList<com.garnoro.close.model.SurveyAnswer> {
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
            return answers
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** The survey of a chat message with its questions and their options; null when none is stored. */
    fun getByChatMessageUuid(chatMessageUuid: String): com.garnoro.close.model.Survey? {
        val found = querySurveys("SELECT * FROM survey WHERE chatMessageUuid = ?") { it.bindString(1, chatMessageUuid) }.firstOrNull()
            ?: return null
        val questions = ArrayList<com.garnoro.close.model.SurveyQuestion>()
        query("SELECT * FROM survey_question WHERE surveyId = ?", { it.bindLong(1, found.id) }) { c ->
            fun n(name: String) = c.getColumnIndexOrThrow(name)
            questions.add(
                com.garnoro.close.model.SurveyQuestion(
                    c.getLong(n("id")), c.getLong(n("surveyId")), c.getString(n("name")), c.getString(n("description")),
                    c.getString(n("questionType")), c.getLong(n("minimumValue")), c.getLong(n("maximumValue")),
                    c.getLong(n("maximumLength")), if (c.isNull(n("valueInt"))) null else c.getLong(n("valueInt")),
                    if (c.isNull(n("valueString"))) null else c.getString(n("valueString")),
                ),
            )
        }
        for (question in questions) {
            val options = ArrayList<com.garnoro.close.model.SurveyQuestionOption>()
            query("SELECT * FROM survey_question_option WHERE surveyQuestionId = ?", { it.bindLong(1, question.id) }) { c ->
                fun n(name: String) = c.getColumnIndexOrThrow(name)
                options.add(
                    com.garnoro.close.model.SurveyQuestionOption(
                        c.getString(n("uuid")), c.getLong(n("surveyQuestionId")), c.getString(n("value")),
                        c.getString(n("name")), c.getLong(n("sortOrder")),
                    ),
                )
            }
            found.questions.add(survey.SurveyOptionItem(question, options))
        }
        return found
    }

    /** The stored survey rows with the given survey id (any message). */
    fun getSurvey(surveyId: Long): List<com.garnoro.close.model.Survey> =
        querySurveys("SELECT * FROM survey WHERE id = ?") { it.bindLong(1, surveyId) }

    /** Removes a survey's row (by its message). */
    fun deleteSurveyEntity(survey: com.garnoro.close.model.Survey) {
        database.assertNotMainThread()
        database.runInTransaction {
            database.openHelper.writableDatabase.delete("survey", "chatMessageUuid = ?", arrayOf<Any?>(survey.chatMessageUuid))
        }
    }

    /** Removes a question's row. */
    fun deleteSurveyQuestion(question: com.garnoro.close.model.SurveyQuestion) {
        database.assertNotMainThread()
        database.runInTransaction {
            database.openHelper.writableDatabase.delete("survey_question", "id = ?", arrayOf<Any?>(question.id))
        }
    }

    private fun querySurveys(sql: String, bind: (androidx.room.RoomSQLiteQuery) -> Unit): List<com.garnoro.close.model.Survey> {
        val surveys = ArrayList<com.garnoro.close.model.Survey>()
        query(sql, bind) { c ->
            fun n(name: String) = c.getColumnIndexOrThrow(name)
            fun date(name: String) = if (c.isNull(n(name))) null else java.util.Date(c.getLong(n(name)))
            surveys.add(
                com.garnoro.close.model.Survey(
                    c.getString(n("chatMessageUuid")), c.getLong(n("id")), c.getLong(n("showId")), c.getInt(n("hasHeaderImage")) != 0,
                    c.getString(n("name")), c.getString(n("body")), c.getString(n("sendButtonText")), c.getString(n("cancelButtonText")),
                    c.getString(n("editButtonText")), c.getString(n("recoverButtonText")), c.getString(n("thankYouMessage")),
                    c.getInt(n("showSubmitButton")) != 0, c.getInt(n("canEdit")) != 0, c.getString(n("status")),
                    date("saveDate"), date("sendDate"),
                ),
            )
        }
        return surveys
    }

    private fun query(sql: String, bind: (androidx.room.RoomSQLiteQuery) -> Unit, row: (android.database.Cursor) -> Unit) {
        database.assertNotMainThread()
        val statement = androidx.room.RoomSQLiteQuery.acquire(sql, 1)
        bind(statement)
        val cursor = androidx.room.util.query(database, statement, false, null)
        try {
            while (cursor.moveToNext()) row(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** The surveys of the given chat messages (by message uuid), read again whenever a survey changes. */
    fun loadSurveys(chatMessageUuids: List<String>): androidx.lifecycle.LiveData<List<com.garnoro.close.model.Survey>> =
        database.invalidationTracker.createLiveData(arrayOf("survey"), false, java.util.concurrent.Callable {
            chatMessageUuids.flatMap { uuid -> querySurveys("SELECT * FROM survey WHERE chatMessageUuid = ?") { it.bindString(1, uuid) } }
        })

    /**
     * The surveys of a chat's survey messages, with their questions, read again whenever a survey, its questions or
     * the chat's messages change.
     */
    fun loadChatSurveys(chatId: Long): androidx.lifecycle.LiveData<List<com.garnoro.close.model.Survey>> =
        database.invalidationTracker.createLiveData(arrayOf("survey", "survey_question", "survey_question_option", "chat_message"), false,
            java.util.concurrent.Callable {
                val uuids = ArrayList<String>()
                query("SELECT uuid FROM chat_message WHERE chatId = ? AND type = 'SURVEY'", { it.bindLong(1, chatId) }) { uuids.add(it.getString(0)) }
                uuids.mapNotNull { getByChatMessageUuid(it) }
            })

    /** The stored survey of a message (its key, the message uuid), with its questions; null when none. */
    fun findById(id: String): com.garnoro.close.model.Survey? = getByChatMessageUuid(id)

    /** Writes a changed survey's row over the stored one. */
    fun update(survey: com.garnoro.close.model.Survey) = upsert(survey)

    /** Stores a new survey's row. */
    fun insert(survey: com.garnoro.close.model.Survey) = upsert(survey)

    /** Room's relation fetch of a survey's questions: each key (a survey id) gets the `survey_question` rows of that survey. */
    fun fetchPrimaryRelationship(map: app.collect.longset.MultiValueLongMap) {
        for (index in 0 until map.size()) {
            val surveyId = map.keyAt(index)
            val rows = map.valueAt(index) ?: continue
            query("SELECT * FROM survey_question WHERE surveyId = ?", { it.bindLong(1, surveyId) }) { c ->
                fun n(name: String) = c.getColumnIndexOrThrow(name)
                rows.add(
                    com.garnoro.close.model.SurveyQuestion(
                        c.getLong(n("id")), c.getLong(n("surveyId")), c.getString(n("name")), c.getString(n("description")),
                        c.getString(n("questionType")), c.getLong(n("minimumValue")), c.getLong(n("maximumValue")),
                        c.getLong(n("maximumLength")), if (c.isNull(n("valueInt"))) null else c.getLong(n("valueInt")),
                        if (c.isNull(n("valueString"))) null else c.getString(n("valueString")),
                    ),
                )
            }
        }
    }

    /** Room's relation fetch of a question's options: each key (a question id) gets the `survey_question_option` rows of that question. */
    fun fetchSecondaryRelationship(map: app.collect.longset.MultiValueLongMap) {
        for (index in 0 until map.size()) {
            val questionId = map.keyAt(index)
            val rows = map.valueAt(index) ?: continue
            query("SELECT * FROM survey_question_option WHERE surveyQuestionId = ?", { it.bindLong(1, questionId) }) { c ->
                fun n(name: String) = c.getColumnIndexOrThrow(name)
                rows.add(
                    com.garnoro.close.model.SurveyQuestionOption(
                        c.getString(n("uuid")), c.getLong(n("surveyQuestionId")), c.getString(n("value")),
                        c.getString(n("name")), c.getLong(n("sortOrder")),
                    ),
                )
            }
        }
    }

    // The survey-answer save's pieces (EventTrackingTask mode 2 runs them in its own transactions).

    /** The database the statements below run on. */
    val db: RoomDatabase get() = database

    /** Deletes a chat's stored answer to one question (1 = chatId, 2 = surveyQuestionId). */
    val deleteAnswerStatement: androidx.room.SharedSQLiteStatement by lazy {
        object : androidx.room.SharedSQLiteStatement(database) {
            override fun createQuery() = "DELETE FROM survey_answer WHERE chatId = ? AND surveyQuestionId = ?"
        }
    }

    /** Inserts an answer (a new one, id 0, gets the next id). */
    val answerAdapter: androidx.room.EntityInsertionAdapter<com.garnoro.close.model.SurveyAnswer> by lazy {
        object : androidx.room.EntityInsertionAdapter<com.garnoro.close.model.SurveyAnswer>(database) {
            override fun createQuery() =
                "INSERT OR REPLACE INTO `survey_answer` (`id`,`surveyQuestionId`,`chatId`,`valueInt`,`valueString`) VALUES (nullif(?, 0),?,?,?,?)"

            override fun bind(statement: androidx.sqlite.db.SupportSQLiteStatement, entity: com.garnoro.close.model.SurveyAnswer) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.surveyQuestionId)
                statement.bindLong(3, entity.chatId)
                entity.valueInt?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
                entity.valueString?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            }
        }
    }

    /** Stores a survey's changed status and save time. */
    fun updateSurvey(survey: com.garnoro.close.model.Survey) = upsert(survey)
}
