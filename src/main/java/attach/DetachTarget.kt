package attach

/**
 * What a one-shot attach-state listener tells when its view is detached, after it has removed itself
 * (ui.widgets.OnAttachStateChangeListenerHandler's other modes). Written from its caller; no library class was found
 * for it.
 */
fun interface DetachTarget {
    fun onDetach()
}
