package k

/** The kind of a survey question (SurveyQuestion.questionType holds the constant's name). */
enum class SurveyQuestionType {
    SLIDER,
    BUTTONS,
    TEXT,
}
