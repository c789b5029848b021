package status

/** The state of an action of the chat (a payment, a survey answer, an order). */
enum class ResultStatus {
    STARTED,
    SUCCESS,
    FAILURE,
    CONFIRM_OFFLINE,
}
