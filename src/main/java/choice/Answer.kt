package choice

/** The answer to a yes/no question (dispatch2.SwitchLambda kind 13: only YES enables submitting). */
enum class Answer {
    YES,
    NO,
}
