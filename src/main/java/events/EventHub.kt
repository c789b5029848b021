package events

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * A hub of event listeners as SuspendTaskRunner kind 8 (a callback flow over it) subscribes to it: each subscription
 * takes the next id of [registry]'s counter and is stored under it in the registry's persistent map, swapped in
 * atomically; [unsubscribe] takes it out again. Written from its caller; no library class was found for it.
 */
class EventHub {
    @JvmField
    val registry = Registry()

    /** R8's fields: b = the id counter, f = the subscriptions (id -> ListenerEntry) */
    class Registry {
        @JvmField
        val b = AtomicInteger(0)

        @JvmField
        val f = AtomicReference<Any?>(persistentHashMapOf<Any?, Any?>())
    }

    /** removes the subscription with this id */
    @Suppress("UNCHECKED_CAST")
    fun unsubscribe(subscription: ids.SubscriptionId) {
        while (true) {
            val current = registry.f.get() as PersistentMap<Any?, Any?>
            if (registry.f.compareAndSet(current, current.remove(subscription.id))) return
        }
    }

    /** hands an event to every subscription's forwarder */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(event: Any?) {
        (registry.f.get() as PersistentMap<Any?, Any?>).values.forEach { (it as ListenerEntry).forwarder(event) }
    }
}

/** A subscription of the hub: the forwarder that delivers its events and the listener it was made for. */
class ListenerEntry(@JvmField val forwarder: (Any?) -> Any?, @JvmField val listener: Any?)
