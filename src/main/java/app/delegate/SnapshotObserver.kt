@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("SnapshotObserver")

package app.delegate

import androidx.compose.runtime.snapshots.Snapshot

/** Snapshot.readObserver (published to inlined library code), read as a call as ObjectDelegate does. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
