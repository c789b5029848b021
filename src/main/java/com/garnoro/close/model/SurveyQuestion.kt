package com.garnoro.close.model

/**
 * A row of the `survey_question` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class SurveyQuestion(
    @JvmField var id: Long,
    @JvmField var surveyId: Long,
    @JvmField var name: String,
    @JvmField var description: String,
    @JvmField var questionType: String,
    @JvmField var minimumValue: Long,
    @JvmField var maximumValue: Long,
    @JvmField var maximumLength: Long,
    @JvmField var valueInt: Long?,
    @JvmField var valueString: String?,
) {
    /** The question's kind (its questionType), as the chat's analytics name it. */
    val type: String get() = questionType

    /** The question's kind as a [k.SurveyQuestionType] (questionType holds the constant's name). */
    fun questionType(): k.SurveyQuestionType = k.SurveyQuestionType.valueOf(questionType)

    /** The question's kind name, as the survey action bar compares it (surveytype.SurveyOption). */
    fun type(): String = questionType
}
