@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The Room calls of TransactionRunner (R8's copy of Room's suspending perform: run a DAO block on a
 * connection, in a transaction, syncing the invalidation tracker before and refreshing it after),
 * under the R8 names it uses. The suspending ones take the caller's continuation, as the compiled
 * state machine passes it, and return COROUTINE_SUSPENDED or the value.
 */

/** inTransaction() of the connection. */
fun Transactor.d(completion: Continuation<Any?>): Any? =
    (suspend { inTransaction() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

/** withTransaction(type, block) of the connection; [block] is a suspending TransactionScope block. */
@Suppress("UNCHECKED_CAST")
fun Transactor.a(type: Transactor.SQLiteTransactionType?, block: Any?, completion: Continuation<Any?>): Any? =
    (suspend { withTransaction(type!!, block as suspend TransactionScope<Any?>.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(completion)

/** The SQLite connection of a pooled connection. */
internal fun RawConnectionAccessor.b(): SQLiteConnection = rawConnection

/** useConnection(isReadOnly, block) of the database; [block] is a suspending (Transactor) block. */
@Suppress("UNCHECKED_CAST")
fun RoomDatabase.x(isReadOnly: Boolean, block: Any?, completion: Continuation<Any?>): Any? =
    (suspend { useConnection(isReadOnly, block as suspend (Transactor) -> Any?) })
        .startCoroutineUninterceptedOrReturn(completion)

/** The database's invalidation tracker. */
fun RoomDatabase.k(): InvalidationTracker = invalidationTracker

/** The tracker's implementation, as the runner reaches it: [TrackerCalls.g] syncs, [TrackerCalls.f] refreshes. */
val InvalidationTracker.b: TrackerCalls
    get() = TrackerCalls(this)

/** The tracker's refresh callbacks, passed back to [TrackerCalls.f]; the tracker keeps its own. */
val InvalidationTracker.e: Any?
    get() = null

val InvalidationTracker.f: Any?
    get() = null

class TrackerCalls(private val tracker: InvalidationTracker) {
    /** Syncs the tracker's triggers before a write transaction. */
    fun g(completion: Continuation<Any?>): Any? =
        (suspend { tracker.sync() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

    /** Refreshes the invalidated tables after a write transaction (the tracker's own callbacks run). */
    fun f(onRefreshScheduled: Any?, onRefreshCompleted: Any?) {
        tracker.refreshAsync()
    }
}
