package s4

/**
 * Written new from app.callback.TaskRunner (kind 23): the semantics-change check of a compose view. It measures and
 * lays out the view, checks for semantics changes, then clears the scheduled flag.
 */
interface LayoutOwner {
    val layoutDelegate: LayoutDelegate
    var semanticsCheckScheduled: Boolean
    fun checkForSemanticsChanges()
}

fun interface LayoutDelegate {
    fun measureAndLayout(sendPointerUpdate: Boolean)
}
