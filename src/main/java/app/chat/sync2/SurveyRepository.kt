package app.chat.sync2

import app.chat.db.SurveyDao
import com.garnoro.close.api.facade.SurveyApiFacade

/**
 * A sync service
 */
class SurveyRepository(
    @JvmField
    val surveyDao: SurveyDao,
    @JvmField
    val surveyApiFacade: SurveyApiFacade
) {

    /** Stores a survey the user changed (its status and answers' state). */
    fun upsertSurvey(survey: com.garnoro.close.model.Survey) {
        surveyDao.upsert(survey)
    }

    /** The answers given in a chat to a survey's questions, as stored. */
    fun getSurveyAnswers(chatId: Long, surveyId: Long) = surveyDao.getSurveyAnswers(chatId, surveyId)

    /** The store, as the chat message loaders name it. */
    val dao: SurveyDao get() = surveyDao
}
