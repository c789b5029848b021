// Written from its caller; no library class was found for it. ObjectDelegate is a StateStoreOwner whose
// getStateStore hands out its target as the store (a nullable StateStoreImpl); nothing calls a member of the store.
package state

/** Something that holds a state store (or none). */
interface StateStoreOwner {
    fun getStateStore(): StateStore?
}

/** A store of saved state; no member is called on it. */
interface StateStore

/** The state store an owner holds. */
open class StateStoreImpl : StateStore
