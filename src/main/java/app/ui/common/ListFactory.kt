package app.ui.common

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 19, a list row's
 * click): forwards a row tap (position and the row's value) to the handler it holds, as RankingSection does for
 * feature rows.
 */
class ListFactory(private val handler: ((Int, Any?) -> Unit)?) {
    fun onItemClick(position: Int, value: Any?) {
        handler?.invoke(position, value)
    }
}
