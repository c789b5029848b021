package k

/** The state of a survey on this device (`survey.status` holds the constant's name). */
enum class SurveyStatus {
    NEW,
    CHANGED,
    FILLED,
    SAVED,
    SEND,
}
