// The anchor app.generated.Defaults shares as NodeHost's default anchor. Written from its caller;
// no library class was found for it.
package compose.runtime.support

import app.generated.Anchor

/** An anchor that marks no position: the one shared [EMPTY] instance is every host's default. */
class DefaultAnchor private constructor() : Anchor {
    companion object {
        @JvmField
        val EMPTY = DefaultAnchor()
    }
}
