package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

/** compose-runtime's SnapshotStateList under the decompiled name (material b1_2: the list of events in progress). */
typealias StateList = SnapshotStateList<Any?>
