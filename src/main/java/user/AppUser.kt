package user

import choice.Answer

/**
 * The user's input to a yes/no question with a free-text field (declared nowhere; written from
 * dispatch2.SwitchLambda kind 13, which allows submitting only for valid text and a YES answer).
 */
class AppUser(
    var text: String? = null,
    var answer: Answer? = null,
)
