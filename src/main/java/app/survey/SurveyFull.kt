package app.survey

/** A survey with its questions and their options (the survey row carries them: com.garnoro.close.model.Survey.questions). */
typealias SurveyFull = com.garnoro.close.model.Survey
