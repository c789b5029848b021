package util

/**
 * Runs a view holder's set-up action on the holder once it is built (RaltaFenViewHolder's init; missing from the
 * sources, written from that caller). A null action does nothing.
 */
fun <T> bindAction(holder: T, action: (T.() -> Unit)?) {
    action?.invoke(holder)
}
