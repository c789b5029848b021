package app.flow2

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ZeroArgActionLambda's last kind, which hands
 * Unit to the holder's profile state as this handler): a handler of a chat survey step.
 */
interface ChatSurveyHandler {
    fun handle(value: Any?): Any?
}
