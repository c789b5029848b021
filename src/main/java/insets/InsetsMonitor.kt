package insets

import androidx.core.graphics.Insets

/**
 * Watches the system bar insets of a window (as AndroidX core's system bar state monitor does): keeps the latest
 * insets and the ones ignoring visibility, and notifies its callbacks ([fragments], InsetsCallback) when they change.
 * Written from its caller (DispatchingCallback kind 23); the library's class is package-private.
 */
class InsetsMonitor {
    var left: Insets = Insets.NONE
    var bottom: Insets = Insets.NONE
    val fragments: MutableList<Any?> = ArrayList()
}
