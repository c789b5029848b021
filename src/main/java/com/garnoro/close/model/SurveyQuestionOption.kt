package com.garnoro.close.model

/**
 * A row of the `survey_question_option` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class SurveyQuestionOption(
    @JvmField var uuid: String,
    @JvmField var surveyQuestionId: Long,
    @JvmField var value: String,
    @JvmField var name: String,
    @JvmField var sortOrder: Long,
) {
    /** The option's answer as the chat screen records it (its value). */
    val text: String get() = value
}
