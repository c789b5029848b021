package app.flow

/** A stored survey answer of the chat (com.garnoro.close.model.SurveyAnswer). */
typealias SurveyAnswer = com.garnoro.close.model.SurveyAnswer
