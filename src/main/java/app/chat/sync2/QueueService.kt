package app.chat.sync2

import app.chat.db.QueueDao

/** The chat's send queue, as the chat screens read it: its DAO (named queueItemDao by the image viewer). */
class QueueService(val queueDao: QueueDao) {

    val queueItemDao: QueueDao
        get() = queueDao

    /**
     * Sends a chat's answers to a survey (the chat screen's survey submit): as the survey save does
     * (EventTrackingTask mode 2), the chat's earlier answers to the same questions are replaced by
     * [answers], the survey is marked SAVED now, and an ADD_SURVEY_ANSWERS item is queued for the sender.
     */
    fun sendSurveyAnswers(chatId: Long, survey: com.garnoro.close.model.Survey, answers: List<com.garnoro.close.model.SurveyAnswer>) {
        val surveyDao = app.chat.db.SurveyDao(queueDao.database)
        val database = queueDao.database
        database.assertNotMainThread()
        database.runInTransaction {
            val delete = surveyDao.deleteAnswerStatement
            for (answer in answers) {
                val statement = delete.acquire()
                try {
                    statement.bindLong(1, chatId)
                    statement.bindLong(2, answer.questionId)
                    statement.executeUpdateDelete()
                } finally {
                    delete.release(statement)
                }
            }
            for (answer in answers) surveyDao.answerAdapter.insert(answer)
        }
        survey.entity.savedAt = java.util.Date()
        survey.entity.status = k.SurveyStatus.SAVED
        surveyDao.updateSurvey(survey)
        val queueItem = com.garnoro.close.model.QueueItem(java.util.UUID.randomUUID().toString(), types.MessageAction.ADD_SURVEY_ANSWERS).apply {
            entityId = chatId
            entityUuid = survey.entity.uuid
        }
        database.runInTransaction { queueDao.queueItemAdapter.insert(queueItem) }
    }
}
