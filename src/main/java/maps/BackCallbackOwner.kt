package maps

import belratro.SplitListItem

/** Holder of the empty store map KeyMap starts from (kotlin's emptyMap()), under the name KeyMap reads it by. */
object BackCallbackOwner {
    @JvmField
    val EMPTY: Map<SplitListItem, Any> = emptyMap()
}
