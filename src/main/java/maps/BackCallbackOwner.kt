package maps

import com.patrykandpatrick.vico.core.common.data.ExtraStore.Key

/** Holder of the empty store map KeyMap starts from (kotlin's emptyMap()), under the name KeyMap reads it by. */
object BackCallbackOwner {
    @JvmField
    val EMPTY: Map<Key<*>, Any> = emptyMap()
}
