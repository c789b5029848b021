package insets

import androidx.core.graphics.Insets

/**
 * A callback of InsetsMonitor: it receives the system bar insets ([left]) and those ignoring visibility ([bottom]),
 * then [refresh] applies them. Written from its caller (DispatchingCallback kind 23); no library class was found for it.
 */
open class InsetsCallback {
    var left: Insets = Insets.NONE
    var bottom: Insets = Insets.NONE

    /** Applies the stored insets; runs after both values are set. */
    open fun refresh() {}
}
