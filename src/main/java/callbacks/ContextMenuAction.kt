package callbacks

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

/**
 * R8-merged click action of text context menu items: [kind] picks the body, [first] and [second] are its captured
 * values. Kind 2 is a text field item's onClick: it runs [first] (the item's action), then closes the menu session
 * unless [second] (the close predicate, if any) answers false. Another kind throws, naming itself.
 */
class ContextMenuAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                val session = p1 as TextContextMenuSession
                (first as () -> Any?).invoke()
                val closePredicate = second as (() -> Any?)?
                if (closePredicate == null || closePredicate.invoke() as Boolean) {
                    session.close()
                }
            }
            else -> throw IllegalStateException("ContextMenuAction kind $kind is not in the sources")
        }
    }
}
