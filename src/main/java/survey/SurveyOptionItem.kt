package survey

import com.garnoro.close.model.SurveyQuestion
import com.garnoro.close.model.SurveyQuestionOption

/**
 * One question of a survey together with its answer options (a `survey_question` row and its
 * `survey_question_option` rows), as the chat's survey views and the sync job read it. Declared
 * nowhere in the sources; written from its callers. The chat's option-change handler matches a
 * changed option against [option]'s id and hands [option] on as the question answered.
 */
class SurveyOptionItem(
    @JvmField val question: SurveyQuestion,
    @JvmField val options: List<SurveyQuestionOption> = emptyList(),
) {
    fun question(): SurveyQuestion = question

    fun option(): SurveyQuestion = question
}
