// Written new: compose-runtime's snapshot globals (the snapshot lock and the global write observers, internal to
// androidx.compose.runtime.snapshots) under the name app.saveable.ActionDispatcher kind 7 (the global write observer:
// notifies every registered observer) uses.
package snapshot

object SnapshotGlobals {
    private val facade: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /** the snapshot lock (SnapshotKt.lock) */
    val lock: Any get() = facade.getMethod("getLock").invoke(null)!!

    /** the registered global write observers (SnapshotKt.globalWriteObservers, private: read by reflection) */
    val writeObservers: List<*>
        get() = facade.getDeclaredField("globalWriteObservers")
            .apply { isAccessible = true }.get(null) as List<*>
}
