package androidx.constraintlayout.compose

/**
 * An R8-merged success callback of the chat sync (a project class under an R8 name, NOT a
 * constraintlayout class; written from its callers): built with three values and a kind, handed as the
 * `success: (() -> Unit)?` of a call (AppUserService.syncAppUser, SurveyApiFacade.addSurveyAnswers,
 * the message date updates of ChatMessageRepository), and run through [e] when that call succeeds.
 * Kind 4 (survey answers added: the survey, its repository, the caller's callback) runs the callback it
 * wraps; kind 2 (app user synced: the access response, its handler, the user) hands the response to the
 * handler when the handler is a function; other kinds only mark the success.
 */
class i_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() = e()

    @Suppress("UNCHECKED_CAST")
    fun e() {
        when (kind) {
            4 -> (c as i_2?)?.e()
            2 -> (b as? (Any?) -> Any?)?.invoke(a)
            else -> Unit
        }
    }
}
