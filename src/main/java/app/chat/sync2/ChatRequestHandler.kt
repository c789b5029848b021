package app.chat.sync2

/** A chat request's owner with its loading flag (MultiCallback kind 0 clears it before handing on a failure). */
interface ChatRequestHandler {
    var isLoading: Boolean
}
