package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners of one view, kept as its view tag (app.ui.common.UiHelpers.getPoolingContainerListener
 * makes one per view). customview-poolingcontainer's own holder (PoolingContainerListenerHolder) is private to the
 * library, so it is written here with the holder's members: listeners are told last-added first on release.
 */
class ListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
