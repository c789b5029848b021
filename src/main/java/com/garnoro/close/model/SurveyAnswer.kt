package com.garnoro.close.model

/**
 * A row of the `survey_answer` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class SurveyAnswer(
    @JvmField var id: Long,
    @JvmField var surveyQuestionId: Long,
    @JvmField var chatId: Long,
    @JvmField var valueInt: Long?,
    @JvmField var valueString: String?,
) {
    /** The question this answers (its surveyQuestionId). */
    val questionId: Long get() = surveyQuestionId

    /** A new, not yet stored answer (id 0) to [surveyQuestionId] in [chatId], without a value yet (the chat screen fills it in). */
    constructor(surveyQuestionId: Long, chatId: Long) : this(0L, surveyQuestionId, chatId, null, null)

    /** The chosen option of an option question (its valueInt), as the answers are ordered by "questionId-option". */
    val questionOption: Long? get() = valueInt
}
