package app.coroutines

/**
 * Declared nowhere in the sources; written from its caller (app.ui.compose.TextViewFactory, the HTML text view's
 * link listener, built as ListenerDispatcher(6, onLinkClick)): hands a clicked link's URL to the target callback
 * and reports the click as handled. Kind 6 is the only kind a caller builds.
 */
class ListenerDispatcher(val kind: Int, val target: Any?) : (String) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(url: String): Boolean {
        (target as (Any?) -> Any?).invoke(url)
        return true
    }
}
