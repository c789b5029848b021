// R8 names za.l_2 and za.q_2: Room's InvalidationTracker and its ObserverWrapper (room-runtime 2.8), as the app's
// merged copy of the tracker's notifyInvalidatedObservers (ReceiverFunction kind 26) names them: the tracker's d
// (observerMapLock) and c (observerMap), the wrapper's a (observer), b (tableIds), c (tableNames) and d
// (singleTableSet), and the observer's a (onInvalidated). The tracker's lock and map and the wrapper's table names
// and single-table set are private in the library: they are read by reflection. The wrapper class and
// its observer/tableIds are internal: reached as the compiled app reached them.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)
@file:JvmName("InvalidationTrackerNames")

package za

import androidx.room.InvalidationTracker
import androidx.room.ObserverWrapper
import java.util.concurrent.locks.ReentrantLock

typealias l_2 = InvalidationTracker
typealias q_2 = ObserverWrapper

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** the lock held while the observer map is read */
val InvalidationTracker.d: ReentrantLock
    get() = privateField(InvalidationTracker::class.java, "observerMapLock") as ReentrantLock

/** the observers and their wrappers */
val InvalidationTracker.c: Map<InvalidationTracker.Observer, ObserverWrapper>
    get() = privateField(InvalidationTracker::class.java, "observerMap") as Map<InvalidationTracker.Observer, ObserverWrapper>

/** the wrapped observer */
val ObserverWrapper.a: InvalidationTracker.Observer get() = observer

/** the ids of the observed tables */
val ObserverWrapper.b: IntArray get() = tableIds

/** the names of the observed tables, in the order of [b] */
val ObserverWrapper.c: Array<String>
    get() = privateField(ObserverWrapper::class.java, "tableNames") as Array<String>

/** the observed table's name as a one-element set (for an observer of one table) */
val ObserverWrapper.d: Set<String>
    get() = privateField(ObserverWrapper::class.java, "singleTableSet") as Set<String>

/** observer.onInvalidated(tables) */
fun InvalidationTracker.Observer.a(tables: Set<*>) = onInvalidated(tables as Set<String>)
