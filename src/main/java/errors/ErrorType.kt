package errors

/**
 * The error types of the SDK's backend and of its own checks of an answer.
 */
enum class ErrorType {
    EMPTY_RETURN_OBJECT,
    USER_NOT_VALID,
    ACCESS_CODE_NOT_VALID,
    GET_CHAT_MESSAGES_ERROR,
}
