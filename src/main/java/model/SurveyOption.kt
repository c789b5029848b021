package model

/** A survey question's option (survey_question_option row) under the name the option buttons import. */
typealias SurveyOption = com.garnoro.close.model.SurveyQuestionOption
