@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SnapshotCallsKt")

package snapshots

import androidx.compose.runtime.snapshots.Snapshot

// The steps of compose-runtime's Snapshot.withoutReadObservation { } that the decompiled code inlines (published
// to inlined code), under the names it calls them by: read the thread's snapshot, make a non-observable one
// current, and restore the first.

/** Snapshot.currentThreadSnapshot: the snapshot current on this thread, or null. */
fun currentSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot

/** Snapshot.makeCurrentNonObservable(snapshot): the non-observable snapshot made current, to pass to restoreSnapshot. */
fun enterSnapshot(snapshot: Snapshot?): Snapshot = Snapshot.makeCurrentNonObservable(snapshot)

/** Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver) */
fun restoreSnapshot(snapshot: Snapshot?, nonObservable: Snapshot, readObserver: ((Any) -> Unit)?) =
    Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver)
